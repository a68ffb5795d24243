/*
 * Wraps the activity_certification layout under a LinearLayout root, exposing two image views,
 * four text views and two editable text fields. Both inflate overloads inflate the layout and
 * delegate to bind. bind resolves the eight ids in order and builds the instance through the
 * private constructor. The first id that cannot be found aborts with an exception carrying that
 * id's resource name.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It becomes a LinearLayout through the cast in bind's final constructor
   * call, after all eight lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvCertificate;

  /**
   * Declared as EditText, not TextView, so bind casts the tv_idCard lookup to EditText. A plain
   * TextView under that id would throw ClassCastException.
   */
  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final TextView tvIdLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvUploadTip;

  /**
   * Also an EditText, bound from tv_userName, with the same cast behaviour as tvIdCard.
   */
  @NonNull
  public final EditText tvUserName;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull TextView tvCertificate, @NonNull EditText tvIdCard,
      @NonNull TextView tvIdLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvUploadTip,
      @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.tvCertificate = tvCertificate;
    this.tvIdCard = tvIdCard;
    this.tvIdLabel = tvIdLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvUploadTip = tvUploadTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so placing the root in a hierarchy is left to
   * the caller.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    // Callers passing true must supply a non-null parent, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so a break leaves id at the failing view. If
    // iv_front is missing, the message names iv_front and the remaining six ids are never
    // searched.
    missingId: {
      id = R.id.iv_back;
      // The lookup covers rootView's descendants, and its generic result is cast to ImageView at
      // this assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_certificate;
      TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_idCard;
      EditText tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_label;
      TextView tvIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityCertificationBinding((LinearLayout) rootView, ivBack, ivFront,
          tvCertificate, tvIdCard, tvIdLabel, tvNameLabel, tvUploadTip, tvUserName);
    }
    // Runs only after a break, turning the numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
