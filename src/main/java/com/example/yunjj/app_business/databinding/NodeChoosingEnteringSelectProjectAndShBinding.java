/*
 * Binds the project and sh selection layout, a ConstraintLayout root with a Guideline and two
 * MediumBoldTextView labels, tvSelectProject and tvSelectSh. inflate builds the root detached,
 * optionally adds it to parent, then calls bind. bind requires all three IDs below the root,
 * checks them in the order guideline, tvSelectProject, tvSelectSh, and throws naming the first one
 * absent. When all three are found, it builds the instance through the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class NodeChoosingEnteringSelectProjectAndShBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper, not visible content, yet bind still fails if it is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MediumBoldTextView tvSelectProject;

  @NonNull
  public final MediumBoldTextView tvSelectSh;

  private NodeChoosingEnteringSelectProjectAndShBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull MediumBoldTextView tvSelectProject,
      @NonNull MediumBoldTextView tvSelectSh) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvSelectProject = tvSelectProject;
    this.tvSelectSh = tvSelectSh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeChoosingEnteringSelectProjectAndShBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeChoosingEnteringSelectProjectAndShBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; when attachToParent is true, the addView below
    // attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.node_choosing_entering_select_project_and_sh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeChoosingEnteringSelectProjectAndShBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      MediumBoldTextView tvSelectProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProject == null) {
        break missingId;
      }

      id = R.id.tvSelectSh;
      MediumBoldTextView tvSelectSh = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSh == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and it runs only after all three lookups
      // succeed.
      return new NodeChoosingEnteringSelectProjectAndShBinding((ConstraintLayout) rootView,
          guideline, tvSelectProject, tvSelectSh);
    }
    // Reached only through a break, with id holding the first ID that was not found below the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
