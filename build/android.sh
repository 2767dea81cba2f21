#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes in target/classes, makes R.java for the app and every
# library package with Debian's aapt, and tells Robolectric where the manifest and resources are.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t=$top/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [[ -f $dir/classes.jar ]] && unzip -qqo "$dir/classes.jar" -d "$t/classes"
  if [[ -d $dir/res ]]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [[ -n $pkg ]] && packages+=("$pkg")
  fi
done
# The refresh layout is built against the old support library: give it the AndroidX names.
python3 "$top/build/jetify.py" "$t/classes/com/scwang"
# androidx.core 1.9.0 declares android:lStar (API 31), which this framework-res lacks.
for f in "$t"/aar/core-1.9.0/res/values/values.xml; do
  [[ -f $f ]] && sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' "$f"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" \
  "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
PROPS
