/*
 * Binds the head_rent_house_media layout, rooted in a FrameLayout, to eight typed child views: a
 * QMUILinearLayout bar, six QMUITextViews and a ViewPager2. Both inflate overloads end in bind,
 * which walks the children in a fixed order from llMediaBar to viewPager2 and stops at the first
 * one not found. The returned object only stores references. It sets no text, listeners or
 * adapters, so callers configure the views through the public fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class HeadRentHouseMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUILinearLayout llMediaBar;

  @NonNull
  public final QMUITextView tvCollateInfo;

  @NonNull
  public final QMUITextView tvCollateOperation;

  @NonNull
  public final QMUITextView tvImageNumber;

  @NonNull
  public final QMUITextView tvMediaImage;

  @NonNull
  public final QMUITextView tvMediaVideo;

  @NonNull
  public final QMUITextView tvMediaVr;

  /**
   * Looked up last in bind, so it is checked only after all seven views before it were found.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private HeadRentHouseMediaBinding(@NonNull FrameLayout rootView,
      @NonNull QMUILinearLayout llMediaBar, @NonNull QMUITextView tvCollateInfo,
      @NonNull QMUITextView tvCollateOperation, @NonNull QMUITextView tvImageNumber,
      @NonNull QMUITextView tvMediaImage, @NonNull QMUITextView tvMediaVideo,
      @NonNull QMUITextView tvMediaVr, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llMediaBar = llMediaBar;
    this.tvCollateInfo = tvCollateInfo;
    this.tvCollateOperation = tvCollateOperation;
    this.tvImageNumber = tvImageNumber;
    this.tvMediaImage = tvMediaImage;
    this.tvMediaVideo = tvMediaVideo;
    this.tvMediaVr = tvMediaVr;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRentHouseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRentHouseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_rent_house_media, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRentHouseMediaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id that failed.
    int id;
    // break missingId leaves this block with id unchanged. A normal run returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.llMediaBar;
      QMUILinearLayout llMediaBar = ViewBindings.findChildViewById(rootView, id);
      if (llMediaBar == null) {
        break missingId;
      }

      id = R.id.tvCollateInfo;
      QMUITextView tvCollateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateInfo == null) {
        break missingId;
      }

      id = R.id.tvCollateOperation;
      QMUITextView tvCollateOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateOperation == null) {
        break missingId;
      }

      id = R.id.tvImageNumber;
      QMUITextView tvImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNumber == null) {
        break missingId;
      }

      id = R.id.tvMediaImage;
      QMUITextView tvMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaImage == null) {
        break missingId;
      }

      id = R.id.tvMediaVideo;
      QMUITextView tvMediaVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaVideo == null) {
        break missingId;
      }

      id = R.id.tvMediaVr;
      QMUITextView tvMediaVr = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaVr == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new HeadRentHouseMediaBinding((FrameLayout) rootView, llMediaBar, tvCollateInfo,
          tvCollateOperation, tvImageNumber, tvMediaImage, tvMediaVideo, tvMediaVr, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps the @NonNull return
    // type honest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
