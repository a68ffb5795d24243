/*
 * Wraps a list-item layout whose root is a FrameLayout, holding typed references to a head image,
 * a name text and two plain views. Both inflate overloads end in bind, which looks up each child
 * by resource id in a fixed order. bind either builds the holder or throws naming the first id it
 * could not find, so a built holder has no null fields.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemProjectDetailStanderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemPdsHead;

  @NonNull
  public final TextView tvItemPdsName;

  @NonNull
  public final View vItemPdsCall;

  @NonNull
  public final View vItemPdsChat;

  private ItemProjectDetailStanderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemPdsHead, @NonNull TextView tvItemPdsName, @NonNull View vItemPdsCall,
      @NonNull View vItemPdsChat) {
    this.rootView = rootView;
    this.ivItemPdsHead = ivItemPdsHead;
    this.tvItemPdsName = tvItemPdsName;
    this.vItemPdsCall = vItemPdsCall;
    this.vItemPdsChat = vItemPdsChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailStanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailStanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added by hand when requested, so bind
    // receives the inflated root in both cases; the parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.item_project_detail_stander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailStanderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every step stores its id before searching, so the lookup order decides which missing view is
    // reported. For example, if only the name text is absent, the head lookup succeeds and the
    // second step breaks with id set to R.id.tv_item_pds_name.
    missingId: {
      id = R.id.iv_item_pds_head;
      ImageView ivItemPdsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPdsHead == null) {
        break missingId;
      }

      id = R.id.tv_item_pds_name;
      TextView tvItemPdsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPdsName == null) {
        break missingId;
      }

      id = R.id.v_item_pds_call;
      View vItemPdsCall = ViewBindings.findChildViewById(rootView, id);
      if (vItemPdsCall == null) {
        break missingId;
      }

      id = R.id.v_item_pds_chat;
      View vItemPdsChat = ViewBindings.findChildViewById(rootView, id);
      if (vItemPdsChat == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout; a different root type throws ClassCastException
      // here instead of the missing-view error.
      return new ItemProjectDetailStanderBinding((FrameLayout) rootView, ivItemPdsHead,
          tvItemPdsName, vItemPdsCall, vItemPdsChat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
