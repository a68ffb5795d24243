/*
 * Binds the top step-indicator layout to typed fields inside a ConstraintLayout root: four step
 * numbers, four step titles and three connecting lines. inflate creates the layout and delegates
 * to bind. bind resolves the eleven child views by id one after another and stops at the first
 * that is absent, so a binding exists only when all are present. Fields are final and set once in
 * the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutSecondHandEnteringTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineStep3;

  /**
   * Not looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final ConstraintLayout llEntering;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  @NonNull
  public final TextView tvStepTitle1;

  @NonNull
  public final TextView tvStepTitle2;

  @NonNull
  public final TextView tvStepTitle3;

  @NonNull
  public final TextView tvStepTitle4;

  private LayoutSecondHandEnteringTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineStep1, @NonNull View lineStep2, @NonNull View lineStep3,
      @NonNull ConstraintLayout llEntering, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvStep4, @NonNull TextView tvStepTitle1,
      @NonNull TextView tvStepTitle2, @NonNull TextView tvStepTitle3,
      @NonNull TextView tvStepTitle4) {
    this.rootView = rootView;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.llEntering = llEntering;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepTitle1 = tvStepTitle1;
    this.tvStepTitle2 = tvStepTitle2;
    this.tvStepTitle3 = tvStepTitle3;
    this.tvStepTitle4 = tvStepTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondHandEnteringTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root has no layout params from any container, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondHandEnteringTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout root, which is what
    // bind needs; parent only provides layout params.
    View root = inflater.inflate(R.layout.layout_second_hand_entering_top, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondHandEnteringTopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view not found; views after it are never checked.
    missingId: {
      id = R.id.line_step1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.line_step2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.line_step3;
      View lineStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a ConstraintLayout; by then the three line lookups have already succeeded.
      ConstraintLayout llEntering = (ConstraintLayout) rootView;

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tv_step_title1;
      TextView tvStepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_step_title2;
      TextView tvStepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_step_title3;
      TextView tvStepTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_step_title4;
      TextView tvStepTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle4 == null) {
        break missingId;
      }

      // rootView and llEntering are passed as the same object, so getRoot and llEntering return
      // one view.
      return new LayoutSecondHandEnteringTopBinding((ConstraintLayout) rootView, lineStep1,
          lineStep2, lineStep3, llEntering, tvStep1, tvStep2, tvStep3, tvStep4, tvStepTitle1,
          tvStepTitle2, tvStepTitle3, tvStepTitle4);
    }
    // For example, if tv_step3 is missing, the three lines, tv_step1 and tv_step2 are found, id
    // holds R.id.tv_step3, and the message ends with its full resource name, such as
    // <package>:id/tv_step3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
