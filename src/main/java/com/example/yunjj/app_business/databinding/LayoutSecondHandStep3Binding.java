/*
 * Binds the views of the layout_second_hand_step3 resource to typed final fields. The two inflate
 * overloads inflate the layout and pass its root to bind, which can also be called directly on an
 * inflated root. bind looks up twenty-eight children by id in alphabetical order of field name and
 * throws at the first one missing, so a returned binding has no null fields. The root must be a
 * LinearLayout and is exposed both through getRoot and as llStep3. The class only locates views;
 * it sets no listeners, adapters or content on them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.ItemLayout;
import com.solvitor.commonlib.widget.ItemLayout2;

public final class LayoutSecondHandStep3Binding implements ViewBinding {

    /**
     * Root of the inflated layout. It is the same object held in llStep3.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Of the ten il fields, five are ItemLayout2 and five are ItemLayout. Each declared type must
     * match the class the layout uses for that id, or bind fails with ClassCastException.
     */
    @NonNull
    public final ItemLayout2 ilBrokerWord;

    @NonNull
    public final ItemLayout ilBuildingYear;

    @NonNull
    public final ItemLayout2 ilCoreValue;

    @NonNull
    public final ItemLayout ilEquityYear;

    /**
     * ilHouseType and rvHouseType are separate views with separate ids, il_house_type and
     * rv_house_type, so a layout needs both for bind to succeed.
     */
    @NonNull
    public final ItemLayout ilHouseType;

    @NonNull
    public final ItemLayout ilLadderThanFamily;

    @NonNull
    public final ItemLayout2 ilOwnerInfo;

    @NonNull
    public final ItemLayout2 ilProjectTitle;

    @NonNull
    public final ItemLayout ilVisitTime;

    @NonNull
    public final ItemLayout2 ilVrLink;

    /**
     * The four image fields are declared as plain ImageView, so the layout may use ImageView or
     * any subclass for these ids.
     */
    @NonNull
    public final ImageView ivCoverPic;

    @NonNull
    public final ImageView ivCoverVr;

    @NonNull
    public final ImageView ivDeleteCover;

    @NonNull
    public final ImageView ivDeleteCoverVr;

    /**
     * Not found by id: bind sets this to the root cast to LinearLayout, so it always equals
     * getRoot.
     */
    @NonNull
    public final LinearLayout llStep3;

    /**
     * The ten RecyclerView fields are only located here; nothing in this class sets an adapter or
     * layout manager on them.
     */
    @NonNull
    public final RecyclerView rvBedroom;

    @NonNull
    public final RecyclerView rvCommunityEnvironment;

    @NonNull
    public final RecyclerView rvCommunityGate;

    @NonNull
    public final RecyclerView rvCommunityRim;

    @NonNull
    public final RecyclerView rvDiningRoom;

    @NonNull
    public final RecyclerView rvHouseType;

    @NonNull
    public final RecyclerView rvKitchen;

    @NonNull
    public final RecyclerView rvLivingRoom;

    @NonNull
    public final RecyclerView rvOtherScenes;

    @NonNull
    public final RecyclerView rvVideo;

    /**
     * The four TextViews come last in the lookup order, so a layout missing one of them is
     * reported only if every earlier lookup succeeded.
     */
    @NonNull
    public final TextView tvKeyNo;

    @NonNull
    public final TextView tvKeyYes;

    @NonNull
    public final TextView tvLiftNo;

    @NonNull
    public final TextView tvLiftYes;

    /**
     * Private, so the only way to get an instance is bind, which has already rejected null for
     * every looked-up view.
     */
    private LayoutSecondHandStep3Binding(@NonNull LinearLayout rootView,
            @NonNull ItemLayout2 ilBrokerWord, @NonNull ItemLayout ilBuildingYear,
            @NonNull ItemLayout2 ilCoreValue, @NonNull ItemLayout ilEquityYear,
            @NonNull ItemLayout ilHouseType, @NonNull ItemLayout ilLadderThanFamily,
            @NonNull ItemLayout2 ilOwnerInfo, @NonNull ItemLayout2 ilProjectTitle,
            @NonNull ItemLayout ilVisitTime, @NonNull ItemLayout2 ilVrLink,
            @NonNull ImageView ivCoverPic, @NonNull ImageView ivCoverVr,
            @NonNull ImageView ivDeleteCover, @NonNull ImageView ivDeleteCoverVr,
            @NonNull LinearLayout llStep3, @NonNull RecyclerView rvBedroom,
            @NonNull RecyclerView rvCommunityEnvironment,
            @NonNull RecyclerView rvCommunityGate, @NonNull RecyclerView rvCommunityRim,
            @NonNull RecyclerView rvDiningRoom, @NonNull RecyclerView rvHouseType,
            @NonNull RecyclerView rvKitchen, @NonNull RecyclerView rvLivingRoom,
            @NonNull RecyclerView rvOtherScenes, @NonNull RecyclerView rvVideo,
            @NonNull TextView tvKeyNo, @NonNull TextView tvKeyYes, @NonNull TextView tvLiftNo,
            @NonNull TextView tvLiftYes) {
        this.rootView = rootView;
        this.ilBrokerWord = ilBrokerWord;
        this.ilBuildingYear = ilBuildingYear;
        this.ilCoreValue = ilCoreValue;
        this.ilEquityYear = ilEquityYear;
        this.ilHouseType = ilHouseType;
        this.ilLadderThanFamily = ilLadderThanFamily;
        this.ilOwnerInfo = ilOwnerInfo;
        this.ilProjectTitle = ilProjectTitle;
        this.ilVisitTime = ilVisitTime;
        this.ilVrLink = ilVrLink;
        this.ivCoverPic = ivCoverPic;
        this.ivCoverVr = ivCoverVr;
        this.ivDeleteCover = ivDeleteCover;
        this.ivDeleteCoverVr = ivDeleteCoverVr;
        this.llStep3 = llStep3;
        this.rvBedroom = rvBedroom;
        this.rvCommunityEnvironment = rvCommunityEnvironment;
        this.rvCommunityGate = rvCommunityGate;
        this.rvCommunityRim = rvCommunityRim;
        this.rvDiningRoom = rvDiningRoom;
        this.rvHouseType = rvHouseType;
        this.rvKitchen = rvKitchen;
        this.rvLivingRoom = rvLivingRoom;
        this.rvOtherScenes = rvOtherScenes;
        this.rvVideo = rvVideo;
        this.tvKeyNo = tvKeyNo;
        this.tvKeyYes = tvKeyYes;
        this.tvLiftNo = tvLiftNo;
        this.tvLiftYes = tvLiftYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and has no container layout params until
     * the caller adds getRoot to a hierarchy.
     */
    @NonNull
    public static LayoutSecondHandStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so the inflater returns the layout's own root, then
     * attaches it with addView if requested. A true attachToParent needs a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static LayoutSecondHandStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_second_hand_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondHandStep3Binding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block. For example, if il_vr_link and
        // rv_video are both absent, the il_vr_link check runs first, breaks, and only that name
        // reaches the message.
        missingId: {
            id = R.id.il_broker_word;
            // findChildViewById searches below the root, not the root itself. The result is cast
            // to ItemLayout2 by inference, so a view of another class with this id throws
            // ClassCastException instead of giving null.
            ItemLayout2 ilBrokerWord = ViewBindings.findChildViewById(rootView, id);
            if (ilBrokerWord == null) {
                break missingId;
            }

            id = R.id.il_building_year;
            ItemLayout ilBuildingYear = ViewBindings.findChildViewById(rootView, id);
            if (ilBuildingYear == null) {
                break missingId;
            }

            id = R.id.il_core_value;
            ItemLayout2 ilCoreValue = ViewBindings.findChildViewById(rootView, id);
            if (ilCoreValue == null) {
                break missingId;
            }

            id = R.id.il_equity_year;
            ItemLayout ilEquityYear = ViewBindings.findChildViewById(rootView, id);
            if (ilEquityYear == null) {
                break missingId;
            }

            id = R.id.il_house_type;
            ItemLayout ilHouseType = ViewBindings.findChildViewById(rootView, id);
            if (ilHouseType == null) {
                break missingId;
            }

            id = R.id.il_ladder_than_family;
            ItemLayout ilLadderThanFamily = ViewBindings.findChildViewById(rootView, id);
            if (ilLadderThanFamily == null) {
                break missingId;
            }

            id = R.id.il_owner_info;
            ItemLayout2 ilOwnerInfo = ViewBindings.findChildViewById(rootView, id);
            if (ilOwnerInfo == null) {
                break missingId;
            }

            id = R.id.il_project_title;
            ItemLayout2 ilProjectTitle = ViewBindings.findChildViewById(rootView, id);
            if (ilProjectTitle == null) {
                break missingId;
            }

            id = R.id.il_visit_time;
            ItemLayout ilVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (ilVisitTime == null) {
                break missingId;
            }

            id = R.id.il_vr_link;
            ItemLayout2 ilVrLink = ViewBindings.findChildViewById(rootView, id);
            if (ilVrLink == null) {
                break missingId;
            }

            id = R.id.iv_cover_pic;
            ImageView ivCoverPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverPic == null) {
                break missingId;
            }

            id = R.id.iv_cover_vr;
            ImageView ivCoverVr = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverVr == null) {
                break missingId;
            }

            id = R.id.iv_delete_cover;
            ImageView ivDeleteCover = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteCover == null) {
                break missingId;
            }

            id = R.id.iv_delete_cover_vr;
            ImageView ivDeleteCoverVr = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteCoverVr == null) {
                break missingId;
            }

            // The step container is the root itself, so it is cast rather than searched. A
            // non-LinearLayout root throws ClassCastException here, after fourteen children have
            // already been found.
            LinearLayout llStep3 = (LinearLayout) rootView;

            id = R.id.rv_bedroom;
            RecyclerView rvBedroom = ViewBindings.findChildViewById(rootView, id);
            if (rvBedroom == null) {
                break missingId;
            }

            id = R.id.rv_community_environment;
            RecyclerView rvCommunityEnvironment = ViewBindings.findChildViewById(rootView, id);
            if (rvCommunityEnvironment == null) {
                break missingId;
            }

            id = R.id.rv_community_gate;
            RecyclerView rvCommunityGate = ViewBindings.findChildViewById(rootView, id);
            if (rvCommunityGate == null) {
                break missingId;
            }

            id = R.id.rv_community_rim;
            RecyclerView rvCommunityRim = ViewBindings.findChildViewById(rootView, id);
            if (rvCommunityRim == null) {
                break missingId;
            }

            id = R.id.rv_dining_room;
            RecyclerView rvDiningRoom = ViewBindings.findChildViewById(rootView, id);
            if (rvDiningRoom == null) {
                break missingId;
            }

            id = R.id.rv_house_type;
            RecyclerView rvHouseType = ViewBindings.findChildViewById(rootView, id);
            if (rvHouseType == null) {
                break missingId;
            }

            id = R.id.rv_kitchen;
            RecyclerView rvKitchen = ViewBindings.findChildViewById(rootView, id);
            if (rvKitchen == null) {
                break missingId;
            }

            id = R.id.rv_living_room;
            RecyclerView rvLivingRoom = ViewBindings.findChildViewById(rootView, id);
            if (rvLivingRoom == null) {
                break missingId;
            }

            id = R.id.rv_other_scenes;
            RecyclerView rvOtherScenes = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherScenes == null) {
                break missingId;
            }

            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            id = R.id.tv_key_no;
            TextView tvKeyNo = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyNo == null) {
                break missingId;
            }

            id = R.id.tv_key_yes;
            TextView tvKeyYes = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyYes == null) {
                break missingId;
            }

            id = R.id.tv_lift_no;
            TextView tvLiftNo = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftNo == null) {
                break missingId;
            }

            id = R.id.tv_lift_yes;
            TextView tvLiftYes = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftYes == null) {
                break missingId;
            }

            // All twenty-eight lookups succeeded. The root is passed twice, as rootView and as
            // llStep3, and the arguments follow the constructor's parameter order.
            return new LayoutSecondHandStep3Binding((LinearLayout) rootView, ilBrokerWord,
                    ilBuildingYear, ilCoreValue, ilEquityYear, ilHouseType, ilLadderThanFamily,
                    ilOwnerInfo, ilProjectTitle, ilVisitTime, ilVrLink, ivCoverPic, ivCoverVr,
                    ivDeleteCover, ivDeleteCoverVr, llStep3, rvBedroom, rvCommunityEnvironment,
                    rvCommunityGate, rvCommunityRim, rvDiningRoom, rvHouseType, rvKitchen,
                    rvLivingRoom, rvOtherScenes, rvVideo, tvKeyNo, tvKeyYes, tvLiftNo, tvLiftYes);
        }
        // Reached only through a break. getResourceName expands the numeric id to its full
        // resource name; a missing rv_kitchen, for example, gives a message ending in
        // id/rv_kitchen.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning a binding with null fields, so any binding callers get has
        // every view present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
