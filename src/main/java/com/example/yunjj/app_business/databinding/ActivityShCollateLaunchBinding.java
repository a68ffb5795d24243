/*
 * Binds the activity_sh_collate_launch layout to seventeen typed child views plus its LinearLayout
 * root. inflate builds the view tree from that layout, optionally adds it to a parent, and hands
 * it to bind. bind resolves each id in field order and builds the binding through the private
 * constructor only when none is missing. Among text views the layout holds three RecyclerViews and
 * a TopTitleView, and callers reach each one through the final public fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;

public final class ActivityShCollateLaunchBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the child fields, it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLaunch;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final RecyclerView rvCommunityPictures;

  @NonNull
  public final RecyclerView rvHousePictures;

  @NonNull
  public final RecyclerView rvVideoSh;

  /**
   * Typed as plain View, so any view class under this id binds; every other field needs the
   * layout's view to be of its declared class, or bind throws ClassCastException.
   */
  @NonNull
  public final View sTitleTop;

  /**
   * TopTitleView is a project widget that is bound like the platform views, so the layout must use
   * that class for the title id.
   */
  @NonNull
  public final TopTitleView title;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final AppCompatTextView tvOpBatchHousePictures;

  @NonNull
  public final AppCompatTextView tvTipsCommunityPictures;

  @NonNull
  public final AppCompatTextView tvTipsHousePictures;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleCommunityPictures;

  @NonNull
  public final AppCompatTextView tvTitleHousePictures;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final AppCompatTextView tvTitleVideoDesc;

  @NonNull
  public final AppCompatTextView tvUploadVideoSh;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already been
   * checked to be non-null.
   */
  private ActivityShCollateLaunchBinding(@NonNull LinearLayout rootView, @NonNull Button btnLaunch,
      @NonNull FrameLayout flSubmit, @NonNull RecyclerView rvCommunityPictures,
      @NonNull RecyclerView rvHousePictures, @NonNull RecyclerView rvVideoSh,
      @NonNull View sTitleTop, @NonNull TopTitleView title, @NonNull TextView tvErrorTips,
      @NonNull AppCompatTextView tvOpBatchHousePictures,
      @NonNull AppCompatTextView tvTipsCommunityPictures,
      @NonNull AppCompatTextView tvTipsHousePictures, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvTitleCommunityPictures,
      @NonNull AppCompatTextView tvTitleHousePictures, @NonNull AppCompatTextView tvTitleVideo,
      @NonNull AppCompatTextView tvTitleVideoDesc, @NonNull AppCompatTextView tvUploadVideoSh) {
    this.rootView = rootView;
    this.btnLaunch = btnLaunch;
    this.flSubmit = flSubmit;
    this.rvCommunityPictures = rvCommunityPictures;
    this.rvHousePictures = rvHousePictures;
    this.rvVideoSh = rvVideoSh;
    this.sTitleTop = sTitleTop;
    this.title = title;
    this.tvErrorTips = tvErrorTips;
    this.tvOpBatchHousePictures = tvOpBatchHousePictures;
    this.tvTipsCommunityPictures = tvTipsCommunityPictures;
    this.tvTipsHousePictures = tvTipsHousePictures;
    this.tvTitle = tvTitle;
    this.tvTitleCommunityPictures = tvTitleCommunityPictures;
    this.tvTitleHousePictures = tvTitleHousePictures;
    this.tvTitleVideo = tvTitleVideo;
    this.tvTitleVideoDesc = tvTitleVideoDesc;
    this.tvUploadVideoSh = tvUploadVideoSh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShCollateLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCollateLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that inflate returns the layout root itself, which
    // bind needs; the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_sh_collate_launch, parent, false);
    // Attaches by hand; parent must be non-null when the flag is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after attaching, so a missing id throws after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateLaunchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Seventeen lookups in field order: if rvHousePictures and tvTitle are both missing, id holds
    // R.id.rvHousePictures when control leaves the block.
    missingId: {
      id = R.id.btnLaunch;
      Button btnLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunch == null) {
        break missingId;
      }

      id = R.id.flSubmit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.rvCommunityPictures;
      RecyclerView rvCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityPictures == null) {
        break missingId;
      }

      id = R.id.rvHousePictures;
      RecyclerView rvHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (rvHousePictures == null) {
        break missingId;
      }

      id = R.id.rvVideoSh;
      RecyclerView rvVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSh == null) {
        break missingId;
      }

      id = R.id.sTitleTop;
      View sTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (sTitleTop == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning the generic result to TopTitleView inserts a cast, so a title id bound to
      // another view class fails here rather than later.
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvOpBatchHousePictures;
      AppCompatTextView tvOpBatchHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvOpBatchHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTipsCommunityPictures;
      AppCompatTextView tvTipsCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCommunityPictures == null) {
        break missingId;
      }

      id = R.id.tvTipsHousePictures;
      AppCompatTextView tvTipsHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCommunityPictures;
      AppCompatTextView tvTitleCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommunityPictures == null) {
        break missingId;
      }

      id = R.id.tvTitleHousePictures;
      AppCompatTextView tvTitleHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoDesc;
      AppCompatTextView tvTitleVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvUploadVideoSh;
      AppCompatTextView tvUploadVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoSh == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout, and it runs only once all
      // seventeen views are found.
      return new ActivityShCollateLaunchBinding((LinearLayout) rootView, btnLaunch, flSubmit,
          rvCommunityPictures, rvHousePictures, rvVideoSh, sTitleTop, title, tvErrorTips,
          tvOpBatchHousePictures, tvTipsCommunityPictures, tvTipsHousePictures, tvTitle,
          tvTitleCommunityPictures, tvTitleHousePictures, tvTitleVideo, tvTitleVideoDesc,
          tvUploadVideoSh);
    }
    // Resources.getResourceName yields the package:type/entry form; if the id is not a known
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception stops binding outright, so no caller ever gets a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
