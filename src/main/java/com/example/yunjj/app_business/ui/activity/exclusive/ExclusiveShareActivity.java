/*
 * Shows the broker's exclusive share screen: three poster styles rendered to bitmaps, a QR code
 * fetched for a random share code made once per screen, and visit and registration statistics.
 * initView builds the posters, starts both requests through MyViewModel and then observes its two
 * LiveData fields. QR results go to processQRCodeHttpResult, which pushes the QR drawable into
 * every poster and re-renders the one on screen; statistics results go to
 * processStatisticsModelHttpResult, which fills the data group. The share buttons read
 * currentPosterIndex and the cached qrCodeData value, so poster sharing and QR download act on the
 * latest QR result. Poster bitmaps belong to the poster objects and are recycled in onDestroy.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentExclusiveStatisticsModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityExclusiveShareBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.SingleImageActivity;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.work.WorkUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class ExclusiveShareActivity extends DefActivity {

    /**
     * Opens the screen only when CheckRealNameDialog.check passes and the logged-in broker has a
     * non-empty head image; with an empty avatar it shows a toast and starts nothing.
     */
    public static void start(FragmentActivity activity) {
        if (CheckRealNameDialog.check(activity)) {
            String avatarUrl = AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage();
            if (TextUtils.isEmpty(avatarUrl)) {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
                return;
            }
            Intent intent = new Intent(activity, ExclusiveShareActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        // Keeps the inflated binding in the field as well as returning it, because every other
        // method reaches the views through that field.
        return binding = ActivityExclusiveShareBinding.inflate(getLayoutInflater());
    }

    private ActivityExclusiveShareBinding binding;

    @Override
    protected void onDestroy() {
        // Recycles each poster's cached bitmap before the base teardown; posters reuse that bitmap
        // on every render, so it lives until here.
        for (ExclusiveSharePosterBase poster : posterList) {
            poster.recycleBitmap();
        }
        super.onDestroy();
    }

    private final List<ExclusiveSharePosterBase> posterList = new ArrayList<>();
    /**
     * Index into posterList of the poster that is shown and shared; the change button cycles it
     * through 0, 1 and 2.
     */
    private int currentPosterIndex = 0;

    private static final int SELECT_PERMISSION = 125;
    private MyViewModel myViewModel;

    /**
     * 分销码
     */
    private String shareCode = UUID.randomUUID().toString();

    @Override
    public void initView() {
        super.initView();
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        initShareDrawable();
        initPoster();
        initListener();
        // The QR request uses the field shareCode, a random UUID made once per activity instance;
        // the poster share and QR save reports send the same value, so they match the code inside
        // this QR.
        myViewModel.createQrCode(shareCode);
        myViewModel.agentExclusiveStatistics();
        // Observers are attached after both requests start; LiveData hands a newly started
        // observer its latest value, so a result posted before this line is still processed.
        initObserver();

        // The illustration screen opens at most once per user id, and only when the app version
        // code is 26 or lower; the flag is written before launching, so later visits skip it.
        if (PackageUtils.getAppVersionCode() <= 26) {
            if(!SPUtils.getBoolean("key_exclusive_share_shown_help_" + AppUserUtil.getInstance().getUserId(), false)) {
                SPUtils.putBoolean("key_exclusive_share_shown_help_" + AppUserUtil.getInstance().getUserId(), true);
                ExclusiveIllustrationActivity.start(getActivity());
            }
        }
    }

    private void initPoster() {
        posterList.add(new ExclusiveSharePosterStyle1(getActivity()));
        posterList.add(new ExclusiveSharePosterStyle2(getActivity()));
        posterList.add(new ExclusiveSharePosterStyle3(getActivity()));
        BrokerUserInfoModel loginModel = AppUserUtil.getInstance().getBrokerUserInfo();
        for (ExclusiveSharePosterBase poster : posterList) {
            // Every style gets the same login model, which may be null; the styles decide what to
            // skip in that case.
            poster.initViews(loginModel);
        }
        currentPosterIndex = 0;
        // Renders the first style before any QR code has arrived; the QR drawable is filled in
        // later by processQRCodeHttpResult.
        binding.containerPoster.setImageBitmap(posterList.get(currentPosterIndex).getViewBitmap());
    }

    private void initShareDrawable() {
        // setCompoundDrawables draws each drawable at its current bounds, so every present
        // drawable on the three share buttons is first given a 30dp square; null slots stay empty.
        int width = DensityUtil.dp2px(30);

        TextView[] array = new TextView[]{binding.tvShareWechat, binding.tvSharePoster, binding.tvShareQRDownload};
        for (TextView textView : array) {
            Drawable[] drawables = textView.getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable top = drawables[1];
            Drawable right = drawables[2];
            Drawable bottom = drawables[3];
            if (left != null) {
                left.setBounds(0, 0, width, width);
            }
            if (top != null) {
                top.setBounds(0, 0, width, width);
            }
            if (right != null) {
                right.setBounds(0, 0, width, width);
            }
            if (bottom != null) {
                bottom.setBounds(0, 0, width, width);
            }
            textView.setCompoundDrawables(left, top, right, bottom);
        }
    }

    private void initListener() {
        // Tapping the poster retries the QR request only when the last result is missing, failed
        // or has no data; with a good QR it does nothing.
        binding.containerPoster.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                HttpResult<CreateQrCodeModel> httpResult = myViewModel.qrCodeData.getValue();
                if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) {
                    // 重新获取二维码
                    myViewModel.createQrCode(shareCode);
                }
            }
        });

        binding.ivChange.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                // Wraps to the first poster after the last: with 3 posters, index 2 becomes 3 and
                // is reset to 0. The newly shown poster is rendered again to its bitmap on each
                // switch.
                currentPosterIndex++;
                if (currentPosterIndex >= posterList.size()) {
                    currentPosterIndex = 0;
                }
                binding.containerPoster.setImageBitmap(posterList.get(currentPosterIndex).getViewBitmap());
            }
        });

        binding.tvShareQRDownload.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                downloadQRCode();
            }
        });

        binding.tvShareWechat.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                shareToWxMini();
            }
        });

        binding.tvSharePoster.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                sharePoster();
            }
        });
    }

    /**
     * Hands the poster now on screen to the share dialog and tags its share report with the
     * screen's shareCode and source 14; only the WeChat image, moments image and save actions are
     * offered.
     */
    private void sharePoster() {
        SimpleShareDialog dialog = SimpleShareDialog.create();
        ExclusiveSharePosterBase poster = posterList.get(currentPosterIndex);
        dialog.showPosterView(poster);
        // 上报分享图参数
        dialog.reportShareParams.code = shareCode;
        dialog.reportShareParams.source = 14;
        dialog
                .showAction(SimpleShareDialog.ShowActionAttr.wechat_pic,
                        SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                        SimpleShareDialog.ShowActionAttr.poster_save)
                .show(getSupportFragmentManager());
    }

    private void shareToWxMini() {
        BrokerUserInfoModel loginModel = AppUserUtil.getInstance().getBrokerUserInfo();
        // Each mini-program share makes its own UUID, shadowing the field shareCode; that fresh
        // value goes into the page path and into the report sent with 14 and 1.
        String shareCode = UUID.randomUUID().toString();
        ShareWxMiniStart.shareWxMini(this, "pages/home/home?agentId=" + loginModel.getUserId()
                        + "&share_code=" + shareCode,
                loginModel.getRealName() + "邀您体验专属购房服务",
                R.mipmap.icon_customer_wx_mini_share);

        // 上报分享图参数
        WorkUtil.startReportShareAddTracker(this, 14, 1, shareCode, 0);
    }

    private void downloadQRCode() {
        // Without storage permission it starts a request and returns, so nothing is saved on this
        // tap.
        if (!toGetPermission()) {
            return;
        }
        HttpResult<CreateQrCodeModel> httpResult = myViewModel.qrCodeData.getValue();
        // Needs a successful, non-empty QR result already in qrCodeData; while that is not the
        // case the user is asked to refresh the QR code and retry.
        if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) {
            AppToastUtil.toast("刷新二维码后重试");
            return;
        }
        CreateQrCodeModel info = httpResult.getData();
        // Loads the QR image from the buffer URL, draws it on a white background and saves it to
        // the album; the report with 14, 5 and shareCode is sent only when saving returns
        // non-null.
        AppImageUtil.getBitmapWithUrl(getActivity(), info.getBuffer(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = AppImageUtil.drawBg4Bitmap(resource, Color.WHITE);
                if (AppImageUtil.saveToAlbumKt(bitmap) != null) {
                    AppToastUtil.toast("保存成功");
                    // 上报分享图参数
                    WorkUtil.startReportShareAddTracker(ExclusiveShareActivity.this, 14, 5, shareCode, 0);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static final String[] requestPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true when both storage permissions are already held; otherwise starts a request and
     * returns false. The annotation ties the method to request code SELECT_PERMISSION for
     * EasyPermissions.
     */
    @AfterPermissionGranted(SELECT_PERMISSION)
    public boolean toGetPermission() {
        if (hasPermission()) {
            return true;
        } else {
            AppPermissionHelper.with(this)
                    .permission(Permission.EXTERNAL_STORAGE)
                    .setRationale("保存需要读写文件权限")
                    .request();
            return false;
        }
    }

    public boolean hasPermission() {
        return EasyPermissions.hasPermissions(getActivity(), requestPermissions);
    }

    private void processQRCodeHttpResult(HttpResult<CreateQrCodeModel> httpResult) {
        handleDefaultLoad(httpResult);
        // Stops after the shared load handling for a null result or a loading state; on failure it
        // shows the server message, or a default one when that message is empty.
        if (httpResult == null || httpResult.isLoad()) return;
        if (!httpResult.isSuccess() || httpResult.getData() == null) {
            toast(TextUtils.isEmpty(httpResult.getMsg()) ? "获取二维码失败,请稍后重试" : httpResult.getMsg());
            return;
        }
        String url = httpResult.getData().getBuffer();
        AppImageUtil.getDrawableWithUrl(getActivity(), url, R.mipmap.refresh_loading01, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // The same drawable goes to all three posters so switching style keeps the QR;
                // only the shown poster is rendered now, the others on their next getViewBitmap
                // call.
                for (ExclusiveSharePosterBase poster : posterList) {
                    poster.setQRCodeDrawable(resource);
                }
                binding.containerPoster.setImageBitmap(posterList.get(currentPosterIndex).getViewBitmap());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void processStatisticsModelHttpResult(HttpResult<AgentExclusiveStatisticsModel> httpResult) {
        // Any failure or missing data hides the whole statistics group instead of showing zeros.
        if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) {
            // 请求失败
            binding.groupData.setVisibility(View.GONE);
            return;
        }
        binding.groupData.setVisibility(View.VISIBLE);

        AgentExclusiveStatisticsModel model = httpResult.getData();
        setTextStatisticsBig(binding.tvDataPrivate, "当前私域客户", String.valueOf(model.privateCount));
        setTextStatisticsBig(binding.tvDataInvited, "邀约注册数", String.valueOf(model.registerCount));
        setTextStatistics(binding.tvDataScan, "累计访问人数:", String.valueOf(model.scanCount));
        setTextStatistics(binding.tvDateConsult, "累计咨询人数:", String.valueOf(model.imCount));

        // Listeners are set again on each delivered result, replacing the earlier ones.
        binding.tvDataPrivate.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                ExclusiveListPrivateActivity.start(getActivity());
            }
        });

        binding.tvDataInvited.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v)) {
                ExclusiveListInvitedActivity.start(getActivity());
            }
        });

        // The title bar's right text gets a click handler only when an introduction image URL is
        // present.
        if(!TextUtils.isEmpty(model.exclusiveIntroducePic)) {
            // 点击标题栏右侧查看介绍图
            binding.topTitleView.setRightTextOnClick(v -> {
                if (DebouncedHelper.isDeBounceTrack(v)) {
                    SingleImageActivity.start(getActivity(), model.exclusiveIntroducePic, "分销码");
                }
            });
        }
    }

    /**
     * Puts the number on top in the bold DIN font at 24sp, then on a new line the 13sp label
     * followed by a small arrow; if the font resource comes back null it uses the default bold
     * typeface.
     */
    private void setTextStatisticsBig(TextView textView, String desc, String num) {
        if (textView == null) return;
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.din_bold);
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        SpanUtils.with(textView)
                .append(num).setTypeface(typeface).setFontSize(24, true)
                .appendLine().append(desc).setFontSize(13, true)
                .appendSpace(DensityUtil.dp2px(3)).appendImage(R.drawable.ic_more_arrow, 2)
                .create();
    }

    /**
     * Builds a single line: 13sp label, a 6dp gap, then the number at 14sp.
     */
    private void setTextStatistics(TextView textView, String desc, String num) {
        if (textView == null) return;
        SpanUtils.with(textView)
                .append(desc).setFontSize(13, true)
                .appendSpace(DensityUtil.dp2px(6))
                .append(num).setFontSize(14, true)
                .create();
    }

    private void initObserver() {
        myViewModel.qrCodeData.observe(this, this::processQRCodeHttpResult);
        myViewModel.agentExclusiveStatistics.observe(this, this::processStatisticsModelHttpResult);
    }

    public static final class MyViewModel extends ViewModel {
        public void agentExclusiveStatistics() {
            // Runs the request inside HttpService.executeHttp and delivers it with postValue,
            // which LiveData accepts from any thread; the activity handles it in
            // processStatisticsModelHttpResult.
            HttpService.executeHttp(() -> {
                Call<HttpResult<AgentExclusiveStatisticsModel>> call = HttpService.getBrokerRetrofitService()
                        .agentExclusiveStatistics(new BaseParam());
                HttpResult<AgentExclusiveStatisticsModel> result = HttpUtil.excuteHttp(call);
                agentExclusiveStatistics.postValue(result);
            });
        }

        public final MutableLiveData<HttpResult<AgentExclusiveStatisticsModel>> agentExclusiveStatistics = new MutableLiveData<>();

        public void createQrCode(String code) {
            HttpService.executeHttp(() -> {
                // qrCodeData first gets HttpUtil.sendLoad, then the result goes to the same
                // LiveData through sendResult; processQRCodeHttpResult returns early while isLoad
                // is true.
                HttpUtil.sendLoad(qrCodeData);
                CreateQrCodeParam param = new CreateQrCodeParam();
                param.setType(1);
                param.setColor(2);
                param.codeWidth = 960;
                param.code = code;
                Call<HttpResult<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCode(param);
                HttpUtil.sendResult(qrCodeData, call);
            });
        }

        /**
         * Latest QR result; the poster click and QR download handlers read it directly as well as
         * observing it.
         */
        public final MutableLiveData<HttpResult<CreateQrCodeModel>> qrCodeData = new MutableLiveData<>();
    }
}
