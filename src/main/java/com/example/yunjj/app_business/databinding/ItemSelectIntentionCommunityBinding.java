/*
 * Binds the row used to pick an intended community, whose root is a ConstraintLayout. inflate
 * builds the tree and calls bind. bind finds the select marker and then the sub and title text
 * views, and casts the root when it builds the instance. The first missing child throws
 * NullPointerException with its resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemSelectIntentionCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the select id is accepted.
   */
  @NonNull
  public final View select;

  @NonNull
  public final AppCompatTextView sub;

  @NonNull
  public final AppCompatTextView title;

  private ItemSelectIntentionCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View select, @NonNull AppCompatTextView sub, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.select = select;
    this.sub = sub;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ItemSelectIntentionCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIntentionCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only informs the root's layout params; addView attaches on request and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_intention_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIntentionCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run select, sub, title. If sub is absent, select has already been found, title is
    // skipped and the message names sub.
    missingId: {
      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.sub;
      AppCompatTextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups, so a wrong root type throws
      // ClassCastException here rather than earlier.
      return new ItemSelectIntentionCommunityBinding((ConstraintLayout) rootView, select, sub, title);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
