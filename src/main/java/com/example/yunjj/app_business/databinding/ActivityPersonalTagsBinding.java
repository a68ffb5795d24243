/*
 * Binds eight required views of one ConstraintLayout-rooted layout to public final fields. The
 * inflate overloads build the tree and pass its root to bind, which looks up each id in order and
 * calls the private constructor only if all of them are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityPersonalTagsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitle;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureLabel;

  @NonNull
  public final View vDivisional;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so bind is the only way to create an instance, and every field is set from a non-null
   * view.
   */
  private ActivityPersonalTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitle, @NonNull TextView tvSecondTitle,
      @NonNull TextView tvSignature, @NonNull TextView tvSignatureLabel, @NonNull View vDivisional,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.recyclerView = recyclerView;
    this.topTitle = topTitle;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSignature = tvSignature;
    this.tvSignatureLabel = tvSignatureLabel;
    this.vDivisional = vDivisional;
    this.vTopLine = vTopLine;
  }

  /**
   * Returns the stored root as given to bind, the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout params come from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind; a true attachToParent
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_personal_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups in field order; each stores its id before searching, so with v_divisional
      // and v_top_line both missing the error names v_divisional.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TopTitleView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_label;
      TextView tvSignatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureLabel == null) {
        break missingId;
      }

      id = R.id.v_divisional;
      View vDivisional = ViewBindings.findChildViewById(rootView, id);
      if (vDivisional == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPersonalTagsBinding((ConstraintLayout) rootView, ivArrow, recyclerView,
          topTitle, tvSecondTitle, tvSignature, tvSignatureLabel, vDivisional, vTopLine);
    }
    // The id from the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
