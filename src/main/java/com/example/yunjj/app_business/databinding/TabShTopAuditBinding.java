/*
 * Binds tab_sh_top_audit, a ConstraintLayout tab view with a title TextView, a count QMUITextView
 * and a bottom-line QMUIFrameLayout. bind casts the root once for box and again for the root
 * field, so box and getRoot refer to the same view. The three children are looked up in order, and
 * the binding exists only if all are present.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class TabShTopAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final QMUITextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final QMUIFrameLayout vBottomLine;

  private TabShTopAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout box, @NonNull QMUITextView tvCount, @NonNull TextView tvTitle,
      @NonNull QMUIFrameLayout vBottomLine) {
    this.rootView = rootView;
    this.box = box;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabShTopAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabShTopAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the tab's root comes back directly; addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_sh_top_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * box is taken from the root itself, not from a child lookup, so it needs no id and cannot be
   * missing. That cast runs before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any child is searched.
   */
  @NonNull
  public static TabShTopAuditBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by resource name.
    ConstraintLayout box = (ConstraintLayout) rootView;
    int id;
    // Order is tvCount, tvTitle, vBottomLine; if tvCount is found and tvTitle is absent, the block
    // exits there and id names tvTitle.
    missingId: {
      id = R.id.tvCount;
      QMUITextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      QMUIFrameLayout vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new TabShTopAuditBinding((ConstraintLayout) rootView, box, tvCount, tvTitle,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
