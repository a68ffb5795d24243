/*
 * Gives typed access to a tab row whose LinearLayout root is also exposed as llItem and which
 * holds one ItemViewProjectPage2 child. The inflate overloads inflate detached and call bind,
 * which looks up only broker_houses_view and otherwise reuses the root.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;

public final class ItemBrokerHomeTabRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemViewProjectPage2 brokerHousesView;

  /**
   * The same object as getRoot(), because bind assigns the cast root view here.
   */
  @NonNull
  public final LinearLayout llItem;

  private ItemBrokerHomeTabRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ItemViewProjectPage2 brokerHousesView, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.brokerHousesView = brokerHousesView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerHomeTabRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerHomeTabRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand when requested, so the returned binding wraps the
    // layout root. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_broker_home_tab_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerHomeTabRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.broker_houses_view;
      ItemViewProjectPage2 brokerHousesView = ViewBindings.findChildViewById(rootView, id);
      if (brokerHousesView == null) {
        break missingId;
      }

      // This cast runs only after the child lookup succeeds, so a root of the wrong type fails
      // here with ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      return new ItemBrokerHomeTabRoomBinding((LinearLayout) rootView, brokerHousesView, llItem);
    }
    // Only one lookup can break out of the block, so this message always names broker_houses_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
