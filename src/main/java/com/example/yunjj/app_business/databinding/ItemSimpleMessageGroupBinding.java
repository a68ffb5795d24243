/*
 * Binds the item_simple_message_group layout, a ConstraintLayout with a horizontal divider, an
 * avatar image, and title, summary and time texts. bind searches for the five children by id and
 * returns a binding only when all are present; otherwise it throws with the name of the first
 * missing id. The root is exposed twice, through getRoot and as the public itemView field, and
 * both refer to the same ConstraintLayout.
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

public final class ItemSimpleMessageGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHorizontal;

  /**
   * Not found by id: bind fills it with the root itself, so changes made through itemView and
   * through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSimpleMessageGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHorizontal, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.dividerHorizontal = dividerHorizontal;
    this.itemView = itemView;
    this.ivAvatar = ivAvatar;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call yields the layout root; parent, if given, only
    // shapes layout params until addView.
    View root = inflater.inflate(R.layout.item_simple_message_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleMessageGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is typed as a plain View, so a view of any class carrying this id passes the
      // lookup.
      id = R.id.divider_horizontal;
      View dividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontal == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException once the divider has been found, before the avatar is searched.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSimpleMessageGroupBinding((ConstraintLayout) rootView, dividerHorizontal,
          itemView, ivAvatar, tvSummary, tvTime, tvTitle);
    }
    // getResourceName turns the stored id into a package:type/entry name for the message, for
    // example the tv_time entry when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
