/*
 * Holds typed references to the views of the broker login layout, built in one of two ways:
 * inflate creates the layout and passes it to bind, while bind alone works on a view that already
 * exists. bind looks up each required child by id, and the first one it cannot find ends the
 * lookup with a NullPointerException naming that id. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

/**
 * Binds activity_broker_login: the phone with its area code, then the SMS code (with its send
 * button) or the password, the login button and the switch between the two ways.
 */
public final class ActivityBrokerLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSwitchLoginType;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityBrokerLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAreaCode, @NonNull EditText etPhone, @NonNull LinearLayout llCode, @NonNull EditText etCode, @NonNull TextView tvSendCode, @NonNull EditText etPassword, @NonNull TextView tvLogin, @NonNull TextView tvSwitchLoginType) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAreaCode = tvAreaCode;
    this.etPhone = etPhone;
    this.llCode = llCode;
    this.etCode = etCode;
    this.tvSendCode = tvSendCode;
    this.etPassword = etPassword;
    this.tvLogin = tvLogin;
    this.tvSwitchLoginType = tvSwitchLoginType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container until someone adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_broker_login, parent, false);
    // parent must not be null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerLoginBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it is exactly the one that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null, which skips the constructor
    // call at its end.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_switch_login_type;
      TextView tvSwitchLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginType == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBrokerLoginBinding((LinearLayout) rootView, tvTitle, tvAreaCode, etPhone, llCode, etCode, tvSendCode, etPassword, tvLogin, tvSwitchLoginType);
    }
    // For example, a layout without et_code breaks out with id set to R.id.et_code, and the
    // message ends in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
