/*
 * Binds the views of the activity_sh_deal_launch_split_bill layout, whose root is a LinearLayout,
 * to typed fields. inflate builds the tree and passes its root to bind, the only caller of the
 * private constructor. bind looks up twenty child views by id in a fixed order and throws on the
 * first one absent, so a binding that exists holds all of them. All fields are public and final,
 * and getRoot exposes the root with its LinearLayout type.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ActivityShDealLaunchSplitBillBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFrameLayout bgProject;

  /**
   * Typed as QMUITextView rather than Button, as is btnSubmit, so callers work with the text
   * view's methods.
   */
  @NonNull
  public final QMUITextView btnCancel;

  @NonNull
  public final QMUITextView btnSubmit;

  @NonNull
  public final View decorProject;

  @NonNull
  public final View indicatorProject;

  /**
   * Typed as EnteringViewSelect, the same type as the select fields in the add receive/pay
   * binding, so it exposes the select view's methods.
   */
  @NonNull
  public final EnteringViewSelect inputRemark;

  /**
   * Only the RecyclerView itself is bound. The binding sets up no adapter or item views, so rows
   * shown here depend on code outside this class.
   */
  @NonNull
  public final RecyclerView rvSettlement;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final TextView tvDeptNameTitle;

  /**
   * tvPartner, tvProject and tvTransactor have the same names and AppCompatTextView type as in
   * ActivityShDealEnteringBinding, so code can fill both screens' header views the same way.
   */
  @NonNull
  public final AppCompatTextView tvPartner;

  @NonNull
  public final AppCompatTextView tvProject;

  /**
   * The binding sets no text on this or any other view, so the total shown comes entirely from the
   * caller.
   */
  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountTitle;

  @NonNull
  public final AppCompatTextView tvTransactor;

  /**
   * Same EnteringViewPicPdf type as the attachments field of the add receive/pay binding, so the
   * same file-picking code applies to both.
   */
  @NonNull
  public final EnteringViewPicPdf uploadFile;

  @NonNull
  public final View vLineBottomDeptName;

  @NonNull
  public final View vLineBottomSettlementData;

  @NonNull
  public final View vLineBottomShDealInfo;

  @NonNull
  public final View vLineBottomTotalAmount;

  /**
   * Private so that only bind creates instances, after confirming that each of the twenty views is
   * non-null.
   */
  private ActivityShDealLaunchSplitBillBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFrameLayout bgProject, @NonNull QMUITextView btnCancel,
      @NonNull QMUITextView btnSubmit, @NonNull View decorProject, @NonNull View indicatorProject,
      @NonNull EnteringViewSelect inputRemark, @NonNull RecyclerView rvSettlement,
      @NonNull TopTitleView title, @NonNull TextView tvDeptName, @NonNull TextView tvDeptNameTitle,
      @NonNull AppCompatTextView tvPartner, @NonNull AppCompatTextView tvProject,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountTitle,
      @NonNull AppCompatTextView tvTransactor, @NonNull EnteringViewPicPdf uploadFile,
      @NonNull View vLineBottomDeptName, @NonNull View vLineBottomSettlementData,
      @NonNull View vLineBottomShDealInfo, @NonNull View vLineBottomTotalAmount) {
    this.rootView = rootView;
    this.bgProject = bgProject;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.decorProject = decorProject;
    this.indicatorProject = indicatorProject;
    this.inputRemark = inputRemark;
    this.rvSettlement = rvSettlement;
    this.title = title;
    this.tvDeptName = tvDeptName;
    this.tvDeptNameTitle = tvDeptNameTitle;
    this.tvPartner = tvPartner;
    this.tvProject = tvProject;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactor = tvTransactor;
    this.uploadFile = uploadFile;
    this.vLineBottomDeptName = vLineBottomDeptName;
    this.vLineBottomSettlementData = vLineBottomSettlementData;
    this.vLineBottomShDealInfo = vLineBottomShDealInfo;
    this.vLineBottomTotalAmount = vLineBottomTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityShDealLaunchSplitBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealLaunchSplitBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_sh_deal_launch_split_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose tree holds all twenty ids. The final cast throws ClassCastException if
   * the root is not a LinearLayout, and that check happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityShDealLaunchSplitBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup leaves the labeled block with id set to the failing view's id and skips the
    // constructor, so partial bindings are never built.
    missingId: {
      id = R.id.bgProject;
      QMUIFrameLayout bgProject = ViewBindings.findChildViewById(rootView, id);
      if (bgProject == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      QMUITextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      QMUITextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.decorProject;
      View decorProject = ViewBindings.findChildViewById(rootView, id);
      if (decorProject == null) {
        break missingId;
      }

      id = R.id.indicatorProject;
      View indicatorProject = ViewBindings.findChildViewById(rootView, id);
      if (indicatorProject == null) {
        break missingId;
      }

      id = R.id.inputRemark;
      EnteringViewSelect inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.rvSettlement;
      RecyclerView rvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlement == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvDeptNameTitle;
      TextView tvDeptNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPartner;
      AppCompatTextView tvPartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountTitle;
      TextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactor;
      AppCompatTextView tvTransactor = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactor == null) {
        break missingId;
      }

      id = R.id.uploadFile;
      EnteringViewPicPdf uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      id = R.id.vLineBottomDeptName;
      View vLineBottomDeptName = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomDeptName == null) {
        break missingId;
      }

      id = R.id.vLineBottomSettlementData;
      View vLineBottomSettlementData = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomSettlementData == null) {
        break missingId;
      }

      id = R.id.vLineBottomShDealInfo;
      View vLineBottomShDealInfo = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomShDealInfo == null) {
        break missingId;
      }

      id = R.id.vLineBottomTotalAmount;
      View vLineBottomTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottomTotalAmount == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the argument order must
      // match the constructor's parameter order, which lists views by name.
      return new ActivityShDealLaunchSplitBillBinding((LinearLayout) rootView, bgProject, btnCancel,
          btnSubmit, decorProject, indicatorProject, inputRemark, rvSettlement, title, tvDeptName,
          tvDeptNameTitle, tvPartner, tvProject, tvTotalAmount, tvTotalAmountTitle, tvTransactor,
          uploadFile, vLineBottomDeptName, vLineBottomSettlementData, vLineBottomShDealInfo,
          vLineBottomTotalAmount);
    }
    // getResourceName gives the id in package:type/entry form. For example, if the first nineteen
    // views exist but vLineBottomTotalAmount does not, the message ends in
    // :id/vLineBottomTotalAmount. When several are missing, only the earliest in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
