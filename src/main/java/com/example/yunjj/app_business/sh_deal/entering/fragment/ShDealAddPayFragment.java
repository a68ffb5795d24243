/*
 * Records a payment on a second-hand deal. The deal id and the two names come from the arguments,
 * payment subjects are loaded, and choosing a subject loads that subject's collection records into
 * the adapter, where amounts are typed. Every picker and amount change calls checkButtonEnable,
 * which runs check() to enable the submit button. submit runs check() again, builds
 * ShDealAddPayParam from the field tags, contents and the adapter, and sends it through
 * MyViewModel. Each of the three LiveData carries a loading state and then a result, observed in
 * initObserve. A successful add posts a detail refresh event and finishes the activity.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.entering.ShDealEnteringService;
import cn.calmeto.http.model.shdeal.AgentPaymentDetailVO;
import cn.calmeto.http.model.shdeal.SubjectInfoVO;
import cn.calmeto.http.param.shdeal.ShDealAddPayParam;

import com.example.yunjj.app_business.databinding.FragmentShDealAddPayBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 二手房交易跟进，新增付款
 */
public class ShDealAddPayFragment extends ShDealEnteringBaseFragment<FragmentShDealAddPayBinding> {


    private final static String KEY_SH_DEAL_ID = "key_sh_deal_id";
    private final static String KEY_CUSTOMER_NAME = "key_customer_name";
    private final static String KEY_OWNER_NAME = "key_owner_name";


    private int shDealId;
    private String customerName;
    private String ownerName;

    /**
     * Stays null until the subject request succeeds. selectSubject reads null as still loading and
     * an empty list as nothing to choose.
     */
    private List<SubjectInfoVO.ChildSubject> subjectList;

    private ShDealAddPayCollectionAdapter collectionAdapter;

    private MyViewModel viewModel;

    public ShDealAddPayFragment() {

    }

    @Override
    public void initView(View viewRoot) {
        super.initView(viewRoot);

        // The view model is obtained before the arguments check, so it is created even when the
        // fragment removes itself.
        viewModel = getFragmentScopeViewModel(MyViewModel.class);

        Bundle bundle = getArguments();
        // Without arguments the fragment removes itself. commitAllowingStateLoss keeps the removal
        // from throwing if state has already been saved.
        if (bundle ==null){
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        shDealId = bundle.getInt(KEY_SH_DEAL_ID);
        customerName = bundle.getString(KEY_CUSTOMER_NAME);
        ownerName = bundle.getString(KEY_OWNER_NAME);

        binding.payVoucher.initBatch(getActivity());
        binding.payVoucher.setOnPdfSelectListener(this);

        // The adapter reports each new total here. The label and the submit state are updated
        // together.
        collectionAdapter = new ShDealAddPayCollectionAdapter(allAmount -> {
            binding.tvAllAmount.setText(NumberUtil.addComma(allAmount) + "元");
            checkButtonEnable();
        });
        binding.rvAmount.setAdapter(collectionAdapter);
        // Adds a 12dp top gap to every row except position 0, so spacing appears only between
        // rows.
        binding.rvAmount.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition > 0) {
                    outRect.top = DensityUtil.dp2px(12);
                }
            }
        });


        binding.btnSubmit.setOnClickListener(this);
        UIEnteringHelper.addStar(binding.tvAllAmountTitle);

        // Observers are registered before the first request so its loading state is observed.
        initObserve();
        viewModel.getSubjectList(shDealId);
    }

    @Override
    protected ViewGroup getScrollLayoutContainer() {
        return binding.llContent;
    }

    @Override
    protected void fillEnteringParam() {

    }

    @Override
    protected NestedScrollView getNestedScrollView() {
        return null;
    }

    @Override
    protected TextView getTvCheckError() {
        return null;
    }

    private void initObserve(){

        // A loading state shows a non-cancellable dialog and returns early, so the hide below does
        // not run for it. A failure finishes the activity because nothing can be paid without
        // subjects.
        viewModel.getSubjectList.observe(this, result -> {
            if (result != null){
                if (result.isLoad()){
                    LoadingUtil.show(getContext(), "正在获取科目", false);
                    return;
                }

                if (result.isSuccess()){
                    subjectList = result.getData();
                }else {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "获取科目失败，请重新尝试" : result.getMsg());
                    if (getActivity() != null){
                        getActivity().finish();
                    }
                }
            }
            // Reached for null, success and failure results, so the dialog shown for loading is
            // closed.
            LoadingUtil.hide();
        });

        viewModel.addResult.observe(this, result -> {
            handleDefaultLoad(result);

            if (result != null && result.isSuccess()){
                toast("添加付款成功");
                ShDealDetailNotifyRefreshEvent.post(null);
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });

        // setList replaces the rows when a new subject is picked. Amounts typed for the earlier
        // subject stay in the adapter's map, but only ids in the new data are summed.
        viewModel.getCollectionList.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess()){
                collectionAdapter.setList(result.getData());

                List<AgentPaymentDetailVO> data = collectionAdapter.getData();
                // Hides the list and its divider line when the subject has no collection records.
                if (collectionAdapter.getData().isEmpty()){
                    binding.rvAmount.setVisibility(View.GONE);
                    binding.vLineOfAmount.setVisibility(View.GONE);
                }else {
                    binding.rvAmount.setVisibility(View.VISIBLE);
                    binding.vLineOfAmount.setVisibility(View.VISIBLE);
                }
            }

        });

    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        this.binding = FragmentShDealAddPayBinding.inflate(inflater);
        return this.binding;
    }

    @Override
    public void onClick(View v) {
        // Each field is matched by its content view, so a tap anywhere else on the field is not
        // handled here.
        if (v == binding.selectSubject.getViewOfContent()){
            selectSubject();
        }else if (v == binding.selectType.getViewOfContent()){
            // Each picker and input re-runs checkButtonEnable once the user confirms. 10 and 30
            // are the maximum lengths passed to the name and remark inputs.
            showDialogOfSingleChoice(binding.selectType, "收付类型", ShDealEnteringConstantEnum.payType.getStringList(), select -> checkButtonEnable());
        }else if (v == binding.selectPayTime.getViewOfContent()){
            showTimePicker(binding.selectPayTime, "付款日期", 0, time -> checkButtonEnable());
        }else if (v == binding.selectSource.getViewOfContent()){
            selectSource();
        }else if (v == binding.inputSourceInfo.getViewOfContent()){
            showInput(binding.inputSourceInfo, "请输入姓名", 10, s -> checkButtonEnable());
        }else if (v == binding.inputRemark.getViewOfContent()){
            showInput(binding.inputRemark, "请输入备注", 30, s -> checkButtonEnable());
        }else if (v == binding.btnSubmit){
            submit();
        }
    }


    private void selectSource(){
        // Choosing a source reveals the source-info input and pre-fills it: value 1 gives
        // customerName, 2 gives ownerName, and 3 clears it. Any other value keeps the current
        // content, and an empty selection leaves the input as it was.
        showDialogOfSingleChoice(binding.selectSource, "来源/去向", ShDealEnteringConstantEnum.paySource.getStringList(), select -> {
            if (!TextUtils.isEmpty(select)){
                binding.inputSourceInfo.setVisibility(View.VISIBLE);

                int sourceValue = ShDealEnteringConstantEnum.paySource.getValueByName(select);
                String content = binding.inputSourceInfo.getContent();

                if (sourceValue == 1){
                    binding.inputSourceInfo.setContent(customerName);
                }else if (sourceValue == 2){
                    binding.inputSourceInfo.setContent(ownerName);
                }else if ( sourceValue == 3){
                    binding.inputSourceInfo.setContent("");
                }

            }

            checkButtonEnable();
        });
    }


    /**
     * The same check that drives the button runs again, so the casts below only run when the
     * subject tag is an Integer and the pay-time tag is a Long.
     */
    private void submit(){
        String checkError = check();
        if(!TextUtils.isEmpty(checkError)){
            toast(checkError);
            return;
        }

        ShDealAddPayParam addPayParam = new ShDealAddPayParam();
        addPayParam.subjectId = (Integer) binding.selectSubject.getTag();
        addPayParam.outPaymentList = collectionAdapter.getPaymentList();
        addPayParam.notarProof = binding.payVoucher.getPicPdfProofBeanList();
        addPayParam.payDate = (Long) binding.selectPayTime.getTag();
        // Display names shown in the pickers are mapped back to their enum values by name.
        addPayParam.payType = ShDealEnteringConstantEnum.payType.getValueByName(binding.selectType.getContent());
        addPayParam.source = ShDealEnteringConstantEnum.paySource.getValueByName(binding.selectSource.getContent());
        addPayParam.sourceInfo = binding.inputSourceInfo.getContent();
        addPayParam.shOrderId = shDealId;
        addPayParam.remark = binding.inputRemark.getContent();

        viewModel.add(addPayParam);

    }

    private void checkButtonEnable(){
        String check = check();
        binding.btnSubmit.setEnabled(TextUtils.isEmpty(check));
    }

    /**
     * Returns the first failing rule's message in the order below, or null when all pass. The
     * amount rule rejects a total under 0.00001, for example when every input is blank or 0.
     */
    private String check(){

        if (!(binding.selectSubject.getTag() instanceof Integer)){
            return "请选择科目";
        }

        if (collectionAdapter.getAllAmount() < 1e-05){
            return "请输入付款金额";
        }

        if (TextUtils.isEmpty(binding.selectType.getContent())){
            return "请选择方式";
        }

        if (TextUtils.isEmpty(binding.selectSource.getContent())){
            return "请选择来源";
        }

        if (TextUtils.isEmpty(binding.inputSourceInfo.getContent())){
            return "请输入来源姓名";
        }

        if (!(binding.selectPayTime.getTag() instanceof Long)){
            return "请选择收款日期";
        }

        return null;
    }


    /**
     * Needs a loaded, non-empty subject list. The dialog preselects the entry whose name matches
     * the current content, and -1 means none is selected.
     */
    private void selectSubject(){

        if (subjectList == null){
            toast("正在获取科目信息，请稍候再试");
            return;
        }

        if (subjectList.isEmpty()){
            toast("无可选付款科目，请联系平台创建");
            return;
        }

        List<String> strArray = new ArrayList<>();
        int selectIndex = -1;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectInfoVO.ChildSubject subject = subjectList.get(i);
            strArray.add(subject.displayName);
            if (subject.displayName.equals(binding.selectSubject.getContent())){
                selectIndex = i;
            }
        }
        SelectBottomDialog selectBottomDialog = new SelectBottomDialog(strArray)
                .setMultipleChoice(false)
                .setSelect(selectIndex)
                .setShowLastSelect(true)
                .showTop(true)
                .showDividerLine(false)
                .setTitle("科目");
        // The subjectId stored as the tag is what check and submit read. The collection records
        // for that subject are requested right away, replacing the list through the observer.
        selectBottomDialog.setOnSelectListener(select -> {
            String subjectName = strArray.get(select);
            binding.selectSubject.setContent(subjectName);
            binding.selectSubject.setTag(subjectList.get(select).subjectId);

            viewModel.getCollectionList(shDealId, subjectList.get(select).subjectId);
            checkButtonEnable();
        });

        selectBottomDialog.show(getParentFragmentManager());
    }

    /**
     * Each request runs inside HttpService.executeHttp, posts a loading state to its LiveData, and
     * then posts the call's result to the same LiveData, which the fragment observes.
     */
    public static class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<SubjectInfoVO.ChildSubject>>> getSubjectList = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> addResult = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<List<AgentPaymentDetailVO>>> getCollectionList = new MutableLiveData<>();

        public void getSubjectList(int shDealId)
        {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getSubjectList);

                Map<String, Object> map = new HashMap<>();
                map.put("shOrderId", shDealId);
                map.put("type", 2);
                Call<HttpResult<List<SubjectInfoVO.ChildSubject>>> call
                        = ShDealEnteringService.get().getPayAndCollectionSubjectList(map);
                HttpUtil.sendResult(getSubjectList, call);
            });
        }

        public void add(ShDealAddPayParam addPayParam)
        {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(addResult);
                Call<HttpResult<Boolean>> call = ShDealEnteringService.get().addPay(addPayParam);
                HttpUtil.sendResult(addResult, call);
            });
        }

        public void getCollectionList(int shDealId, int subjectId)
        {
            // The request map is built on the calling thread before the request lambda is queued.
            Map<String, Object> param = new HashMap<>();
            param.put("shOrderId", shDealId);
            param.put("subjectId", subjectId);
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getCollectionList);
                Call<HttpResult<List<AgentPaymentDetailVO>>> call =
                        ShDealEnteringService.get().getCollectionListWithVerifyPass(param);
                HttpUtil.sendResult(getCollectionList, call);
            });
        }
    }
}
