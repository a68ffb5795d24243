/*
 * Holds typed references to the views of the activity_cloud_number_detail2 layout, a
 * ConstraintLayout root with an app bar, a collapsing toolbar, a tab layout and a ViewPager. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each of the
 * nineteen child ids in turn and stops at the first one absent, throwing a NullPointerException
 * that names it. Only after every lookup succeeds does the private constructor store the views, so
 * no field of a returned binding is null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TextViewItemLayout;
import com.example.yunjj.business.widget.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCloudNumberDetail2Binding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View brokerStatusBar;

  /**
   * AppBarLayout and CollapsingToolbarLayout come from the Material components library.
   */
  @NonNull
  public final AppBarLayout flexibleAppbar;

  @NonNull
  public final CollapsingToolbarLayout flexibleCollapsing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCndHead;

  @NonNull
  public final LinearLayout llCndAddFollowUpRecord;

  @NonNull
  public final LinearLayout llCndCallUser;

  @NonNull
  public final LinearLayout llCndChat;

  @NonNull
  public final LinearLayout llCndHead;

  @NonNull
  public final MediumBoldTextView mtvCndUserName;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A CommonTabLayout from the business widget package, separate from the SlidingTabLayout2 used
   * by the college mine binding.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvMyOnlineStoreTitle;

  /**
   * The field name mirrors the layout id tvil_cnd_customer_souce that bind looks up, so renaming
   * one without the other leaves bind pointing at an id that no longer exists.
   */
  @NonNull
  public final TextViewItemLayout tvilCndCustomerSouce;

  @NonNull
  public final TextViewItemLayout tvilCndHouseArea;

  @NonNull
  public final TextViewItemLayout tvilCndHouseType;

  @NonNull
  public final TextViewItemLayout tvilCndPhone;

  @NonNull
  public final TextViewItemLayout tvilCndProjectName;

  /**
   * The older androidx ViewPager, looked up under the camelCase id viewPager rather than the
   * view_pager id used by the cloud number binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance is built by bind after all nineteen views were found.
   */
  private ActivityCloudNumberDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View brokerStatusBar, @NonNull AppBarLayout flexibleAppbar,
      @NonNull CollapsingToolbarLayout flexibleCollapsing, @NonNull ImageView ivBack,
      @NonNull ImageView ivCndHead, @NonNull LinearLayout llCndAddFollowUpRecord,
      @NonNull LinearLayout llCndCallUser, @NonNull LinearLayout llCndChat,
      @NonNull LinearLayout llCndHead, @NonNull MediumBoldTextView mtvCndUserName,
      @NonNull RelativeLayout rlTitle, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvMyOnlineStoreTitle,
      @NonNull TextViewItemLayout tvilCndCustomerSouce,
      @NonNull TextViewItemLayout tvilCndHouseArea,
      @NonNull TextViewItemLayout tvilCndHouseType, @NonNull TextViewItemLayout tvilCndPhone,
      @NonNull TextViewItemLayout tvilCndProjectName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.brokerStatusBar = brokerStatusBar;
    this.flexibleAppbar = flexibleAppbar;
    this.flexibleCollapsing = flexibleCollapsing;
    this.ivBack = ivBack;
    this.ivCndHead = ivCndHead;
    this.llCndAddFollowUpRecord = llCndAddFollowUpRecord;
    this.llCndCallUser = llCndCallUser;
    this.llCndChat = llCndChat;
    this.llCndHead = llCndHead;
    this.mtvCndUserName = mtvCndUserName;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvMyOnlineStoreTitle = tvMyOnlineStoreTitle;
    this.tvilCndCustomerSouce = tvilCndCustomerSouce;
    this.tvilCndHouseArea = tvilCndHouseArea;
    this.tvilCndHouseType = tvilCndHouseType;
    this.tvilCndPhone = tvilCndPhone;
    this.tvilCndProjectName = tvilCndProjectName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudNumberDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudNumberDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only provides LayoutParams;
    // attachToParent true then calls addView on parent, which needs it non-null.
    View root = inflater.inflate(R.layout.activity_cloud_number_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudNumberDetail2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    // The first null lookup breaks out of this block, skipping both the remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.broker_status_bar;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is never matched.
      View brokerStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (brokerStatusBar == null) {
        break missingId;
      }

      id = R.id.flexible_appbar;
      AppBarLayout flexibleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleAppbar == null) {
        break missingId;
      }

      id = R.id.flexible_collapsing;
      CollapsingToolbarLayout flexibleCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (flexibleCollapsing == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cnd_head;
      ImageView ivCndHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCndHead == null) {
        break missingId;
      }

      id = R.id.ll_cnd_add_follow_up_record;
      LinearLayout llCndAddFollowUpRecord = ViewBindings.findChildViewById(rootView, id);
      if (llCndAddFollowUpRecord == null) {
        break missingId;
      }

      id = R.id.ll_cnd_call_user;
      LinearLayout llCndCallUser = ViewBindings.findChildViewById(rootView, id);
      if (llCndCallUser == null) {
        break missingId;
      }

      id = R.id.ll_cnd_chat;
      LinearLayout llCndChat = ViewBindings.findChildViewById(rootView, id);
      if (llCndChat == null) {
        break missingId;
      }

      id = R.id.ll_cnd_head;
      LinearLayout llCndHead = ViewBindings.findChildViewById(rootView, id);
      if (llCndHead == null) {
        break missingId;
      }

      id = R.id.mtv_cnd_user_name;
      MediumBoldTextView mtvCndUserName = ViewBindings.findChildViewById(rootView, id);
      if (mtvCndUserName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_online_store_title;
      TextView tvMyOnlineStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOnlineStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvil_cnd_customer_souce;
      TextViewItemLayout tvilCndCustomerSouce = ViewBindings.findChildViewById(rootView, id);
      if (tvilCndCustomerSouce == null) {
        break missingId;
      }

      id = R.id.tvil_cnd_house_area;
      TextViewItemLayout tvilCndHouseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvilCndHouseArea == null) {
        break missingId;
      }

      id = R.id.tvil_cnd_house_type;
      TextViewItemLayout tvilCndHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvilCndHouseType == null) {
        break missingId;
      }

      id = R.id.tvil_cnd_phone;
      TextViewItemLayout tvilCndPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvilCndPhone == null) {
        break missingId;
      }

      id = R.id.tvil_cnd_project_name;
      TextViewItemLayout tvilCndProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvilCndProjectName == null) {
        break missingId;
      }

      // The id is viewPager in camelCase; a layout that names it view_pager fails here.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityCloudNumberDetail2Binding((ConstraintLayout) rootView, brokerStatusBar,
          flexibleAppbar, flexibleCollapsing, ivBack, ivCndHead, llCndAddFollowUpRecord,
          llCndCallUser, llCndChat, llCndHead, mtvCndUserName, rlTitle, tabLayout,
          tvMyOnlineStoreTitle, tvilCndCustomerSouce, tvilCndHouseArea, tvilCndHouseType,
          tvilCndPhone, tvilCndProjectName, viewPager);
    }
    // The message carries the full resource name; for example, a layout without ll_cnd_chat breaks
    // with id set to R.id.ll_cnd_chat, and the text ends with id/ll_cnd_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
