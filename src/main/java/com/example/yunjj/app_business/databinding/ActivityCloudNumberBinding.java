/*
 * Holds typed references to the views of the activity_cloud_number layout so callers need no
 * repeated id lookups. Either inflate overload inflates the layout and passes its root to bind, or
 * a caller hands an already inflated root to bind directly. bind resolves every required child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. A
 * returned binding therefore never has a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCloudNumberBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind fills it by casting the passed view to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llMiss;

  @NonNull
  public final MediumBoldTextView tvCallNum;

  @NonNull
  public final MediumBoldTextView tvCallNumHint;

  @NonNull
  public final MediumBoldTextView tvConnectNum;

  @NonNull
  public final MediumBoldTextView tvConnectNumHint;

  @NonNull
  public final MediumBoldTextView tvMissNum;

  @NonNull
  public final MediumBoldTextView tvMissNumHint;

  /**
   * These three are held only as plain View, so callers get no narrower type for them.
   */
  @NonNull
  public final View vCallNum;

  @NonNull
  public final View vConnectNum;

  @NonNull
  public final View vMissNum;

  /**
   * A ViewPager2, found under the id view_pager; the detail binding in this document holds the
   * older ViewPager type instead.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityCloudNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llConnect, @NonNull LinearLayout llMiss,
      @NonNull MediumBoldTextView tvCallNum, @NonNull MediumBoldTextView tvCallNumHint,
      @NonNull MediumBoldTextView tvConnectNum, @NonNull MediumBoldTextView tvConnectNumHint,
      @NonNull MediumBoldTextView tvMissNum, @NonNull MediumBoldTextView tvMissNumHint,
      @NonNull View vCallNum, @NonNull View vConnectNum, @NonNull View vMissNum,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.llConnect = llConnect;
    this.llMiss = llMiss;
    this.tvCallNum = tvCallNum;
    this.tvCallNumHint = tvCallNumHint;
    this.tvConnectNum = tvConnectNum;
    this.tvConnectNumHint = tvConnectNumHint;
    this.tvMissNum = tvMissNum;
    this.tvMissNumHint = tvMissNumHint;
    this.vCallNum = vCallNum;
    this.vConnectNum = vConnectNum;
    this.vMissNum = vMissNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCloudNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams; attaching is done
    // separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cloud_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudNumberBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it still holds the failed id, which
    // the exception message uses.
    int id;
    // Each lookup breaks out of this labeled block on its first null, which skips the constructor
    // and leaves the later ids unchecked.
    missingId: {
      id = R.id.ll_call;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_miss;
      LinearLayout llMiss = ViewBindings.findChildViewById(rootView, id);
      if (llMiss == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      MediumBoldTextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tv_call_num_hint;
      MediumBoldTextView tvCallNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumHint == null) {
        break missingId;
      }

      id = R.id.tv_connect_num;
      MediumBoldTextView tvConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectNum == null) {
        break missingId;
      }

      id = R.id.tv_connect_num_hint;
      MediumBoldTextView tvConnectNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectNumHint == null) {
        break missingId;
      }

      id = R.id.tv_miss_num;
      MediumBoldTextView tvMissNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMissNum == null) {
        break missingId;
      }

      id = R.id.tv_miss_num_hint;
      MediumBoldTextView tvMissNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMissNumHint == null) {
        break missingId;
      }

      id = R.id.v_call_num;
      View vCallNum = ViewBindings.findChildViewById(rootView, id);
      if (vCallNum == null) {
        break missingId;
      }

      id = R.id.v_connect_num;
      View vConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (vConnectNum == null) {
        break missingId;
      }

      id = R.id.v_miss_num;
      View vMissNum = ViewBindings.findChildViewById(rootView, id);
      if (vMissNum == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityCloudNumberBinding((LinearLayout) rootView, llCall, llConnect, llMiss,
          tvCallNum, tvCallNumHint, tvConnectNum, tvConnectNumHint, tvMissNum, tvMissNumHint,
          vCallNum, vConnectNum, vMissNum, viewPager);
    }
    // getResourceName returns the full package:id/entry form; for example, if ll_miss is absent,
    // id still holds R.id.ll_miss and the message ends with id/ll_miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
