/*
 * Binds the item_rent_house_detail_maintainer layout, whose views are inflated straight into a
 * parent the caller supplies. The binding's root is therefore that parent, not a view created from
 * the layout. inflate adds the layout's views to the parent and then calls bind on the parent.
 * bind finds seven children by id and throws on the first one that is absent. This is why there is
 * no inflate overload without a parent.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemRentHouseDetailMaintainerBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the parent passed in, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIFrameLayout bg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final MediumBoldTextView tvRole;

  private ItemRentHouseDetailMaintainerBinding(@NonNull View rootView,
      @NonNull QMUIFrameLayout bg, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivMsg,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull MediumBoldTextView tvRole) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivCall = ivCall;
    this.ivMsg = ivMsg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentHouseDetailMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit test throws a NullPointerException
    // naming parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // the layout's children become children of parent.
    inflater.inflate(R.layout.item_rent_house_detail_maintainer, parent);
    // Binds against the parent because the inflated children now live inside it.
    return bind(parent);
  }

  @NonNull
  public static ItemRentHouseDetailMaintainerBinding bind(@NonNull View rootView) {
    int id;
    // For example, if ivCall is absent, the break leaves id at R.id.ivCall, and the thrown message
    // ends with that id's resource name.
    missingId: {
      id = R.id.bg;
      QMUIFrameLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      MediumBoldTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View; any view containing these
      // children can be bound.
      return new ItemRentHouseDetailMaintainerBinding(rootView, bg, ivAvatar, ivCall, ivMsg,
          tvContent, tvName, tvRole);
    }
    // Reached only by a break; converts the id held at that moment into its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
