/*
 * Gives typed references to the activity_invitation_evaluation_detail layout: a title view, a
 * refresh layout around a list, two guidelines, a divider, and pairs of title and content text
 * views. inflate builds the tree and calls bind, or a caller passes an existing tree to bind. bind
 * looks up fifteen ids in a fixed order. It builds the object with all of them, or throws
 * NullPointerException naming the first id that could not be found. The root is cast to
 * ConstraintLayout only after every lookup has passed.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and non-null once bind returns. The only instances come from bind
 * through the private constructor.
 */
@SuppressWarnings("all")
public final class ActivityInvitationEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Guidelines are views found like any other, so they are required too. Removing guideline or
   * guideline2 from the layout makes bind throw, even though they only position other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as SmartRefreshLayout, so the element with id refreshLayout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvContentBill;

  @NonNull
  public final AppCompatTextView tvContentPhone;

  @NonNull
  public final AppCompatTextView tvContentProject;

  @NonNull
  public final AppCompatTextView tvContentTime;

  /**
   * The only text field typed plain TextView. The other ten text fields need AppCompatTextView or
   * a subclass in the layout, while this one accepts any TextView.
   */
  @NonNull
  public final TextView tvInviteAgain;

  @NonNull
  public final AppCompatTextView tvTitleBill;

  @NonNull
  public final AppCompatTextView tvTitlePhone;

  @NonNull
  public final AppCompatTextView tvTitleProject;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * Private, so bind is the only caller. Ten parameters share the AppCompatTextView type, so their
   * order in the call must match the fields, or the wrong views would be bound without a compile
   * error.
   */
  private ActivityInvitationEvaluationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvContentBill,
      @NonNull AppCompatTextView tvContentPhone, @NonNull AppCompatTextView tvContentProject,
      @NonNull AppCompatTextView tvContentTime, @NonNull TextView tvInviteAgain,
      @NonNull AppCompatTextView tvTitleBill, @NonNull AppCompatTextView tvTitlePhone,
      @NonNull AppCompatTextView tvTitleProject, @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleView = topTitleView;
    this.tvContentBill = tvContentBill;
    this.tvContentPhone = tvContentPhone;
    this.tvContentProject = tvContentProject;
    this.tvContentTime = tvContentTime;
    this.tvInviteAgain = tvInviteAgain;
    this.tvTitleBill = tvTitleBill;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleProject = tvTitleProject;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached and gets no parent-based layout params; the
   * caller must place it.
   */
  @NonNull
  public static ActivityInvitationEvaluationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for building layout params. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_invitation_evaluation_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, and a later
      // failure in bind would leave the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationEvaluationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first null exits with id still set. For example, if
    // tvContentBill and tvTitleTime are both absent, id holds R.id.tvContentBill when the block
    // exits.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvContentBill;
      AppCompatTextView tvContentBill = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBill == null) {
        break missingId;
      }

      id = R.id.tvContentPhone;
      AppCompatTextView tvContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPhone == null) {
        break missingId;
      }

      id = R.id.tvContentProject;
      AppCompatTextView tvContentProject = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProject == null) {
        break missingId;
      }

      id = R.id.tvContentTime;
      AppCompatTextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      id = R.id.tvInviteAgain;
      TextView tvInviteAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAgain == null) {
        break missingId;
      }

      id = R.id.tvTitleBill;
      AppCompatTextView tvTitleBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBill == null) {
        break missingId;
      }

      id = R.id.tvTitlePhone;
      AppCompatTextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tvTitleProject;
      AppCompatTextView tvTitleProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProject == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only when all fifteen locals are non-null. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ActivityInvitationEvaluationDetailBinding((ConstraintLayout) rootView, divider,
          guideline, guideline2, recyclerView, refreshLayout, topTitleView, tvContentBill,
          tvContentPhone, tvContentProject, tvContentTime, tvInviteAgain, tvTitleBill,
          tvTitlePhone, tvTitleProject, tvTitleTime);
    }
    // The numeric id is turned into its resource name for the message. An id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
