/*
 * Shows a screen of clickable tiles in two grids, one for items the user has submitted and one for
 * items waiting for the user's audit, and each tile opens its own list screen. initView builds
 * every tile first, then attaches the observer, lays out the default grids and only then asks the
 * ViewModel for the counts, because the observer and the layout both use the tile fields. Server
 * counts arrive through the ViewModel's LiveData and are written onto the tiles as pending
 * numbers. A workbench BadgeEvent repeats the request. The ViewModel's success counter makes sure
 * the join-shop tile is appended to the audit grid only after the first successful response.
 */
package com.example.yunjj.app_business.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.AuditManageModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAuditManageBinding;
import com.example.yunjj.app_business.sh_deal.page.ShDealAchievementContrastListActivity;
import com.example.yunjj.app_business.sh_deal.page.ShDealAuditListActivity;
import com.example.yunjj.app_business.sh_deal.page.ShDealPaymentAuditListActivity;
import com.example.yunjj.app_business.sh_deal.page.ShDealSplitBillAuditListActivity;
import com.example.yunjj.app_business.ui.activity.rent.RhAuditActivity;
import com.example.yunjj.app_business.ui.activity.rent.RhMyAuditActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShMyAuditActivity;
import com.example.yunjj.app_business.view.AuditManageItemView;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.event.BadgeEvent;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.EventBusUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审核管理
 */
public class AuditManageActivity extends DefActivity {

    /**
     * Holds the request LiveData and the success counter; initView sets the counter back to 0, so
     * it counts successful responses for the current view only.
     */
    public static class MyViewModel extends ViewModel {

        /**
         * Shares its name with the method below; observers get a loading emission from sendLoad
         * and then the final result from sendResult.
         */
        public MutableLiveData<HttpResult<AuditManageModel>> getInitData = new MutableLiveData<>();

        /**
         * Read by the observer so that the join-shop tile is added on the first successful
         * response only, not on later badge-driven refreshes.
         */
        int reqSuccessTimes = 0;

        public void getInitData() {
            // The request body is handed to HttpService.executeHttp; the loading state is posted
            // before the call so observers can react before the result arrives.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getInitData);
                HttpResult<AuditManageModel> result = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService()
                        .getAuditManageInitData(new BaseParam()));
                HttpUtil.sendResult(getInitData, result);
            });
        }
    }


    /**
     * Assigned in createViewBinding; onBadgeEvent checks it for null so an event that comes before
     * the view exists does not reach the tiles.
     */
    private ActivityAuditManageBinding binding;

    // 提交部分
    private AuditManageItemView submitProjectManage;
    private AuditManageItemView submitShDeal;
    private AuditManageItemView submitRhManage;
    private AuditManageItemView submitPayment;
    private AuditManageItemView submitSplitBill;

    // 审核部分
    private AuditManageItemView auditProjectManage;
    private AuditManageItemView auditJoinShop;
    private AuditManageItemView auditRhManage;
    private AuditManageItemView auditShDeal;
    private AuditManageItemView auditPayment;
    private AuditManageItemView auditAchievementConfirm;
    private AuditManageItemView auditSplitBill;

    private MyViewModel viewModel;

    /**
     * Tiles in display order; showItems turns each list into rows of four, and the audit list can
     * grow by one tile after the first response.
     */
    private List<AuditManageItemView> submitViewList = new ArrayList<>();
    private List<AuditManageItemView> auditViewList = new ArrayList<>();


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAuditManageBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onBadgeEvent gets events only while
        // the activity is alive.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initView() {
        super.initView();

        viewModel = getActivityScopeViewModel(MyViewModel.class);
        // Reset before the request so the next successful response counts as the first one and can
        // add the join-shop tile.
        viewModel.reqSuccessTimes = 0;

        // Tiles must exist before initObserve and showDef run, because both use the tile fields
        // directly.
        initSubmit();
        initMyAudit();

        initObserve();

        // Lays out the grids from local user info before any server data arrives; the counts are
        // filled in later by the observer.
        showDef();

        viewModel.getInitData();
    }

    private void showDef(){

        // Owners get five submit tiles and six audit tiles; non-owners get four submit tiles and
        // only the two project and rent audit tiles.
        boolean isOwner = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();

        submitViewList.add(submitProjectManage);
        submitViewList.add(submitShDeal);
        submitViewList.add(submitRhManage);
        submitViewList.add(submitPayment);
        if (isOwner) {
            submitViewList.add(submitSplitBill);
        }
        showItems(binding.llSubmit, submitViewList);

        auditViewList.add(auditProjectManage);
        if (isOwner) {
            auditViewList.add(auditShDeal);
            auditViewList.add(auditPayment);
            auditViewList.add(auditAchievementConfirm);
        }
        auditViewList.add(auditRhManage);
        if (isOwner) {
            auditViewList.add(auditSplitBill);
        }

        showItems(binding.llAudit, auditViewList);
    }

    /**
     * Rebuilds the parent from scratch: tiles go into rows of four with weighted Spaces between
     * them, and the last row is padded with invisible tiles so its columns line up with full rows.
     */
    private void showItems(LinearLayout parent, List<AuditManageItemView> list) {
        parent.removeAllViews();

        int showNum = 4;
        // Rounds up: 6 tiles give 6/4 = 1 plus 1 for the remainder, so 2 rows; 4 tiles give 1 row;
        // an empty list gives 0 rows and leaves the parent empty.
        int rowSize = list.size() / showNum + (list.size() % showNum > 0 ? 1 : 0);
        for (int i1 = 0; i1 < rowSize; i1++) {
            LinearLayout llRow = new LinearLayout(this);

            for (int i2 = 0; i2 < showNum; i2++) {
                AuditManageItemView itemView;

                int index = i1 * showNum + i2;
                // Indices past the end (6 and 7 in the 6-tile case) get fresh invisible tiles,
                // which keep their space in the row without showing.
                if(list.size() > index){
                    itemView = list.get(index);
                    ViewParent viewParent = itemView.getParent();
                    // parent.removeAllViews only detaches the old rows, and the tiles stay inside
                    // them; without clearing the old row, addView would throw because the tile
                    // still has a parent.
                    if(viewParent != null){
                        ((ViewGroup)viewParent).removeAllViews();
                    }
                }else{
                    itemView = new AuditManageItemView(this);
                    itemView.setVisibility(View.INVISIBLE);
                }

                // Spaces go only between tiles, so a row of four gets three equal-weight gaps and
                // no leading gap.
                if (i2 != 0) {
                    llRow.addView(new Space(this),
                            new LinearLayout.LayoutParams(0, 0, 1f));
                }
                llRow.addView(itemView);
            }

            parent.addView(llRow);
        }
    }

    private void initObserve() {
        viewModel.getInitData.observe(this, result -> {
            // Every emission, loading included, is passed to handleDefaultLoad first; only
            // successful results go on to update the tiles.
            handleDefaultLoad(result);

            if(!result.isSuccess()){
                return;
            }
            viewModel.reqSuccessTimes++;

            AuditManageModel data = result.getData();

            // Counts are set on all tiles, including those not in the current lists, so a tile
            // shows the right number if it is added later.
            submitProjectManage.setUndoNum(data.houseManage);
            submitShDeal.setUndoNum(data.shOrder);
            submitPayment.setUndoNum(data.paymentCount);
            submitRhManage.setUndoNum(data.submitRentCount);

            auditProjectManage.setUndoNum(data.waitCheckHouse);
            auditShDeal.setUndoNum(data.waitCheckShOrder);
            auditJoinShop.setUndoNum(data.waitCheckAgent);
            auditRhManage.setUndoNum(data.rentalCheckCount);
            auditAchievementConfirm.setUndoNum(data.waitAchvSignCount);
            auditPayment.setUndoNum(data.waitPaymentCount);
            auditSplitBill.setUndoNum(data.billCheckCount);

            // Uses the owner flag from the response rather than the local isOwner; the tile is
            // appended at the end and the grid is rebuilt, so an owner's six audit tiles become
            // seven across two rows.
            if(viewModel.reqSuccessTimes == 1 && data.owner){
                auditViewList.add(auditJoinShop);
                showItems(binding.llAudit, auditViewList);
            }
        });
    }

    private void initMyAudit() {

        // Every click handler on this side runs DebouncedHelper.isDeBounceTrack first and ignores
        // the click when it returns false.
        auditProjectManage = createItemView(
                R.mipmap.ic_audit_manage_audit_project_manage,
                "二手房审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShAuditActivity.start(this);
                }
        );

        auditShDeal = createItemView(
                R.mipmap.ic_audit_manage_audit_sh_deal,
                "交易审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    // The audit side passes 1 to the list screens that both sides share; the
                    // matching submit tiles pass 2.
                    ShDealAuditListActivity.start(
                            AuditManageActivity.this,
                            1);
                }
        );

        auditJoinShop = createItemView(
                R.mipmap.ic_audit_manage_audit_join_shop,
                "入驻审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    // Opens the agent management screen with the arguments 1 and -1; the join-shop
                    // tile is only placed in the grid by the observer.
                    AgentManageActivity.start(
                            this,
                            1,
                            -1);
                }
        );

        auditRhManage = createItemView(
                R.mipmap.ic_audit_manage_audit_rent_house,
                "租房审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    RhAuditActivity.start(this);
                }
        );

        auditPayment = createItemView(
                R.mipmap.ic_audit_manage_audit_sh_deal_collection_and_pay,
                "收付款审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShDealPaymentAuditListActivity.start(
                            AuditManageActivity.this,
                            1);
                }
        );

        auditAchievementConfirm = createItemView(
                R.mipmap.ic_audit_manage_audit_sh_deal_achievement_contrasty,
                "业绩会签",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShDealAchievementContrastListActivity.start(this);
                }
        );

        auditSplitBill = createItemView(
                R.mipmap.ic_audit_manage_audit_sh_edal_split_bill,
                "分账管理",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    // Same list screen as the submit split-bill tile, but started with 1 instead
                    // of 2.
                    ShDealSplitBillAuditListActivity.start(
                            AuditManageActivity.this,
                            1);

                }
        );

    }

    private void initSubmit() {

        // The submit tiles reuse the audit titles but open the "My" audit screens, or pass 2 to
        // the shared list screens.
        submitProjectManage = createItemView(
                R.mipmap.ic_audit_manage_submit_project_manage,
                "二手房审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShMyAuditActivity.start(this);
                }
        );

        submitShDeal = createItemView(
                R.mipmap.ic_audit_manage_submit_sh_deal,
                "交易审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    // 2 selects the submit side of the same list screen that auditShDeal opens
                    // with 1.
                    ShDealAuditListActivity.start(
                            AuditManageActivity.this,
                            2);
                }
        );

        submitRhManage = createItemView(
                R.mipmap.ic_audit_manage_submit_rent_house,
                "租房审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    RhMyAuditActivity.start(this);
                }
        );

        submitPayment = createItemView(
                R.mipmap.ic_audit_manage_submit_sh_deal_collection_and_pay,
                "收付款审核",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShDealPaymentAuditListActivity.start(
                            AuditManageActivity.this,
                            2);
                }
        );

        submitSplitBill = createItemView(
                R.mipmap.ic_audit_manage_submit_sh_edal_split_bill,
                "分账管理",
                view -> {
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    ShDealSplitBillAuditListActivity.start(
                            AuditManageActivity.this,
                            2);

                }
        );
    }


    /**
     * Creates a tile with this activity as its context and gives it the icon, title and click
     * listener; the caller decides where it is placed.
     */
    private AuditManageItemView createItemView(int iconRes, String title, View.OnClickListener listener) {
        AuditManageItemView itemView = new AuditManageItemView(this);
        itemView.setData(iconRes, title, listener);

        return itemView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent event) {
        // Only workbench badge events trigger a reload, and only once both binding and viewModel
        // have been assigned.
        if (event.badgeEnum == BadgeEvent.BadgeEnum.workbench &&
                binding != null &&
                viewModel != null) {
            viewModel.getInitData();
        }
    }
}
