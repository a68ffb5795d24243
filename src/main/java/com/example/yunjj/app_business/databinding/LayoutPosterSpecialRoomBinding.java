/*
 * Binds the views of layout_poster_special_room so callers get typed, non-null references instead
 * of calling findViewById themselves. Both inflate overloads create the root view and pass it to
 * bind. bind resolves every required child by id, one after another, and then calls the private
 * constructor. If a child is missing, it throws NullPointerException naming the first absent id,
 * so a binding that is returned always has every field set. The instance holds only final
 * references and has no other state.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutPosterSpecialRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * containerPosterSpecial.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and guideline only position other views inside the ConstraintLayout. They are still
   * required, so bind fails if either is missing from the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgRoom;

  /**
   * The root itself: bind assigns the cast root here instead of searching for it, so this and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout containerPosterSpecial;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as an image button, so it can take clicks and focus like any button.
   */
  @NonNull
  public final AppCompatImageButton ivCover;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llDownPrice;

  /**
   * Typed ConstraintLayout despite its ll prefix, unlike llDownPrice, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llUnitPrice;

  /**
   * Space views draw nothing, yet bind treats them like any other required child.
   */
  @NonNull
  public final Space sProjectAddress;

  @NonNull
  public final Space sRoomInfoBg;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final TextView tvAreaHint;

  @NonNull
  public final AppCompatTextView tvAsk;

  @NonNull
  public final AppCompatTextView tvAspect;

  @NonNull
  public final TextView tvAspectHint;

  @NonNull
  public final AppCompatTextView tvDecorationState;

  @NonNull
  public final TextView tvDecorationStateHint;

  @NonNull
  public final TextView tvDevelopers;

  @NonNull
  public final TextView tvDownPrice;

  @NonNull
  public final AppCompatTextView tvExpiredTime;

  @NonNull
  public final AppCompatTextView tvGoodPrice;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  /**
   * Must be a MediumBoldTextView at tv_price_unit_hint. A plain TextView with that id would fail
   * with ClassCastException inside bind.
   */
  @NonNull
  public final MediumBoldTextView tvPriceUnitHint;

  @NonNull
  public final AppCompatTextView tvProjectAddress;

  /**
   * Typed as an image view despite its tv prefix, so only image calls compile on it.
   */
  @NonNull
  public final AppCompatImageView tvProjectAddressHint;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvRoomStruct;

  @NonNull
  public final TextView tvRoomStructHint;

  @NonNull
  public final View vCutPriceBg;

  @NonNull
  public final View vExpiredTimeDividing;

  @NonNull
  public final View vPriceBg;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. That is what keeps
   * each public field non-null for the life of the binding.
   */
  private LayoutPosterSpecialRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bgRoom,
      @NonNull ConstraintLayout containerPosterSpecial, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ivCover, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivQrCode, @NonNull LinearLayout llDownPrice,
      @NonNull ConstraintLayout llUnitPrice, @NonNull Space sProjectAddress,
      @NonNull Space sRoomInfoBg, @NonNull AppCompatTextView tvArea, @NonNull TextView tvAreaHint,
      @NonNull AppCompatTextView tvAsk, @NonNull AppCompatTextView tvAspect,
      @NonNull TextView tvAspectHint, @NonNull AppCompatTextView tvDecorationState,
      @NonNull TextView tvDecorationStateHint, @NonNull TextView tvDevelopers,
      @NonNull TextView tvDownPrice, @NonNull AppCompatTextView tvExpiredTime,
      @NonNull AppCompatTextView tvGoodPrice, @NonNull TextView tvLicence, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull TextView tvPriceDesc,
      @NonNull AppCompatTextView tvPriceUnit, @NonNull MediumBoldTextView tvPriceUnitHint,
      @NonNull AppCompatTextView tvProjectAddress, @NonNull AppCompatImageView tvProjectAddressHint,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvRoomStruct,
      @NonNull TextView tvRoomStructHint, @NonNull View vCutPriceBg,
      @NonNull View vExpiredTimeDividing, @NonNull View vPriceBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgRoom = bgRoom;
    this.containerPosterSpecial = containerPosterSpecial;
    this.guideline = guideline;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.llDownPrice = llDownPrice;
    this.llUnitPrice = llUnitPrice;
    this.sProjectAddress = sProjectAddress;
    this.sRoomInfoBg = sRoomInfoBg;
    this.tvArea = tvArea;
    this.tvAreaHint = tvAreaHint;
    this.tvAsk = tvAsk;
    this.tvAspect = tvAspect;
    this.tvAspectHint = tvAspectHint;
    this.tvDecorationState = tvDecorationState;
    this.tvDecorationStateHint = tvDecorationStateHint;
    this.tvDevelopers = tvDevelopers;
    this.tvDownPrice = tvDownPrice;
    this.tvExpiredTime = tvExpiredTime;
    this.tvGoodPrice = tvGoodPrice;
    this.tvLicence = tvLicence;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitHint = tvPriceUnitHint;
    this.tvProjectAddress = tvProjectAddress;
    this.tvProjectAddressHint = tvProjectAddressHint;
    this.tvProjectName = tvProjectName;
    this.tvRoomStruct = tvRoomStruct;
    this.tvRoomStructHint = tvRoomStructHint;
    this.vCutPriceBg = vCutPriceBg;
    this.vExpiredTimeDividing = vExpiredTimeDividing;
    this.vPriceBg = vPriceBg;
  }

  /**
   * Returns the ConstraintLayout root. After the one-argument inflate it is not attached anywhere,
   * and the caller must add it to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. The root's own layout_ attributes are therefore not turned into LayoutParams
   * until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutPosterSpecialRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView, before any
   * lookup takes place.
   */
  @NonNull
  public static LayoutPosterSpecialRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The returned view is then the layout's own root,
    // not the parent, and a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_poster_special_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from layout_poster_special_room, for example one included in
   * a larger layout. id always holds the lookup in progress, so a break out of the labelled block
   * leaves it on the first missing view.
   */
  @NonNull
  public static LayoutPosterSpecialRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no match exists or when rootView is not a ViewGroup.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_room;
      View bgRoom = ViewBindings.findChildViewById(rootView, id);
      if (bgRoom == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is cast directly. This cast runs after
      // the barrier and bg_room checks, so a missing one of those is reported before a wrong root
      // type raises ClassCastException.
      ConstraintLayout containerPosterSpecial = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageButton ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_down_price;
      LinearLayout llDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDownPrice == null) {
        break missingId;
      }

      id = R.id.ll_unit_price;
      ConstraintLayout llUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (llUnitPrice == null) {
        break missingId;
      }

      id = R.id.s_project_address;
      Space sProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (sProjectAddress == null) {
        break missingId;
      }

      id = R.id.s_room_info_bg;
      Space sRoomInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (sRoomInfoBg == null) {
        break missingId;
      }

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_hint;
      TextView tvAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      AppCompatTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_aspect;
      AppCompatTextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tv_aspect_hint;
      TextView tvAspectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAspectHint == null) {
        break missingId;
      }

      id = R.id.tv_decoration_state;
      AppCompatTextView tvDecorationState = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationState == null) {
        break missingId;
      }

      id = R.id.tv_decoration_state_hint;
      TextView tvDecorationStateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorationStateHint == null) {
        break missingId;
      }

      id = R.id.tv_developers;
      TextView tvDevelopers = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopers == null) {
        break missingId;
      }

      id = R.id.tv_down_price;
      TextView tvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPrice == null) {
        break missingId;
      }

      id = R.id.tv_expired_time;
      AppCompatTextView tvExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      AppCompatTextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_licence;
      TextView tvLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvLicence == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_hint;
      // The lookup's generic return is cast at this assignment. A view of another class under this
      // id fails here with ClassCastException rather than with the missing-view message.
      MediumBoldTextView tvPriceUnitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnitHint == null) {
        break missingId;
      }

      id = R.id.tv_project_address;
      AppCompatTextView tvProjectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddress == null) {
        break missingId;
      }

      id = R.id.tv_project_address_hint;
      // Assigned to an image-view variable; the type is checked here just as for the text views.
      AppCompatImageView tvProjectAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_room_struct;
      AppCompatTextView tvRoomStruct = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStruct == null) {
        break missingId;
      }

      id = R.id.tv_room_struct_hint;
      TextView tvRoomStructHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStructHint == null) {
        break missingId;
      }

      id = R.id.v_cut_price_bg;
      View vCutPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vCutPriceBg == null) {
        break missingId;
      }

      id = R.id.v_expired_time_dividing;
      View vExpiredTimeDividing = ViewBindings.findChildViewById(rootView, id);
      if (vExpiredTimeDividing == null) {
        break missingId;
      }

      id = R.id.v_price_bg;
      View vPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPriceBg == null) {
        break missingId;
      }

      // Reached only when all 35 lookups found their view. The root goes in twice, as rootView and
      // as containerPosterSpecial.
      return new LayoutPosterSpecialRoomBinding((ConstraintLayout) rootView, barrier, bgRoom,
          containerPosterSpecial, guideline, ivCover, ivHead, ivQrCode, llDownPrice, llUnitPrice,
          sProjectAddress, sRoomInfoBg, tvArea, tvAreaHint, tvAsk, tvAspect, tvAspectHint,
          tvDecorationState, tvDecorationStateHint, tvDevelopers, tvDownPrice, tvExpiredTime,
          tvGoodPrice, tvLicence, tvName, tvPhoneNumber, tvPriceDesc, tvPriceUnit,
          tvPriceUnitHint, tvProjectAddress, tvProjectAddressHint, tvProjectName, tvRoomStruct,
          tvRoomStructHint, vCutPriceBg, vExpiredTimeDividing, vPriceBg);
    }
    // Reached only through a break. For example, if tv_area is absent, the ten lookups from
    // barrier through s_room_info_bg succeeded, id holds R.id.tv_area, and the message ends with
    // its package:id/tv_area style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException even though nothing was dereferenced.
    // Callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
