/*
 * Binds twelve views of a project-page layout that is inflated straight into a caller-supplied
 * container, and that container becomes the binding's root. Unlike the other bindings, there is no
 * parentless inflate: the layout's content is attached to the parent and bind then searches the
 * parent. bind resolves each id in order and returns a holder, or it throws naming the first
 * missing id. The root is kept as a plain View, so no root type is enforced.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemProjectPageBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; when created through inflate, this is the caller's
   * parent container, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final QMUITextView tvAreaFull;

  @NonNull
  public final QMUITextView tvCommission;

  @NonNull
  public final QMUITextView tvCommissionTag;

  @NonNull
  public final QMUITextView tvInfo;

  @NonNull
  public final TextView tvNoneCooperation;

  @NonNull
  public final MediumBoldTextView tvProjectName;

  @NonNull
  public final QMUIMediumTextView tvTagSellStatus;

  @NonNull
  public final QMUITextView tvTagSpecialOffer;

  @NonNull
  public final QMUITextView tvTagVR;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  private ItemProjectPageBinding(@NonNull View rootView, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llTagContainer, @NonNull QMUITextView tvAreaFull,
      @NonNull QMUITextView tvCommission, @NonNull QMUITextView tvCommissionTag,
      @NonNull QMUITextView tvInfo, @NonNull TextView tvNoneCooperation,
      @NonNull MediumBoldTextView tvProjectName, @NonNull QMUIMediumTextView tvTagSellStatus,
      @NonNull QMUITextView tvTagSpecialOffer, @NonNull QMUITextView tvTagVR,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llTagContainer = llTagContainer;
    this.tvAreaFull = tvAreaFull;
    this.tvCommission = tvCommission;
    this.tvCommissionTag = tvCommissionTag;
    this.tvInfo = tvInfo;
    this.tvNoneCooperation = tvNoneCooperation;
    this.tvProjectName = tvProjectName;
    this.tvTagSellStatus = tvTagSellStatus;
    this.tvTagSpecialOffer = tvTagSpecialOffer;
    this.tvTagVR = tvTagVR;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent and returns parent, so the return value is not needed and parent is bound next.
    inflater.inflate(R.layout.item_project_page, parent);
    // Binding the parent makes getRoot return the caller's own container, so the binding does not
    // own that view.
    return bind(parent);
  }

  @NonNull
  public static ItemProjectPageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are checked in field order; if only tvTagVR is absent, ten lookups succeed, the eleventh
    // breaks with id equal to R.id.tvTagVR, and tvUpdateTime is not searched.
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llTagContainer;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.tvAreaFull;
      QMUITextView tvAreaFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFull == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      QMUITextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionTag;
      QMUITextView tvCommissionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTag == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      QMUITextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNoneCooperation;
      TextView tvNoneCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoneCooperation == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      // The custom medium-bold type is enforced by the cast on assignment; a plain TextView with
      // this id throws ClassCastException.
      MediumBoldTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvTagSellStatus;
      QMUIMediumTextView tvTagSellStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSellStatus == null) {
        break missingId;
      }

      id = R.id.tvTagSpecialOffer;
      QMUITextView tvTagSpecialOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSpecialOffer == null) {
        break missingId;
      }

      id = R.id.tvTagVR;
      QMUITextView tvTagVR = ViewBindings.findChildViewById(rootView, id);
      if (tvTagVR == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // No cast on the root: any View passes, which is what allows an arbitrary parent container
      // to serve as root.
      return new ItemProjectPageBinding(rootView, ivSelect, llTagContainer, tvAreaFull,
          tvCommission, tvCommissionTag, tvInfo, tvNoneCooperation, tvProjectName, tvTagSellStatus,
          tvTagSpecialOffer, tvTagVR, tvUpdateTime);
    }
    // Turns the last stored id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
