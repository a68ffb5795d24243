/*
 * Binds the activity_choosing_entering layout to typed fields. Either inflate overload inflates
 * the layout and passes the root to bind, which finds each required child by id and builds the
 * instance through the private constructor. bind can also be called on a view that is already
 * inflated. The root also serves as the container field, and a missing child stops binding with an
 * exception that names its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityChoosingEnteringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts the root to LinearLayout and passes it both as
   * rootView and as container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final MediumBoldTextView tvSaveAndShare;

  private ActivityChoosingEnteringBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TopTitleView topTitleView, @NonNull MediumBoldTextView tvSave,
      @NonNull MediumBoldTextView tvSaveAndShare) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.topTitleView = topTitleView;
    this.tvSave = tvSave;
    this.tvSaveAndShare = tvSaveAndShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosingEnteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosingEnteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the inflated layout
    // itself is returned. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_choosing_entering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosingEnteringBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if recyclerView and top_title_view are present but tvSave is absent, id
    // is R.id.tvSave when control reaches the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSaveAndShare;
      MediumBoldTextView tvSaveAndShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAndShare == null) {
        break missingId;
      }

      return new ActivityChoosingEnteringBinding((LinearLayout) rootView, container, recyclerView,
          topTitleView, tvSave, tvSaveAndShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
