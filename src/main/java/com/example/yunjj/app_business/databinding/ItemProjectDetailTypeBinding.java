/*
 * Wraps a ConstraintLayout-rooted item layout and holds typed references to a divider, an icon and
 * five text views. The inflate overloads create the view tree and pass it to bind. bind resolves
 * the seven ids one after another and either returns a holder with every field set or throws
 * naming the first id that is absent. The holder keeps no other state, and each field is assigned
 * once, by the private constructor.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Callers cannot construct a holder directly: the constructor is private and bind is its only
 * caller, so a holder exists only after all seven lookups succeed.
 */
public final class ItemProjectDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSquare;

  @NonNull
  public final AppCompatTextView tvSquareTip;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemProjectDetailTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSquare, @NonNull AppCompatTextView tvSquareTip,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvPrice = tvPrice;
    this.tvSquare = tvSquare;
    this.tvSquareTip = tvSquareTip;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards, so
    // bind always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_project_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailTypeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view. If tv_status is missing but the rest exist, five
    // lookups succeed, the sixth breaks with id equal to R.id.tv_status, and tv_type is never
    // searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup's generic result is cast to the declared type on assignment, so a view with
      // this id but an incompatible class throws ClassCastException rather than taking the
      // missing-view path.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_square;
      AppCompatTextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.tv_square_tip;
      AppCompatTextView tvSquareTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSquareTip == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, which matches the return type of getRoot.
      return new ItemProjectDetailTypeBinding((ConstraintLayout) rootView, divider, ivIcon, tvPrice,
          tvSquare, tvSquareTip, tvStatus, tvType);
    }
    // Converts the id saved before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
