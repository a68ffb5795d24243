/*
 * Holds typed references to the fifteen child views of the activity_shop_setting_detail layout and
 * its LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind looks
 * the ids up in the same order the fields are declared. It constructs the instance only when every
 * view is present; otherwise it throws and names the first absent id. The fields are set once and
 * final, so the object holds no mutable state of its own.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.EditTextWithScrollView;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShopSettingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns whatever view carries this id to this type, so a view of an unrelated class under
   * the same id fails with ClassCastException.
   */
  @NonNull
  public final EditTextWithScrollView etText;

  @NonNull
  public final QMUIRelativeLayout flText;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as CheckBox, so callers read its on or off state with isChecked and react to changes
   * through a checked-change listener.
   */
  @NonNull
  public final CheckBox ivShopDetailSwitch;

  /**
   * Like rvVideo, it needs a layout manager and an adapter from the caller before it shows any
   * items.
   */
  @NonNull
  public final NoScrollRecyclerView rvImage;

  @NonNull
  public final NoScrollRecyclerView rvVideo;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final TextView tvShopDetailLabel;

  @NonNull
  public final TextView tvTextLabel;

  @NonNull
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Reached only from bind after all fifteen lookups returned non-null views; it just stores them.
   */
  private ActivityShopSettingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etText, @NonNull QMUIRelativeLayout flText,
      @NonNull ImageView ivBack, @NonNull CheckBox ivShopDetailSwitch,
      @NonNull NoScrollRecyclerView rvImage, @NonNull NoScrollRecyclerView rvVideo,
      @NonNull FrameLayout titleLayout, @NonNull TextView tvImageLabel,
      @NonNull MediumBoldTextView tvSave, @NonNull TextView tvShopDetailLabel,
      @NonNull TextView tvTextLabel, @NonNull TextView tvTextNum, @NonNull TextView tvVideoLabel,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.etText = etText;
    this.flText = flText;
    this.ivBack = ivBack;
    this.ivShopDetailSwitch = ivShopDetailSwitch;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.titleLayout = titleLayout;
    this.tvImageLabel = tvImageLabel;
    this.tvSave = tvSave;
    this.tvShopDetailLabel = tvShopDetailLabel;
    this.tvTextLabel = tvTextLabel;
    this.tvTextNum = tvTextNum;
    this.tvVideoLabel = tvVideoLabel;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and the returned tree stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the inflated view and not the parent; the
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_shop_setting_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSettingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Only the first missing id is reported. If flText and tvTextNum were both absent, the
      // message would name flText.
      id = R.id.etText;
      // Returns null when rootView has no ViewGroup children to search or no descendant carries
      // the id. That null is what sends control to the throw below.
      EditTextWithScrollView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.flText;
      QMUIRelativeLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShopDetailSwitch;
      CheckBox ivShopDetailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShopDetailSwitch == null) {
        break missingId;
      }

      id = R.id.rvImage;
      NoScrollRecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      NoScrollRecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvImageLabel;
      TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShopDetailLabel;
      TextView tvShopDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvTextLabel;
      TextView tvTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLabel == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNum == null) {
        break missingId;
      }

      id = R.id.tvVideoLabel;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Positional arguments must follow the constructor's order; the many adjacent TextView
      // parameters would accept a swapped pair without a compile error.
      return new ActivityShopSettingDetailBinding((LinearLayout) rootView, etText, flText, ivBack,
          ivShopDetailSwitch, rvImage, rvVideo, titleLayout, tvImageLabel, tvSave, tvShopDetailLabel,
          tvTextLabel, tvTextNum, tvVideoLabel, vLine1, vLine2);
    }
    // After a break, id holds the failing id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
