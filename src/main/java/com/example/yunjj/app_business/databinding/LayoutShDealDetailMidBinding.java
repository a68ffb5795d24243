/*
 * Gives typed access to the views of layout_sh_deal_detail_mid, whose root is a
 * QMUIConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up seven child ids one after another and hands the views it finds to the private
 * constructor. The first id that is not found stops the lookup with a NullPointerException naming
 * it. An instance holds only final view references, and each inflate or bind call returns a new
 * binding object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class LayoutShDealDetailMidBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed through getRoot. bind casts the incoming view to
   * QMUIConstraintLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TextView tvTabJie;

  @NonNull
  public final TextView tvTabSigned;

  @NonNull
  public final View vLineJie;

  @NonNull
  public final View vLineSigned;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been
   * null-checked.
   */
  private LayoutShDealDetailMidBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guideline, @NonNull FrameLayout tabContainer,
      @NonNull TextView tvTabJie, @NonNull TextView tvTabSigned, @NonNull View vLineJie,
      @NonNull View vLineSigned) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline = guideline;
    this.tabContainer = tabContainer;
    this.tvTabJie = tvTabJie;
    this.tvTabSigned = tvTabSigned;
    this.vLineJie = vLineJie;
    this.vLineSigned = vLineSigned;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShDealDetailMidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShDealDetailMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build fitting layout params. Attaching by hand afterwards lets
    // bind receive the root itself rather than the parent. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sh_deal_detail_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShDealDetailMidBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tvTabJie;
      TextView tvTabJie = ViewBindings.findChildViewById(rootView, id);
      if (tvTabJie == null) {
        break missingId;
      }

      id = R.id.tvTabSigned;
      TextView tvTabSigned = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSigned == null) {
        break missingId;
      }

      id = R.id.vLineJie;
      View vLineJie = ViewBindings.findChildViewById(rootView, id);
      if (vLineJie == null) {
        break missingId;
      }

      id = R.id.vLineSigned;
      View vLineSigned = ViewBindings.findChildViewById(rootView, id);
      if (vLineSigned == null) {
        break missingId;
      }

      return new LayoutShDealDetailMidBinding((QMUIConstraintLayout) rootView, barrier, guideline,
          tabContainer, tvTabJie, tvTabSigned, vLineJie, vLineSigned);
    }
    // Here id still holds the lookup that failed. If tabContainer is absent, the message ends in
    // <package>:id/tabContainer, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
