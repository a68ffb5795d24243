/*
 * Binds the item_home_entrust layout under a QMUIConstraintLayout root, exposing a
 * NoScrollRecyclerView, an empty-state QMUIRelativeLayout, four TextViews, a refresh ImageView and
 * two plain Views. Creation always ends in bind, which checks nine children in order and calls the
 * private constructor only when all exist. Because the fields are final and set once, holders can
 * use them without null checks. Showing or hiding the list versus the empty-state group is not
 * done here.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemHomeEntrustBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  /**
   * ivRefreshEntrust and viewRefreshEntrust are separate required children; bind fails if either
   * is missing, even when the other is present.
   */
  @NonNull
  public final ImageView ivRefreshEntrust;

  /**
   * This empty-state group and rvEntrust are both bound unconditionally, so the layout must
   * contain both regardless of which one is shown.
   */
  @NonNull
  public final QMUIRelativeLayout rlEntrustEmptyView;

  @NonNull
  public final NoScrollRecyclerView rvEntrust;

  @NonNull
  public final TextView tvEntrustEmpty;

  @NonNull
  public final TextView tvEntrustMore;

  @NonNull
  public final TextView tvEntrustTips;

  @NonNull
  public final TextView tvEntrustTitle;

  @NonNull
  public final View viewEntrustDivider;

  @NonNull
  public final View viewRefreshEntrust;

  /**
   * Only bind calls this constructor. Several consecutive parameters are TextViews or plain Views,
   * so a reordered argument would still compile but attach a field to the wrong view.
   */
  private ItemHomeEntrustBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull ImageView ivRefreshEntrust, @NonNull QMUIRelativeLayout rlEntrustEmptyView,
      @NonNull NoScrollRecyclerView rvEntrust, @NonNull TextView tvEntrustEmpty,
      @NonNull TextView tvEntrustMore, @NonNull TextView tvEntrustTips,
      @NonNull TextView tvEntrustTitle, @NonNull View viewEntrustDivider,
      @NonNull View viewRefreshEntrust) {
    this.rootView = rootView;
    this.ivRefreshEntrust = ivRefreshEntrust;
    this.rlEntrustEmptyView = rlEntrustEmptyView;
    this.rvEntrust = rvEntrust;
    this.tvEntrustEmpty = tvEntrustEmpty;
    this.tvEntrustMore = tvEntrustMore;
    this.tvEntrustTips = tvEntrustTips;
    this.tvEntrustTitle = tvEntrustTitle;
    this.viewEntrustDivider = viewEntrustDivider;
    this.viewRefreshEntrust = viewRefreshEntrust;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters apply while
    // attaching stays under this method's control. Attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEntrustBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks follow constructor order; for example, with both tvEntrustTips and
      // viewRefreshEntrust missing, the exception names tvEntrustTips.
      ImageView ivRefreshEntrust = ViewBindings.findChildViewById(rootView, R.id.ivRefreshEntrust);
      if (ivRefreshEntrust == null) {
        id = R.id.ivRefreshEntrust;
        break missingId;
      }

      QMUIRelativeLayout rlEntrustEmptyView = ViewBindings.findChildViewById(rootView, R.id.rlEntrustEmptyView);
      if (rlEntrustEmptyView == null) {
        id = R.id.rlEntrustEmptyView;
        break missingId;
      }

      NoScrollRecyclerView rvEntrust = ViewBindings.findChildViewById(rootView, R.id.rvEntrust);
      if (rvEntrust == null) {
        id = R.id.rvEntrust;
        break missingId;
      }

      TextView tvEntrustEmpty = ViewBindings.findChildViewById(rootView, R.id.tvEntrustEmpty);
      if (tvEntrustEmpty == null) {
        id = R.id.tvEntrustEmpty;
        break missingId;
      }

      TextView tvEntrustMore = ViewBindings.findChildViewById(rootView, R.id.tvEntrustMore);
      if (tvEntrustMore == null) {
        id = R.id.tvEntrustMore;
        break missingId;
      }

      TextView tvEntrustTips = ViewBindings.findChildViewById(rootView, R.id.tvEntrustTips);
      if (tvEntrustTips == null) {
        id = R.id.tvEntrustTips;
        break missingId;
      }

      TextView tvEntrustTitle = ViewBindings.findChildViewById(rootView, R.id.tvEntrustTitle);
      if (tvEntrustTitle == null) {
        id = R.id.tvEntrustTitle;
        break missingId;
      }

      View viewEntrustDivider = ViewBindings.findChildViewById(rootView, R.id.viewEntrustDivider);
      if (viewEntrustDivider == null) {
        id = R.id.viewEntrustDivider;
        break missingId;
      }

      // This is the ninth and last check, so the constructor call below runs only once all nine
      // children have been found.
      View viewRefreshEntrust = ViewBindings.findChildViewById(rootView, R.id.viewRefreshEntrust);
      if (viewRefreshEntrust == null) {
        id = R.id.viewRefreshEntrust;
        break missingId;
      }

      // The root must be a QMUIConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeEntrustBinding((QMUIConstraintLayout) rootView, ivRefreshEntrust,
          rlEntrustEmptyView, rvEntrust, tvEntrustEmpty, tvEntrustMore, tvEntrustTips,
          tvEntrustTitle, viewEntrustDivider, viewRefreshEntrust);
    }
    // The missing id is turned into its resource name for the message; the exception is thrown
    // instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
