/*
 * Shows the broker's store: it requests the store detail through the view model, and
 * refreshUserProfileData fills the header rows and colleague list from that detail. The work card
 * is read from cached broker info, then replaced by picking a photo, cropping it, uploading it in
 * onActivityResult, and showing it again through refreshWorkCard. The title bar's right text
 * starts a store transfer chain: review check, transfer dialog, SMS dialog, code check, then
 * JoinShopActivity. Each network step creates its own MutableLiveData, which the activity observes
 * and unsubscribes from after the first result that is neither null nor loading.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.ProfileShopDetailModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShopDetailBinding;
import com.example.yunjj.app_business.dialog.SmsInputDialog;
import com.example.yunjj.app_business.dialog.StoreTransferDeptDialog;
import com.example.yunjj.app_business.viewModel.ProfileShopDetailViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.UriUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends DefActivity {
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShopDetailActivity.class);
        context.startActivity(intent);
    }
    private ActivityShopDetailBinding binding;
    /**
     * The adapter draws from dataList, so refreshUserProfileData changes that same list in place
     * and then notifies the adapter.
     */
    private BaseAdapter<ProfileShopDetailModel.ColleagueListBean> adapter;
    private final List<ProfileShopDetailModel.ColleagueListBean> dataList = new ArrayList<>();
    private String phone = "";
    /**
     * Matched in onActivityResult to route the crop result for the work card.
     */
    private final static int AVATAR_CROP_REQUEST_CODE = 900;
    private String workCardUrl="";
    /**
     * Holds at most one URL, because each write clears it first; it is the list handed to
     * PreviewActivity.
     */
    private  final List<String> workCards=new ArrayList<>();
    @Override
    public ProfileShopDetailViewModel getViewModel() {
        return createViewModel(ProfileShopDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShopDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Starts the detail request; the developer row's click later reads the result from
        // getShopDetailData.
        getViewModel().getShopDetail();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the avatar or a default icon, the real name or a placeholder label, a
        // shopkeeper tag, an off-duty tag and a call button.
        adapter = new BaseAdapter<ProfileShopDetailModel.ColleagueListBean>(R.layout.item_shop_detail, dataList) {
            @Override
            protected void convert(final BaseHolder helper, ProfileShopDetailModel.ColleagueListBean bean) {
                ImageView iv_head = helper.getView(R.id.iv_head);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_phone = helper.getView(R.id.tv_phone);
                if (!TextUtils.isEmpty(bean.getHeadImage())) {
                    AppImageUtil.loadHeadRadio(iv_head, bean.getHeadImage());
                } else {
                    iv_head.setImageResource(R.drawable.ic_def_no_man);
                }
                if (!TextUtils.isEmpty(bean.getRealName())) {
                    tv_name.setText(bean.getRealName());
                } else {
                    tv_name.setText("未认证经纪人");
                }
                // Role 0 shows the shopkeeper tag and status 2 shows the off-duty tag; both
                // branches set visibility because row holders are reused.
                if (bean.getRole() == 0) {
                    helper.getView(R.id.tv_shopkeeper).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.tv_shopkeeper).setVisibility(View.GONE);
                }
                if (bean.getStatus() == 2) {
                    helper.getView(R.id.tv_stop_duty).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_stop_duty).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getAccount())) {
                    tv_phone.setText(bean.getAccount());
                }
                helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DebouncedHelper.isDeBounceTrack(v)){
                            return;
                        }
                        // The position is read at click time, so the call uses the item currently
                        // in that row; it is stored in phone and dialed only if the account is
                        // non-empty.
                        if (!TextUtils.isEmpty(dataList.get(helper.getAdapterPosition()).getAccount())) {
                            phone = dataList.get(helper.getAdapterPosition()).getAccount();
                            AppCallPhoneHelper.callRealPhone(ShopDetailActivity.this, phone);
                        }
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Opens the transfer chain, starting with the review status check.
        binding.tvTopTitle.getTopTitleRightText().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            transferDeptOnClickView();
        });

       //初始化名片
        workCardUrl=  AppUserUtil.getInstance().getBrokerUserInfo().getWorkCard();
        // An empty card URL shows the "no card" text and hides the image; otherwise the list is
        // reset to that one URL and the image is loaded.
        if(TextUtils.isEmpty(workCardUrl)){
            binding.tvNoCard.setVisibility(View.VISIBLE);
            binding.ivCard.setVisibility(View.GONE);
        }else{
            workCards.clear();
            workCards.add(workCardUrl);
            binding.tvNoCard.setVisibility(View.GONE);
            binding.ivCard.setVisibility(View.VISIBLE);
            AppImageUtil.loadRadio(binding.ivCard,workCardUrl);
        }
        // Starts the select, crop and upload sequence for a new card.
        binding.ilWorkCard.getRightTextView().setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            selectWorkCardPhoto();
        });
        binding.ivCard.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            PreviewActivity.start(this,workCards);
        });
        binding.ilDeveloper.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // Until the detail data has loaded, the tap does nothing; after that, its deptExpands
            // are passed on.
            if(getViewModel().getShopDetailData.getValue()!=null && getViewModel().getShopDetailData.getValue().getData()!=null ){
                DevelopStaffActvity.start(this,getViewModel().getShopDetailData.getValue().getData().deptExpands);
            }

        });
    }

    /** 选择名片 **/
    private void selectWorkCardPhoto(){
        // Allows one photo; a null or empty result ends quietly, otherwise the first item's path
        // becomes a Uri and goes to the crop screen with the card overlay.
        AppImageUtil.selectPhoto(this, 1,
                new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        PhotoCropActivity.start(ShopDetailActivity.this, AVATAR_CROP_REQUEST_CODE, UriUtils.convert2Uri(result.get(0).getPath()), PhotoCropActivity.OverlayType.card);
                    }
                });

    }

    public void refreshUserProfileData(ProfileShopDetailModel data) {
        // A null detail leaves every view unchanged.
        if (data == null) return;
        binding.tvName.setText(data.getName());
        // Appending "" turns the department id into text for the row.
        binding.ilShopId.setRightText(data.getDepartmentId()+"");
        binding.ilShopCompany.setRightText(data.getCompanyName());
        if (!TextUtils.isEmpty(data.getAddress())) {
            binding.ilShopAddress.setRightText(data.getAddress());
        } else {
            binding.ilShopAddress.setRightText("待完善");
        }
        // Each manager shows the real name, falling back to the user name; several managers are
        // joined with " / ". For example, "Ann" plus a manager with no real name and user name
        // "u01" gives "Ann / u01". A null or empty list shows the placeholder.
        if (data.getManagerList() != null && data.getManagerList().size() > 0) {
            StringBuilder builder = new StringBuilder();
            if (data.getManagerList().size() == 1) {
                if (!TextUtils.isEmpty(data.getManagerList().get(0).getRealName())) {
                    binding.ilShopkeeper.setRightText(data.getManagerList().get(0).getRealName());
                } else {
                    binding.ilShopkeeper.setRightText(data.getManagerList().get(0).getUserName());
                }
            } else {
                // The loop stops one before the end, so the separator follows every name except
                // the last, which is appended after the loop.
                for (int i = 0; i < data.getManagerList().size() - 1; i++) {
                    if (!TextUtils.isEmpty(data.getManagerList().get(i).getRealName())) {
                        builder.append(data.getManagerList().get(i).getRealName()).append(" / ");
                    } else {
                        builder.append(data.getManagerList().get(i).getUserName()).append(" / ");
                    }
                }
                if (!TextUtils.isEmpty(data.getManagerList().get(data.getManagerList().size() - 1).getRealName())) {
                    builder.append(data.getManagerList().get(data.getManagerList().size() - 1).getRealName());
                } else {
                    builder.append(data.getManagerList().get(data.getManagerList().size() - 1).getUserName());
                }
                binding.ilShopkeeper.setRightText(builder.toString());
            }

        } else {
            binding.ilShopkeeper.setRightText("待完善");
        }
        binding.ilDeveloper.setRightText(data.deptExpandStr);

        // Clearing first keeps repeated refreshes from duplicating rows; a null or empty colleague
        // list leaves the list empty, and the count shows 0.
        dataList.clear();
        if (data.getColleagueList() != null && data.getColleagueList().size() > 0) {
            dataList.addAll(data.getColleagueList());
        }
        binding.tvNum.setText("门店同事（" + dataList.size() + "人）");
        adapter.notifyDataSetChanged();
    }

    /**
     * The preview list changes at once on the calling thread, while the view updates are posted to
     * the main thread, so a background callback can call this.
     */
    public void refreshWorkCard(String url) {
        workCards.clear();
        workCards.add(url);
        AppExecutors.postToMainThread(new Runnable(){
            @Override
            public void run() {
                binding.tvNoCard.setVisibility(View.GONE);
                binding.ivCard.setVisibility(View.VISIBLE);
                AppImageUtil.loadRadio(binding.ivCard,url);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the crop request code is handled here; other codes reach only super.
        switch (requestCode){
            case AVATAR_CROP_REQUEST_CODE:
                // 裁剪名片
                processAvatarCropResult(resultCode, data);
                break;
        }
    }

    /** 处理名片裁剪返回结果 **/
    private void processAvatarCropResult(int resultCode, Intent data) {
        Uri resultUri;

        // A result other than OK, such as a cancelled crop, does nothing. OK with no intent or no
        // output URI shows a failure toast, and a URI is handed to the view model for upload.
        if (resultCode == RESULT_OK){
            if(data!=null){
                // Reads the output URI that the crop library puts on its result intent.
                resultUri=data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if(resultUri!=null){
                    getViewModel().upload(resultUri);
                }else{
                    toast("截图失败.");
                }
            }else{
                toast("截图失败.");
            }
        }
    }

    /**--------------------------------- 经签人转岗 ---------------------------------**/

    /** 经纪人转岗会调用的方法  顺序
     * 1.layout 点击事件> 2.检测认证审核状态(有审核记录且未通过、未被取消就重新认证,其他直接转岗) >
     * 3.直接转岗> 4.显示转岗dialog(显示当前经纪人的所属门店) > 5.发送短信 > 6. 输入验证码，检测短信验证码 > 7.跳转页面 **/

//    1.layout 点击事件
    private void transferDeptOnClickView() {
        // 2. 检测审核状态
        MutableLiveData<HttpResult<AgentReviewModel>> agentReviewData = new MutableLiveData<>();
        // Null and loading emissions are ignored; the observer removes itself on the first final
        // result, so it handles exactly one answer.
        agentReviewData.observe(getActivity(), result -> {
            if (result == null || result.isLoad()) return;
            agentReviewData.removeObservers(getActivity());

            // 2.1 处理请求失败
            if (!result.isSuccess()) {
                toastWhenFail(result);
                return;
            }

            // 2.2 无审核记录、审核已通过或已取消，直接转岗
            if (result.getData() == null
                    || result.getData().isVerifyPassed()
                    || result.getData().isCancelByAgent()) {
                transferDeptStartProcess();
                return;
            }

            // 2.3 进入重新认证界面
            CertificationAuditActivity.start(getActivity(), true);
        });
        getViewModel().getAgentReview(agentReviewData);
    }

//    3.直接转岗
    private void transferDeptStartProcess() {
        transferDeptShowDialog();
    }

//    4.显示转岗dialog
    private void transferDeptShowDialog() {
        // The dialog shows the department name from cached broker info, and its confirm button
        // opens the SMS dialog.
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();

        StoreTransferDeptDialog transferDeptDialog = new StoreTransferDeptDialog();
        transferDeptDialog
                .setTransferDept(brokerUserInfo.getDepartmentName())
                .setConfirmClickListener(this::transferDeptShowSendSmsDialog)
                .show(getSupportFragmentManager());
    }

//    5. 发送短信
    private void transferDeptShowSendSmsDialog() {
        showSmsDialog();
    }

    /** 显示验证码dialog **/
    private SmsInputDialog smsInputDialog;
    private void showSmsDialog() {
        // Any open SMS dialog is closed first, so the field only ever refers to one instance.
        dismissSmsDialog();

        smsInputDialog = new SmsInputDialog();
        smsInputDialog.setPushSmsListener(new SmsInputDialog.PushSmsListener() {
            @Override
            public void pushSms(String sms) {
                // 6. 验证短信验证码
                doVerifySmsCodeAction(sms);
            }

            @Override
            public void sendSms() {
                doSendSmsAction();
            }

            @Override
            public void onSaveTimeWhenDismiss(long dismissOnTime_ms, long countDownTimeLeft_ms) {
                // These values go into the next dialog through refreshCountDownTime_ms; both are 0
                // until a dialog has been dismissed once.
                smsDialogDismissOnTime_ms = dismissOnTime_ms;
                smsDialogCountDownTimeLeft_ms = countDownTimeLeft_ms;
            }
        });
        smsInputDialog.setOnDismissEvent(dialog -> {
            // Clearing the field on dismiss keeps dismissSmsDialog from acting on a dialog that is
            // already closed.
            smsInputDialog = null;
        });
        smsInputDialog.refreshCountDownTime_ms(smsDialogDismissOnTime_ms, smsDialogCountDownTimeLeft_ms);
        smsInputDialog.show(getSupportFragmentManager());
    }

    private long smsDialogDismissOnTime_ms = 0;
    private long smsDialogCountDownTimeLeft_ms = 0;
    /** 关闭验证码dialog **/
    private void dismissSmsDialog() {
        if (smsInputDialog != null) {
            smsInputDialog.dismiss();
            smsInputDialog = null;
        }
    }

    /** 发送短信验证码 **/
    private void doSendSmsAction() {
        MutableLiveData<HttpResult<NoneModel>> sendSmsData = new MutableLiveData<>();

        // Only success is reported with a toast; a failed send shows nothing here.
        sendSmsData.observe(getActivity(), result -> {
            if (result == null || result.isLoad()) return;

            sendSmsData.removeObservers(getActivity());

            if (result.isSuccess()) {
                toast(getString(R.string.sms_send_ok));
            }
        });
        getViewModel().sendSmsAction(sendSmsData);
    }

    /** 验证短信验证码 **/
    private void doVerifySmsCodeAction(String sms) {
        MutableLiveData<HttpResult<Boolean>> verifySmsData = new MutableLiveData<>();

        verifySmsData.observe(getActivity(), new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                // handleDefaultLoad sees every emission, including null and loading ones, because
                // it runs before the early return.
                handleDefaultLoad(result);
                if (result == null ||  result.isLoad()) return;

                verifySmsData.removeObservers(getActivity());
                // Only a successful result carrying true counts as a match; failure, null or false
                // shows the error toast and leaves the dialog open for another try.
                if (result.isSuccess() && result.getData() != null && result.getData()) {
                    // The dialog is closed before moving on to the transfer page.
                    dismissSmsDialog();
                    //7. 进入转岗入口
                    JoinShopActivity.startForTransferDept(getActivity());
                } else {
                    toast(getString(R.string.sms_error));
                }
            }
        });
        getViewModel().verifySmsAction(sms, verifySmsData);
    }
    /**------------------------------ 经签人转岗End ------------------------------**/
}
