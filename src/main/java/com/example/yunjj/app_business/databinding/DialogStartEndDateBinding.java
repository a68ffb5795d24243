/*
 * Binds the dialog_start_end_date layout, whose root is a LinearLayoutCompat, to eight views: a
 * CalendarSelectView, a FrameLayout containerTitle, QMUITextView fields tvDateStart and tvDateEnd,
 * and four AppCompatTextView fields tvClear, tvConfirm, tvDateTo and tvTitle. The two inflate
 * overloads create the tree and hand its root to bind. bind resolves each id in order and either
 * returns a fully populated binding through the private constructor or throws naming the first id
 * not found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.rich.library.CalendarSelectView;

public final class DialogStartEndDateBinding implements ViewBinding {
  /**
   * getRoot returns this; its LinearLayoutCompat type comes from the cast in bind, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarSelectView calendarSelectView;

  @NonNull
  public final FrameLayout containerTitle;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final QMUITextView tvDateEnd;

  @NonNull
  public final QMUITextView tvDateStart;

  @NonNull
  public final AppCompatTextView tvDateTo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; the only caller is bind, which has confirmed all eight views exist.
   */
  private DialogStartEndDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarSelectView calendarSelectView, @NonNull FrameLayout containerTitle,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvConfirm,
      @NonNull QMUITextView tvDateEnd, @NonNull QMUITextView tvDateStart,
      @NonNull AppCompatTextView tvDateTo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.calendarSelectView = calendarSelectView;
    this.containerTitle = containerTitle;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDateTo = tvDateTo;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root; when a parent is given it only
    // supplies LayoutParams until addView attaches the root below.
    View root = inflater.inflate(R.layout.dialog_start_end_date, parent, false);
    // parent must be non-null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartEndDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups follow the order below, from calendarSelectView to tvTitle; if containerTitle and
    // tvDateEnd are both missing, containerTitle is the id reported.
    missingId: {
      id = R.id.calendarSelectView;
      CalendarSelectView calendarSelectView = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectView == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      FrameLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      QMUITextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      QMUITextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvDateTo;
      AppCompatTextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStartEndDateBinding((LinearLayoutCompat) rootView, calendarSelectView,
          containerTitle, tvClear, tvConfirm, tvDateEnd, tvDateStart, tvDateTo, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
