/*
 * Gives typed access to the three child views of the item_report_label layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes the root to bind. bind finds
 * tvLabelContent, tvLabelTitle and vArrow in that order, and builds the binding only if all three
 * are present.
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

public final class ItemReportLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelContent;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final View vArrow;

  /**
   * Reached only through bind, so every field it stores has already been found non-null.
   */
  private ItemReportLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabelContent, @NonNull TextView tvLabelTitle, @NonNull View vArrow) {
    this.rootView = rootView;
    this.tvLabelContent = tvLabelContent;
    this.tvLabelTitle = tvLabelTitle;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent's layout params while still
    // returning the root itself. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_report_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLabelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    // For a root where both tvLabelTitle and vArrow are absent, the search stops at tvLabelTitle,
    // and the exception names that id only.
    missingId: {
      id = R.id.tv_label_content;
      TextView tvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelContent == null) {
        break missingId;
      }

      id = R.id.tv_label_title;
      TextView tvLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTitle == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      return new ItemReportLabelBinding((ConstraintLayout) rootView, tvLabelContent, tvLabelTitle,
          vArrow);
    }
    // The id held at the break is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
