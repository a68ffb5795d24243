/*
 * Binds the activity_rh_draft layout, whose root is a LinearLayout, to three view fields. inflate
 * builds the tree and calls bind. bind resolves fcv, ivBack and rlToolbar in that order and throws
 * naming the first one not found. Only when all three exist does it cast the root and build the
 * binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityRhDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityRhDraftBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull ImageView ivBack,
      @NonNull QMUIRelativeLayout rlToolbar) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRhDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRhDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below attaches the root when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.activity_rh_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRhDraftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // fcv is checked first, so a layout missing every view reports fcv.
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      return new ActivityRhDraftBinding((LinearLayout) rootView, fcv, ivBack, rlToolbar);
    }
    // id names the lookup that failed, because each break leaves right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
