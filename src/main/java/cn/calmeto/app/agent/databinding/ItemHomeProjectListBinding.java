/*
 * Wraps the item_home_project_list layout, giving typed references to a RecyclerView and two
 * TextViews under a QMUIConstraintLayout root. Both inflate overloads end in bind, which finds the
 * three children by id or throws, naming the first one that is missing.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class ItemHomeProjectListBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHighCommission;

  @NonNull
  public final TextView tvHighCommissionMore;

  @NonNull
  public final TextView tvHighCommissionTitle;

  /**
   * Only bind calls this, after all three lookups succeeded, so no field is null.
   */
  private ItemHomeProjectListBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RecyclerView rvHighCommission, @NonNull TextView tvHighCommissionMore,
      @NonNull TextView tvHighCommissionTitle) {
    this.rootView = rootView;
    this.rvHighCommission = rvHighCommission;
    this.tvHighCommissionMore = tvHighCommissionMore;
    this.tvHighCommissionTitle = tvHighCommissionTitle;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but attaches only through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block; the return inside it is the only normal exit.
    missingId: {
      id = R.id.rvHighCommission;
      RecyclerView rvHighCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvHighCommission == null) {
        break missingId;
      }

      id = R.id.tvHighCommissionMore;
      TextView tvHighCommissionMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCommissionMore == null) {
        break missingId;
      }

      id = R.id.tvHighCommissionTitle;
      TextView tvHighCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCommissionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given a QMUIConstraintLayout.
      return new ItemHomeProjectListBinding((QMUIConstraintLayout) rootView, rvHighCommission,
          tvHighCommissionMore, tvHighCommissionTitle);
    }
    // With rvHighCommission present and tvHighCommissionMore missing, id is
    // R.id.tvHighCommissionMore here, so the message names it and tvHighCommissionTitle is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
