/*
 * Shows the form that records a received payment against one second-hand deal order. The deal id
 * and the customer and owner names come from the fragment arguments. The fragment then loads the
 * receivable subjects through MyViewModel. Every field change re-runs check(), and the submit
 * button is enabled only when check() finds nothing missing. submit() turns the chosen labels into
 * codes and the chosen subject name into its id, then posts the request. On success it shows a
 * toast, broadcasts a detail refresh and finishes the activity.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh_deal.entering.ShDealEnteringService;
import cn.calmeto.http.model.shdeal.SubjectInfoVO;
import cn.calmeto.http.param.shdeal.ShDealAddCollectionParam;

import com.example.yunjj.app_business.databinding.FragmentShDealAddCollectionBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ShDealAddCollectionFragment extends ShDealEnteringBaseFragment<FragmentShDealAddCollectionBinding> {
    /**
     * Sent as shOrderId both when loading subjects and when adding the payment.
     */
    private int shDealId;
    /**
     * Used with ownerName to prefill the source name when the source is the customer (code 1) or
     * the owner (code 2).
     */
    private String customerName;
    private String ownerName;

    /**
     * Returns null, so no NestedScrollView is handed to the base fragment;
     * getScrollLayoutContainer supplies llContent instead.
     */
    @Override
    protected @Nullable
    NestedScrollView getNestedScrollView() {
        return null;
    }

    @Override
    protected ViewGroup getScrollLayoutContainer() {
        return binding.llContent;
    }

    @Override
    protected @Nullable
    TextView getTvCheckError() {
        return null;
    }

    /**
     * Left empty because submit() builds its own ShDealAddCollectionParam.
     */
    @Override
    protected void fillEnteringParam() {

    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Must be assigned before initObserve and getSubjectList, which both use it.
        viewModel = getFragmentScopeViewModel(MyViewModel.class);
        Bundle bundle = getArguments();
        // Without arguments there is no deal to attach to, so the fragment removes itself and
        // returns before any listener or request is set up. commitAllowingStateLoss keeps the
        // removal from throwing if state was already saved.
        if (bundle != null) {
            shDealId = bundle.getInt("key_sh_deal_id");
            customerName = bundle.getString("key_customer_name");
            ownerName = bundle.getString("key_owner_name");
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        configEditForPrice(binding.inputAmount.getViewOfContent());

        // Re-validates after every edit to the amount so the button follows the amount as it is
        // typed.
        binding.inputAmount.getViewOfContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkButtonEnable();
            }
        });


        binding.collectionVoucher.initBatch(getActivity()); // 初始化凭证
        binding.collectionVoucher.setOnPdfSelectListener(this);

        binding.btnSubmit.setOnClickListener(this);

        // Observers are registered before the subject request starts.
        initObserve();
        viewModel.getSubjectList(shDealId);
    }

    private MyViewModel viewModel;

    /**
     * Null until the subject load succeeds; selectSubject treats null as still loading and an
     * empty list as having no receivables.
     */
    private List<SubjectInfoVO.ChildSubject> subjectList;

    private void initObserve() {
        // A load shows a non-cancelable loading dialog and returns without hiding it. Success
        // stores the list. Failure shows the server message, or a default one, and closes the
        // activity, because the form cannot be filled without subjects. Every non-load path ends
        // in LoadingUtil.hide.
        viewModel.getSubjectList.observe(this, new Observer<HttpResult<List<SubjectInfoVO.ChildSubject>>>() {
            @Override
            public void onChanged(HttpResult<List<SubjectInfoVO.ChildSubject>> result) {
                if (result != null) {
                    if (result.isLoad()) {
                        LoadingUtil.show(getContext(), "正在获取科目", false);
                        return;
                    } else if (result.isSuccess()) {
                        subjectList = result.getData();
                    } else {
                        toast(TextUtils.isEmpty(result.getMsg()) ? "获取科目失败，请重新尝试" : result.getMsg());
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }
                LoadingUtil.hide();
            }
        });
        // After handleDefaultLoad, only success goes on. A null event is posted to
        // ShDealDetailNotifyRefreshEvent so deal detail screens reload, and then the activity
        // closes.
        viewModel.addResult.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);
                if (result != null && result.isSuccess()) {
                    toast("添加收款成功");
                    ShDealDetailNotifyRefreshEvent.post(null);
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShDealAddCollectionBinding.inflate(inflater);
        return binding;
    }

    /**
     * Matches the clicked view against each field's content view by identity. Every picker
     * callback re-runs checkButtonEnable so the button reflects the new value.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.selectSubject.getViewOfContent()) {
            selectSubject();
        } else if (v == binding.selectType.getViewOfContent()) {
            // Stores the chosen label in selectType; submit() converts it to its payType code.
            showDialogOfSingleChoice(binding.selectType, "收付类型", ShDealEnteringConstantEnum.payType.getStringList(), s -> checkButtonEnable());
        } else if (v == binding.selectCollectionTime.getViewOfContent()) {
            // check() and submit() read the chosen date from this view's tag and accept it only as
            // a Long.
            showTimePicker(binding.selectCollectionTime, "收款日期", 0, aLong -> checkButtonEnable());
        } else if (v == binding.selectSource.getViewOfContent()) {
            selectSource();
        } else if (v == binding.inputSourceInfo.getViewOfContent()) {
            showInput(binding.inputSourceInfo, "请输入姓名", 10, s -> checkButtonEnable());
        } else if (v == binding.inputRemark.getViewOfContent()) {
            showInput(binding.inputRemark, "请输入备注", 30, s -> checkButtonEnable());
        } else if (v == binding.btnSubmit) {
            submit();
        }
    }

    private void selectSource() {
        // An empty choice leaves the name field as it is. Any other choice shows the name field
        // and prefills it from the source code. For example, choosing the owner label gives 2 and
        // fills in ownerName, while a third party (3) clears the field for manual entry.
        showDialogOfSingleChoice(binding.selectSource, "来源/去向", ShDealEnteringConstantEnum.paySource.getStringList(), s -> {
            if (!TextUtils.isEmpty(s)) {
                binding.inputSourceInfo.setVisibility(View.VISIBLE);

                int value = ShDealEnteringConstantEnum.paySource.getValueByName(s);
                String oldName = binding.inputSourceInfo.getContent();
                if (value == 1) {
                    binding.inputSourceInfo.setContent(customerName);
                } else if (value == 2) {
                    binding.inputSourceInfo.setContent(ownerName);
                } else if (value == 3) {
                    binding.inputSourceInfo.setContent("");
                }
            }
            checkButtonEnable();
        });
    }

    /**
     * Runs check() again before building the request and shows the first missing field instead of
     * sending.
     */
    private void submit() {
        String errorMsg = check();
        if (!TextUtils.isEmpty(errorMsg)) {
            toast(errorMsg);
            return;
        }

        ShDealAddCollectionParam param = new ShDealAddCollectionParam();
        // The subject text is set only by the dialog in selectSubject, which opens only after
        // subjectList has loaded. The loop does not break, so if two subjects share a display
        // name, the last one's id is used.
        for (SubjectInfoVO.ChildSubject subject : subjectList) {
            if (subject.displayName.equals(binding.selectSubject.getContent())) {
                param.subjectId = subject.subjectId;
            }
        }
        param.amount = NumberUtil.toDouble(binding.inputAmount.getContent());
        param.notarProof = binding.collectionVoucher.getPicPdfProofBeanList();
        // check() has already confirmed that the tag is a Long, so this cast cannot fail here.
        param.payDate = (Long) binding.selectCollectionTime.getTag();
        // Turns labels back into codes; for example, "银行转账" becomes payType 2 and "业主" becomes
        // source 2.
        param.payType = ShDealEnteringConstantEnum.payType.getValueByName(binding.selectType.getContent());
        param.source = ShDealEnteringConstantEnum.paySource.getValueByName(binding.selectSource.getContent());
        param.sourceInfo = binding.inputSourceInfo.getContent();
        param.shOrderId = shDealId;
        param.remark = binding.inputRemark.getContent();

        viewModel.add(param);
    }

    /**
     * Enables the submit button only when check() reports no error.
     */
    private void checkButtonEnable() {
        String errorMsg = check();
        binding.btnSubmit.setEnabled(TextUtils.isEmpty(errorMsg));
    }

    /**
     * Returns the message for the first missing field, in form order: subject, amount, method,
     * source, source name, date. It returns null when all are set. Remark and vouchers are
     * optional. An amount below 0.00001 counts as not entered, so 0 and negative values are
     * rejected.
     */
    private String check() {
        if (TextUtils.isEmpty(binding.selectSubject.getContent())) {
            return "请选择科目";
        }
        if (NumberUtil.toDouble(binding.inputAmount.getContent()) < 0.00001) {
            return "请输入金额";
        }
        if (TextUtils.isEmpty(binding.selectType.getContent())) {
            return "请选择方式";
        }

        if (TextUtils.isEmpty(binding.selectSource.getContent())) {
            return "请选择来源";
        }
        if (TextUtils.isEmpty(binding.inputSourceInfo.getContent())) {
            return "请输入来源姓名";
        }

        Object tag = binding.selectCollectionTime.getTag();
        if (!(tag instanceof Long)) {
            return "请选择收款日期";
        }

        return null;
    }

    /**
     * A null list means the subjects are still loading and an empty one means there is nothing to
     * collect; neither opens the dialog.
     */
    private void selectSubject() {
        if (subjectList == null) {
            toast("真在获取科目信息，请稍候再试");
            return;
        }
        if (subjectList.isEmpty()) {
            toast("未添加应收信息");
            return;
        }

        List<String> displayNameList = new ArrayList<>();
        // Preselects the row that matches the current subject text, or none (-1) if there is no
        // match. With duplicate names, the last matching row is chosen.
        int select = -1;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectInfoVO.ChildSubject childSubject = subjectList.get(i);
            displayNameList.add(childSubject.displayName);
            if (childSubject.displayName.equals(binding.selectSubject.getContent())) {
                select = i;
            }
        }

        new SelectBottomDialog(displayNameList)
                .setMultipleChoice(false)
                .setSelect(select)
                .setShowLastSelect(true)
                .showDividerLine(false)
                .showTop(true)
                .setTitle("科目")
                .setOnSelectListener(position -> {
                    // Writes the display name, not the id; submit() maps it back to subjectId.
                    String content = displayNameList.get(position);
                    binding.selectSubject.setContent(content);
                    checkButtonEnable();
                })
                .show(getParentFragmentManager());

    }

    /**
     * Holds one LiveData for the subject list and one for the add result. Each request runs inside
     * HttpService.executeHttp. It first posts a loading state with sendLoad and then posts the
     * call's outcome with sendResult, so the observers see a load followed by a success or a
     * failure.
     */
    public static class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<List<SubjectInfoVO.ChildSubject>>> getSubjectList = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> addResult = new MutableLiveData<>();

        public void getSubjectList(int shDealId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getSubjectList);
                Map<String, Object> map = new HashMap<>();
                map.put("shOrderId", shDealId);
                map.put("type", 1);
                Call<HttpResult<List<SubjectInfoVO.ChildSubject>>> call = ShDealEnteringService.get().getPayAndCollectionSubjectList(map);
                HttpUtil.sendResult(getSubjectList, call);
            });
        }

        public void add(ShDealAddCollectionParam param) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(addResult);
                Call<HttpResult<Boolean>> call = ShDealEnteringService.get().addCollection(param);
                HttpUtil.sendResult(addResult, call);
            });
        }

    }
}
