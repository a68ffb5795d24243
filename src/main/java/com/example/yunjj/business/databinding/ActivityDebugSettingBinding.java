/*
 * Gives typed access to the debug settings screen: inflate builds activity_debug_setting and
 * passes it to bind, which resolves the title bar, the address field and the save button by id,
 * throwing a NullPointerException that names the first one it cannot find.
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
import com.example.yunjj.business.widget.TopTitleView;

/**
 * Binds activity_debug_setting: the API base address and its save button.
 */
public final class ActivityDebugSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final EditText etApiUrl;

  @NonNull
  public final TextView tvSave;

  /**
   * Private: instances come only from bind, once all three views are found.
   */
  private ActivityDebugSettingBinding(@NonNull LinearLayout rootView, @NonNull TopTitleView topTitleView, @NonNull EditText etApiUrl, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.topTitleView = topTitleView;
    this.etApiUrl = etApiUrl;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached, if asked, by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.et_api_url;
      EditText etApiUrl = ViewBindings.findChildViewById(rootView, id);
      if (etApiUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDebugSettingBinding((LinearLayout) rootView, topTitleView, etApiUrl, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
