/*
 * Binds the item_recommend_history layout, whose root is a LinearLayoutCompat. inflate builds the
 * tree and hands it to bind. bind resolves five children by id, takes the root itself as
 * container, and throws with the resource name of the first missing id. The root therefore appears
 * twice: as the private rootView behind getRoot and as the public container field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ItemRecommendHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITextView btnItemRhSend;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat llItemRnHead;

  @NonNull
  public final TextView tvItemRhInfo;

  @NonNull
  public final TextView tvItemRhProjectName;

  @NonNull
  public final TextView tvItemRhText;

  /**
   * Reached only from bind, after all lookups succeed.
   */
  private ItemRecommendHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUITextView btnItemRhSend, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayoutCompat llItemRnHead, @NonNull TextView tvItemRhInfo,
      @NonNull TextView tvItemRhProjectName, @NonNull TextView tvItemRhText) {
    this.rootView = rootView;
    this.btnItemRhSend = btnItemRhSend;
    this.container = container;
    this.llItemRnHead = llItemRnHead;
    this.tvItemRhInfo = tvItemRhInfo;
    this.tvItemRhProjectName = tvItemRhProjectName;
    this.tvItemRhText = tvItemRhText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is created detached and the root's XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root's layout params match the parent. addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // First lookup; if it fails, the error names btn_item_rh_send before the root cast below is
      // reached.
      id = R.id.btn_item_rh_send;
      QMUITextView btnItemRhSend = ViewBindings.findChildViewById(rootView, id);
      if (btnItemRhSend == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView. A root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ll_item_rn_head;
      LinearLayoutCompat llItemRnHead = ViewBindings.findChildViewById(rootView, id);
      if (llItemRnHead == null) {
        break missingId;
      }

      id = R.id.tv_item_rh_info;
      TextView tvItemRhInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRhInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_rh_project_name;
      TextView tvItemRhProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRhProjectName == null) {
        break missingId;
      }

      // Last lookup; once it passes, every view the constructor receives is non-null.
      id = R.id.tv_item_rh_text;
      TextView tvItemRhText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRhText == null) {
        break missingId;
      }

      return new ItemRecommendHistoryBinding((LinearLayoutCompat) rootView, btnItemRhSend, container,
          llItemRnHead, tvItemRhInfo, tvItemRhProjectName, tvItemRhText);
    }
    // Reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
