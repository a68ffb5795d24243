/*
 * Gives typed access to the four children of the item_exclusive_register_user_list layout, which
 * sit under a ConstraintLayout root: an image, two AppCompat text views and a MediumBoldTextView.
 * Callers either inflate through inflate, which passes the new root to bind, or call bind on an
 * existing root. bind resolves ivAvatar, tvSummary, tvTime and tvTitle in that order and stops at
 * the first one absent.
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
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemExclusiveRegisterUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * bind requires the tvTitle view to be a MediumBoldTextView, and any other class fails the
   * assignment cast.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemExclusiveRegisterUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTime, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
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
  public static ItemExclusiveRegisterUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout params from the root tag are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveRegisterUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the inflated ConstraintLayout, which bind
    // casts. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_exclusive_register_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveRegisterUserListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, breaking out leaves it on the failing id. For example,
    // with tvTime missing the message ends in id/tvTime, and tvTitle is never looked up.
    missingId: {
      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the root tag is a ConstraintLayout.
      return new ItemExclusiveRegisterUserListBinding((ConstraintLayout) rootView, ivAvatar,
          tvSummary, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
