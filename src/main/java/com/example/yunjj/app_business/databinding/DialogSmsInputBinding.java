/*
 * Binds the dialog_sms_input layout, rooted in a RelativeLayout, to six views: a LinearLayout
 * container, a CodeEditText etSms, an image view ivClose, and three text views tvPhone, tvSecond
 * and tvSend. Both inflate overloads produce the tree and call bind, which is also usable on a
 * tree inflated elsewhere. bind finds each child by id in a set order and only then runs the
 * private constructor, so either all six fields are set or a NullPointerException names the first
 * absent id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.CodeEditText;

public final class DialogSmsInputBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout; a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CodeEditText etSms;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSend;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private DialogSmsInputBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull CodeEditText etSms, @NonNull AppCompatImageView ivClose, @NonNull TextView tvPhone,
      @NonNull TextView tvSecond, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.container = container;
    this.etSms = etSms;
    this.ivClose = ivClose;
    this.tvPhone = tvPhone;
    this.tvSecond = tvSecond;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view, not parent, depends on attachToRoot being false; parent still
    // yields the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Order runs container, et_sms, iv_close, tv_phone, tv_second, tv_send; with iv_close and
    // tv_send both missing, the message names iv_close.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_sms;
      CodeEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogSmsInputBinding((RelativeLayout) rootView, container, etSms, ivClose,
          tvPhone, tvSecond, tvSend);
    }
    // getResourceName converts the failing id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
