/*
 * Binds the activity_agent_setting layout, a LinearLayout root, to ten required views: six
 * ItemLayout rows, two LinearLayouts, an ImageView and a TextView. inflate passes its root to
 * bind. bind checks the ids in field order and either builds the object through the private
 * constructor or throws a NullPointerException naming the first id not found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityAgentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout itAboutUs;

  /**
   * Declared as LinearLayout, unlike the ItemLayout fields around it, so the layout must hold a
   * LinearLayout or a subclass at itl_check_update for the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayout itlCheckUpdate;

  @NonNull
  public final ItemLayout itlClearCache;

  @NonNull
  public final ItemLayout itlHelp;

  @NonNull
  public final ItemLayout itlNotificationSetting;

  @NonNull
  public final ItemLayout itlPlatformAgreement;

  @NonNull
  public final ItemLayout itlPrivacyAgreement;

  @NonNull
  public final ImageView ivUpdateTip;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so bind is the only way to obtain an instance, and every reference it receives has
   * already been null-checked there.
   */
  private ActivityAgentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout itAboutUs, @NonNull LinearLayout itlCheckUpdate,
      @NonNull ItemLayout itlClearCache, @NonNull ItemLayout itlHelp,
      @NonNull ItemLayout itlNotificationSetting, @NonNull ItemLayout itlPlatformAgreement,
      @NonNull ItemLayout itlPrivacyAgreement, @NonNull ImageView ivUpdateTip,
      @NonNull LinearLayout llLogout, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.itAboutUs = itAboutUs;
    this.itlCheckUpdate = itlCheckUpdate;
    this.itlClearCache = itlClearCache;
    this.itlHelp = itlHelp;
    this.itlNotificationSetting = itlNotificationSetting;
    this.itlPlatformAgreement = itlPlatformAgreement;
    this.itlPrivacyAgreement = itlPrivacyAgreement;
    this.ivUpdateTip = ivUpdateTip;
    this.llLogout = llLogout;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this call returns the layout root, not the parent. The
    // root is added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_agent_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // This id uses the it_ prefix rather than itl_; lookups need the exact name from the layout,
      // and any mismatch lands on the exception path.
      id = R.id.it_about_us;
      ItemLayout itAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itAboutUs == null) {
        break missingId;
      }

      id = R.id.itl_check_update;
      LinearLayout itlCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.itl_clear_cache;
      ItemLayout itlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (itlClearCache == null) {
        break missingId;
      }

      id = R.id.itl_help;
      ItemLayout itlHelp = ViewBindings.findChildViewById(rootView, id);
      if (itlHelp == null) {
        break missingId;
      }

      id = R.id.itl_notification_setting;
      ItemLayout itlNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (itlNotificationSetting == null) {
        break missingId;
      }

      id = R.id.itl_platform_agreement;
      ItemLayout itlPlatformAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itlPlatformAgreement == null) {
        break missingId;
      }

      id = R.id.itl_privacy_agreement;
      ItemLayout itlPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itlPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.iv_update_tip;
      ImageView ivUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTip == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires a LinearLayout root, and the
      // argument order must follow the constructor, because same-typed parameters can be swapped
      // without a compile error.
      return new ActivityAgentSettingBinding((LinearLayout) rootView, itAboutUs, itlCheckUpdate,
          itlClearCache, itlHelp, itlNotificationSetting, itlPlatformAgreement,
          itlPrivacyAgreement, ivUpdateTip, llLogout, tvLogout);
    }
    // Example: if every view up to ll_logout is found but tv_logout is missing, id holds
    // R.id.tv_logout and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
