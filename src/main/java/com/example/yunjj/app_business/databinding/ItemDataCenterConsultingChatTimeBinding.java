/*
 * Inflates or wraps the item_data_center_consulting_chat_time layout and exposes its four required
 * child views as typed fields under a RelativeLayout root. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemDataCenterConsultingChatTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llChartTime;

  @NonNull
  public final AppCompatTextView tvChatTimeTitle;

  @NonNull
  public final AppCompatTextView tvChatTimeValue;

  @NonNull
  public final View vIndicator;

  private ItemDataCenterConsultingChatTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llChartTime, @NonNull AppCompatTextView tvChatTimeTitle,
      @NonNull AppCompatTextView tvChatTimeValue, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.llChartTime = llChartTime;
    this.tvChatTimeTitle = tvChatTimeTitle;
    this.tvChatTimeValue = tvChatTimeValue;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataCenterConsultingChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataCenterConsultingChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_data_center_consulting_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataCenterConsultingChatTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the missing one: if llChartTime is
    // found but tvChatTimeTitle is not, the message names tvChatTimeTitle and the later IDs are
    // never checked.
    missingId: {
      id = R.id.llChartTime;
      LinearLayoutCompat llChartTime = ViewBindings.findChildViewById(rootView, id);
      if (llChartTime == null) {
        break missingId;
      }

      id = R.id.tvChatTimeTitle;
      AppCompatTextView tvChatTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvChatTimeValue;
      AppCompatTextView tvChatTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTimeValue == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new ItemDataCenterConsultingChatTimeBinding((RelativeLayout) rootView, llChartTime,
          tvChatTimeTitle, tvChatTimeValue, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
