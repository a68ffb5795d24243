/*
 * Gives typed, non-null references to the views of the activity_house_type_detail layout, so
 * callers read fields instead of looking views up by id. Either inflate builds the view tree and
 * passes it to bind, or a caller passes an existing tree straight to bind. bind looks up 36 ids in
 * a fixed order. It then either builds the object with all of them or throws, naming the first id
 * it could not find. The fields are final and set only by the private constructor, so a binding
 * never holds null and never changes which view a field points to.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds one public field per required id plus the private root. An instance exists only after
 * every lookup in bind has succeeded, so no field needs a null check.
 */
@SuppressWarnings("all")
public final class ActivityHouseTypeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to CoordinatorLayout,
   * and that cast runs only after all 36 lookups pass, so a root of another class fails late with
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field's declared type is the type its lookup result is assigned to in bind. If the
   * layout changes that view to an unrelated class, bind fails with ClassCastException at the
   * assignment rather than returning a wrongly typed field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout containerHouseMore;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llHeadHint;

  @NonNull
  public final FrameLayout llName;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHouse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBalcony;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDecoration;

  @NonNull
  public final MediumBoldTextView tvDescHint;

  @NonNull
  public final TextView tvHeadHintPic;

  @NonNull
  public final TextView tvHeadHintVideo;

  @NonNull
  public final TextView tvHeadHintVr;

  @NonNull
  public final TextView tvHouseMore;

  @NonNull
  public final AppCompatTextView tvHouseTypeName;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPrice;

  @NonNull
  public final MediumBoldTextView tvRecommendHint;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ImageView vShare;

  @NonNull
  public final View vTitleBack;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpHead;

  /**
   * Unlike vpHead, this pager is declared as WrapContentHeightViewPager. The layout element with
   * id vp_text must therefore be that class or a subclass, not a plain ViewPager.
   */
  @NonNull
  public final WrapContentHeightViewPager vpText;

  /**
   * Private, so bind is the only way to get an instance and every argument has already passed its
   * null check. Many parameters share the TextView type, so swapping two in the call would still
   * compile but would bind the wrong views.
   */
  private ActivityHouseTypeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnChat,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout containerHouseMore, @NonNull FrameLayout llBottom,
      @NonNull LinearLayout llHeadHint, @NonNull FrameLayout llName, @NonNull LinearLayout llTags,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHouse,
      @NonNull Toolbar toolbar, @NonNull TextView tvApply, @NonNull TextView tvArea,
      @NonNull TextView tvBalcony, @NonNull TextView tvBuilding, @NonNull TextView tvDecoration,
      @NonNull MediumBoldTextView tvDescHint, @NonNull TextView tvHeadHintPic,
      @NonNull TextView tvHeadHintVideo, @NonNull TextView tvHeadHintVr,
      @NonNull TextView tvHouseMore, @NonNull AppCompatTextView tvHouseTypeName,
      @NonNull TextView tvKitchen, @NonNull TextView tvMaterialTitle,
      @NonNull TextView tvOrientation, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectPrice, @NonNull MediumBoldTextView tvRecommendHint,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvSumPrice,
      @NonNull MediumBoldTextView tvTitle, @NonNull ImageView vShare, @NonNull View vTitleBack,
      @NonNull View view, @NonNull ViewPager vpHead,
      @NonNull WrapContentHeightViewPager vpText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnChat = btnChat;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerHouseMore = containerHouseMore;
    this.llBottom = llBottom;
    this.llHeadHint = llHeadHint;
    this.llName = llName;
    this.llTags = llTags;
    this.nestedScrollView = nestedScrollView;
    this.rvHouse = rvHouse;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvArea = tvArea;
    this.tvBalcony = tvBalcony;
    this.tvBuilding = tvBuilding;
    this.tvDecoration = tvDecoration;
    this.tvDescHint = tvDescHint;
    this.tvHeadHintPic = tvHeadHintPic;
    this.tvHeadHintVideo = tvHeadHintVideo;
    this.tvHeadHintVr = tvHeadHintVr;
    this.tvHouseMore = tvHouseMore;
    this.tvHouseTypeName = tvHouseTypeName;
    this.tvKitchen = tvKitchen;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvOrientation = tvOrientation;
    this.tvProjectName = tvProjectName;
    this.tvProjectPrice = tvProjectPrice;
    this.tvRecommendHint = tvRecommendHint;
    this.tvStatus = tvStatus;
    this.tvSumPrice = tvSumPrice;
    this.tvTitle = tvTitle;
    this.vShare = vShare;
    this.vTitleBack = vTitleBack;
    this.view = view;
    this.vpHead = vpHead;
    this.vpText = vpText;
  }

  /**
   * Returns the same view object that was handed to bind, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is neither attached nor given layout params
   * resolved against a parent. The caller has to place the root itself.
   */
  @NonNull
  public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so that LayoutInflater can build
    // layout params suited to the parent's type. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_house_type_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an id is missing, the exception comes after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it came from inflate above or was
   * passed straight in by a caller.
   */
  @NonNull
  public static ActivityHouseTypeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw below, and id still holds the id that was just
    // looked up. For example, if tv_apply and tv_area are both absent, the block exits while id is
    // R.id.tv_apply, so only tv_apply is named.
    missingId: {
      id = R.id.app_bar_layout;
      // The generic lookup returns whatever view carries the id under rootView. The type check
      // happens when the result is assigned to the typed local.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_house_more;
      LinearLayout containerHouseMore = ViewBindings.findChildViewById(rootView, id);
      if (containerHouseMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      FrameLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_head_hint;
      LinearLayout llHeadHint = ViewBindings.findChildViewById(rootView, id);
      if (llHeadHint == null) {
        break missingId;
      }

      id = R.id.ll_name;
      FrameLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_house;
      RecyclerView rvHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvHouse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_balcony;
      TextView tvBalcony = ViewBindings.findChildViewById(rootView, id);
      if (tvBalcony == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_decoration;
      TextView tvDecoration = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoration == null) {
        break missingId;
      }

      id = R.id.tv_desc_hint;
      MediumBoldTextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_pic;
      TextView tvHeadHintPic = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintPic == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_video;
      TextView tvHeadHintVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintVideo == null) {
        break missingId;
      }

      id = R.id.tv_head_hint_vr;
      TextView tvHeadHintVr = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadHintVr == null) {
        break missingId;
      }

      id = R.id.tv_house_more;
      TextView tvHouseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseMore == null) {
        break missingId;
      }

      id = R.id.tv_house_type_name;
      AppCompatTextView tvHouseTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTypeName == null) {
        break missingId;
      }

      id = R.id.tv_kitchen;
      TextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_price;
      TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_hint;
      MediumBoldTextView tvRecommendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sum_price;
      TextView tvSumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is spelled vShare as written, unlike the underscore ids around it. The layout must
      // declare exactly that id for the lookup to succeed.
      id = R.id.vShare;
      ImageView vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id is accepted without a cast failure.
      // Only its absence makes bind throw.
      id = R.id.v_title_back;
      View vTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBack == null) {
        break missingId;
      }

      // The id is simply view and the local is typed View, so this lookup accepts any element
      // carrying that id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_head;
      ViewPager vpHead = ViewBindings.findChildViewById(rootView, id);
      if (vpHead == null) {
        break missingId;
      }

      id = R.id.vp_text;
      WrapContentHeightViewPager vpText = ViewBindings.findChildViewById(rootView, id);
      if (vpText == null) {
        break missingId;
      }

      // Reached only when all 36 locals are non-null. The root cast here is the one check not
      // covered by the lookups above.
      return new ActivityHouseTypeDetailBinding((CoordinatorLayout) rootView, appBarLayout, btnChat,
          collapsingToolbarLayout, containerHouseMore, llBottom, llHeadHint, llName, llTags,
          nestedScrollView, rvHouse, toolbar, tvApply, tvArea, tvBalcony, tvBuilding, tvDecoration,
          tvDescHint, tvHeadHintPic, tvHeadHintVideo, tvHeadHintVr, tvHouseMore, tvHouseTypeName,
          tvKitchen, tvMaterialTitle, tvOrientation, tvProjectName, tvProjectPrice,
          tvRecommendHint, tvStatus, tvSumPrice, tvTitle, vShare, vTitleBack, view, vpHead, vpText);
    }
    // Converts the numeric id into its full resource name so the message is readable. If the id is
    // not a known resource, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps bind's @NonNull contract. Callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
