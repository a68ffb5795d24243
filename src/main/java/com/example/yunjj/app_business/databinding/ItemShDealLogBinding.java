/*
 * Binds the item layout with the most children in this group: text views, a container, a Barrier,
 * a Space, two line views and a CirclePrintView, all under a QMUIConstraintLayout. Construction
 * runs only through bind, reached either directly or after inflate has built the layout resource.
 * bind looks up eleven ids in declaration order, keeps track of the one being tried, and throws a
 * NullPointerException naming the first missing one. Callers receive fully populated final fields
 * and can style or fill each part of the entry without further lookups.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.CirclePrintView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemShDealLogBinding implements ViewBinding {
  /**
   * Root of the entry. bind casts the given view to QMUIConstraintLayout, so a layout with a
   * different top element throws ClassCastException.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Container view; its own children are not bound here, so any views inside it without their own
   * field must be reached through this reference.
   */
  @NonNull
  public final QMUILinearLayout contentBox;

  @NonNull
  public final AppCompatTextView detail1;

  @NonNull
  public final AppCompatTextView detail2;

  /**
   * A Space only takes up room and draws nothing, yet it is still a required id here, so removing
   * it from the layout breaks bind.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The three line and circle fields come from snake_case ids (v_bottom_line, v_holo_circle,
   * v_top_line) but are exposed under camel-case names.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Typed as the app's CirclePrintView; the view at v_holo_circle must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CirclePrintView vHoloCircle;

  @NonNull
  public final View vTopLine;

  /**
   * Private; only bind constructs, after confirming all eleven children.
   */
  private ItemShDealLogBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull AppCompatTextView content,
      @NonNull QMUILinearLayout contentBox, @NonNull AppCompatTextView detail1,
      @NonNull AppCompatTextView detail2, @NonNull Space space,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull View vBottomLine, @NonNull CirclePrintView vHoloCircle, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.content = content;
    this.contentBox = contentBox;
    this.detail1 = detail1;
    this.detail2 = detail2;
    this.space = space;
    this.subTitle = subTitle;
    this.title = title;
    this.vBottomLine = vBottomLine;
    this.vHoloCircle = vHoloCircle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShDealLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must insert getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShDealLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // while keeping attachment under this method's control. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_sh_deal_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShDealLogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups start with the Barrier and follow field order, so with several ids absent the
      // error always names the earliest in this sequence.
      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBox;
      QMUILinearLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.detail1;
      AppCompatTextView detail1 = ViewBindings.findChildViewById(rootView, id);
      if (detail1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      AppCompatTextView detail2 = ViewBindings.findChildViewById(rootView, id);
      if (detail2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // From here on, the ids use snake_case while the local variables and fields use camel case.
      // Only the id constant matters for the lookup.
      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.v_holo_circle;
      CirclePrintView vHoloCircle = ViewBindings.findChildViewById(rootView, id);
      if (vHoloCircle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }

      // Every lookup succeeded, so all eleven fields of the new binding reference live child
      // views.
      return new ItemShDealLogBinding((QMUIConstraintLayout) rootView, bottomBarrier, content,
          contentBox, detail1, detail2, space, subTitle, title, vBottomLine, vHoloCircle, vTopLine);
    }
    // id still equals the constant whose lookup failed. For example, if v_top_line is the only
    // missing view, id is R.id.v_top_line, and its qualified name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
