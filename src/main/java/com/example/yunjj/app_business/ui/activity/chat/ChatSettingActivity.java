/*
 * Shows an IM user's avatar, nickname, department and a block switch, and sends block or
 * cancel-block requests when the switch is toggled. beforeInitView reads the user id from the
 * start Intent, finishes on an empty id and starts the user-info request; initView then attaches
 * the observers. The switch listener is attached only after the fetched block state has been
 * applied, so filling in the UI sends no request. When a block or cancel request fails, the switch
 * is flipped back with its listener detached, so the revert itself sends nothing.
 */
package com.example.yunjj.app_business.ui.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.param.GetIMUserBlockParam;
import cn.calmeto.http.param.GetIMUserInfoParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityChatSettingBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import retrofit2.Call;

public class ChatSettingActivity extends DefActivity {

    private static final String KEY_STRING_mUserId = "KEY_STRING_mUserId";

    /**
     * A null context is ignored. The userId goes into the extra that beforeInitView requires to be
     * non-empty.
     */
    public static void start(Context context, String userId) {
        if (context == null) return;
        Intent starter = new Intent(context, ChatSettingActivity.class);
        starter.putExtra(KEY_STRING_mUserId, userId);
        context.startActivity(starter);
    }

    private ActivityChatSettingBinding binding;
    private MyViewModel myViewModel;

    private String mUserId;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // Setup stops on a missing Intent or an empty id, so the view model and request are
        // created only for a real user.
        if (getIntent() == null) {
            finish();
            return;
        }

        mUserId = getIntent().getStringExtra(KEY_STRING_mUserId);

        if (TextUtils.isEmpty(mUserId)) {
            AppToastUtil.toast("用户为空！");
            finish();
            return;
        }

        myViewModel = this.getActivityScopeViewModel(MyViewModel.class);
        myViewModel.getUserInfo(mUserId);
    }

    @Override
    public void initView() {
        super.initView();

        TextView textView = binding.topTitleView.getTextTitle();
        // The title is drawn in fake bold through its Paint, applied only when a Paint is present.
        if (textView.getPaint() != null) {
            textView.getPaint().setFakeBoldText(true);
        }

        initObserver();
    }

    private void processUserInfo(GetIMUserInfoModel data) {
        // A value of 0 means the user cannot use IM: a toast is shown and the screen closes before
        // any field is filled.
        if (data.getIsImUser() == 0) {
            toast("该用户不支持IM");
            finish();
            return;
        }

        int dp71 = DensityUtil.dp2px(71);
        AppImageUtil.loadCorner(
            binding.ivAvatar,
            data.getAvatar(),
            R.drawable.default_head,
            dp71,
            dp71,
            6f, 6f, 6f, 6f
        );
        binding.tvName.setText(data.getNickName());
        binding.tvCompany.setText(data.getDepartmentName());
        // The initial checked state is set while no listener is attached; attaching the listener
        // on the next line means this setChecked does not fire a block request.
        binding.cbBlock.setChecked(data.isBlock());
        setCbBlockEnabledListener(true);
    }

    private void setCbBlockEnabledListener(boolean enabled) {
        if (enabled) {
            // Checking the box sends block and unchecking sends cancel-block. Each result arrives
            // on its own LiveData below.
            binding.cbBlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) myViewModel.block(mUserId);
                else myViewModel.blockCancel(mUserId);
            });
        } else {
            binding.cbBlock.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Restores the state from before a failed toggle. For example, a user checks the box (false to
     * true), the block fails, and this sets it back to false. The listener is detached around
     * setChecked so the revert sends no request.
     */
    private void resetCbBlock() {
        setCbBlockEnabledListener(false);
        boolean newChecked = !binding.cbBlock.isChecked();
        binding.cbBlock.setChecked(newChecked);
        setCbBlockEnabledListener(true);
    }

    private void initObserver() {

        // handleDefaultLoad sees every emission, including null and loading ones, before they are
        // filtered out.
        myViewModel.getUserInfoData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) return;
            if (result.isSuccess() && result.getData() != null) {
                processUserInfo(result.getData());
            } else {
                toastWhenFail(result);
            }
        });

        myViewModel.resultBlock.observe(this, result -> {
            // Block results skip null and loading states. On failure the toast comes first, then
            // the switch is reverted.
            if (result == null || result.isLoad()) return;
            if (result.isSuccess()) {
                toast("屏蔽成功");
            } else {
                toastWhenFail(result);
                resetCbBlock();
            }
        });

        myViewModel.resultCancelBlock.observe(this, result -> {
            if (result == null || result.isLoad()) return;
            if (result.isSuccess()) {
                toast("已取消");
            } else {
                toastWhenFail(result);
                resetCbBlock();
            }
        });
    }

    /**
     * Holds one LiveData per request type, and the activity observes all three. Only getUserInfo
     * emits a loading state before its result; block and blockCancel emit just the result.
     */
    public static class MyViewModel extends ViewModel {

        private final MutableLiveData<HttpResult<GetIMUserInfoModel>> getUserInfoData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> resultBlock = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> resultCancelBlock = new MutableLiveData<>();

        public void blockCancel(String userId) {
            HttpService.executeHttp(() -> {
                Call<HttpResult<String>> call = HttpService.getRetrofitService().getImUserBlockCancel(new GetIMUserBlockParam(userId));
                HttpUtil.sendResult(resultCancelBlock, call);
            });
        }

        public void block(String userId) {
            HttpService.executeHttp(() -> {
                // The block request carries a fixed reason string along with the user id.
                Call<HttpResult<String>> call = HttpService.getRetrofitService().getImUserBlock(new GetIMUserBlockParam(userId, "拉黑经纪人"));
                HttpUtil.sendResult(resultBlock, call);
            });
        }

        public void getUserInfo(String guid) {
            HttpService.executeHttp(() -> {
                // The loading state is posted before the call, which lets handleDefaultLoad show
                // progress for this request.
                HttpUtil.sendLoad(getUserInfoData);
                Call<HttpResult<GetIMUserInfoModel>> call = HttpService.getRetrofitService().getIMUserInfo(new GetIMUserInfoParam(guid));
                HttpUtil.sendResult(getUserInfoData, call);
            });
        }
    }
}
