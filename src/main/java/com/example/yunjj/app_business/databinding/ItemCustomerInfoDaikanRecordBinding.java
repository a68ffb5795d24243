/*
 * Holds typed references to the views of the item_customer_info_daikan_record layout, so callers
 * read fields instead of looking up ids again and again. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each child id once, in a fixed order, and hands
 * all of them to the private constructor. The layout has two parallel record slots, marked 1 and
 * 2, each with its own container, group, text views and circle view, plus heading views, llMore,
 * tvNoneData and a line between the slots. If any id is absent, bind throws, so every public field
 * is non-null once an instance exists.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUITextView;

/**
 * A view binding class for the layout R.layout.item_customer_info_daikan_record, suitable to use
 * with {@link androidx.recyclerview.widget.RecyclerView.ViewHolder#ViewHolder(View)} to initialize
 * the views directly.
 *
 * <p><strong>Note:</strong> To improve accessibility, you should set content descriptions, or text
 * values for any view that is clickable but has no label, and for any image views that
 * convey information. If a view does not convey information, it must have
 * <code>android:importantForAccessibility="no"</code> set to exclude it (or
 * <code>android:contentDescription="@null"</code> for versions older than API 16).
 */
public final class ItemCustomerInfoDaikanRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is QMUIConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecord1;

  @NonNull
  public final ConstraintLayout clRecord2;

  /**
   * ConstraintLayout Group: setting its visibility applies to every view the layout lists in it,
   * so slot 1 can be shown or hidden as a unit.
   */
  @NonNull
  public final Group gRecord1;

  @NonNull
  public final Group gRecord2;

  @NonNull
  public final QMUILinearLayout llMore;

  @NonNull
  public final TextView tvNoneData;

  @NonNull
  public final TextView tvRecordProject1;

  @NonNull
  public final TextView tvRecordProject2;

  @NonNull
  public final QMUITextView tvRecordStatus1;

  @NonNull
  public final QMUITextView tvRecordStatus2;

  @NonNull
  public final TextView tvRecordTime1;

  @NonNull
  public final TextView tvRecordTime2;

  @NonNull
  public final TextView tvRecordTitle1;

  @NonNull
  public final TextView tvRecordTitle2;

  @NonNull
  public final TextView tvRecordType1;

  @NonNull
  public final TextView tvRecordType2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDaikan;

  @NonNull
  public final TextView tvTitleYeukan;

  @NonNull
  public final View vLineBetweenRecord;

  @NonNull
  public final View vRecordCircle1;

  @NonNull
  public final View vRecordCircle2;

  /**
   * Private so that bind is the only way to build an instance, which ensures each argument came
   * from a lookup that succeeded; it stores the references and checks nothing itself.
   */
  private ItemCustomerInfoDaikanRecordBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ConstraintLayout clRecord1, @NonNull ConstraintLayout clRecord2,
      @NonNull Group gRecord1, @NonNull Group gRecord2, @NonNull QMUILinearLayout llMore,
      @NonNull TextView tvNoneData, @NonNull TextView tvRecordProject1,
      @NonNull TextView tvRecordProject2, @NonNull QMUITextView tvRecordStatus1,
      @NonNull QMUITextView tvRecordStatus2, @NonNull TextView tvRecordTime1,
      @NonNull TextView tvRecordTime2, @NonNull TextView tvRecordTitle1,
      @NonNull TextView tvRecordTitle2, @NonNull TextView tvRecordType1,
      @NonNull TextView tvRecordType2, @NonNull TextView tvTitle, @NonNull TextView tvTitleDaikan,
      @NonNull TextView tvTitleYeukan, @NonNull View vLineBetweenRecord,
      @NonNull View vRecordCircle1, @NonNull View vRecordCircle2) {
    this.rootView = rootView;
    this.clRecord1 = clRecord1;
    this.clRecord2 = clRecord2;
    this.gRecord1 = gRecord1;
    this.gRecord2 = gRecord2;
    this.llMore = llMore;
    this.tvNoneData = tvNoneData;
    this.tvRecordProject1 = tvRecordProject1;
    this.tvRecordProject2 = tvRecordProject2;
    this.tvRecordStatus1 = tvRecordStatus1;
    this.tvRecordStatus2 = tvRecordStatus2;
    this.tvRecordTime1 = tvRecordTime1;
    this.tvRecordTime2 = tvRecordTime2;
    this.tvRecordTitle1 = tvRecordTitle1;
    this.tvRecordTitle2 = tvRecordTitle2;
    this.tvRecordType1 = tvRecordType1;
    this.tvRecordType2 = tvRecordType2;
    this.tvTitle = tvTitle;
    this.tvTitleDaikan = tvTitleDaikan;
    this.tvTitleYeukan = tvTitleYeukan;
    this.vLineBetweenRecord = vLineBetweenRecord;
    this.vRecordCircle1 = vRecordCircle1;
    this.vRecordCircle2 = vRecordCircle2;
  }

  /**
   * Returns the same view that was passed to bind, typed as QMUIConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerInfoDaikanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, so the caller
    // must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerInfoDaikanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params built from it, but attachToRoot is always
    // false, because with true inflate would return the parent and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.item_customer_info_daikan_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerInfoDaikanRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id and then breaks out of this block on null; the checks run in field order,
    // so when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.clRecord1;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the generic return type does the cast to ConstraintLayout.
      ConstraintLayout clRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (clRecord1 == null) {
        break missingId;
      }

      id = R.id.clRecord2;
      ConstraintLayout clRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (clRecord2 == null) {
        break missingId;
      }

      id = R.id.gRecord1;
      Group gRecord1 = ViewBindings.findChildViewById(rootView, id);
      if (gRecord1 == null) {
        break missingId;
      }

      id = R.id.gRecord2;
      Group gRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (gRecord2 == null) {
        break missingId;
      }

      id = R.id.llMore;
      QMUILinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tvNoneData;
      TextView tvNoneData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneData == null) {
        break missingId;
      }

      id = R.id.tvRecordProject1;
      TextView tvRecordProject1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordProject1 == null) {
        break missingId;
      }

      id = R.id.tvRecordProject2;
      TextView tvRecordProject2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordProject2 == null) {
        break missingId;
      }

      id = R.id.tvRecordStatus1;
      QMUITextView tvRecordStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus1 == null) {
        break missingId;
      }

      id = R.id.tvRecordStatus2;
      QMUITextView tvRecordStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStatus2 == null) {
        break missingId;
      }

      id = R.id.tvRecordTime1;
      TextView tvRecordTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime1 == null) {
        break missingId;
      }

      id = R.id.tvRecordTime2;
      TextView tvRecordTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime2 == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle1;
      TextView tvRecordTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle2;
      TextView tvRecordTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle2 == null) {
        break missingId;
      }

      id = R.id.tvRecordType1;
      TextView tvRecordType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType1 == null) {
        break missingId;
      }

      id = R.id.tvRecordType2;
      TextView tvRecordType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordType2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDaikan;
      TextView tvTitleDaikan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDaikan == null) {
        break missingId;
      }

      id = R.id.tvTitleYeukan;
      TextView tvTitleYeukan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYeukan == null) {
        break missingId;
      }

      id = R.id.vLineBetweenRecord;
      View vLineBetweenRecord = ViewBindings.findChildViewById(rootView, id);
      if (vLineBetweenRecord == null) {
        break missingId;
      }

      id = R.id.vRecordCircle1;
      View vRecordCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (vRecordCircle1 == null) {
        break missingId;
      }

      id = R.id.vRecordCircle2;
      View vRecordCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (vRecordCircle2 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the root
      // is not a QMUIConstraintLayout, for example when bind gets a view from another layout.
      return new ItemCustomerInfoDaikanRecordBinding((QMUIConstraintLayout) rootView, clRecord1,
          clRecord2, gRecord1, gRecord2, llMore, tvNoneData, tvRecordProject1, tvRecordProject2,
          tvRecordStatus1, tvRecordStatus2, tvRecordTime1, tvRecordTime2, tvRecordTitle1,
          tvRecordTitle2, tvRecordType1, tvRecordType2, tvTitle, tvTitleDaikan, tvTitleYeukan,
          vLineBetweenRecord, vRecordCircle1, vRecordCircle2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/llMore, so the
    // message names the view; the local shares its name with the label, which Java allows because
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception here means no caller ever holds a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
