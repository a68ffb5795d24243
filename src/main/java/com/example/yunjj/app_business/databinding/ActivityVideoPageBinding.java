/*
 * Binds the video page layout, whose root ConstraintLayout also fills the container field, along
 * with a divider View, a FragmentContainerView, a MediumBoldTextView and a plain View. inflate
 * builds the tree and hands it to bind. bind casts the root first, then checks the four child ids
 * in order. The first missing id raises a NullPointerException that names it.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityVideoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so container and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MediumBoldTextView tvRightText;

  @NonNull
  public final View vBack;

  /**
   * Private; bind supplies every view, passing rootView both as root and as container.
   */
  private ActivityVideoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull MediumBoldTextView tvRightText, @NonNull View vBack) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.tvRightText = tvRightText;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching, so the root gets its layout params and the inflater
    // returns the root itself for bind; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException even
      // if every id would be found. No break can happen here, which is why id is first set only at
      // the next lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      MediumBoldTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.vBack;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      return new ActivityVideoPageBinding((ConstraintLayout) rootView, container, divider,
          fragmentContainer, tvRightText, vBack);
    }
    // If divider is present but fragmentContainer is absent, id still holds R.id.fragmentContainer
    // at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
