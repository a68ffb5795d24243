/*
 * Binds the layout R.layout.activity_sh_draft to references for its root LinearLayout and three
 * required children: a FragmentContainerView, a back ImageView and a QMUIRelativeLayout toolbar.
 * The inflate overloads create the tree and pass it to bind. bind looks up each child in order and
 * builds the instance only when all three are present.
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

public final class ActivityShDraftBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind needs the view it receives to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  private ActivityShDraftBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself. A non-null parent only
    // contributes layout params until the explicit addView.
    View root = inflater.inflate(R.layout.activity_sh_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDraftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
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

      // Reached only when fcv, ivBack and rlToolbar were all found. The cast throws
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityShDraftBinding((LinearLayout) rootView, fcv, ivBack, rlToolbar);
    }
    // Maps the id of the first missing child, checked in the order fcv, ivBack, rlToolbar, to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
