/*
 * Binds the activity_home layout: a ConstraintLayout holding a main content frame, four tab frames
 * each paired with a Lottie animation view, a TextView and an included error layout. bind walks
 * eleven ids in a fixed order and stops at the first missing one. The error layout is wrapped in
 * its own LayoutMainErrBinding, so its children are reached through lErr rather than as fields
 * here. The inflate overloads produce the tree and hand it to bind, and getRoot returns the same
 * root that was passed in.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMainContent;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final FrameLayout flTab2;

  @NonNull
  public final FrameLayout flTab3;

  @NonNull
  public final FrameLayout flTab4;

  /**
   * Holds a nested binding rather than a view, so the included layout's own fields are accessed as
   * lErr's members.
   */
  @NonNull
  public final LayoutMainErrBinding lErr;

  @NonNull
  public final LottieAnimationView tab1;

  @NonNull
  public final LottieAnimationView tab2;

  @NonNull
  public final LottieAnimationView tab3;

  @NonNull
  public final LottieAnimationView tab4;

  @NonNull
  public final TextView textNewMsgNum;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMainContent, @NonNull FrameLayout flTab1,
      @NonNull FrameLayout flTab2, @NonNull FrameLayout flTab3, @NonNull FrameLayout flTab4,
      @NonNull LayoutMainErrBinding lErr, @NonNull LottieAnimationView tab1,
      @NonNull LottieAnimationView tab2, @NonNull LottieAnimationView tab3,
      @NonNull LottieAnimationView tab4, @NonNull TextView textNewMsgNum) {
    // The constructor only stores references; all null checks happen in bind before it is reached.
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.flTab3 = flTab3;
    this.flTab4 = flTab4;
    this.lErr = lErr;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.textNewMsgNum = textNewMsgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing lookup; for instance, a missing tab_3 skips the tab_4 and
    // text_new_msg_num lookups, and the message names tab_3.
    missingId: {
      id = R.id.activity_main_content;
      FrameLayout activityMainContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        break missingId;
      }

      id = R.id.fl_tab_1;
      FrameLayout flTab1 = ViewBindings.findChildViewById(rootView, id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tab_2;
      FrameLayout flTab2 = ViewBindings.findChildViewById(rootView, id);
      if (flTab2 == null) {
        break missingId;
      }

      id = R.id.fl_tab_3;
      FrameLayout flTab3 = ViewBindings.findChildViewById(rootView, id);
      if (flTab3 == null) {
        break missingId;
      }

      id = R.id.fl_tab_4;
      FrameLayout flTab4 = ViewBindings.findChildViewById(rootView, id);
      if (flTab4 == null) {
        break missingId;
      }

      id = R.id.lErr;
      // Found as a plain View and then handed to LayoutMainErrBinding.bind, so the nested binding
      // does its own lookups starting from this view.
      View lErr = ViewBindings.findChildViewById(rootView, id);
      if (lErr == null) {
        break missingId;
      }
      LayoutMainErrBinding binding_lErr = LayoutMainErrBinding.bind(lErr);

      id = R.id.tab_1;
      LottieAnimationView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LottieAnimationView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LottieAnimationView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      LottieAnimationView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.text_new_msg_num;
      TextView textNewMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (textNewMsgNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; the four FrameLayout and four
      // LottieAnimationView parameters share types, so a swap would compile but bind the wrong
      // views.
      return new ActivityHomeBinding((ConstraintLayout) rootView, activityMainContent, flTab1, flTab2,
          flTab3, flTab4, binding_lErr, tab1, tab2, tab3, tab4, textNewMsgNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
