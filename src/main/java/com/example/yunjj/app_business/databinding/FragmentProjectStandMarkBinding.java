/*
 * Wraps a layout whose root is itself a SmartRefreshLayout containing an IndexableLayout. Only the
 * indexable layout is looked up by id. The refresh layout field is the root cast to its type, so
 * rootView and refreshLayout refer to the same object. Inflation goes through bind, which throws
 * if the indexable layout is missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.indexablerv.IndexableLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProjectStandMarkBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentProjectStandMarkBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectStandMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectStandMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand when asked, so bind always receives
    // the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_project_stand_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectStandMarkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The only lookup that can fail is indexable_layout, so any exception thrown here names that
    // id.
    missingId: {
      id = R.id.indexable_layout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // The refresh layout is the root, not a child, so it is taken by casting rather than
      // searched for among the children. The cast throws if the root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentProjectStandMarkBinding((SmartRefreshLayout) rootView, indexableLayout,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
