// Stand-in for PlatformActionListener of ShareSDK (cn.sharesdk; no registry serves it): hears how
// a sign-in or share on a Platform ended.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
