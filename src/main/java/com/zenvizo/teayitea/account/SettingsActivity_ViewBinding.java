/*
 * Binds the settings screen's views to the fields of a SettingsActivity and sends every tappable
 * row to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, checks its type and assigns it to the activity. For the twelve clickable views it
 * also keeps its own reference and attaches a debouncing listener. unbind reverses this: it clears
 * the activity's eighteen view fields, detaches the twelve listeners and drops its references.
 * Binding must happen after the activity's layout is set, and unbind may run only once per
 * instance.
 */
package com.zenvizo.teayitea.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvizo.teayitea.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SettingsActivity target;

  /**
   * Clickable views are kept here as plain Views, apart from the activity's typed fields, so
   * unbind can still reach them to remove their listeners after those fields are nulled.
   */
  private View personalInformationView;
  private View modifyPasswordView;
  private View notificationSettingView;
  private View languageLayView;
  private View clearCacheLayView;
  private View versionInformationLayView;
  private View aboutUsView;
  private View privacyPolicyView;
  private View termsOfServiceView;
  private View rateUsView;
  private View versionUpgradeView;
  private View signOutBtnView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. The layout must already be set, or the lookups fail.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in a fixed order. The first required id that is missing or has the wrong
   * type stops binding with an exception, which leaves earlier fields set and later ones unset.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Display-only views get a typed lookup and no listener. The quoted description appears in the
    // error if the id is absent.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.righticon = Utils.findRequiredViewAsType(source, R.id.righticon, "field 'righticon'", ImageView.class);
    target.topbarlay = Utils
        .findRequiredViewAsType(source, R.id.topbarlay, "field 'topbarlay'", RelativeLayout.class);
    // Reused for each clickable view. It is fetched untyped first so the same view can be cast
    // into the activity's field and also stored for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.personalInformation, "field 'personalInformation' and method 'onViewClicked'");
    // The cast checks that the view is a TextView, so a layout that declares a different type
    // under this id fails here rather than on first use.
    target.personalInformation = Utils.castView(view, R.id.personalInformation, "field 'personalInformation'", TextView.class);
    personalInformationView = view;
    // Every listener forwards the clicked view to the same onViewClicked, which must tell the rows
    // apart by id. The debouncing base class drops a second click that lands before its reset,
    // posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPassword, "field 'modifyPassword' and method 'onViewClicked'");
    target.modifyPassword = Utils.castView(view, R.id.modifyPassword, "field 'modifyPassword'", TextView.class);
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationSetting, "field 'notificationSetting' and method 'onViewClicked'");
    // notificationSetting is bound as an ImageView, unlike the text rows around it, so the handler
    // receives an ImageView for this id.
    target.notificationSetting = Utils.castView(view, R.id.notificationSetting, "field 'notificationSetting'", ImageView.class);
    notificationSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The language label is bound without a listener; for this setting, only languageLay, bound
    // next, forwards clicks.
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", TextView.class);
    view = Utils.findRequiredView(source, R.id.languageLay, "field 'languageLay' and method 'onViewClicked'");
    target.languageLay = Utils.castView(view, R.id.languageLay, "field 'languageLay'", RelativeLayout.class);
    languageLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // As with language, the cache and version labels are display-only, and their matching ...Lay
    // rows carry the click listeners.
    target.clearCache = Utils.findRequiredViewAsType(source, R.id.clearCache, "field 'clearCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearCacheLay, "field 'clearCacheLay' and method 'onViewClicked'");
    target.clearCacheLay = Utils.castView(view, R.id.clearCacheLay, "field 'clearCacheLay'", RelativeLayout.class);
    clearCacheLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionInformation = Utils.findRequiredViewAsType(source, R.id.versionInformation, "field 'versionInformation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.versionInformationLay, "field 'versionInformationLay' and method 'onViewClicked'");
    target.versionInformationLay = Utils.castView(view, R.id.versionInformationLay, "field 'versionInformationLay'", RelativeLayout.class);
    versionInformationLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onViewClicked'");
    target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", TextView.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacyPolicy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.termsOfService, "field 'termsOfService' and method 'onViewClicked'");
    target.termsOfService = Utils.castView(view, R.id.termsOfService, "field 'termsOfService'", TextView.class);
    termsOfServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rateUs, "field 'rateUs' and method 'onViewClicked'");
    target.rateUs = Utils.castView(view, R.id.rateUs, "field 'rateUs'", TextView.class);
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.versionUpgrade, "field 'versionUpgrade' and method 'onViewClicked'");
    target.versionUpgrade = Utils.castView(view, R.id.versionUpgrade, "field 'versionUpgrade'", TextView.class);
    versionUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'onViewClicked'");
    // The sign-out control is bound as a Button, the only Button on this screen.
    target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", Button.class);
    signOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once. The target is read into a local and the field is cleared before
   * anything else, so a repeat call throws instead of touching views that were already released.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer points into the view hierarchy. Any
    // later read of these fields in the activity yields null.
    target.title = null;
    target.righticon = null;
    target.topbarlay = null;
    target.personalInformation = null;
    target.modifyPassword = null;
    target.notificationSetting = null;
    target.language = null;
    target.languageLay = null;
    target.clearCache = null;
    target.clearCacheLay = null;
    target.versionInformation = null;
    target.versionInformationLay = null;
    target.aboutUs = null;
    target.privacyPolicy = null;
    target.termsOfService = null;
    target.rateUs = null;
    target.versionUpgrade = null;
    target.signOutBtn = null;

    // Each stored view has its listener removed before the reference is dropped. The anonymous
    // listener captures the activity and would otherwise keep it reachable from the view.
    personalInformationView.setOnClickListener(null);
    personalInformationView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    notificationSettingView.setOnClickListener(null);
    notificationSettingView = null;
    languageLayView.setOnClickListener(null);
    languageLayView = null;
    clearCacheLayView.setOnClickListener(null);
    clearCacheLayView = null;
    versionInformationLayView.setOnClickListener(null);
    versionInformationLayView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    versionUpgradeView.setOnClickListener(null);
    versionUpgradeView = null;
    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;
  }
}
