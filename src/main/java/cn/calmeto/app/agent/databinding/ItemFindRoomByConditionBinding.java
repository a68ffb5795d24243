/*
 * Gives typed access to the views of the item_find_room_by_condition layout: a
 * QMUIConstraintLayout root plus eight views, of which six are plain TextViews, one is a
 * QMUIMediumTextView and one a MediumBoldTextView. The two inflate overloads create the tree and
 * pass it to bind, which is also the way to wrap a tree inflated elsewhere. bind resolves each id
 * once, in order. It either returns a binding holding all eight views or throws naming the first
 * id that was absent.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemFindRoomByConditionBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvBudget and tvBudgetLabel are separate views, so the text and visibility of each must be set
   * on its own.
   */
  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final QMUIMediumTextView tvRob;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvType;

  /**
   * Only stores the references; no view is configured here, so all text and listeners are left to
   * the caller.
   */
  private ItemFindRoomByConditionBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvBudget, @NonNull TextView tvBudgetLabel,
      @NonNull TextView tvContent, @NonNull TextView tvPhone, @NonNull QMUIMediumTextView tvRob,
      @NonNull TextView tvTime, @NonNull MediumBoldTextView tvType) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvBudget = tvBudget;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvRob = tvRob;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRoomByConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRoomByConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the root's layout_width and similar
    // attributes are read relative to parent; attachToParent only controls the addView below.
    View root = inflater.inflate(R.layout.item_find_room_by_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRoomByConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tvBudgetLabel;
      TextView tvBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgetLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvRob must be a QMUIMediumTextView in the layout; findChildViewById's generic result is
      // cast on assignment, so a different class throws ClassCastException here instead of
      // reaching the null check.
      id = R.id.tvRob;
      QMUIMediumTextView tvRob = ViewBindings.findChildViewById(rootView, id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumBoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFindRoomByConditionBinding((QMUIConstraintLayout) rootView, tvAddress, tvBudget,
          tvBudgetLabel, tvContent, tvPhone, tvRob, tvTime, tvType);
    }
    // The message is built from the id held when the block was left; for a layout lacking tvTime,
    // the text ends in tvTime's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
