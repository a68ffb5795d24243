/*
 * Keeps references to the four required child views of the activity_edit_agent_signature layout,
 * under a ConstraintLayout root. The children are an EditText, a TopTitleView, a TextView and a
 * plain View. inflate builds the tree and passes its root to bind. bind resolves each child by ID
 * and builds the object only when all four are found, otherwise it throws.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

@SuppressWarnings("deprecation")
public final class ActivityEditAgentSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView tvCounter;

  /**
   * Typed as plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View vTopLine;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private ActivityEditAgentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull TopTitleView topTitle, @NonNull TextView tvCounter,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.topTitle = topTitle;
    this.tvCounter = tvCounter;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAgentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAgentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, not the parent, for bind.
    View root = inflater.inflate(R.layout.activity_edit_agent_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAgentSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, and a break leaves it at the first missing ID. For
    // example, it is R.id.tv_counter when et_remark and top_title were found but tv_counter was
    // not.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.top_title;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityEditAgentSignatureBinding((ConstraintLayout) rootView, etRemark, topTitle,
          tvCounter, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
