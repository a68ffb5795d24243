/*
 * Gives typed access to the views of one layout so callers need no ID lookups of their own. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up five required
 * children by ID in a fixed order and builds the object only when all are found, otherwise
 * throwing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class FragmentWithdrawalAccountZhifubaoUnboundOkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvBoundSuccess;

  @NonNull
  public final AppCompatTextView tvBoundSuccessDesc;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final View viewSuccess;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentWithdrawalAccountZhifubaoUnboundOkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvBoundSuccess,
      @NonNull AppCompatTextView tvBoundSuccessDesc, @NonNull AppCompatTextView tvConfirm,
      @NonNull View viewSuccess) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.tvBoundSuccess = tvBoundSuccess;
    this.tvBoundSuccessDesc = tvBoundSuccessDesc;
    this.tvConfirm = tvConfirm;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnboundOkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnboundOkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done below
    // with addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal_account_zhifubao_unbound_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalAccountZhifubaoUnboundOkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so on the first miss the break leaves id
    // naming that view and the error reports the earliest missing one in this order.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_bound_success;
      AppCompatTextView tvBoundSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bound_success_desc;
      AppCompatTextView tvBoundSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_success;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentWithdrawalAccountZhifubaoUnboundOkBinding((ConstraintLayout) rootView,
          topTitleView, tvBoundSuccess, tvBoundSuccessDesc, tvConfirm, viewSuccess);
    }
    // Reached only through a break; the resource name of id makes the NullPointerException message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
