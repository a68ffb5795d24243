/*
 * Holds typed references into the item_find_room_by_consult layout, including a ConstraintLayout
 * Group and a TagFlowLayout alongside its text views. inflate builds the tree and delegates to
 * bind. bind checks seven ids in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemFindRoomByConsultBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to the views it references in
   * the layout, so changing it here can show or hide several views at once; which ones is set by
   * the layout, not by this class.
   */
  @NonNull
  public final Group budgetGroup;

  /**
   * The field holds a TagFlowLayout, not a TextView, whatever its tv prefix suggests.
   */
  @NonNull
  public final TagFlowLayout tvBudget;

  @NonNull
  public final TextView tvBudgetLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final QMUIMediumTextView tvRob;

  @NonNull
  public final TextView tvTime;

  private ItemFindRoomByConsultBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull Group budgetGroup, @NonNull TagFlowLayout tvBudget,
      @NonNull TextView tvBudgetLabel, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvName, @NonNull QMUIMediumTextView tvRob,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.budgetGroup = budgetGroup;
    this.tvBudget = tvBudget;
    this.tvBudgetLabel = tvBudgetLabel;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRob = tvRob;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRoomByConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRoomByConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_room_by_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRoomByConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.budgetGroup;
      // A Group is found the same way as a normal view; the id must belong to a Group element in
      // the layout, or the assignment fails with ClassCastException.
      Group budgetGroup = ViewBindings.findChildViewById(rootView, id);
      if (budgetGroup == null) {
        break missingId;
      }

      id = R.id.tvBudget;
      TagFlowLayout tvBudget = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      // Reaching this line means all seven lookups returned non-null; the root cast requires the
      // layout's top element to be a QMUIConstraintLayout.
      return new ItemFindRoomByConsultBinding((QMUIConstraintLayout) rootView, budgetGroup, tvBudget,
          tvBudgetLabel, tvContent, tvName, tvRob, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
