/*
 * Binds the activity_certification_info layout to typed fields: its LinearLayout root, two
 * ItemLayout rows, an ImageView, two TextViews and a TopTitleView. inflate builds the tree
 * detached from any parent and passes it to bind, attaching it afterwards only when asked. bind
 * checks the six children in declaration order and either returns a fully populated holder or
 * throws, so a caller never receives one with a null field.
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
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityCertificationInfoBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilCertificationAgain;

  @NonNull
  public final ItemLayout ilCertificationInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TopTitleView tvTopTitle;

  private ActivityCertificationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout ilCertificationAgain, @NonNull ItemLayout ilCertificationInfo,
      @NonNull ImageView ivAvatar, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.ilCertificationAgain = ilCertificationAgain;
    this.ilCertificationInfo = ilCertificationInfo;
    this.ivAvatar = ivAvatar;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached and without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.il_certification_again;
      // findChildViewById walks the descendants of rootView, so a child with this id nested at any
      // depth is found, but the root itself is never matched.
      ItemLayout ilCertificationAgain = ViewBindings.findChildViewById(rootView, id);
      if (ilCertificationAgain == null) {
        break missingId;
      }

      id = R.id.il_certification_info;
      ItemLayout ilCertificationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ilCertificationInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All six lookups passed, so every argument is non-null; a root of another type fails this
      // cast with ClassCastException.
      return new ActivityCertificationInfoBinding((LinearLayout) rootView, ilCertificationAgain,
          ilCertificationInfo, ivAvatar, tvIdCard, tvName, tvTopTitle);
    }
    // Example: a layout lacking iv_avatar stops after the two ItemLayout lookups and leaves id at
    // R.id.iv_avatar. It then throws with a message ending in that resource name, of the form
    // package:id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
