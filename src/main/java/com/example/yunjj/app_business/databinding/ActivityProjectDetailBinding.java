/*
 * Wraps the view tree of the project detail layout in one object whose final fields point straight
 * at its views. Either inflate overload inflates R.layout.activity_project_detail and passes the
 * root to bind. bind looks up every required id beneath that root, wraps the included sub-layouts
 * in their own binding classes and hands all results to the private constructor. bind either
 * returns a fully populated instance or throws a NullPointerException naming the first id, in
 * lookup order, that it could not find, so no field of a returned instance is null.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.databinding.ItemDisclaimerLayoutBinding;
import com.example.yunjj.business.view.PeripheryMapView;
import com.example.yunjj.business.view.WrapContentHeightViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Holds one reference per required view; since the constructor is private, instances come only
 * from bind and from the inflate overloads that call it.
 */
public final class ActivityProjectDetailBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind obtains it by casting the view it was given to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Not a view but the binding of an included sub-layout; bind finds the container view by id
     * and wraps it with ActivityProjectDetailBottomBinding.bind, so callers reach the inner views
     * through this field.
     */
    @NonNull
    public final ActivityProjectDetailBottomBinding containerBottom;

    @NonNull
    public final LinearLayout containerContent;

    @NonNull
    public final ShadowLayout containerDynamic;

    @NonNull
    public final LinearLayout containerDynamicTitle;

    /**
     * Same pattern as containerBottom: a nested binding built from the view found under
     * R.id.container_head.
     */
    @NonNull
    public final ActivityProjectDetailHeadBinding containerHead;

    @NonNull
    public final ConstraintLayout containerProjectName;

    @NonNull
    public final LinearLayout containerTitleSpecialRoom;

    @NonNull
    public final AppCompatImageView ivCollect;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final AppCompatImageView ivVideoRecorder;

    /**
     * Although named like a layout, this field holds a nested binding wrapping the view found
     * under R.id.ll_brokerage_layout.
     */
    @NonNull
    public final ActivityProjectDetailBrokerageBinding llBrokerageLayout;

    /**
     * Nested binding whose class comes from another module's databinding package; it wraps the
     * view under R.id.ll_disclaimer_layout.
     */
    @NonNull
    public final ItemDisclaimerLayoutBinding llDisclaimerLayout;

    @NonNull
    public final LinearLayout llDynamic;

    /**
     * Nested binding wrapping the view under R.id.ll_house_layout.
     */
    @NonNull
    public final ActivityProjectDetailHousetypeBinding llHouseLayout;

    /**
     * Nested binding wrapping the view under R.id.ll_location_layout.
     */
    @NonNull
    public final ActivityProjectDetailLocationBinding llLocationLayout;

    @NonNull
    public final LinearLayout llStanderHint;

    @NonNull
    public final LinearLayout llTags;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Custom view class from the business.view package; bind only stores it if the view under its
     * id is of this class or a subclass.
     */
    @NonNull
    public final PeripheryMapView projectPeripheryMapView;

    @NonNull
    public final RelativeLayout rlTicket;

    @NonNull
    public final RecyclerView rvSpecialRoom;

    @NonNull
    public final Space spaceToolbar;

    @NonNull
    public final TabLayout tabRule;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MediumBoldTextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDynamicMore;

    @NonNull
    public final TextView tvMaterialTitle;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final MediumBoldTextView tvNavigation;

    @NonNull
    public final TextView tvProjectApply;

    @NonNull
    public final TextView tvProjectArea;

    @NonNull
    public final TextView tvProjectCooperateTime;

    @NonNull
    public final TextView tvProjectDecoration;

    @NonNull
    public final TextView tvProjectHouseType;

    @NonNull
    public final TextView tvProjectMaterialMore;

    @NonNull
    public final MediumBoldTextView tvProjectMaterialTypeFile;

    @NonNull
    public final MediumBoldTextView tvProjectMaterialTypeImg;

    @NonNull
    public final MediumBoldTextView tvProjectMaterialTypeVr;

    @NonNull
    public final TextView tvProjectMoreDetail;

    @NonNull
    public final AppCompatTextView tvProjectName;

    @NonNull
    public final AppCompatTextView tvProjectNameMore;

    @NonNull
    public final TextView tvProjectPrice;

    @NonNull
    public final TextView tvProjectRecordName;

    @NonNull
    public final AppCompatTextView tvProjectStatus;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvRuleTitle;

    @NonNull
    public final TextView tvSpecialRoomMore;

    @NonNull
    public final TextView tvSpecialRoomTitle;

    @NonNull
    public final TextView tvStanderTitle;

    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Typed as plain View, so bind accepts any view class under R.id.v_back.
     */
    @NonNull
    public final View vBack;

    /**
     * One of three fields of the custom WrapContentHeightViewPager type; each has its own id, and
     * no view is shared between them.
     */
    @NonNull
    public final WrapContentHeightViewPager vpProjectCustomerRule;

    @NonNull
    public final WrapContentHeightViewPager vpProjectMaterial;

    @NonNull
    public final WrapContentHeightViewPager vpStander;

    private ActivityProjectDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull ActivityProjectDetailBottomBinding containerBottom,
            @NonNull LinearLayout containerContent, @NonNull ShadowLayout containerDynamic,
            @NonNull LinearLayout containerDynamicTitle,
            @NonNull ActivityProjectDetailHeadBinding containerHead,
            @NonNull ConstraintLayout containerProjectName,
            @NonNull LinearLayout containerTitleSpecialRoom,
            @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
            @NonNull AppCompatImageView ivVideoRecorder,
            @NonNull ActivityProjectDetailBrokerageBinding llBrokerageLayout,
            @NonNull ItemDisclaimerLayoutBinding llDisclaimerLayout,
            @NonNull LinearLayout llDynamic,
            @NonNull ActivityProjectDetailHousetypeBinding llHouseLayout,
            @NonNull ActivityProjectDetailLocationBinding llLocationLayout,
            @NonNull LinearLayout llStanderHint, @NonNull LinearLayout llTags,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull PeripheryMapView projectPeripheryMapView, @NonNull RelativeLayout rlTicket,
            @NonNull RecyclerView rvSpecialRoom, @NonNull Space spaceToolbar,
            @NonNull TabLayout tabRule, @NonNull Toolbar toolbar,
            @NonNull MediumBoldTextView tvAddress, @NonNull TextView tvDate,
            @NonNull TextView tvDynamicMore, @NonNull TextView tvMaterialTitle,
            @NonNull TextView tvMoney, @NonNull MediumBoldTextView tvNavigation,
            @NonNull TextView tvProjectApply, @NonNull TextView tvProjectArea,
            @NonNull TextView tvProjectCooperateTime, @NonNull TextView tvProjectDecoration,
            @NonNull TextView tvProjectHouseType, @NonNull TextView tvProjectMaterialMore,
            @NonNull MediumBoldTextView tvProjectMaterialTypeFile,
            @NonNull MediumBoldTextView tvProjectMaterialTypeImg,
            @NonNull MediumBoldTextView tvProjectMaterialTypeVr,
            @NonNull TextView tvProjectMoreDetail, @NonNull AppCompatTextView tvProjectName,
            @NonNull AppCompatTextView tvProjectNameMore, @NonNull TextView tvProjectPrice,
            @NonNull TextView tvProjectRecordName, @NonNull AppCompatTextView tvProjectStatus,
            @NonNull TextView tvReceive, @NonNull TextView tvRuleTitle,
            @NonNull TextView tvSpecialRoomMore, @NonNull TextView tvSpecialRoomTitle,
            @NonNull TextView tvStanderTitle, @NonNull MediumBoldTextView tvTitle, @NonNull View vBack,
            @NonNull WrapContentHeightViewPager vpProjectCustomerRule,
            @NonNull WrapContentHeightViewPager vpProjectMaterial,
            @NonNull WrapContentHeightViewPager vpStander) {
        // bind passes the constructor arguments positionally, so their order must match this
        // parameter list. Many of them share the type TextView, so a swapped pair would still
        // compile and would bind the wrong views to the fields.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.containerBottom = containerBottom;
        this.containerContent = containerContent;
        this.containerDynamic = containerDynamic;
        this.containerDynamicTitle = containerDynamicTitle;
        this.containerHead = containerHead;
        this.containerProjectName = containerProjectName;
        this.containerTitleSpecialRoom = containerTitleSpecialRoom;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivVideoRecorder = ivVideoRecorder;
        this.llBrokerageLayout = llBrokerageLayout;
        this.llDisclaimerLayout = llDisclaimerLayout;
        this.llDynamic = llDynamic;
        this.llHouseLayout = llHouseLayout;
        this.llLocationLayout = llLocationLayout;
        this.llStanderHint = llStanderHint;
        this.llTags = llTags;
        this.nestedScrollView = nestedScrollView;
        this.projectPeripheryMapView = projectPeripheryMapView;
        this.rlTicket = rlTicket;
        this.rvSpecialRoom = rvSpecialRoom;
        this.spaceToolbar = spaceToolbar;
        this.tabRule = tabRule;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvDynamicMore = tvDynamicMore;
        this.tvMaterialTitle = tvMaterialTitle;
        this.tvMoney = tvMoney;
        this.tvNavigation = tvNavigation;
        this.tvProjectApply = tvProjectApply;
        this.tvProjectArea = tvProjectArea;
        this.tvProjectCooperateTime = tvProjectCooperateTime;
        this.tvProjectDecoration = tvProjectDecoration;
        this.tvProjectHouseType = tvProjectHouseType;
        this.tvProjectMaterialMore = tvProjectMaterialMore;
        this.tvProjectMaterialTypeFile = tvProjectMaterialTypeFile;
        this.tvProjectMaterialTypeImg = tvProjectMaterialTypeImg;
        this.tvProjectMaterialTypeVr = tvProjectMaterialTypeVr;
        this.tvProjectMoreDetail = tvProjectMoreDetail;
        this.tvProjectName = tvProjectName;
        this.tvProjectNameMore = tvProjectNameMore;
        this.tvProjectPrice = tvProjectPrice;
        this.tvProjectRecordName = tvProjectRecordName;
        this.tvProjectStatus = tvProjectStatus;
        this.tvReceive = tvReceive;
        this.tvRuleTitle = tvRuleTitle;
        this.tvSpecialRoomMore = tvSpecialRoomMore;
        this.tvSpecialRoomTitle = tvSpecialRoomTitle;
        this.tvStanderTitle = tvStanderTitle;
        this.tvTitle = tvTitle;
        this.vBack = vBack;
        this.vpProjectCustomerRule = vpProjectCustomerRule;
        this.vpProjectMaterial = vpProjectMaterial;
        this.vpStander = vpStander;
    }

    /**
     * Returns the CoordinatorLayout that bind cast; the return type is narrower than View, which a
     * covariant override allows.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the returned root has no parent until
     * the caller adds it, for example through an Activity's setContentView(getRoot()).
     */
    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent, so LayoutInflater applies no
        // layout params from a parent to the root.
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to LayoutInflater.inflate with attachToRoot false lets the parent supply
     * layout params for the root without adding it. When attachToParent is true, parent must be
     * non-null, or the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root itself. With
        // attachToRoot true, LayoutInflater would return parent instead, and bind would then
        // search from the wrong view.
        View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws while the root is already attached to
        // parent.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order inside the labeled block. The
     * first lookup that returns null breaks out with id still holding that lookup's id. If all
     * lookups succeed, the method returns from inside the block, so the code after it runs only
     * when a view is missing.
     */
    @NonNull
    public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
        // Declared outside the block so its last value survives the break and can be reported;
        // every step assigns it before its lookup.
        int id;
        // Label for the block; the String declared after the block reuses the name, which Java
        // allows because labels and variables live in separate namespaces.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches the views beneath rootView, and the target type is
            // inferred from the assignment. A view of another class under this id therefore throws
            // ClassCastException at this line rather than yielding null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Each step repeats the same three moves: set id, look up, break on null. Assigning id
            // first is what makes the error message name the right view; a step that looked up
            // before assigning would report the previous step's id.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            // Included layouts are found as plain View first and wrapped afterwards; the wrap
            // follows the null check, so the nested class's bind never receives null.
            id = R.id.container_bottom;
            View containerBottom = ViewBindings.findChildViewById(rootView, id);
            if (containerBottom == null) {
                break missingId;
            }
            // The nested binding is created at once, but it reaches the constructor only if every
            // later lookup also succeeds; otherwise it is dropped along with the rest.
            ActivityProjectDetailBottomBinding binding_containerBottom = ActivityProjectDetailBottomBinding.bind(containerBottom);

            id = R.id.container_content;
            // The declared type must be the view's class in the layout or a supertype of it, or
            // the assignment fails.
            LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.container_dynamic;
            ShadowLayout containerDynamic = ViewBindings.findChildViewById(rootView, id);
            if (containerDynamic == null) {
                break missingId;
            }

            id = R.id.container_dynamic_title;
            LinearLayout containerDynamicTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerDynamicTitle == null) {
                break missingId;
            }

            id = R.id.container_head;
            View containerHead = ViewBindings.findChildViewById(rootView, id);
            if (containerHead == null) {
                break missingId;
            }
            // Wrapped the same way as containerBottom, and only after its own null check.
            ActivityProjectDetailHeadBinding binding_containerHead = ActivityProjectDetailHeadBinding.bind(containerHead);

            id = R.id.container_project_name;
            ConstraintLayout containerProjectName = ViewBindings.findChildViewById(rootView, id);
            if (containerProjectName == null) {
                break missingId;
            }

            id = R.id.container_title_special_room;
            LinearLayout containerTitleSpecialRoom = ViewBindings.findChildViewById(rootView, id);
            if (containerTitleSpecialRoom == null) {
                break missingId;
            }

            // Id names switch between snake_case and camelCase, as R.id.ivCollect next to
            // R.id.container_title_special_room shows. Each lookup must use the exact id from the
            // layout, not one derived from the field name.
            id = R.id.ivCollect;
            AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivVideoRecorder;
            AppCompatImageView ivVideoRecorder = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoRecorder == null) {
                break missingId;
            }

            id = R.id.ll_brokerage_layout;
            View llBrokerageLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBrokerageLayout == null) {
                break missingId;
            }
            ActivityProjectDetailBrokerageBinding binding_llBrokerageLayout = ActivityProjectDetailBrokerageBinding.bind(llBrokerageLayout);

            // Wrapped with a binding class from the other module, in the same way as the local
            // nested bindings.
            id = R.id.ll_disclaimer_layout;
            View llDisclaimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (llDisclaimerLayout == null) {
                break missingId;
            }
            ItemDisclaimerLayoutBinding binding_llDisclaimerLayout = ItemDisclaimerLayoutBinding.bind(llDisclaimerLayout);

            id = R.id.ll_dynamic;
            LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
            if (llDynamic == null) {
                break missingId;
            }

            id = R.id.ll_house_layout;
            View llHouseLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseLayout == null) {
                break missingId;
            }
            ActivityProjectDetailHousetypeBinding binding_llHouseLayout = ActivityProjectDetailHousetypeBinding.bind(llHouseLayout);

            id = R.id.ll_location_layout;
            View llLocationLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLocationLayout == null) {
                break missingId;
            }
            ActivityProjectDetailLocationBinding binding_llLocationLayout = ActivityProjectDetailLocationBinding.bind(llLocationLayout);

            id = R.id.ll_stander_hint;
            LinearLayout llStanderHint = ViewBindings.findChildViewById(rootView, id);
            if (llStanderHint == null) {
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

            // Custom view lookup; the inferred cast to PeripheryMapView applies here just as it
            // does for the framework types.
            id = R.id.project_periphery_map_view;
            PeripheryMapView projectPeripheryMapView = ViewBindings.findChildViewById(rootView, id);
            if (projectPeripheryMapView == null) {
                break missingId;
            }

            id = R.id.rl_ticket;
            RelativeLayout rlTicket = ViewBindings.findChildViewById(rootView, id);
            if (rlTicket == null) {
                break missingId;
            }

            // Bound like any other view; nothing in this class sets an adapter or layout manager
            // on it.
            id = R.id.rv_special_room;
            RecyclerView rvSpecialRoom = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialRoom == null) {
                break missingId;
            }

            id = R.id.space_toolbar;
            Space spaceToolbar = ViewBindings.findChildViewById(rootView, id);
            if (spaceToolbar == null) {
                break missingId;
            }

            id = R.id.tab_rule;
            TabLayout tabRule = ViewBindings.findChildViewById(rootView, id);
            if (tabRule == null) {
                break missingId;
            }

            // This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view in the
            // layout must be the AppCompat class or a subclass for this assignment to succeed.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // MediumBoldTextView comes from a separate common library and is checked by type like
            // the rest.
            id = R.id.tv_address;
            MediumBoldTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_more;
            TextView tvDynamicMore = ViewBindings.findChildViewById(rootView, id);
            if (tvDynamicMore == null) {
                break missingId;
            }

            id = R.id.tv_material_title;
            TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialTitle == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_navigation;
            MediumBoldTextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (tvNavigation == null) {
                break missingId;
            }

            id = R.id.tv_project_apply;
            TextView tvProjectApply = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectApply == null) {
                break missingId;
            }

            id = R.id.tv_project_area;
            TextView tvProjectArea = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectArea == null) {
                break missingId;
            }

            id = R.id.tv_project_cooperate_time;
            TextView tvProjectCooperateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectCooperateTime == null) {
                break missingId;
            }

            id = R.id.tv_project_decoration;
            TextView tvProjectDecoration = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectDecoration == null) {
                break missingId;
            }

            id = R.id.tv_project_house_type;
            TextView tvProjectHouseType = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectHouseType == null) {
                break missingId;
            }

            id = R.id.tv_project_material_more;
            TextView tvProjectMaterialMore = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectMaterialMore == null) {
                break missingId;
            }

            id = R.id.tv_project_material_type_file;
            MediumBoldTextView tvProjectMaterialTypeFile = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectMaterialTypeFile == null) {
                break missingId;
            }

            id = R.id.tv_project_material_type_img;
            MediumBoldTextView tvProjectMaterialTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectMaterialTypeImg == null) {
                break missingId;
            }

            id = R.id.tv_project_material_type_vr;
            MediumBoldTextView tvProjectMaterialTypeVr = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectMaterialTypeVr == null) {
                break missingId;
            }

            id = R.id.tv_project_more_detail;
            TextView tvProjectMoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectMoreDetail == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            // Another camelCase id, unlike the neighbouring R.id.tv_project_name, even though both
            // fields use the same naming style.
            id = R.id.tvProjectNameMore;
            AppCompatTextView tvProjectNameMore = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectNameMore == null) {
                break missingId;
            }

            id = R.id.tv_project_price;
            TextView tvProjectPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectPrice == null) {
                break missingId;
            }

            id = R.id.tv_project_record_name;
            TextView tvProjectRecordName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectRecordName == null) {
                break missingId;
            }

            id = R.id.tv_project_status;
            AppCompatTextView tvProjectStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectStatus == null) {
                break missingId;
            }

            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            id = R.id.tv_special_room_more;
            TextView tvSpecialRoomMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialRoomMore == null) {
                break missingId;
            }

            id = R.id.tv_special_room_title;
            TextView tvSpecialRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialRoomTitle == null) {
                break missingId;
            }

            id = R.id.tv_stander_title;
            TextView tvStanderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStanderTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Looked up as plain View, so this step checks only that the view is present, not its
            // type.
            id = R.id.v_back;
            View vBack = ViewBindings.findChildViewById(rootView, id);
            if (vBack == null) {
                break missingId;
            }

            id = R.id.vp_project_customer_rule;
            WrapContentHeightViewPager vpProjectCustomerRule = ViewBindings.findChildViewById(rootView, id);
            if (vpProjectCustomerRule == null) {
                break missingId;
            }

            id = R.id.vp_project_material;
            WrapContentHeightViewPager vpProjectMaterial = ViewBindings.findChildViewById(rootView, id);
            if (vpProjectMaterial == null) {
                break missingId;
            }

            // Last lookup. If only this id is absent, every earlier view and nested binding is
            // built, and then the break leaves id equal to R.id.vp_stander, so the message reports
            // that name.
            id = R.id.vp_stander;
            WrapContentHeightViewPager vpStander = ViewBindings.findChildViewById(rootView, id);
            if (vpStander == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed. A root that is not a
            // CoordinatorLayout throws ClassCastException here instead of the missing-id
            // exception.
            return new ActivityProjectDetailBinding((CoordinatorLayout) rootView, appBarLayout,
                    collapsingToolbarLayout, binding_containerBottom, containerContent,
                    containerDynamic, containerDynamicTitle, binding_containerHead,
                    containerProjectName, containerTitleSpecialRoom, ivCollect, ivShare,
                    ivVideoRecorder, binding_llBrokerageLayout, binding_llDisclaimerLayout,
                    llDynamic, binding_llHouseLayout, binding_llLocationLayout, llStanderHint,
                    llTags, nestedScrollView, projectPeripheryMapView, rlTicket, rvSpecialRoom,
                    spaceToolbar, tabRule, toolbar, tvAddress, tvDate, tvDynamicMore,
                    tvMaterialTitle, tvMoney, tvNavigation, tvProjectApply, tvProjectArea,
                    tvProjectCooperateTime, tvProjectDecoration, tvProjectHouseType,
                    tvProjectMaterialMore, tvProjectMaterialTypeFile, tvProjectMaterialTypeImg,
                    tvProjectMaterialTypeVr, tvProjectMoreDetail, tvProjectName, tvProjectNameMore,
                    tvProjectPrice, tvProjectRecordName, tvProjectStatus, tvReceive, tvRuleTitle,
                    tvSpecialRoomMore, tvSpecialRoomTitle, tvStanderTitle, tvTitle, vBack,
                    vpProjectCustomerRule, vpProjectMaterial, vpStander);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry resource name, so the message shows the id's name rather than an
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is built with concat, and the exception is unchecked, so callers of inflate
        // and bind are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
