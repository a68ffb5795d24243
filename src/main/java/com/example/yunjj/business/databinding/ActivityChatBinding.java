/*
 * Gives typed access to the chat screen's views by inflating activity_chat and resolving nine
 * children by id in bind; inflate is a thin front for bind, which also serves a view that already
 * exists. A missing child stops bind with a NullPointerException naming the first id that failed,
 * in the order the lookups are written, and the root has to be a LinearLayout for the final cast
 * to work.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

/**
 * Binds activity_chat: the title bar (back, the other user's name, call and settings buttons),
 * the demand line, the blocked notice, the customer-info entry and the chat under them.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final FrameLayout flTopTitleCustomerInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivTopCall;

  @NonNull
  public final ImageView ivTopSetting;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView topTextTitle;

  @NonNull
  public final TextView tvAlreadyBlock;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatLayout,
      @NonNull FrameLayout flTopTitleCustomerInfo, @NonNull ImageView imgBack,
      @NonNull ImageView ivTopCall, @NonNull ImageView ivTopSetting, @NonNull Space space,
      @NonNull TextView topTextTitle, @NonNull TextView tvAlreadyBlock,
      @NonNull TextView tvMarquee) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.flTopTitleCustomerInfo = flTopTitleCustomerInfo;
    this.imgBack = imgBack;
    this.ivTopCall = ivTopCall;
    this.ivTopSetting = ivTopSetting;
    this.space = space;
    this.topTextTitle = topTextTitle;
    this.tvAlreadyBlock = tvAlreadyBlock;
    this.tvMarquee = tvMarquee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attaching turned off so the inflater can build layout params that fit
    // the parent without adding the view; the adding happens by hand just below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // A break leaves this block with id still holding the id that failed, and skips the
    // constructor call at the end.
    missingId: {
      id = R.id.chat_layout;
      // The result is cast to ChatLayout, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      ChatLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.fl_top_title_customer_info;
      FrameLayout flTopTitleCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitleCustomerInfo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_top_call;
      ImageView ivTopCall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCall == null) {
        break missingId;
      }

      id = R.id.iv_top_setting;
      ImageView ivTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTopSetting == null) {
        break missingId;
      }

      // Even the Space filler is required; removing it from the layout makes bind throw.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.top_text_title;
      TextView topTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_already_block;
      TextView tvAlreadyBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBlock == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      TextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the root to be a
      // LinearLayout.
      return new ActivityChatBinding((LinearLayout) rootView, chatLayout, flTopTitleCustomerInfo,
          imgBack, ivTopCall, ivTopSetting, space, topTextTitle, tvAlreadyBlock, tvMarquee);
    }
    // getResourceName turns the numeric id back into its full resource name; for example, a
    // missing tv_marquee gives a message ending in id/tv_marquee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
