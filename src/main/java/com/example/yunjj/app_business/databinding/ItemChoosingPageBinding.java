/*
 * Binds the item_choosing_page layout onto fourteen typed fields: a background frame, delete, edit
 * and share buttons, a divider, two guidelines, a bottom space, and five text views for number,
 * operation time, operation title, share count, share title and main title. The layout's views are
 * inflated straight into a caller-supplied parent, and that parent becomes the binding root. bind
 * then resolves each id in declaration order. It builds the holder only if all fourteen are
 * present, and otherwise throws naming the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemChoosingPageBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, or whatever view was passed to bind, typed only
   * as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIFrameLayout bg;

  @NonNull
  public final QMUITextView btnDelete;

  @NonNull
  public final QMUITextView btnEdit;

  @NonNull
  public final QMUITextView btnShare;

  @NonNull
  public final View divider;

  /**
   * Guidelines and the Space are bound like visible widgets, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final QMUIMediumTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvOpTime;

  @NonNull
  public final AppCompatTextView tvOpTitle;

  @NonNull
  public final AppCompatTextView tvShareNum;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChoosingPageBinding(@NonNull View rootView, @NonNull QMUIFrameLayout bg,
      @NonNull QMUITextView btnDelete, @NonNull QMUITextView btnEdit,
      @NonNull QMUITextView btnShare, @NonNull View divider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Space spaceBottom,
      @NonNull QMUIMediumTextView tvNumber, @NonNull AppCompatTextView tvOpTime,
      @NonNull AppCompatTextView tvOpTitle, @NonNull AppCompatTextView tvShareNum,
      @NonNull AppCompatTextView tvShareTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.divider = divider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.spaceBottom = spaceBottom;
    this.tvNumber = tvNumber;
    this.tvOpTime = tvOpTime;
    this.tvOpTitle = tvOpTitle;
    this.tvShareNum = tvShareNum;
    this.tvShareTitle = tvShareTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the caller's parent, so it can hold views
    // beyond this layout's own.
    return rootView;
  }

  @NonNull
  public static ItemChoosingPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Backs the @NonNull contract at run time: a null parent fails here with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent and returns parent. The ids are
    // therefore looked up from parent, and parent is stored as root. There is no attachToParent
    // option because the views always end up inside parent.
    inflater.inflate(R.layout.item_choosing_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemChoosingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      QMUIFrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      QMUITextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      QMUITextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShare;
      QMUITextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      QMUIMediumTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOpTime;
      AppCompatTextView tvOpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTime == null) {
        break missingId;
      }

      id = R.id.tvOpTitle;
      AppCompatTextView tvOpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTitle == null) {
        break missingId;
      }

      id = R.id.tvShareNum;
      AppCompatTextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any View whose descendants carry all fourteen ids.
      return new ItemChoosingPageBinding(rootView, bg, btnDelete, btnEdit, btnShare, divider,
          guidelineEnd, guidelineStart, spaceBottom, tvNumber, tvOpTime, tvOpTitle, tvShareNum,
          tvShareTitle, tvTitle);
    }
    // For example, if the layout lacked spaceBottom, the first seven lookups pass, id holds
    // R.id.spaceBottom at the break, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
