/*
 * Binds the new home page fragment layout, whose root is a LinearLayout, to typed fields for
 * twenty-two views. Five of those fields are nested bindings for included sections, not raw views.
 * inflate creates the tree and passes the root to bind, which looks up each id in field order. An
 * included section is wrapped by calling its own binding class's bind on the found view, and the
 * first id not found ends the lookup with an exception naming it. The constructor stores
 * everything once, so callers reach views and the nested bindings' own views through these fields.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class FragmentHomePageNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier is a helper placed by id like any child, so it must exist in the
     * tree for bind to succeed, even though it draws nothing.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout clTitleBar;

    /**
     * A ConstraintLayout Group applies visibility settings to the views it references, so changing
     * it affects several views at once.
     */
    @NonNull
    public final Group groupScore;

    /**
     * This and the next four fields hold bindings, not views; each wraps the root of an included
     * section, and its own views are reached through it.
     */
    @NonNull
    public final HeadHomePageMenuBinding headMenu;

    @NonNull
    public final ItemHomeEntrustBinding homeEntrust;

    @NonNull
    public final ItemHomeFindRoomBinding homeFindRoom;

    @NonNull
    public final ItemHomeProjectListBinding homeProjectList;

    @NonNull
    public final ItemHomeCalendarBinding itemCalendar;

    /**
     * Typed as plain View because it is looked up without a narrower type, so only View methods
     * are available on it without a cast.
     */
    @NonNull
    public final View ivReport;

    @NonNull
    public final ImageView ivScoreTrend;

    @NonNull
    public final ImageView ivShopInfoMore;

    @NonNull
    public final LinearLayout llShopInfo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MediumBoldTextView tvCity;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreName;

    @NonNull
    public final QMUITextView tvSearch;

    @NonNull
    public final TextView tvShopInfoName;

    @NonNull
    public final QMUITextView tvShopInfoUnAuditAgentCount;

    @NonNull
    public final TextView tvToCertification;

    @NonNull
    public final View vShopInfoUnHandle;

    /**
     * Private; bind calls it only after every lookup and every nested bind has returned, so no
     * field is ever null.
     */
    private FragmentHomePageNewBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout clTitleBar, @NonNull Group groupScore,
            @NonNull HeadHomePageMenuBinding headMenu, @NonNull ItemHomeEntrustBinding homeEntrust,
            @NonNull ItemHomeFindRoomBinding homeFindRoom,
            @NonNull ItemHomeProjectListBinding homeProjectList,
            @NonNull ItemHomeCalendarBinding itemCalendar, @NonNull View ivReport,
            @NonNull ImageView ivScoreTrend, @NonNull ImageView ivShopInfoMore,
            @NonNull LinearLayout llShopInfo, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull NestedScrollView scrollView, @NonNull MediumBoldTextView tvCity,
            @NonNull TextView tvScore, @NonNull TextView tvScoreName, @NonNull QMUITextView tvSearch,
            @NonNull TextView tvShopInfoName, @NonNull QMUITextView tvShopInfoUnAuditAgentCount,
            @NonNull TextView tvToCertification, @NonNull View vShopInfoUnHandle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clTitleBar = clTitleBar;
        this.groupScore = groupScore;
        this.headMenu = headMenu;
        this.homeEntrust = homeEntrust;
        this.homeFindRoom = homeFindRoom;
        this.homeProjectList = homeProjectList;
        this.itemCalendar = itemCalendar;
        this.ivReport = ivReport;
        this.ivScoreTrend = ivScoreTrend;
        this.ivShopInfoMore = ivShopInfoMore;
        this.llShopInfo = llShopInfo;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.tvCity = tvCity;
        this.tvScore = tvScore;
        this.tvScoreName = tvScoreName;
        this.tvSearch = tvSearch;
        this.tvShopInfoName = tvShopInfoName;
        this.tvShopInfoUnAuditAgentCount = tvShopInfoUnAuditAgentCount;
        this.tvToCertification = tvToCertification;
        this.vShopInfoUnHandle = vShopInfoUnHandle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; the parent, when given, only supplies layout params for
        // the root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_home_page_new, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. Adding the view before bind means
            // bind sees the same tree either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageNewBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        // One labeled block holds every lookup, so each failure breaks to the shared throw below
        // with id still set to the view that failed.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.clTitleBar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }

            id = R.id.groupScore;
            Group groupScore = ViewBindings.findChildViewById(rootView, id);
            if (groupScore == null) {
                break missingId;
            }

            id = R.id.headMenu;
            // The include is found as a plain View first, so a missing include is reported by its
            // own id before any nested binding is attempted.
            View headMenu = ViewBindings.findChildViewById(rootView, id);
            if (headMenu == null) {
                break missingId;
            }
            // Runs only after the null check above. Nested binds run in lookup order, so an
            // earlier include is bound before a later view is checked.
            HeadHomePageMenuBinding binding_headMenu = HeadHomePageMenuBinding.bind(headMenu);

            id = R.id.home_entrust;
            View homeEntrust = ViewBindings.findChildViewById(rootView, id);
            if (homeEntrust == null) {
                break missingId;
            }
            ItemHomeEntrustBinding binding_homeEntrust = ItemHomeEntrustBinding.bind(homeEntrust);

            id = R.id.home_find_room;
            View homeFindRoom = ViewBindings.findChildViewById(rootView, id);
            if (homeFindRoom == null) {
                break missingId;
            }
            ItemHomeFindRoomBinding binding_homeFindRoom = ItemHomeFindRoomBinding.bind(homeFindRoom);

            id = R.id.home_project_list;
            View homeProjectList = ViewBindings.findChildViewById(rootView, id);
            if (homeProjectList == null) {
                break missingId;
            }
            // Like the other included sections, the stored value is the result of the nested bind,
            // not the homeProjectList View found above.
            ItemHomeProjectListBinding binding_homeProjectList = ItemHomeProjectListBinding.bind(homeProjectList);

            id = R.id.itemCalendar;
            View itemCalendar = ViewBindings.findChildViewById(rootView, id);
            if (itemCalendar == null) {
                break missingId;
            }
            ItemHomeCalendarBinding binding_itemCalendar = ItemHomeCalendarBinding.bind(itemCalendar);

            // The id is spelled iv_report in the layout while the field is ivReport, so a search
            // by id must use this spelling.
            id = R.id.iv_report;
            View ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.ivScoreTrend;
            ImageView ivScoreTrend = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreTrend == null) {
                break missingId;
            }

            id = R.id.ivShopInfoMore;
            ImageView ivShopInfoMore = ViewBindings.findChildViewById(rootView, id);
            if (ivShopInfoMore == null) {
                break missingId;
            }

            id = R.id.llShopInfo;
            LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
            if (llShopInfo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvCity;
            MediumBoldTextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvScoreName;
            TextView tvScoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreName == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            QMUITextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tvShopInfoName;
            TextView tvShopInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopInfoName == null) {
                break missingId;
            }

            id = R.id.tvShopInfoUnAuditAgentCount;
            QMUITextView tvShopInfoUnAuditAgentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShopInfoUnAuditAgentCount == null) {
                break missingId;
            }

            id = R.id.tvToCertification;
            TextView tvToCertification = ViewBindings.findChildViewById(rootView, id);
            if (tvToCertification == null) {
                break missingId;
            }

            id = R.id.vShopInfoUnHandle;
            View vShopInfoUnHandle = ViewBindings.findChildViewById(rootView, id);
            if (vShopInfoUnHandle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type fails
            // here even when all lookups have succeeded.
            return new FragmentHomePageNewBinding((LinearLayout) rootView, barrier, clTitleBar,
                    groupScore, binding_headMenu, binding_homeEntrust, binding_homeFindRoom,
                    binding_homeProjectList, binding_itemCalendar, ivReport, ivScoreTrend,
                    ivShopInfoMore, llShopInfo, refreshLayout, scrollView, tvCity, tvScore,
                    tvScoreName, tvSearch, tvShopInfoName, tvShopInfoUnAuditAgentCount,
                    tvToCertification, vShopInfoUnHandle);
        }
        // Reached only through a break; getResourceName turns the last id tried into its
        // package:type/entry name. For example, if tvCity is the first one absent, the message
        // ends with the full name of the tvCity id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
