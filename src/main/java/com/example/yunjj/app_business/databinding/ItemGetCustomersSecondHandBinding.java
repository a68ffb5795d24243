/*
 * Binds the item_get_customers_second_hand layout by inflating it directly into a caller-supplied
 * parent and resolving seven child views into final fields. The parent itself becomes the binding
 * root: inflate adds the layout's content to it and then runs bind on that same parent. Children
 * are checked in a fixed order, and the first one absent stops binding with an exception naming
 * its resource.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemGetCustomersSecondHandBinding implements ViewBinding {
  /**
   * Holds the parent group given to inflate, or whatever view was handed to bind; getRoot returns
   * it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private ItemGetCustomersSecondHandBinding(@NonNull View rootView,
      @NonNull LinearLayout containerTag, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRoom, @NonNull MediumBoldTextView tvShare,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This form always attaches, because the two-argument LayoutInflater.inflate with a non-null
   * root adds the inflated content to parent. Because bind then runs on parent, the children are
   * looked up under the parent and not under a separate root. A null parent fails at once with an
   * exception whose message is "parent".
   */
  @NonNull
  public static ItemGetCustomersSecondHandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_get_customers_second_hand, parent);
    return bind(parent);
  }

  /**
   * Any view that already contains these children can be bound, for example a parent filled by an
   * earlier inflate. If both tvPrice and tvTitle were missing, the error would name tvPrice, since
   * it is checked first.
   */
  @NonNull
  public static ItemGetCustomersSecondHandBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.containerTag;
      LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGetCustomersSecondHandBinding(rootView, containerTag, guidelineBottom,
          guidelineTop, tvPrice, tvRoom, tvShare, tvTitle);
    }
    // This is reached only through a break, so id holds the first missing child's id;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
