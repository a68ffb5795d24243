/*
 * Exposes the activity_choosing_detail layout through typed fields, with the ConstraintLayout root
 * stored twice: as the root and as fragmentContainer. inflate builds the tree and passes it to
 * bind. bind takes fragmentContainer straight from the root, then requires four descendants in
 * order and throws on the first missing one.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityChoosingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final View vBack;

  private ActivityChoosingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer, @NonNull AppCompatImageView ivMore,
      @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tvShare, @NonNull View vBack) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.tvShare = tvShare;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choosing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // There is no lookup here, because findChildViewById never matches the root itself. The
      // field is taken from rootView by a cast, which throws ClassCastException for a root of
      // another type.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      // This is the first lookup that can come back empty; if ivMore is absent, the error names it
      // and nothing further is checked.
      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any class with this id passes.
      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new ActivityChoosingDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          ivMore, recyclerView, tvShare, vBack);
    }
    // Example: with recyclerView missing, id is R.id.recyclerView and tvShare and vBack are
    // skipped. The message then ends with the recyclerView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
