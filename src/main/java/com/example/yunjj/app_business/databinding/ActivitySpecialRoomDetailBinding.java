/*
 * Binds the activity_special_room_detail layout to typed fields. inflate loads the layout and
 * hands its root to bind. bind looks up each required child by id, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. The
 * result holds one final reference per view, so callers read views from its fields instead of
 * searching the tree again. If a required id is missing, bind throws a NullPointerException naming
 * it, and a root that is not a CoordinatorLayout fails the final cast.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.databinding.ItemDisclaimerLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * 特约房详情
 */
public final class ActivitySpecialRoomDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the ancestor of every other field's view. It is private and
   * exposed only through getRoot, and it is always the view that bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablRsd;

  @NonNull
  public final Button btnRsdChat;

  @NonNull
  public final LinearLayout containerTitleSpecialRoom;

  /**
   * Holds a binding object rather than a view: the view found under ll_brokerage_layout was passed
   * to ActivityProjectDetailBrokerageBinding.bind. That sub-layout's children are reached through
   * this object's own fields.
   */
  @NonNull
  public final ActivityProjectDetailBrokerageBinding llBrokerageLayout;

  /**
   * Also a binding object, built by passing the view found under ll_disclaimer_layout to
   * ItemDisclaimerLayoutBinding.bind. Its children are read through that binding, not from this
   * class.
   */
  @NonNull
  public final ItemDisclaimerLayoutBinding llDisclaimerLayout;

  @NonNull
  public final FrameLayout llRsdBottom;

  @NonNull
  public final LinearLayout llRsdHeadHint;

  @NonNull
  public final FrameLayout llRsdName;

  @NonNull
  public final LinearLayout llRsdTags;

  @NonNull
  public final NestedScrollView nsvRsdContent;

  @NonNull
  public final RecyclerView rvRsdHouse;

  @NonNull
  public final ShadowLayout shadowStruct;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBalcony;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvRsdApply;

  @NonNull
  public final TextView tvRsdArea;

  @NonNull
  public final TextView tvRsdBuilding;

  @NonNull
  public final TextView tvRsdDecoration;

  @NonNull
  public final TextView tvRsdExpiredTime;

  @NonNull
  public final TextView tvRsdHeadHintPic;

  @NonNull
  public final TextView tvRsdHeadHintVideo;

  @NonNull
  public final TextView tvRsdHeadHintVr;

  @NonNull
  public final TextView tvRsdHouseMore;

  @NonNull
  public final AppCompatTextView tvRsdHouseTypeName;

  @NonNull
  public final TextView tvRsdOrientation;

  @NonNull
  public final TextView tvRsdProjectName;

  @NonNull
  public final TextView tvRsdProjectPrice;

  @NonNull
  public final TextView tvRsdSumPrice;

  @NonNull
  public final MediumBoldTextView tvRsdTitle;

  @NonNull
  public final AppCompatTextView tvSaleStatus;

  @NonNull
  public final TextView tvStructDetailText;

  @NonNull
  public final TextView tvStructTitle;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; callers needing a
   * subclass method must cast it themselves.
   */
  @NonNull
  public final View vRsdTitleBack;

  @NonNull
  public final AppCompatImageView vRsdTitleShare;

  /**
   * Field for the child whose id is literally view; like vRsdTitleBack it is typed as plain View.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpRsdHead;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the tree. The constructor only stores references and does no lookup or checking of
   * its own.
   */
  private ActivitySpecialRoomDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablRsd, @NonNull Button btnRsdChat,
      @NonNull LinearLayout containerTitleSpecialRoom,
      @NonNull ActivityProjectDetailBrokerageBinding llBrokerageLayout,
      @NonNull ItemDisclaimerLayoutBinding llDisclaimerLayout,
      @NonNull FrameLayout llRsdBottom, @NonNull LinearLayout llRsdHeadHint,
      @NonNull FrameLayout llRsdName, @NonNull LinearLayout llRsdTags,
      @NonNull NestedScrollView nsvRsdContent, @NonNull RecyclerView rvRsdHouse,
      @NonNull ShadowLayout shadowStruct, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvBalcony,
      @NonNull TextView tvKitchen, @NonNull TextView tvRsdApply, @NonNull TextView tvRsdArea,
      @NonNull TextView tvRsdBuilding, @NonNull TextView tvRsdDecoration,
      @NonNull TextView tvRsdExpiredTime, @NonNull TextView tvRsdHeadHintPic,
      @NonNull TextView tvRsdHeadHintVideo, @NonNull TextView tvRsdHeadHintVr,
      @NonNull TextView tvRsdHouseMore, @NonNull AppCompatTextView tvRsdHouseTypeName,
      @NonNull TextView tvRsdOrientation, @NonNull TextView tvRsdProjectName,
      @NonNull TextView tvRsdProjectPrice, @NonNull TextView tvRsdSumPrice,
      @NonNull MediumBoldTextView tvRsdTitle, @NonNull AppCompatTextView tvSaleStatus,
      @NonNull TextView tvStructDetailText, @NonNull TextView tvStructTitle,
      @NonNull View vRsdTitleBack, @NonNull AppCompatImageView vRsdTitleShare, @NonNull View view,
      @NonNull ViewPager vpRsdHead) {
    this.rootView = rootView;
    this.ablRsd = ablRsd;
    this.btnRsdChat = btnRsdChat;
    this.containerTitleSpecialRoom = containerTitleSpecialRoom;
    this.llBrokerageLayout = llBrokerageLayout;
    this.llDisclaimerLayout = llDisclaimerLayout;
    this.llRsdBottom = llRsdBottom;
    this.llRsdHeadHint = llRsdHeadHint;
    this.llRsdName = llRsdName;
    this.llRsdTags = llRsdTags;
    this.nsvRsdContent = nsvRsdContent;
    this.rvRsdHouse = rvRsdHouse;
    this.shadowStruct = shadowStruct;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBalcony = tvBalcony;
    this.tvKitchen = tvKitchen;
    this.tvRsdApply = tvRsdApply;
    this.tvRsdArea = tvRsdArea;
    this.tvRsdBuilding = tvRsdBuilding;
    this.tvRsdDecoration = tvRsdDecoration;
    this.tvRsdExpiredTime = tvRsdExpiredTime;
    this.tvRsdHeadHintPic = tvRsdHeadHintPic;
    this.tvRsdHeadHintVideo = tvRsdHeadHintVideo;
    this.tvRsdHeadHintVr = tvRsdHeadHintVr;
    this.tvRsdHouseMore = tvRsdHouseMore;
    this.tvRsdHouseTypeName = tvRsdHouseTypeName;
    this.tvRsdOrientation = tvRsdOrientation;
    this.tvRsdProjectName = tvRsdProjectName;
    this.tvRsdProjectPrice = tvRsdProjectPrice;
    this.tvRsdSumPrice = tvRsdSumPrice;
    this.tvRsdTitle = tvRsdTitle;
    this.tvSaleStatus = tvSaleStatus;
    this.tvStructDetailText = tvStructDetailText;
    this.tvStructTitle = tvStructTitle;
    this.vRsdTitleBack = vRsdTitleBack;
    this.vRsdTitleShare = vRsdTitleShare;
    this.view = view;
    this.vpRsdHead = vpRsdHead;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_special_room_detail, parent, false);
    // Attaching here instead of through the inflater matters because inflate with attach set to
    // true returns the parent, not the layout's root. bind would then search for the ids under the
    // wrong view and cast the parent to CoordinatorLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout file lacks an id this class requires.
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialRoomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path.
    // id is assigned before every lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. For example, if abl_rsd is
      // present but btn_rsd_chat is absent, id becomes R.id.btn_rsd_chat, that lookup returns
      // null, the break fires, and the message names btn_rsd_chat; later ids are never checked.
      id = R.id.abl_rsd;
      AppBarLayout ablRsd = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no child carries the id. Every check below follows
      // this same pattern.
      if (ablRsd == null) {
        break missingId;
      }

      id = R.id.btn_rsd_chat;
      Button btnRsdChat = ViewBindings.findChildViewById(rootView, id);
      if (btnRsdChat == null) {
        break missingId;
      }

      id = R.id.container_title_special_room;
      LinearLayout containerTitleSpecialRoom = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleSpecialRoom == null) {
        break missingId;
      }

      id = R.id.ll_brokerage_layout;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here; its specific type is left to the nested binding.
      View llBrokerageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerageLayout == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what the constructor receives and the field
      // stores.
      ActivityProjectDetailBrokerageBinding binding_llBrokerageLayout = ActivityProjectDetailBrokerageBinding.bind(llBrokerageLayout);

      id = R.id.ll_disclaimer_layout;
      // Same two-step handling as the brokerage block: find the included root, then wrap it.
      View llDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimerLayout == null) {
        break missingId;
      }
      ItemDisclaimerLayoutBinding binding_llDisclaimerLayout = ItemDisclaimerLayoutBinding.bind(llDisclaimerLayout);

      id = R.id.ll_rsd_bottom;
      FrameLayout llRsdBottom = ViewBindings.findChildViewById(rootView, id);
      if (llRsdBottom == null) {
        break missingId;
      }

      id = R.id.ll_rsd_head_hint;
      LinearLayout llRsdHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (llRsdHeadHint == null) {
        break missingId;
      }

      id = R.id.ll_rsd_name;
      FrameLayout llRsdName = ViewBindings.findChildViewById(rootView, id);
      if (llRsdName == null) {
        break missingId;
      }

      id = R.id.ll_rsd_tags;
      LinearLayout llRsdTags = ViewBindings.findChildViewById(rootView, id);
      if (llRsdTags == null) {
        break missingId;
      }

      // The scroll container is only located here; how its content scrolls inside the coordinator
      // is set by the layout file, not by this class.
      id = R.id.nsv_rsd_content;
      NestedScrollView nsvRsdContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvRsdContent == null) {
        break missingId;
      }

      id = R.id.rv_rsd_house;
      RecyclerView rvRsdHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvRsdHouse == null) {
        break missingId;
      }

      id = R.id.shadow_struct;
      ShadowLayout shadowStruct = ViewBindings.findChildViewById(rootView, id);
      if (shadowStruct == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_balcony;
      TextView tvBalcony = ViewBindings.findChildViewById(rootView, id);
      if (tvBalcony == null) {
        break missingId;
      }

      id = R.id.tv_kitchen;
      TextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tv_rsd_apply;
      TextView tvRsdApply = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdApply == null) {
        break missingId;
      }

      id = R.id.tv_rsd_area;
      TextView tvRsdArea = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdArea == null) {
        break missingId;
      }

      id = R.id.tv_rsd_building;
      TextView tvRsdBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdBuilding == null) {
        break missingId;
      }

      id = R.id.tv_rsd_decoration;
      TextView tvRsdDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdDecoration == null) {
        break missingId;
      }

      id = R.id.tv_rsd_expired_time;
      TextView tvRsdExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdExpiredTime == null) {
        break missingId;
      }

      id = R.id.tv_rsd_head_hint_pic;
      TextView tvRsdHeadHintPic = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdHeadHintPic == null) {
        break missingId;
      }

      id = R.id.tv_rsd_head_hint_video;
      TextView tvRsdHeadHintVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdHeadHintVideo == null) {
        break missingId;
      }

      id = R.id.tv_rsd_head_hint_vr;
      TextView tvRsdHeadHintVr = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdHeadHintVr == null) {
        break missingId;
      }

      id = R.id.tv_rsd_house_more;
      TextView tvRsdHouseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdHouseMore == null) {
        break missingId;
      }

      id = R.id.tv_rsd_house_type_name;
      // This lookup and tvSaleStatus use AppCompatTextView, unlike the plain TextView lookups
      // around them, so the view in the layout must be that type or a subclass of it.
      AppCompatTextView tvRsdHouseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdHouseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_rsd_orientation;
      TextView tvRsdOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdOrientation == null) {
        break missingId;
      }

      id = R.id.tv_rsd_project_name;
      TextView tvRsdProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdProjectName == null) {
        break missingId;
      }

      id = R.id.tv_rsd_project_price;
      TextView tvRsdProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_rsd_sum_price;
      TextView tvRsdSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_rsd_title;
      // Typed as MediumBoldTextView, so the view with this id must be of that class.
      MediumBoldTextView tvRsdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRsdTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_status;
      AppCompatTextView tvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleStatus == null) {
        break missingId;
      }

      id = R.id.tv_struct_detail_text;
      TextView tvStructDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvStructDetailText == null) {
        break missingId;
      }

      id = R.id.tv_struct_title;
      TextView tvStructTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStructTitle == null) {
        break missingId;
      }

      id = R.id.v_rsd_title_back;
      View vRsdTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vRsdTitleBack == null) {
        break missingId;
      }

      id = R.id.v_rsd_title_share;
      AppCompatImageView vRsdTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (vRsdTitleShare == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_rsd_head;
      // Last required lookup; reaching the return below means none of the preceding checks broke
      // out.
      ViewPager vpRsdHead = ViewBindings.findChildViewById(rootView, id);
      if (vpRsdHead == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws a ClassCastException if the root
      // is not a CoordinatorLayout. Argument order must match the constructor's parameter order
      // exactly: many neighbours share the TextView type, so a swap would still compile but bind
      // the wrong views.
      return new ActivitySpecialRoomDetailBinding((CoordinatorLayout) rootView, ablRsd, btnRsdChat,
          containerTitleSpecialRoom, binding_llBrokerageLayout, binding_llDisclaimerLayout,
          llRsdBottom, llRsdHeadHint, llRsdName, llRsdTags, nsvRsdContent, rvRsdHouse, shadowStruct,
          toolbar, toolbarLayout, tvBalcony, tvKitchen, tvRsdApply, tvRsdArea, tvRsdBuilding,
          tvRsdDecoration, tvRsdExpiredTime, tvRsdHeadHintPic, tvRsdHeadHintVideo, tvRsdHeadHintVr,
          tvRsdHouseMore, tvRsdHouseTypeName, tvRsdOrientation, tvRsdProjectName,
          tvRsdProjectPrice, tvRsdSumPrice, tvRsdTitle, tvSaleStatus, tvStructDetailText,
          tvStructTitle, vRsdTitleBack, vRsdTitleShare, view, vpRsdHead);
    }
    // Runs only after a break, so id is the failed one. getResourceName turns the numeric id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout and binding mismatch as soon as bind runs, rather than as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
