/*
 * Shows one 选房单's detail in a RecyclerView and offers share, edit and delete actions on it. The
 * detail arrives either as JSON in the launching intent or, when that is absent, from a fetch
 * through ChoosingDetailViewModel, whose LiveData the activity observes; both paths end in
 * processDetailsVO, which gives the adapter a trimmed copy. The order of setup matters: the
 * binding is created first, then the view model in beforeInitView, then listeners, adapter and
 * observers, and the intent is handled last. Sharing picks contacts through an activity result and
 * sends to each contact through the view model, while finishMe leaves the current tab and any
 * deleted id in the ChoosingExchangeHelper singleton.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.choosing.vo.ReqMatchDetailsVO;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityChoosingDetailBinding;
import com.example.yunjj.app_business.ui.activity.choosing.detail.node.DetailNodeAdapter;
import com.example.yunjj.app_business.ui.activity.choosing.entering.ChoosingEnteringActivity;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingExchangeHelper;
import com.example.yunjj.app_business.ui.activity.choosing.helper.ChoosingShareHelper;
import com.example.yunjj.app_business.ui.activity.choosing.page.ChoosingTabEnum;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.GsonUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 我的 —— 选房单 —— 详情
 */
public class ChoosingDetailActivity extends DefActivity {
    /**
     * Extra keys shared by startDetailActivity and handleIntent; the id travels as an int and the
     * detail as JSON text.
     */
    private final static String KEY_INT_selectRoomId = "KEY_INT_selectRoomId";
    private final static String KEY_STRING_JSON_ReqMatchDetailsVO = "KEY_STRING_JSON_ReqMatchDetailsVO";

    /**
     * @param selectRoomId          reqMatchDetailsVO 为空时，通过 selectRoomId 拿详情
     * @param reqMatchDetailsVO     传递过来的列表单个详情
     */
    public static void startDetailActivity(Context context, ReqMatchDetailsVO reqMatchDetailsVO, int selectRoomId){
        // With no context nothing is launched.
        if(context == null){
            return;
        }
        Intent intent = new Intent(context, ChoosingDetailActivity.class);
        intent.putExtra(KEY_INT_selectRoomId, selectRoomId);
        if(reqMatchDetailsVO != null){
            // The JSON extra is added only when a detail is given, so without it handleIntent
            // takes the fetch-by-id path.
            intent.putExtra(KEY_STRING_JSON_ReqMatchDetailsVO, JsonUtil.beanToJson(reqMatchDetailsVO));
        }
        context.startActivity(intent);
    }

    //选联系人
    private static final int RC_SelectContacts = 30000;

    private ActivityChoosingDetailBinding binding;

    private ChoosingDetailViewModel detailViewModel;

    /**
     * -1 matches the default handleIntent uses when the id extra is missing; this field is the id
     * later used for deleting and for sending to contacts.
     */
    public int selectRoomId = -1;

    private DetailNodeAdapter nodeAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityChoosingDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        StatusHeightUtil.setMargin(getActivity(), binding.vBack);
        // Must be assigned here, before initView, because the observers and handleIntent both use
        // the view model.
        detailViewModel = getActivityScopeViewModel(ChoosingDetailViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        initListener();
        // The adapter must exist before handleIntent runs, because the extra-detail path calls
        // processDetailsVO straight away.
        initRecyclerView(nodeAdapter = createAdapter());
        initObserver();
        // Runs last so that fetch results reach the observers registered just above and the
        // adapter is ready.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent before it is processed again.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        selectRoomId = intent.getIntExtra(KEY_INT_selectRoomId, -1);
        String jsonOfDetails = intent.getStringExtra(KEY_STRING_JSON_ReqMatchDetailsVO);
        // Reassigned on every intent, so a detail carried by an earlier intent does not linger
        // once a newer one arrives.
        detailViewModel.extraDetailsVO = JsonUtil.jsonToBean(ReqMatchDetailsVO.class, jsonOfDetails);

        if(detailViewModel.extraDetailsVO != null){
            // The passed detail's own id wins over the id extra; for example, an extra of 5 with a
            // detail id of 9 leaves selectRoomId at 9.
            selectRoomId = detailViewModel.extraDetailsVO.id;
            processDetailsVO(detailViewModel.extraDetailsVO);
        }else {
            detailViewModel.getDetail(selectRoomId);
        }

        // When the shared flag is set, the share dialog is opened by simulating a click on
        // tvShare, so it goes through the same listener, debounce check included.
        if (ChoosingExchangeHelper.INSTANCE.isSaveAndShareInEdit) {
            binding.tvShare.performClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleReturnOfSelectContacts(requestCode, resultCode, data);
    }

    /**
     * Only results from the contact picker are handled; the chosen contacts come back as a JSON
     * list, and an empty list sends nothing.
     */
    private void handleReturnOfSelectContacts(int requestCode, int resultCode, Intent intent){
        //分享
        if(requestCode != RC_SelectContacts){
            return;
        }
        if (intent == null) {
            return;
        }
        String json = intent.getStringExtra("RETURN_KEY_STRING_JSON_LIST_LocalContactsBean");
        List<LocalContactsBean> contactsBeanList = JsonUtil.jsonToList(LocalContactsBean.class, json);
        if(contactsBeanList.isEmpty()){
            return;
        }

        // Sends with selectRoomId rather than with the id of the detail held by the view model.
        detailViewModel.sendChoosingBySendImMsg(contactsBeanList, selectRoomId);
    }

    private void initListener() {
        // Back always finishes with isDelete false, which resets deleteSelectRoomId to -1.
        binding.vBack.setOnClickListener(v -> {

            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finishMe(false);
        });

        binding.ivMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showPopupOfMenu();
        });

        binding.tvShare.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Passing RC_SelectContacts makes the picker's result come back through
            // onActivityResult to handleReturnOfSelectContacts.
            ChoosingShareHelper.showDialogOfShare(getActivity(), detailViewModel.getDetailsVO().id, detailViewModel.getDetailsVO().text,  detailViewModel.getDetailsVO(), RC_SelectContacts);
        });
    }

    /**
     * 创建列表数据的 Adapter
     */
    private DetailNodeAdapter createAdapter() {
        return new DetailNodeAdapter(getActivity());
    }

    /**
     * 初始化 Recyclerview
     * @param nodeAdapter 数据列表的 Adapter
     */
    private void initRecyclerView(DetailNodeAdapter nodeAdapter) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // No item animations run when the adapter's data is replaced.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(nodeAdapter);
    }

    /**
     * 编辑、删除的弹窗
     */
    private void showPopupOfMenu() {
        // The menu is anchored to ivMore, has a transparent background and is shifted up by 20dp.
        QuickPopupBuilder popupBuilder = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.popup_menu_choosing)
                .config(new QuickPopupConfig()
                                .backgroundColor(0)
                                .offsetY(-DensityUtil.dp2px(20))
                                .withClick(R.id.tvEdit, v -> {
                                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                                        return;
                                    }
                                    // Edit opens the entering screen with the tab derived from the
                                    // detail's type, plus the detail itself and its id.
                                    ChoosingEnteringActivity.startEnteringActivity(
                                            getActivity(),
                                            ChoosingTabEnum.toChoosingTabEnum(detailViewModel.getDetailsVO().type),
                                            detailViewModel.getDetailsVO(),
                                            detailViewModel.getDetailsVO().id
                                    );
                                }, true)
                                .withClick(R.id.tvDelete, v -> {
                                    if(!DebouncedHelper.isDeBounceTrack(v)){
                                        return;
                                    }
                                    showDialogOfDelete();
                                }, true)
                );
        popupBuilder.show(binding.ivMore);
    }

    /**
     * 显示删除选房单弹窗
     */
    private void showDialogOfDelete() {
        // Confirming deletes by selectRoomId; the outcome arrives through the resultDelete
        // observer, which closes the page on success.
        CommonConfirmDialog confirmDialog = new CommonConfirmDialog("确认删除此选房单");
        confirmDialog.setLeftButtonText("取消")
                .setLeftButtonTextColor(getColor(R.color.color_999999))
                .setRightButtonText("确定")
                .setRightButtonTextColor(getColor(R.color.color_333333))
                .setRightButtonClickListener(v -> {
                    detailViewModel.delete(selectRoomId);
                }).show(getSupportFragmentManager());
    }

    /**
     * 退出当前页面
     * @param isDelete 是否已删除，删除后把 id 告诉列表
     */
    private void finishMe(boolean isDelete){
        // getDetailsVO never returns null; if nothing has loaded, type and id are read from an
        // empty object.
        ReqMatchDetailsVO detailsVO = detailViewModel.getDetailsVO();
        ChoosingExchangeHelper.INSTANCE.currentTabEnum = ChoosingTabEnum.toChoosingTabEnum(detailsVO.type);
        // -1 means nothing was deleted; after a delete, the detail's id is what the list receives.
        ChoosingExchangeHelper.INSTANCE.deleteSelectRoomId = isDelete? detailsVO.id: -1;

        finish();
    }

    /**
     * 在获取到检单详情数据后，处理列表数据
     */
    private void processDetailsVO(ReqMatchDetailsVO data){
        //复制一份，不影响源数据
        String copyJson = GsonUtils.toJson(data);
        // The JSON round trip gives a deep copy, so clearing buildConcat below does not change the
        // detail the view model keeps for edit and share.
        ReqMatchDetailsVO copyData = GsonUtils.fromJson(copyJson, ReqMatchDetailsVO.class);

        //二手房需求
        if(copyData.shProjectList != null && !copyData.shProjectList.isEmpty()){
            for(ShProjectPageVO pageVO: copyData.shProjectList){
                // buildConcat is cleared only in the copy handed to the adapter.
                pageVO.buildConcat = null;
            }
        }
        //出租房需求
        if(copyData.rentalRoomList != null && !copyData.rentalRoomList.isEmpty()){
            for(EstateRentalVO estateRentalVO: copyData.rentalRoomList){
                estateRentalVO.buildConcat = null;
            }
        }

        nodeAdapter.setReqMatchDetailsVO(copyData);
    }

    private void initObserver() {
        // Loading states only drive the default loading UI; a failure or missing data shows a
        // toast and leaves the list unchanged.
        detailViewModel.detailData.observe(this, arrayList -> {
            handleDefaultLoad(arrayList);
            if (arrayList == null || arrayList.isLoad()) {
                return;
            }
            if (!arrayList.isSuccess() || arrayList.getData() == null) {
                toastWhenFail(arrayList);
                return;
            }

            processDetailsVO(arrayList.getData());
        });

        //删除

        detailViewModel.resultDelete.observe(this, booleanHttpResult -> {
            handleDefaultLoad(booleanHttpResult);
            if (booleanHttpResult == null || booleanHttpResult.isLoad()) {
                return;
            }

            // Counts as deleted only when the request succeeds and the data is true; null or false
            // falls through to the failure toast.
            if (booleanHttpResult.isSuccess() && booleanHttpResult.getData() != null && booleanHttpResult.getData()) {
                toast("删除成功");

                finishMe(true);
                return;
            }

            toastWhenFail(booleanHttpResult);
        });

        //分享选房单

        detailViewModel.resultSendChoosing.observe(this, holder -> {
            // The view model always posts a freshly built holder, so both lists exist, and only
            // the failed list decides which message is shown.
            if(holder.contactsBeanListOfFailed.isEmpty()){
                toast("发送成功");
            }else{
                StringBuilder stringBuilder = new StringBuilder();
                // The separator goes only between names, so three failed contacts get two
                // separators.
                for(int i=0; i< holder.contactsBeanListOfFailed.size(); i++){
                    stringBuilder.append(holder.contactsBeanListOfFailed.get(i).customerName);
                    if(i != holder.contactsBeanListOfFailed.size()-1){
                        stringBuilder.append("、");
                    }
                }

                // 有发送失败的联系人时，用“、”拼接其名字提示“XXX、XXX未发送成功”
                toast(stringBuilder + "未发送成功");
            }
        });
    }
}
