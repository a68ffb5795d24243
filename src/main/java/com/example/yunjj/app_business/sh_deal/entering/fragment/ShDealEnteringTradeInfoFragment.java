/*
 * Builds the trade-information step of a second-hand deal entry form: picking a listed house, the
 * certificate address and code, house risks, owner and customer contact and ID details, and a
 * cooperating agent. initView wires the widgets, and onClick opens input dialogs, choice dialogs
 * or pickers whose results go into the bound views or into the shared enteringViewModel.
 * fillEnteringParam copies view contents into enteringViewModel.enteringCmd's trade, owner and
 * customer commands. updateUIByDetail does the reverse from a loaded order detail, then hides or
 * locks rows by entry type. The picked house returns through onActivityResult under
 * RC_houseSource, and the partner agent returns through an activity-scoped view model that is
 * observed only once a pick has started.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.TypeContentJson;
import cn.calmeto.http.model.shdeal.OrderUserDto;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;
import cn.calmeto.http.model.shdeal.TradeDto;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShDealEnteringTradeInfoBinding;
import com.example.yunjj.app_business.dialog.NormalEnteringInputDialog;
import com.example.yunjj.app_business.sh_deal.entering.IShDealEnteringUpdateByDetail;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 交易信息
 */
public class ShDealEnteringTradeInfoFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringTradeInfoBinding> implements IShDealEnteringUpdateByDetail {
    /**
     * Activity-scoped view model shared with SelectAgentListFragment; its selectedAgentData
     * carries the agent picked there back to enableObserver. It is assigned in initViewBefore.
     */
    private SelectAgentListFragment.ExtraViewModel extraViewModelOfAgentList;
    /**
     * Request code given to the house picker; handleRCHouseSource ignores any result whose code
     * differs.
     */
    private static final int RC_houseSource = 1001;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated binding is kept in the inherited binding field as well as returned, because
        // every other method here reads that field directly.
        binding = FragmentShDealEnteringTradeInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View rootView) {
        super.initViewBefore(rootView);

        extraViewModelOfAgentList = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Prepares the four picture/PDF proof pickers; nothing is set up if the fragment has no
        // activity at this point.
        initBatch();

        // Both phone fields get the phone keypad.
        binding.ownerPhone.getViewOfContent().setInputType(InputType.TYPE_CLASS_PHONE);
        binding.clientPhone.getViewOfContent().setInputType(InputType.TYPE_CLASS_PHONE);

        // Removing the click listener makes the transactor row display-only; it shows the
        // logged-in broker until updateUIByDetail replaces it.
        binding.clientSourceTransactor.getViewOfContent().setOnClickListener(null);
        BrokerUserInfoModel bUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // The label is department, a dash, then real name; department "A" and name "B" give "A-B".
        String channeledAgent = bUserInfo.getDepartmentName() + "-" + bUserInfo.getRealName();
        if (TextUtils.isEmpty(channeledAgent)) {
            channeledAgent = "未知经纪人";
        }
        binding.clientSourceTransactor.setContent(channeledAgent);


        listenerPartner();


        initIdentityUi();

    }

    /**
     * Deleting an ID type selection hides the matching ID number field, so no number is shown
     * without a type.
     */
    private void initIdentityUi() {
        // 联系人证件类型
        binding.ownerIDType.setCanDelSelect(() -> {
            showOrHideView(false, binding.ownerIDNumber);
        });

        binding.clientIDType.setCanDelSelect(() -> {
            showOrHideView(false, binding.clientIDNumber);
        });
    }

    /**
     * The partner text and its icon both route to onClick, where the text opens the agent picker
     * and the icon clears the partner.
     */
    private void listenerPartner() {
        binding.tvClientSourcePartner.setOnClickListener(this);
        binding.ivClientSourcePartner.setOnClickListener(this);

        binding.tvClientSourcePartner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                System.out.println("onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged");
                // The icon follows the text: empty shows the more-arrow for picking, and non-empty
                // shows the clear icon, so setting or clearing the text elsewhere also updates the
                // icon.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClientSourcePartner.setImageResource(R.drawable.ic_more_arrow);
                } else {
                    binding.ivClientSourcePartner.setImageResource(R.drawable.ic_clear_word);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        handleRCHouseSource(requestCode, data);
    }

    /**
     * resultCode is not checked; only a different request code, null data, or an empty or missing
     * list stops the update.
     */
    private void handleRCHouseSource(int requestCode, @Nullable Intent data) {
        if (requestCode != RC_houseSource) {
            return;
        }
        if (data == null) {
            return;
        }

        // The picker returns a list, but only its first entry is used.
        List<ShProjectPageVO> projectVOList = (List<ShProjectPageVO>) data.getSerializableExtra("key_select_list");
        if (projectVOList == null || projectVOList.isEmpty()) {
            return;
        }
        ShProjectPageVO selectVO = projectVOList.get(0);
        // The label is communityName plus "-buildConcat" when buildConcat is non-empty; community
        // "X" with buildConcat "3-2" gives "X-3-2".
        String houseSource = selectVO.communityName;
        if (!TextUtils.isEmpty(selectVO.buildConcat)) {
            houseSource = houseSource + "-" + selectVO.buildConcat;
        }

        binding.houseSource.setContent(houseSource);
        binding.estateCertAddress.setContent(selectVO.address);
        // The project id is stored directly in tradeCmd, so fillEnteringParam does not read it
        // back from the view.
        enteringViewModel.enteringCmd.tradeCmd.shProjectId = selectVO.id;
    }

    /**
     * Supplies the base class with this layout's container, scroll view and error text view.
     */
    @Override
    protected ViewGroup getScrollLayoutContainer() {
        return binding.layoutContainer;
    }

    @Override
    protected NestedScrollView getNestedScrollView() {
        return binding.scrollView;
    }

    @Override
    protected TextView getTvCheckError() {
        return binding.tvCheckError;
    }

    /**
     * Copies view contents into enteringViewModel.enteringCmd; updateUIByDetail performs the
     * reverse mapping.
     */
    @Override
    protected void fillEnteringParam() {
        enteringViewModel.enteringCmd.tradeCmd.estateCertAddress = binding.estateCertAddress.getContent();
        enteringViewModel.enteringCmd.tradeCmd.estateCertCode = binding.estateCertCode.getContent();

        List<TypeContentJson> houseRiskList = new ArrayList<>();
        String houseRisk = binding.houseRisk.getContent();
        if (!TextUtils.isEmpty(houseRisk)) {
            // The risk text is "/"-joined names; "A/B" yields two entries, each mapped to its
            // number by the houseRisk enum, and empty pieces such as the one in "A//B" are
            // skipped.
            String[] array = houseRisk.split("/");
            for (String s : array) {
                if (!TextUtils.isEmpty(s)) {
                    int houseRiskInt = ShDealEnteringConstantEnum.houseRisk.getValueByName(s);
                    houseRiskList.add(new TypeContentJson(s, houseRiskInt));
                }
            }
        }

        // Always replaced, so an empty risk field sends an empty list rather than keeping earlier
        // entries.
        enteringViewModel.enteringCmd.tradeCmd.houseRisk = houseRiskList;

        enteringViewModel.enteringCmd.tradeCmd.estateCertProof = binding.ppEstateCert.getPicPdfProofBeanList();
        enteringViewModel.enteringCmd.tradeCmd.estateSurveyProof = binding.ppEstateSurvey.getPicPdfProofBeanList();

        enteringViewModel.enteringCmd.ownerCmd.name = binding.ownerName.getContent();
        enteringViewModel.enteringCmd.ownerCmd.phone = binding.ownerPhone.getContent();
        int certType = ShDealEnteringConstantEnum.idType.getValueByName(binding.ownerIDType.getContent());
        // A result of -1 means the shown type name was not matched; the owner's cert type, number
        // and proof are then left as they already were in ownerCmd.
        if (certType != -1) {
            enteringViewModel.enteringCmd.ownerCmd.certType = certType;
            enteringViewModel.enteringCmd.ownerCmd.certNumber = binding.ownerIDNumber.getContent();
            enteringViewModel.enteringCmd.ownerCmd.certProof = binding.ppOwnerID.getPicPdfProofBeanList();
        }

        enteringViewModel.enteringCmd.customerCmd.name = binding.clientName.getContent();
        enteringViewModel.enteringCmd.customerCmd.phone = binding.clientPhone.getContent();
        certType = ShDealEnteringConstantEnum.idType.getValueByName(binding.clientIDType.getContent());
        if (certType != -1) {
            enteringViewModel.enteringCmd.customerCmd.certType = certType;
            enteringViewModel.enteringCmd.customerCmd.certNumber = binding.clientIDNumber.getContent();
            enteringViewModel.enteringCmd.customerCmd.certProof = binding.ppClientID.getPicPdfProofBeanList();
        }

        // The current user is recorded as transactor only while that row is visible; in
        // inputChange mode it is hidden, so the clinchUserId set by updateUIByDetail is kept.
        if (binding.clientSourceTransactor.getVisibility() == View.VISIBLE) {
            enteringViewModel.enteringCmd.tradeCmd.clinchUserId = AppUserUtil.getInstance().getUserId();
        }
    }

    @Override
    public void updateUIByDetail(ShOrderDetailDto detailDto) {
        TradeDto tradeDto = detailDto.tradeDto;

        if (tradeDto != null) {
            enteringViewModel.enteringCmd.tradeCmd.shProjectId = tradeDto.shProjectId;

            binding.estateCertAddress.setContent(tradeDto.estateCertAddress);
            binding.estateCertCode.setContent(tradeDto.estateCertCode);
            if (tradeDto.houseRisk != null) {
                StringBuilder houseRisk = new StringBuilder();
                int length = tradeDto.houseRisk.size();
                // Joins risk contents with "/" and no trailing separator; contents A, B, C give
                // "A/B/C", the same form fillEnteringParam splits.
                for (int i = 0; i < length; i++) {
                    houseRisk.append(tradeDto.houseRisk.get(i).content);
                    if (i != length - 1) {
                        houseRisk.append("/");
                    }
                }
                binding.houseRisk.setContent(houseRisk.toString());
            }
            binding.ppEstateCert.setPicPdfProofBeanList(tradeDto.estateCertProof);
            binding.ppEstateSurvey.setPicPdfProofBeanList(tradeDto.estateSurveyProof);

        }

        OrderUserDto ownerDto = detailDto.ownerDto;
        if (ownerDto != null) {
            binding.ownerName.setContent(ownerDto.name);
            binding.ownerPhone.setContent(ownerDto.phone);

            String idType = ShDealEnteringConstantEnum.idType.getNameByValue(ownerDto.certType);
            // An empty type name hides the ID number field and leaves the type, number and proof
            // views unchanged.
            if (TextUtils.isEmpty(idType)) {
                showOrHideView(false, binding.ownerIDNumber);
            } else {
                showOrHideView(true, binding.ownerIDNumber);
                binding.ownerIDType.setContent(idType);
                binding.ownerIDNumber.setContent(ownerDto.certNumber);
                binding.ppOwnerID.setPicPdfProofBeanList(ownerDto.certProof);
            }
        }

        OrderUserDto customerDto = detailDto.customerDto;
        if (customerDto != null) {
            binding.clientName.setContent(customerDto.name);
            binding.clientPhone.setContent(customerDto.phone);

            String idType = ShDealEnteringConstantEnum.idType.getNameByValue(customerDto.certType);
            if (TextUtils.isEmpty(idType)) {
                showOrHideView(false, binding.clientIDNumber);
            } else {
                showOrHideView(true, binding.clientIDNumber);
                binding.clientIDType.setContent(idType);
                binding.clientIDNumber.setContent(customerDto.certNumber);
                binding.ppClientID.setPicPdfProofBeanList(customerDto.certProof);
            }
        }

        // Replaces the logged-in broker label set in initView with the deal's transactor, shown as
        // shortName-agentName.
        if (detailDto.clinchUser != null) {
            enteringViewModel.enteringCmd.tradeCmd.clinchUserId = detailDto.clinchUser.agentId;
            binding.clientSourceTransactor.setContent(detailDto.clinchUser.shortName + "-" + detailDto.clinchUser.agentName);
        }

        // With no cooperate user the partner text is set to empty, which turns the icon back to
        // the arrow; cooperateUserId is left as it was.
        String cooperateStr = "";
        if (detailDto.cooperateUser != null) {
            enteringViewModel.enteringCmd.tradeCmd.cooperateUserId = detailDto.cooperateUser.agentId;
            cooperateStr = detailDto.cooperateUser.shortName + "-" + detailDto.cooperateUser.agentName;
        }
        binding.tvClientSourcePartner.setText(cooperateStr);

        // inputChange hides the house source and client-source rows; inputRestart locks the house
        // source and shows the order name instead of the community label; any other type changes
        // nothing here.
        switch (enteringViewModel.getTypeEnum()) {
            case inputChange:
                binding.houseSource.setVisibility(View.GONE);
                binding.divider3.setVisibility(View.GONE);
                binding.tvClientSource.setVisibility(View.GONE);
                binding.clientSourceTransactor.setVisibility(View.GONE);
                binding.llClientSourcePartner.setVisibility(View.GONE);
                break;
            case inputRestart:
                if (tradeDto != null) {
                    binding.houseSource.setEnabled(false);
                    binding.houseSource.setContent(tradeDto.orderName);
                }
                break;
        }

    }

    /**
     * Each proof picker is bound to the host activity and reports PDF selection to this fragment;
     * all four are skipped when detached.
     */
    private void initBatch() {
        if (getActivity() != null) {
            binding.ppEstateCert.initBatch(getActivity());
            binding.ppEstateCert.setOnPdfSelectListener(this);

            binding.ppEstateSurvey.initBatch(getActivity());
            binding.ppEstateSurvey.setOnPdfSelectListener(this);

            binding.ppOwnerID.initBatch(getActivity());
            binding.ppOwnerID.setOnPdfSelectListener(this);

            binding.ppClientID.initBatch(getActivity());
            binding.ppClientID.setOnPdfSelectListener(this);
        }
    }

    /**
     * Dispatches on the clicked view's identity; views not listed do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.houseSource.getViewOfContent()) {
            SecondHandHouseListParam param = new SecondHandHouseListParam();
            param.visible = 1;// 在架
            param.saleStatus = 1;// 在售
            param.orderLock = 0;// 无锁
            param.shelves = 1;// 非外放

            SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
            // These two filters are hidden because the values above already fix them.
            holder.isHideSaleStatus = true;
            holder.isHideShelves = true;

            SelectSecondHouseActivity.startShDeal(getActivity(), RC_houseSource, new ArrayList<>(), 1, holder);

        } else if (v == binding.estateCertAddress.getViewOfContent()) {
            showDialogOfInput(binding.estateCertAddress, "输入产证地址...", 50);
        } else if (v == binding.estateCertCode.getViewOfContent()) {
            showDialogOfInput(binding.estateCertCode, "输入产证编码...", 50);
        } else if (v == binding.houseRisk.getViewOfContent()) {
            showDialogOfHouseRisk(binding.houseRisk);
        } else if (v == binding.ownerIDType.getViewOfContent()) {
            showDialogOfIDType(binding.ownerIDType, binding.ownerIDNumber);
        } else if (v == binding.clientIDType.getViewOfContent()) {
            showDialogOfIDType(binding.clientIDType, binding.clientIDNumber);
        } else if (v == binding.tvClientSourcePartner) {
            // The observer is attached right before opening the picker, so only a choice made
            // after this click fills the partner.
            enableObserver();
            SelectAgentListFragment.start(getActivity(), binding.getRoot().getId(),
                    -1, enteringViewModel.enteringCmd.tradeCmd.cooperateUserId);
        } else if (v == binding.ivClientSourcePartner) {
            // Clears the partner only when one is set; emptying the text also switches the icon
            // back to the arrow.
            if (!TextUtils.isEmpty(enteringViewModel.enteringCmd.tradeCmd.cooperateUserId)) {
                enteringViewModel.enteringCmd.tradeCmd.cooperateUserId = null;
                binding.tvClientSourcePartner.setText("");
            }
        }
    }

    /**
     * Observes the shared agent selection with the view's lifecycle. Null values are ignored and
     * keep the observer; any non-null value removes it, whether accepted or rejected.
     */
    private void enableObserver() {
        extraViewModelOfAgentList.selectedAgentData.observe(getViewLifecycleOwner(),
                (agentListVO) -> {
                    if (agentListVO == null) {
                        return;
                    }
                    // The partner may not be the logged-in user, who is the transactor; such a
                    // pick is rejected with a toast and not stored.
                    if (Objects.equals(agentListVO.agentId, AppUserUtil.getInstance().getUserId())) {
                        toast("客源合作人不能与客源成交人相同");
                        extraViewModelOfAgentList.selectedAgentData.removeObservers(getViewLifecycleOwner());
                        return;
                    }

                    // Only agentName is shown here, whereas updateUIByDetail shows
                    // shortName-agentName.
                    binding.tvClientSourcePartner.setText(agentListVO.agentName);
                    enteringViewModel.enteringCmd.tradeCmd.cooperateUserId = agentListVO.agentId;

                    extraViewModelOfAgentList.selectedAgentData.removeObservers(getViewLifecycleOwner());

                });
    }

    /**
     * Prefills the dialog with the view's current content, caps the input at the given length (50
     * for both callers), and writes the entered text back to the view.
     */
    private void showDialogOfInput(EnteringViewSelect view, String titleHint, int length) {
        new NormalEnteringInputDialog().setHint(titleHint)
                .setDefaultInputText(view.getContent())
                .setMaxInputLength(length)
                .setCallback(view::setContent)
                .show(getParentFragmentManager());
    }

    private void showDialogOfHouseRisk(EnteringViewSelect view) {
        // Offers the houseRisk enum's names as a multiple choice for the risk field.
        showDialogOfMultipleChoice(view, ShDealEnteringConstantEnum.houseRisk);
    }

    /**
     * Offers the idType names as a single choice; choosing a non-empty type reveals the given
     * views, and an empty result leaves their visibility unchanged.
     */
    private void showDialogOfIDType(EnteringViewSelect view, View... viewsChangeVisibility) {
        showDialogOfSingleChoice(view, ShDealEnteringConstantEnum.idType, (content) -> {
            if (!TextUtils.isEmpty(content)) {
                showOrHideView(true, viewsChangeVisibility);
            }
        });
    }

    private void showOrHideView(boolean isShow, View... views) {
        for (View view : views) {
            // GONE rather than INVISIBLE, so hidden rows take no space in the layout.
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }
}
