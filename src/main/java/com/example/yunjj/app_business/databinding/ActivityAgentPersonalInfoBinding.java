/*
 * Binds the activity_agent_personal_info layout, whose root is a LinearLayout, to seventeen
 * required child views: eight ItemLayout rows, two ImageViews, three LinearLayouts, a MyLabelsView
 * and three TextViews. inflate builds the view tree and passes its root to bind. bind resolves
 * each id in the order the fields are declared and builds the object through the private
 * constructor only after all seventeen lookups succeed. If the layout lacks any of these ids, bind
 * throws, so the layout file and this class must name the same ids.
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
import com.example.yunjj.business.view.MyLabelsView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityAgentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLayout ilCertification;

  @NonNull
  public final ItemLayout ilModifyPassword;

  @NonNull
  public final ItemLayout ilMyNickname;

  @NonNull
  public final ItemLayout ilMyShop;

  @NonNull
  public final ItemLayout ilPhone;

  @NonNull
  public final ItemLayout ilSex;

  @NonNull
  public final ItemLayout ilTag;

  @NonNull
  public final ItemLayout ilUploadQr;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivWChat;

  @NonNull
  public final LinearLayout liBindWChat;

  @NonNull
  public final LinearLayout liWChat;

  @NonNull
  public final LinearLayout llMyAvatar;

  @NonNull
  public final MyLabelsView tagLabels;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvWChat;

  @NonNull
  public final TextView tvWChatNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the references without further checks.
   */
  private ActivityAgentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLayout ilCertification, @NonNull ItemLayout ilModifyPassword,
      @NonNull ItemLayout ilMyNickname, @NonNull ItemLayout ilMyShop, @NonNull ItemLayout ilPhone,
      @NonNull ItemLayout ilSex, @NonNull ItemLayout ilTag, @NonNull ItemLayout ilUploadQr,
      @NonNull ImageView ivHead, @NonNull ImageView ivWChat, @NonNull LinearLayout liBindWChat,
      @NonNull LinearLayout liWChat, @NonNull LinearLayout llMyAvatar,
      @NonNull MyLabelsView tagLabels, @NonNull TextView tvUnregister, @NonNull TextView tvWChat,
      @NonNull TextView tvWChatNum) {
    this.rootView = rootView;
    this.ilCertification = ilCertification;
    this.ilModifyPassword = ilModifyPassword;
    this.ilMyNickname = ilMyNickname;
    this.ilMyShop = ilMyShop;
    this.ilPhone = ilPhone;
    this.ilSex = ilSex;
    this.ilTag = ilTag;
    this.ilUploadQr = ilUploadQr;
    this.ivHead = ivHead;
    this.ivWChat = ivWChat;
    this.liBindWChat = liBindWChat;
    this.liWChat = liWChat;
    this.llMyAvatar = llMyAvatar;
    this.tagLabels = tagLabels;
    this.tvUnregister = tvUnregister;
    this.tvWChat = tvWChat;
    this.tvWChatNum = tvWChatNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent from which to build LayoutParams for
    // the root's own layout attributes. Callers that need those params should use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the call returns this layout's root even when a parent
    // is given. Attaching is done by hand afterwards, so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_agent_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentPersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.il_certification;
      // findChildViewById is generic, so its result is cast to ItemLayout at this assignment. A
      // view of another type under il_certification raises ClassCastException instead of taking
      // the missing-view path.
      ItemLayout ilCertification = ViewBindings.findChildViewById(rootView, id);
      if (ilCertification == null) {
        break missingId;
      }

      // Ids are matched exactly as declared in the layout, including mixed styles such as
      // il_modifyPassword and tvUnregister. Renaming one in the XML without changing it here sends
      // bind to the exception path.
      id = R.id.il_modifyPassword;
      ItemLayout ilModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilModifyPassword == null) {
        break missingId;
      }

      id = R.id.il_my_nickname;
      ItemLayout ilMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (ilMyNickname == null) {
        break missingId;
      }

      id = R.id.il_my_shop;
      ItemLayout ilMyShop = ViewBindings.findChildViewById(rootView, id);
      if (ilMyShop == null) {
        break missingId;
      }

      id = R.id.il_phone;
      ItemLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone == null) {
        break missingId;
      }

      id = R.id.il_sex;
      ItemLayout ilSex = ViewBindings.findChildViewById(rootView, id);
      if (ilSex == null) {
        break missingId;
      }

      id = R.id.il_tag;
      ItemLayout ilTag = ViewBindings.findChildViewById(rootView, id);
      if (ilTag == null) {
        break missingId;
      }

      id = R.id.il_uploadQr;
      ItemLayout ilUploadQr = ViewBindings.findChildViewById(rootView, id);
      if (ilUploadQr == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wChat;
      ImageView ivWChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWChat == null) {
        break missingId;
      }

      id = R.id.li_bind_wChat;
      LinearLayout liBindWChat = ViewBindings.findChildViewById(rootView, id);
      if (liBindWChat == null) {
        break missingId;
      }

      id = R.id.li_wChat;
      LinearLayout liWChat = ViewBindings.findChildViewById(rootView, id);
      if (liWChat == null) {
        break missingId;
      }

      id = R.id.ll_my_avatar;
      LinearLayout llMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llMyAvatar == null) {
        break missingId;
      }

      id = R.id.tag_labels;
      MyLabelsView tagLabels = ViewBindings.findChildViewById(rootView, id);
      if (tagLabels == null) {
        break missingId;
      }

      id = R.id.tvUnregister;
      TextView tvUnregister = ViewBindings.findChildViewById(rootView, id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = R.id.tv_wChat;
      TextView tvWChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWChat == null) {
        break missingId;
      }

      id = R.id.tv_wChat_num;
      TextView tvWChatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWChatNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The argument order must match
      // the constructor's parameter list, because many parameters share a type and a swap would
      // still compile.
      return new ActivityAgentPersonalInfoBinding((LinearLayout) rootView, ilCertification,
          ilModifyPassword, ilMyNickname, ilMyShop, ilPhone, ilSex, ilTag, ilUploadQr, ivHead,
          ivWChat, liBindWChat, liWChat, llMyAvatar, tagLabels, tvUnregister, tvWChat, tvWChatNum);
    }
    // The id left in the variable belongs to the first view not found. For example, if only
    // tv_wChat_num is missing, sixteen lookups succeed and the message names tv_wChat_num's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
