/*
 * Holds typed references to the views of the add-new-community layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nine required child views by id in a fixed order and hands them,
 * with the root, to the private constructor. A binding is therefore only returned with every field
 * set; a missing view makes bind throw instead.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout2;

public final class ActivitySecondHandAddNewCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuildingNum;

  @NonNull
  public final EditText etCommunityName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRoomNum;

  @NonNull
  public final ItemLayout2 ilDetailAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRoomNumTip;

  /**
   * Private, so bind is the only way to create an instance, which is how every public field ends
   * up non-null.
   */
  private ActivitySecondHandAddNewCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuildingNum, @NonNull EditText etCommunityName,
      @NonNull EditText etRemark, @NonNull EditText etRoomNum,
      @NonNull ItemLayout2 ilDetailAddress, @NonNull RelativeLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvOk, @NonNull TextView tvRoomNumTip) {
    this.rootView = rootView;
    this.etBuildingNum = etBuildingNum;
    this.etCommunityName = etCommunityName;
    this.etRemark = etRemark;
    this.etRoomNum = etRoomNum;
    this.ilDetailAddress = ilDetailAddress;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvOk = tvOk;
    this.tvRoomNumTip = tvRoomNumTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondHandAddNewCommunityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondHandAddNewCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than parent, and parent, when given, only supplies layout params. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_second_hand_add_new_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySecondHandAddNewCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that failed, and
    // later ids are never checked. For example, if et_remark is absent, the two edit texts before
    // it are found, the break fires, and the message names et_remark even if tv_ok is missing too.
    missingId: {
      id = R.id.et_building_num;
      EditText etBuildingNum = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingNum == null) {
        break missingId;
      }

      id = R.id.et_community_name;
      EditText etCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (etCommunityName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_room_num;
      EditText etRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNum == null) {
        break missingId;
      }

      id = R.id.il_detail_address;
      ItemLayout2 ilDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilDetailAddress == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_room_num_tip;
      TextView tvRoomNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires rootView to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivitySecondHandAddNewCommunityBinding((LinearLayout) rootView, etBuildingNum,
          etCommunityName, etRemark, etRoomNum, ilDetailAddress, rlAddress, tvAddress, tvOk,
          tvRoomNumTip);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported here as a NullPointerException, so callers never receive a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
