/*
 * Wraps the item_home_grid_menu_v2 layout, giving typed references to four child views under a
 * ConstraintLayout root. Inflation goes through bind, which fetches each child by id in a fixed
 * order. It either returns a complete binding or throws an exception that names the first id it
 * could not find.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemHomeGridMenuV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final QMUIFrameLayout tvMenuBadge;

  @NonNull
  public final QMUITextView tvMenuBadgeCount;

  @NonNull
  public final MediumBoldTextView tvMenuName;

  /**
   * Called only from bind once all four views were found, so none of the fields is null.
   */
  private ItemHomeGridMenuV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMenuIcon, @NonNull QMUIFrameLayout tvMenuBadge,
      @NonNull QMUITextView tvMenuBadgeCount, @NonNull MediumBoldTextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuBadge = tvMenuBadge;
    this.tvMenuBadgeCount = tvMenuBadgeCount;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGridMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; adding the view is a separate step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_grid_menu_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridMenuV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only passing all four
    // checks reaches the return.
    missingId: {
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuBadge;
      QMUIFrameLayout tvMenuBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuBadge == null) {
        break missingId;
      }

      id = R.id.tvMenuBadgeCount;
      QMUITextView tvMenuBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuBadgeCount == null) {
        break missingId;
      }

      id = R.id.tvMenuName;
      MediumBoldTextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout; the cast
      // comes last, after the four lookups.
      return new ItemHomeGridMenuV2Binding((ConstraintLayout) rootView, ivMenuIcon, tvMenuBadge,
          tvMenuBadgeCount, tvMenuName);
    }
    // If tvMenuBadge is missing, id is R.id.tvMenuBadge here, so the message names it, and
    // tvMenuBadgeCount and tvMenuName are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
