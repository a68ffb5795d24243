/*
 * Binds the activity_recommend_as_needed_for_rental layout: eight required child views under a
 * LinearLayout root. inflate builds the tree and always passes its root to bind. bind fetches the
 * children in declaration order and either returns a binding with all of them set or throws at the
 * first absent one, naming its id. Callers use getRoot for the tree and the public final fields
 * for the children.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Only bind can create an instance, since the constructor is private, so each field is known to be
 * non-null.
 */
public final class ActivityRecommendAsNeededForRentalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike a plain Button, this save control is typed as MediumBoldTextView. The view under
   * btn_save in this layout must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView btnSave;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvCommonWords;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final MediumBoldTextView tvSelectRental;

  @NonNull
  public final MediumBoldTextView tvSelectShProject;

  /**
   * Arguments are positional in bind's lookup order; three are MediumBoldTextViews and two are
   * TextViews, so a swap among them would compile unnoticed.
   */
  private ActivityRecommendAsNeededForRentalBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView btnSave, @NonNull EditText etText,
      @NonNull RecyclerView rvSelect, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvCommonWords, @NonNull TextView tvInputNum,
      @NonNull MediumBoldTextView tvSelectRental, @NonNull MediumBoldTextView tvSelectShProject) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etText = etText;
    this.rvSelect = rvSelect;
    this.topTitleView = topTitleView;
    this.tvCommonWords = tvCommonWords;
    this.tvInputNum = tvInputNum;
    this.tvSelectRental = tvSelectRental;
    this.tvSelectShProject = tvSelectShProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendAsNeededForRentalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendAsNeededForRentalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens by hand below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_recommend_as_needed_for_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAsNeededForRentalBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each lookup breaks out on null with id still naming that view. For example, if
    // tv_select_rental is missing, the six lookups before it succeed, and the error names
    // R.id.tv_select_rental.
    missingId: {
      id = R.id.btn_save;
      MediumBoldTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_common_words;
      TextView tvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWords == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_select_rental;
      MediumBoldTextView tvSelectRental = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRental == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the layout must spell it exactly this way.
      id = R.id.tvSelectShProject;
      MediumBoldTextView tvSelectShProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShProject == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityRecommendAsNeededForRentalBinding((LinearLayout) rootView, btnSave, etText,
          rvSelect, topTitleView, tvCommonWords, tvInputNum, tvSelectRental, tvSelectShProject);
    }
    // Only a break reaches this line; the message carries the full resource name of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
