/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a single RecyclerView list. The
 * refresh layout field is the root itself, cast before any lookup, and rvList is the only view
 * searched for by id. The inflate overloads inflate the layout unattached, optionally add it to
 * the parent, and then call bind.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRefreshListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  private FragmentRefreshListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so afterwards when asked, which needs a non-null
    // parent. Either way, bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root of any other type fails with
    // ClassCastException before rvList is checked. It also makes refreshLayout and rootView the
    // same object.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    // Any missing child view breaks out to report its resource name.
    int id;
    // rvList is the only lookup here, so when the throw below is reached the message always names
    // rvList.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the already cast refreshLayout.
      return new FragmentRefreshListBinding((SmartRefreshLayout) rootView, refreshLayout, rvList);
    }
    // Resolves the missing id to its resource name so the NullPointerException names the view that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
