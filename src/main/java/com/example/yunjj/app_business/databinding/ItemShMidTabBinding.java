/*
 * Binds the item_sh_mid_tab layout, whose root is a ConstraintLayout, to fourteen typed child
 * references: three bars views, three Groups, a Space, a Guideline and six TextViews. Callers
 * either inflate the layout through one of the two inflate overloads, both of which end in bind,
 * or call bind directly on a view that is already inflated. bind resolves every child by id and
 * stops at the first missing id with an exception, so a constructed instance holds non-null
 * references for all fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Each public field is final and assigned once by the private constructor, which only bind calls,
 * so the references stay fixed for the life of the instance.
 */
public final class ItemShMidTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barsAgentSay;

  @NonNull
  public final View barsHotPoint;

  @NonNull
  public final View barsOwnerInfo;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, which lets one call show or hide a whole set of views.
   */
  @NonNull
  public final Group groupAgentSay;

  @NonNull
  public final Group groupHotPoint;

  @NonNull
  public final Group groupOwnerInfo;

  @NonNull
  public final Space spaceTabLeft;

  /**
   * Guideline is a layout anchor with no content of its own; it is bound like the other children
   * and must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline tabGuideLine;

  @NonNull
  public final TextView tvAgentSayText;

  @NonNull
  public final TextView tvHotPoint;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvTabAgentSay;

  @NonNull
  public final TextView tvTabHotPoint;

  @NonNull
  public final TextView tvTabOwnerInfo;

  private ItemShMidTabBinding(@NonNull ConstraintLayout rootView, @NonNull View barsAgentSay,
      @NonNull View barsHotPoint, @NonNull View barsOwnerInfo, @NonNull Group groupAgentSay,
      @NonNull Group groupHotPoint, @NonNull Group groupOwnerInfo, @NonNull Space spaceTabLeft,
      @NonNull Guideline tabGuideLine, @NonNull TextView tvAgentSayText,
      @NonNull TextView tvHotPoint, @NonNull TextView tvOwnerInfo,
      @NonNull TextView tvTabAgentSay, @NonNull TextView tvTabHotPoint,
      @NonNull TextView tvTabOwnerInfo) {
    this.rootView = rootView;
    this.barsAgentSay = barsAgentSay;
    this.barsHotPoint = barsHotPoint;
    this.barsOwnerInfo = barsOwnerInfo;
    this.groupAgentSay = groupAgentSay;
    this.groupHotPoint = groupHotPoint;
    this.groupOwnerInfo = groupOwnerInfo;
    this.spaceTabLeft = spaceTabLeft;
    this.tabGuideLine = tabGuideLine;
    this.tvAgentSayText = tvAgentSayText;
    this.tvHotPoint = tvHotPoint;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvTabAgentSay = tvTabAgentSay;
    this.tvTabHotPoint = tvTabHotPoint;
    this.tvTabOwnerInfo = tvTabOwnerInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing is
   * attached; the caller adds the root to a container itself.
   */
  @NonNull
  public static ItemShMidTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShMidTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be built from the root's XML attributes, but the
    // inflater never attaches it. Attachment is done by addView below, so the method can bind the
    // item root rather than receive the parent back from the inflater.
    View root = inflater.inflate(R.layout.item_sh_mid_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShMidTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // names the first missing child in listing order. Example: if the three bars views are found
    // but groupAgentSay is not, id equals R.id.groupAgentSay, the remaining lookups are skipped,
    // and the exception names that resource.
    missingId: {
      id = R.id.barsAgentSay;
      View barsAgentSay = ViewBindings.findChildViewById(rootView, id);
      if (barsAgentSay == null) {
        break missingId;
      }

      id = R.id.barsHotPoint;
      View barsHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (barsHotPoint == null) {
        break missingId;
      }

      id = R.id.barsOwnerInfo;
      View barsOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (barsOwnerInfo == null) {
        break missingId;
      }

      id = R.id.groupAgentSay;
      Group groupAgentSay = ViewBindings.findChildViewById(rootView, id);
      if (groupAgentSay == null) {
        break missingId;
      }

      id = R.id.groupHotPoint;
      Group groupHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupHotPoint == null) {
        break missingId;
      }

      id = R.id.groupOwnerInfo;
      Group groupOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupOwnerInfo == null) {
        break missingId;
      }

      id = R.id.spaceTabLeft;
      Space spaceTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabLeft == null) {
        break missingId;
      }

      id = R.id.tabGuideLine;
      Guideline tabGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (tabGuideLine == null) {
        break missingId;
      }

      id = R.id.tvAgentSayText;
      TextView tvAgentSayText = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentSayText == null) {
        break missingId;
      }

      id = R.id.tvHotPoint;
      TextView tvHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPoint == null) {
        break missingId;
      }

      id = R.id.tvOwnerInfo;
      TextView tvOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerInfo == null) {
        break missingId;
      }

      id = R.id.tvTabAgentSay;
      TextView tvTabAgentSay = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAgentSay == null) {
        break missingId;
      }

      id = R.id.tvTabHotPoint;
      TextView tvTabHotPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHotPoint == null) {
        break missingId;
      }

      id = R.id.tvTabOwnerInfo;
      TextView tvTabOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOwnerInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new ItemShMidTabBinding((ConstraintLayout) rootView, barsAgentSay, barsHotPoint,
          barsOwnerInfo, groupAgentSay, groupHotPoint, groupOwnerInfo, spaceTabLeft, tabGuideLine,
          tvAgentSayText, tvHotPoint, tvOwnerInfo, tvTabAgentSay, tvTabHotPoint, tvTabOwnerInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
