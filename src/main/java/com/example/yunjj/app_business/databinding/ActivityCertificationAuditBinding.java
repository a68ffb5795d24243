/*
 * Gives typed access to the views of the activity_certification_audit layout, whose root is a
 * LinearLayoutCompat holding a status card, tip and action text views, a title bar and a refresh
 * container. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing root to bind. Both paths converge on bind, which looks up fifteen ids in a fixed order.
 * If all are found, bind calls the private constructor; otherwise it throws with the first missing
 * id. The resulting fields are final and never reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCertificationAuditBinding implements ViewBinding {
  /**
   * The root must be a LinearLayoutCompat. bind casts it only when calling the constructor, so a
   * wrong root type surfaces after all fifteen lookups have passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ShadowLayout. The lookup result is cast to this type, so a differently typed view
   * with the id cv_status throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout cvStatus;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancelJoinDeptApply;

  @NonNull
  public final TextView tvJoinShop;

  @NonNull
  public final TextView tvLoginAgain;

  @NonNull
  public final TextView tvRemindOwner;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TopTitleView tvTopTitle;

  /**
   * Declared as plain View, like vTop, so bind checks only that the id exists.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * Private, with bind as the only caller, so every field of an instance refers to a view that was
   * found.
   */
  private ActivityCertificationAuditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout cvStatus, @NonNull ImageView ivStatus, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancelJoinDeptApply,
      @NonNull TextView tvJoinShop, @NonNull TextView tvLoginAgain, @NonNull TextView tvRemindOwner,
      @NonNull TextView tvStatus, @NonNull TextView tvTip, @NonNull TopTitleView tvTopTitle,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.tvCancelJoinDeptApply = tvCancelJoinDeptApply;
    this.tvJoinShop = tvJoinShop;
    this.tvLoginAgain = tvLoginAgain;
    this.tvRemindOwner = tvRemindOwner;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  /**
   * Exposes the root as LinearLayoutCompat rather than View, which spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityCertificationAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root. If the inflater
    // attached the root itself, it would return the parent, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_certification_audit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a failed bind leaves the inflated root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exits the block at the first lookup returning null, with id still holding that view's id.
    // For example, if everything through tv_status is present but tv_tip is missing, the message
    // names tv_tip, and tv_top_title, v_bottom and v_top are never searched.
    missingId: {
      id = R.id.cv_status;
      // findChildViewById searches the descendants of rootView. The generic result is cast to the
      // declared variable type at this assignment.
      ShadowLayout cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancelJoinDeptApply;
      TextView tvCancelJoinDeptApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelJoinDeptApply == null) {
        break missingId;
      }

      id = R.id.tv_join_shop;
      TextView tvJoinShop = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinShop == null) {
        break missingId;
      }

      id = R.id.tv_login_again;
      TextView tvLoginAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgain == null) {
        break missingId;
      }

      id = R.id.tv_remind_owner;
      TextView tvRemindOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindOwner == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so all arguments are non-null. Only the root cast
      // can still fail.
      return new ActivityCertificationAuditBinding((LinearLayoutCompat) rootView, cvStatus,
          ivStatus, llBottom, llCenter, llTip, refreshLayout, tvCancelJoinDeptApply, tvJoinShop,
          tvLoginAgain, tvRemindOwner, tvStatus, tvTip, tvTopTitle, vBottom, vTop);
    }
    // The failing id is turned into its package:type/entry resource name so the message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
