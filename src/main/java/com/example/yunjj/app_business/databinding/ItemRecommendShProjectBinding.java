/*
 * Binds the item_recommend_sh_project layout, whose root is a FrameLayout, to four typed children:
 * a LinearLayout, a SecondHandRoomItemView from the app's itemview package, a SwipeLayout and a
 * MediumBoldTextView. inflate builds the tree and passes it to bind. bind resolves these children
 * by id in order and throws with the resource name of the first one not found.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRecommendShProjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed as SecondHandRoomItemView; bind assigns the view with id shProject to this type, so the
   * layout must use that class there.
   */
  @NonNull
  public final SecondHandRoomItemView shProject;

  /**
   * SwipeLayout from the daimajia library, found under the id sl_item_pl.
   */
  @NonNull
  public final SwipeLayout slItemPl;

  @NonNull
  public final MediumBoldTextView tvDelete;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemRecommendShProjectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRight, @NonNull SecondHandRoomItemView shProject,
      @NonNull SwipeLayout slItemPl, @NonNull MediumBoldTextView tvDelete) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.shProject = shProject;
    this.slItemPl = slItemPl;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendShProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendShProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. Attaching is left to the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_recommend_sh_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendShProjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // The order of lookups decides which id an error reports. For example, with ll_right and
      // tvDelete both absent, the message names ll_right.
      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.shProject;
      SecondHandRoomItemView shProject = ViewBindings.findChildViewById(rootView, id);
      if (shProject == null) {
        break missingId;
      }

      id = R.id.sl_item_pl;
      SwipeLayout slItemPl = ViewBindings.findChildViewById(rootView, id);
      if (slItemPl == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      MediumBoldTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new ItemRecommendShProjectBinding((FrameLayout) rootView, llRight, shProject, slItemPl,
          tvDelete);
    }
    // Only a break reaches here, and id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
