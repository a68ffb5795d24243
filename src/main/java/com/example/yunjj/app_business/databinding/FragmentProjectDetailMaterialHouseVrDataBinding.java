/*
 * Binds the house VR data layout, a LinearLayout root, to four typed children: a NoneDataView, a
 * title and two text views. inflate builds the tree from
 * R.layout.fragment_project_detail_material_house_vr_data and passes the root to bind. bind
 * resolves the children by id before calling the private constructor. Any missing child makes bind
 * throw instead of returning.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentProjectDetailMaterialHouseVrDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoneDataView ndv;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvVrData;

  @NonNull
  public final TextView tvVrDataCopy;

  private FragmentProjectDetailMaterialHouseVrDataBinding(@NonNull LinearLayout rootView,
      @NonNull NoneDataView ndv, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvVrData,
      @NonNull TextView tvVrDataCopy) {
    this.rootView = rootView;
    this.ndv = ndv;
    this.tvTitle = tvTitle;
    this.tvVrData = tvVrData;
    this.tvVrDataCopy = tvVrDataCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDetailMaterialHouseVrDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDetailMaterialHouseVrDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project_detail_material_house_vr_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDetailMaterialHouseVrDataBinding bind(@NonNull View rootView) {
    // id keeps the last attempted lookup so the error path can name it. Example: if ndv and
    // tvTitle are found but tvVrData is not, the break leaves id = R.id.tvVrData, and tvVrDataCopy
    // is never searched.
    int id;
    missingId: {
      id = R.id.ndv;
      NoneDataView ndv = ViewBindings.findChildViewById(rootView, id);
      if (ndv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVrData;
      TextView tvVrData = ViewBindings.findChildViewById(rootView, id);
      if (tvVrData == null) {
        break missingId;
      }

      id = R.id.tvVrDataCopy;
      TextView tvVrDataCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvVrDataCopy == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, the type getRoot exposes.
      return new FragmentProjectDetailMaterialHouseVrDataBinding((LinearLayout) rootView, ndv,
          tvTitle, tvVrData, tvVrDataCopy);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
