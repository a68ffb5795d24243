/*
 * Shows one recruitment posting, identified by the id in the launching intent, and lets the user
 * edit, delete or share it. initView registers observers on MyViewModel's two LiveData fields and
 * then requests the detail. The detail observer fills the views through setDetailData and stores
 * the result in data, which delete, share and edit all require before they act. A failed load
 * closes the page. An OK result from the edit screen reloads the detail, and a successful delete
 * returns RESULT_OK with the id to the caller.
 */
package com.example.yunjj.app_business.ui.activity.recruitment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.IdsParam;
import cn.calmeto.http.param.RecruitmentDataParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRecruitmentDetailBinding;
import com.example.yunjj.app_business.dialog.poster.RecruitmentPoster;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.WebStart;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class RecruitmentDetailActivity extends DefActivity {

    //--region 参数配置

    public static final String KEY_ID = "key_id";
    /**
     * Request code for the edit screen; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    private static final int REQUEST_CODE_DATA = 1010;

    //--endregion


    //--region 启动方式

    /**
     * 启动当前页面，删除岗位成功后，Result状态是 Activity.RESULT_OK，并带回招聘ID
     */
    public static void startForResult(Activity activity, int id, int requestCode) {
        // The id travels under KEY_ID; onCreate closes the page when it is absent.
        Intent intent = new Intent(activity, RecruitmentDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivityForResult(intent, requestCode);
    }

    //--endregion


    //--region 变量

    private ActivityRecruitmentDetailBinding binding;
    private MyViewModel viewModel;
    /**
     * Posting id taken from the intent, used for loading, deleting, the share link and the delete
     * result.
     */
    private int id;
    /**
     * Null until the first successful detail load.
     */
    private RecruitmentDataParam data; // 当前招聘数据

    //--endregion


    //--region 生命周期等

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecruitmentDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 必须有招聘ID值
        id = getIntent().getIntExtra(KEY_ID, -1);
        // -1 is the getIntExtra default, so a missing id closes the page before the base class
        // setup runs, which then skips initView.
        if (id == -1) {
            finish();
            super.onCreate(savedInstanceState);
            return;
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();

        binding.title.getTopTitleRightText().setTextColor(getResources().getColor(R.color.color_333333));
        // The right title text acts as the delete action; taps rejected by DebouncedHelper are
        // ignored.
        binding.title.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            delete();
        });


        viewModel = getActivityScopeViewModel(MyViewModel.class);

        // 观察 - 获取招聘详情数据
        viewModel.getDetail.observe(this, result -> {
            handleDefaultLoad(result);
            // handleDefaultLoad sees every state, but only a finished load is acted on. Failure or
            // null data shows a toast, using a fixed message when the server message is empty, and
            // closes the page.
            if (result.isLoadFinish()) {
                if (result.isSuccess() && result.getData() != null) {
                    setDetailData(result.getData());
                } else {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "获取招聘详情失败，请重新尝试" : result.getMsg());
                    finish();
                }
            }
        });

        // 观察 - 删除指定招聘数据
        viewModel.delete.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                // Boolean.TRUE.equals treats a null payload as false, so only an explicit true
                // counts as deleted.
                if (result.isSuccess() && Boolean.TRUE.equals(result.getData())) {
                    toast("删除岗位成功");

                    Intent intent = new Intent();
                    intent.putExtra(KEY_ID, id);
                    // The caller learns which posting was removed from KEY_ID in the result
                    // intent.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // On failure the page stays open, so the user can try again.
                    toast(TextUtils.isEmpty(result.getMsg()) ? "删除岗位失败，请重新尝试" : result.getMsg());
                }
            }
        });

        // 开始获取招聘详情
        viewModel.getDetail(id);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑招聘 回调
        if (requestCode == REQUEST_CODE_DATA && resultCode == RESULT_OK) {
            // Reloads so the page shows the edited posting; other request codes or result codes
            // are ignored.
            viewModel.getDetail(id);
        }
    }

    //--endregion


    //--region 功能函数

    /**
     * 删除指定岗位
     */
    private void delete() {
        // Delete is refused until the detail has loaded, because data is still null before then.
        if (data == null) {
            toast("正在获取招聘详情，请稍候");
            return;
        }

        new CommonConfirmDialog("是否确认删除该岗位")
                .setLeftButtonText("取消")
                .setRightButtonTextColor(getResources().getColor(R.color.color_333333))
                .setRightButtonText("确定")
                .setLeftButtonTextColor(getResources().getColor(R.color.color_999999))
                .setRightButtonClickListener(v -> {
                    // Only the confirm button sends the request; the outcome arrives through the
                    // delete observer.
                    viewModel.delete(id);
                })
                .show(getSupportFragmentManager());
    }


    /**
     * 将相关数据信息展示到视图中
     */
    private void setDetailData(RecruitmentDataParam data) {
        // Stored so that delete, edit, share and the poster all use the most recently loaded
        // posting.
        this.data = data;
        binding.tvName.setText(data.positionTitle);
        binding.tvSalary.setText(TextUtils.isEmpty(data.salary) ? "暂无薪酬信息" : data.salary);
        binding.tvAge.setText(data.getAgeString());
        binding.tvEducation.setText(data.getEducationString());
        binding.tvExperience.setText(data.getWorkYearString());
        // String concatenation turns a null city or area name into the word null.
        binding.tvAddr.setText(data.cityName + "-" + data.areaName);
        binding.tvContactName.setText(TextUtils.isEmpty(data.contactPerson) ? "暂无联系人" : data.contactPerson);
        binding.tvContactEmail.setText(TextUtils.isEmpty(data.contactInfo) ? "暂无联系方式" : data.contactInfo);

        // Each optional block hides both its title and its body when its text is empty, and shows
        // them again otherwise, because this method runs again after every reload.
        if (TextUtils.isEmpty(data.positionRequire)) {
            binding.tvPositionRequire.setVisibility(View.GONE);
            binding.tvPositionRequireTitle.setVisibility(View.GONE);
        } else {
            binding.tvPositionRequire.setVisibility(View.VISIBLE);
            binding.tvPositionRequireTitle.setVisibility(View.VISIBLE);

            binding.tvPositionRequire.setText(data.positionRequire);
        }

        if (TextUtils.isEmpty(data.jobRequire)) {
            binding.tvJobRequire.setVisibility(View.GONE);
            binding.tvJobRequireTitle.setVisibility(View.GONE);
        } else {
            binding.tvJobRequire.setVisibility(View.VISIBLE);
            binding.tvJobRequireTitle.setVisibility(View.VISIBLE);

            binding.tvJobRequire.setText(data.jobRequire);
        }

        if (TextUtils.isEmpty(data.companyProfile)) {
            binding.tvCompanyProfile.setVisibility(View.GONE);
            binding.tvCompanyProfileTitle.setVisibility(View.GONE);
        } else {
            binding.tvCompanyProfile.setVisibility(View.VISIBLE);
            binding.tvCompanyProfileTitle.setVisibility(View.VISIBLE);

            binding.tvCompanyProfile.setText(data.companyProfile);
        }

        // 编辑
        binding.llEdit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Ignores a tap that arrives before data is set.
            if (this.data == null) {
                return;
            }

            // The edit screen receives the current posting and reports back under
            // REQUEST_CODE_DATA.
            RecruitmentDataActivity.startForResult(getActivity(), REQUEST_CODE_DATA, this.data);
        });

        // 分享
        binding.btnShare.setOnClickListener(v -> {
            // This listener is reattached on every reload, and each new one replaces the previous
            // one.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            share();
        });
    }


    /**
     * 分享当前招聘数据
     */
    private void share() {
        // The poster is built from the loaded posting, so sharing does nothing until it exists.
        if (data == null) {
            return;
        }

        // The link depends only on the id, so every share of this posting uses the same URL.
        final String shareLink = WebStart.getRecruitmentDetailUrl(id);

        SimpleShareDialog.create()
                .url(shareLink)
                .title("现有一个岗位招人啦！！")
                .description("你有能力，我有空间")
                .bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_recruitment_share_cover))
                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_link)
                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link)
                .addShowAction(SimpleShareDialog.ShowActionAttr.poster_generate)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, new SimpleShareDialog.InterceptClickListener() {
                    @Override
                    public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr actionAttr) {
                        // Choosing the poster option swaps the link actions for image actions and
                        // shows a poster built from the loaded data and the same link.
                        dialog.removeAllShowAction()
                                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_pic)
                                .addShowAction(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic)
                                .addShowAction(SimpleShareDialog.ShowActionAttr.poster_save)
                                .showPosterView(new RecruitmentPoster(RecruitmentDetailActivity.this, data, shareLink));
                        return true;
                    }
                })
                .show(getSupportFragmentManager());
    }

    //--endregion


    //--region ViewModel

    public static final class MyViewModel extends ViewModel {

        // 获取招聘数据
        public final MutableLiveData<HttpResult<RecruitmentDataParam>> getDetail = new MutableLiveData<>();
        // 删除招聘数据
        public final MutableLiveData<HttpResult<Boolean>> delete = new MutableLiveData<>();


        /**
         * 获取招聘详情
         */
        public void getDetail(int id) {
            // Each call starts a new request; HttpUtil.sendResult delivers its HttpResult into
            // getDetail, which the activity observes.
            HttpService.executeHttp(() -> {
                Call<HttpResult<RecruitmentDataParam>> call = HttpService.getBrokerRetrofitService().agentRecruitDetail(new IdParam(id));
                HttpUtil.sendResult(getDetail, call);
            });
        }


        /**
         * 删除指定岗位数据
         */
        public void delete(int id) {
            HttpService.executeHttp(() -> {
                // The delete endpoint takes a list of ids; here the list holds only this posting's
                // id.
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentRecruitDelete(
                        new IdsParam(new ArrayList<Integer>() {{
                            add(id);
                        }}));
                // The outcome is posted to delete, where the activity's observer decides between
                // finishing with a result and showing a toast.
                HttpUtil.sendResult(delete, call);
            });
        }
    }

    //--endregion
}
