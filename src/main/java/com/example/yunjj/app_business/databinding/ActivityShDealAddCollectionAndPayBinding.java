/*
 * Wraps a ConstraintLayout-rooted layout, exposing a fragment container, a TopTitleView and a
 * plain View as typed fields. Inflation leads to bind, which resolves the three ids in order. It
 * returns the binding only if all are present, otherwise throwing with the name of the missing
 * one.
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
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShDealAddCollectionAndPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcv;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final View vLine;

  private ActivityShDealAddCollectionAndPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcv, @NonNull TopTitleView title, @NonNull View vLine) {
    this.rootView = rootView;
    this.fcv = fcv;
    this.title = title;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealAddCollectionAndPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root joins parent through addView only when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityShDealAddCollectionAndPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sh_deal_add_collection_and_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealAddCollectionAndPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup just attempted; e.g. if fcv is found but title is not, the break
    // leaves id on title, vLine is not searched, and the message names title.
    missingId: {
      id = R.id.fcv;
      FragmentContainerView fcv = ViewBindings.findChildViewById(rootView, id);
      if (fcv == null) {
        break missingId;
      }

      id = R.id.title;
      // The result is cast to TopTitleView on assignment, so a different view class under this id
      // raises ClassCastException, not the missing-view error.
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityShDealAddCollectionAndPayBinding((ConstraintLayout) rootView, fcv, title,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
