/*
 * Binds the item_head_sh_info layout, whose root must be a LinearLayout, and resolves a recycler
 * view and two text views. inflate creates a separate root and attaches it to the parent only on
 * request, then bind finds the three children under that root. A missing child fails with its
 * resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemHeadShInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollRecyclerView rvShInfo;

  @NonNull
  public final QMUITextView tvLookShCode;

  @NonNull
  public final MediumBoldTextView tvOtherInfo;

  private ItemHeadShInfoBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollRecyclerView rvShInfo, @NonNull QMUITextView tvLookShCode,
      @NonNull MediumBoldTextView tvOtherInfo) {
    this.rootView = rootView;
    this.rvShInfo = rvShInfo;
    this.tvLookShCode = tvLookShCode;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemHeadShInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params from parent
   * without adding the view. The view is then added by hand so the returned root is the layout's
   * own root and not parent.
   */
  @NonNull
  public static ItemHeadShInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_head_sh_info, parent, false);
    // Setting attachToParent to true with a null parent throws from addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadShInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rvShInfo;
      NoScrollRecyclerView rvShInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShInfo == null) {
        break missingId;
      }

      id = R.id.tvLookShCode;
      QMUITextView tvLookShCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLookShCode == null) {
        break missingId;
      }

      id = R.id.tvOtherInfo;
      MediumBoldTextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all three
      // children are found, so a wrong root type shows up as a ClassCastException and not as the
      // missing-view message.
      return new ItemHeadShInfoBinding((LinearLayout) rootView, rvShInfo, tvLookShCode,
          tvOtherInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
