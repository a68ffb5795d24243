/*
 * Binds the item_home_calendar layout, exposing 28 child views under a QMUIConstraintLayout root.
 * These include a NoScrollRecyclerView, an empty-state group, a title, a divider, and three sets
 * of seven numbered views. Instances come only from bind, reached directly or through either
 * inflate overload. Bind resolves every child in a fixed order and builds the object only when all
 * are present, so each field is non-null for the binding's whole life. Nothing here sets text or
 * visibility; filling the views is left to whoever holds the binding.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemHomeCalendarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * QMUIConstraintLayout so callers need no cast.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView ivReminderEmpty;

  @NonNull
  public final QMUIRelativeLayout rlReminderEmptyView;

  /**
   * The declared type is enforced when bind assigns the lookup result, so a view of another class
   * under the rvReminder id makes bind fail with ClassCastException, not a later call.
   */
  @NonNull
  public final NoScrollRecyclerView rvReminder;

  @NonNull
  public final TextView tvCalendarTitle;

  /**
   * tvData1 to tvData7 share the suffixes 1 to 7 with the tvDataNum and tvWeek sets. Nothing in
   * this class links views with the same suffix; any pairing belongs to the code that fills them.
   */
  @NonNull
  public final QMUIMediumTextView tvData1;

  @NonNull
  public final QMUIMediumTextView tvData2;

  @NonNull
  public final QMUIMediumTextView tvData3;

  @NonNull
  public final QMUIMediumTextView tvData4;

  @NonNull
  public final QMUIMediumTextView tvData5;

  @NonNull
  public final QMUIMediumTextView tvData6;

  @NonNull
  public final QMUIMediumTextView tvData7;

  @NonNull
  public final TextView tvDataNum1;

  @NonNull
  public final TextView tvDataNum2;

  @NonNull
  public final TextView tvDataNum3;

  @NonNull
  public final TextView tvDataNum4;

  @NonNull
  public final TextView tvDataNum5;

  @NonNull
  public final TextView tvDataNum6;

  @NonNull
  public final TextView tvDataNum7;

  @NonNull
  public final TextView tvReminderEmpty;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  @NonNull
  public final TextView tvWeek7;

  @NonNull
  public final TextView tvWorkMore;

  @NonNull
  public final View viewCalendarDivider;

  /**
   * Parameters are positional, and many adjacent ones share the TextView type. Swapping two of
   * them, for example tvWeek3 and tvWeek4, still compiles but binds each field to the wrong view,
   * so this order must match the call in bind.
   */
  private ItemHomeCalendarBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivReminderEmpty, @NonNull QMUIRelativeLayout rlReminderEmptyView,
      @NonNull NoScrollRecyclerView rvReminder, @NonNull TextView tvCalendarTitle,
      @NonNull QMUIMediumTextView tvData1, @NonNull QMUIMediumTextView tvData2,
      @NonNull QMUIMediumTextView tvData3, @NonNull QMUIMediumTextView tvData4,
      @NonNull QMUIMediumTextView tvData5, @NonNull QMUIMediumTextView tvData6,
      @NonNull QMUIMediumTextView tvData7, @NonNull TextView tvDataNum1,
      @NonNull TextView tvDataNum2, @NonNull TextView tvDataNum3, @NonNull TextView tvDataNum4,
      @NonNull TextView tvDataNum5, @NonNull TextView tvDataNum6, @NonNull TextView tvDataNum7,
      @NonNull TextView tvReminderEmpty, @NonNull TextView tvWeek1, @NonNull TextView tvWeek2,
      @NonNull TextView tvWeek3, @NonNull TextView tvWeek4, @NonNull TextView tvWeek5,
      @NonNull TextView tvWeek6, @NonNull TextView tvWeek7, @NonNull TextView tvWorkMore,
      @NonNull View viewCalendarDivider) {
    this.rootView = rootView;
    this.ivReminderEmpty = ivReminderEmpty;
    this.rlReminderEmptyView = rlReminderEmptyView;
    this.rvReminder = rvReminder;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvData4 = tvData4;
    this.tvData5 = tvData5;
    this.tvData6 = tvData6;
    this.tvData7 = tvData7;
    this.tvDataNum1 = tvDataNum1;
    this.tvDataNum2 = tvDataNum2;
    this.tvDataNum3 = tvDataNum3;
    this.tvDataNum4 = tvDataNum4;
    this.tvDataNum5 = tvDataNum5;
    this.tvDataNum6 = tvDataNum6;
    this.tvDataNum7 = tvDataNum7;
    this.tvReminderEmpty = tvReminderEmpty;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
    this.tvWeek7 = tvWeek7;
    this.tvWorkMore = tvWorkMore;
    this.viewCalendarDivider = viewCalendarDivider;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no parent-derived layout parameters and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachToParent true adds the view through addView
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCalendarBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. If, for example, both
      // tvData3 and tvWeek1 are absent, the check for tvData3 breaks out first. The error then
      // names tvData3, and tvWeek1 is never looked up.
      ImageView ivReminderEmpty = ViewBindings.findChildViewById(rootView, R.id.ivReminderEmpty);
      if (ivReminderEmpty == null) {
        id = R.id.ivReminderEmpty;
        break missingId;
      }

      QMUIRelativeLayout rlReminderEmptyView = ViewBindings.findChildViewById(rootView, R.id.rlReminderEmptyView);
      if (rlReminderEmptyView == null) {
        id = R.id.rlReminderEmptyView;
        break missingId;
      }

      NoScrollRecyclerView rvReminder = ViewBindings.findChildViewById(rootView, R.id.rvReminder);
      if (rvReminder == null) {
        id = R.id.rvReminder;
        break missingId;
      }

      TextView tvCalendarTitle = ViewBindings.findChildViewById(rootView, R.id.tvCalendarTitle);
      if (tvCalendarTitle == null) {
        id = R.id.tvCalendarTitle;
        break missingId;
      }

      // Each lookup result is cast to QMUIMediumTextView on assignment, so a plain TextView under
      // this id fails here with ClassCastException.
      QMUIMediumTextView tvData1 = ViewBindings.findChildViewById(rootView, R.id.tvData1);
      if (tvData1 == null) {
        id = R.id.tvData1;
        break missingId;
      }

      QMUIMediumTextView tvData2 = ViewBindings.findChildViewById(rootView, R.id.tvData2);
      if (tvData2 == null) {
        id = R.id.tvData2;
        break missingId;
      }

      QMUIMediumTextView tvData3 = ViewBindings.findChildViewById(rootView, R.id.tvData3);
      if (tvData3 == null) {
        id = R.id.tvData3;
        break missingId;
      }

      QMUIMediumTextView tvData4 = ViewBindings.findChildViewById(rootView, R.id.tvData4);
      if (tvData4 == null) {
        id = R.id.tvData4;
        break missingId;
      }

      QMUIMediumTextView tvData5 = ViewBindings.findChildViewById(rootView, R.id.tvData5);
      if (tvData5 == null) {
        id = R.id.tvData5;
        break missingId;
      }

      QMUIMediumTextView tvData6 = ViewBindings.findChildViewById(rootView, R.id.tvData6);
      if (tvData6 == null) {
        id = R.id.tvData6;
        break missingId;
      }

      QMUIMediumTextView tvData7 = ViewBindings.findChildViewById(rootView, R.id.tvData7);
      if (tvData7 == null) {
        id = R.id.tvData7;
        break missingId;
      }

      TextView tvDataNum1 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum1);
      if (tvDataNum1 == null) {
        id = R.id.tvDataNum1;
        break missingId;
      }

      TextView tvDataNum2 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum2);
      if (tvDataNum2 == null) {
        id = R.id.tvDataNum2;
        break missingId;
      }

      TextView tvDataNum3 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum3);
      if (tvDataNum3 == null) {
        id = R.id.tvDataNum3;
        break missingId;
      }

      TextView tvDataNum4 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum4);
      if (tvDataNum4 == null) {
        id = R.id.tvDataNum4;
        break missingId;
      }

      TextView tvDataNum5 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum5);
      if (tvDataNum5 == null) {
        id = R.id.tvDataNum5;
        break missingId;
      }

      TextView tvDataNum6 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum6);
      if (tvDataNum6 == null) {
        id = R.id.tvDataNum6;
        break missingId;
      }

      TextView tvDataNum7 = ViewBindings.findChildViewById(rootView, R.id.tvDataNum7);
      if (tvDataNum7 == null) {
        id = R.id.tvDataNum7;
        break missingId;
      }

      TextView tvReminderEmpty = ViewBindings.findChildViewById(rootView, R.id.tvReminderEmpty);
      if (tvReminderEmpty == null) {
        id = R.id.tvReminderEmpty;
        break missingId;
      }

      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, R.id.tvWeek1);
      if (tvWeek1 == null) {
        id = R.id.tvWeek1;
        break missingId;
      }

      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, R.id.tvWeek2);
      if (tvWeek2 == null) {
        id = R.id.tvWeek2;
        break missingId;
      }

      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, R.id.tvWeek3);
      if (tvWeek3 == null) {
        id = R.id.tvWeek3;
        break missingId;
      }

      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, R.id.tvWeek4);
      if (tvWeek4 == null) {
        id = R.id.tvWeek4;
        break missingId;
      }

      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, R.id.tvWeek5);
      if (tvWeek5 == null) {
        id = R.id.tvWeek5;
        break missingId;
      }

      TextView tvWeek6 = ViewBindings.findChildViewById(rootView, R.id.tvWeek6);
      if (tvWeek6 == null) {
        id = R.id.tvWeek6;
        break missingId;
      }

      TextView tvWeek7 = ViewBindings.findChildViewById(rootView, R.id.tvWeek7);
      if (tvWeek7 == null) {
        id = R.id.tvWeek7;
        break missingId;
      }

      TextView tvWorkMore = ViewBindings.findChildViewById(rootView, R.id.tvWorkMore);
      if (tvWorkMore == null) {
        id = R.id.tvWorkMore;
        break missingId;
      }

      // This is the 28th and last lookup; reaching the constructor call below means every required
      // child was found.
      View viewCalendarDivider = ViewBindings.findChildViewById(rootView, R.id.viewCalendarDivider);
      if (viewCalendarDivider == null) {
        id = R.id.viewCalendarDivider;
        break missingId;
      }

      // The root must be a QMUIConstraintLayout; another root type throws ClassCastException even
      // after all children were found.
      return new ItemHomeCalendarBinding((QMUIConstraintLayout) rootView, ivReminderEmpty,
          rlReminderEmptyView, rvReminder, tvCalendarTitle, tvData1, tvData2, tvData3,
          tvData4, tvData5, tvData6, tvData7, tvDataNum1, tvDataNum2, tvDataNum3, tvDataNum4,
          tvDataNum5, tvDataNum6, tvDataNum7, tvReminderEmpty, tvWeek1, tvWeek2, tvWeek3, tvWeek4,
          tvWeek5, tvWeek6, tvWeek7, tvWorkMore, viewCalendarDivider);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view's resource in that form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
