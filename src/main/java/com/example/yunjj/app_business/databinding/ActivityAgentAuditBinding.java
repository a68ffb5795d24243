/*
 * Binds activity_agent_audit, whose LinearLayout root must contain nineteen required views: six
 * TextViewItemLayout rows, two images, four nested LinearLayouts, six TextViews and a
 * TopTitleView. inflate creates the root detached, optionally adds it to a parent and passes it to
 * bind. bind resolves the nineteen children one by one and calls the private constructor only when
 * all are present. Field names are camel case even where the layout ids use snake case, so a field
 * cannot be found by copying its id text.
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
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityAgentAuditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from R.id.il_department. Snake-case ids map to camel-case fields, while ids already
   * written in camel case, such as ilRemark or llBusinessCard, keep the same spelling in both
   * places.
   */
  @NonNull
  public final TextViewItemLayout ilDepartment;

  @NonNull
  public final TextViewItemLayout ilName;

  @NonNull
  public final TextViewItemLayout ilPhone;

  @NonNull
  public final TextViewItemLayout ilRemark;

  @NonNull
  public final TextViewItemLayout ilTransferSubmitTime;

  @NonNull
  public final TextViewItemLayout ilTransferSubmitter;

  @NonNull
  public final ImageView ivBusinessCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBusinessCard;

  @NonNull
  public final LinearLayout llInfoToTransferDeptOfOwner;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvBusinessCardTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDisapprove;

  @NonNull
  public final TextView tvNoCard;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * Many parameters share a type: six TextViewItemLayout, five LinearLayout counting the root, and
   * six TextView. A swapped argument would still compile while binding the wrong view, so the
   * order must match the field order exactly.
   */
  private ActivityAgentAuditBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewItemLayout ilDepartment, @NonNull TextViewItemLayout ilName,
      @NonNull TextViewItemLayout ilPhone, @NonNull TextViewItemLayout ilRemark,
      @NonNull TextViewItemLayout ilTransferSubmitTime,
      @NonNull TextViewItemLayout ilTransferSubmitter, @NonNull ImageView ivBusinessCard,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBusinessCard, @NonNull LinearLayout llInfoToTransferDeptOfOwner,
      @NonNull LinearLayout llTip, @NonNull TextView tvBusinessCardTitle,
      @NonNull TextView tvContact, @NonNull TextView tvDisapprove, @NonNull TextView tvNoCard,
      @NonNull TextView tvPass, @NonNull TextView tvTip, @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.ilDepartment = ilDepartment;
    this.ilName = ilName;
    this.ilPhone = ilPhone;
    this.ilRemark = ilRemark;
    this.ilTransferSubmitTime = ilTransferSubmitTime;
    this.ilTransferSubmitter = ilTransferSubmitter;
    this.ivBusinessCard = ivBusinessCard;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llBusinessCard = llBusinessCard;
    this.llInfoToTransferDeptOfOwner = llInfoToTransferDeptOfOwner;
    this.llTip = llTip;
    this.tvBusinessCardTitle = tvBusinessCardTitle;
    this.tvContact = tvContact;
    this.tvDisapprove = tvDisapprove;
    this.tvNoCard = tvNoCard;
    this.tvPass = tvPass;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root itself, then attaches manually. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_agent_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentAuditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nineteen lookups run in a fixed order, and the first miss leaves the block. If only
    // tv_no_card is absent, the first fifteen lookups succeed, id stays R.id.tv_no_card, and
    // tv_pass, tv_tip and tv_top_title are never searched.
    missingId: {
      id = R.id.il_department;
      TextViewItemLayout ilDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ilDepartment == null) {
        break missingId;
      }

      id = R.id.il_name;
      TextViewItemLayout ilName = ViewBindings.findChildViewById(rootView, id);
      if (ilName == null) {
        break missingId;
      }

      id = R.id.il_phone;
      TextViewItemLayout ilPhone = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone == null) {
        break missingId;
      }

      // From this point some ids are camel case. The R.id constant follows the XML spelling, so
      // renaming an id in the layout requires the same change here and in the matching field.
      id = R.id.ilRemark;
      TextViewItemLayout ilRemark = ViewBindings.findChildViewById(rootView, id);
      if (ilRemark == null) {
        break missingId;
      }

      id = R.id.ilTransferSubmitTime;
      TextViewItemLayout ilTransferSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (ilTransferSubmitTime == null) {
        break missingId;
      }

      id = R.id.ilTransferSubmitter;
      TextViewItemLayout ilTransferSubmitter = ViewBindings.findChildViewById(rootView, id);
      if (ilTransferSubmitter == null) {
        break missingId;
      }

      id = R.id.iv_business_card;
      ImageView ivBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBusinessCard;
      LinearLayout llBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessCard == null) {
        break missingId;
      }

      // The longest id in the layout; it follows the same camel-case rule as ilRemark and must
      // match the XML exactly.
      id = R.id.llInfoToTransferDeptOfOwner;
      LinearLayout llInfoToTransferDeptOfOwner = ViewBindings.findChildViewById(rootView, id);
      if (llInfoToTransferDeptOfOwner == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvBusinessCardTitle;
      TextView tvBusinessCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_disapprove;
      TextView tvDisapprove = ViewBindings.findChildViewById(rootView, id);
      if (tvDisapprove == null) {
        break missingId;
      }

      id = R.id.tv_no_card;
      TextView tvNoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCard == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The last lookup. Only when it succeeds does control fall through to construct the binding;
      // a miss here reports tv_top_title.
      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments follow the constructor's order, which
      // is the same as the lookup order above.
      return new ActivityAgentAuditBinding((LinearLayout) rootView, ilDepartment, ilName, ilPhone,
          ilRemark, ilTransferSubmitTime, ilTransferSubmitter, ivBusinessCard, ivHead, llBottom,
          llBusinessCard, llInfoToTransferDeptOfOwner, llTip, tvBusinessCardTitle, tvContact,
          tvDisapprove, tvNoCard, tvPass, tvTip, tvTopTitle);
    }
    // Converts the id of the first missing view into a name such as one ending in id/tv_no_card,
    // then throws. No binding is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
