/*
 * Shows the distribution posters inside a SimpleShareDialog. showPosterView stores the dialog
 * weakly and builds the three poster templates once from the broker's profile. It then either uses
 * a QR result already held in the shared DViewModel or requests one and waits for a final result.
 * When the QR image loads, it is set on every template, and a PosterDistribution holding the whole
 * list is handed to the dialog. Activity and dialog are weak references, so each step tolerates
 * them being gone.
 */
package com.example.yunjj.app_business.share.distribution;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CreateQrCodeModel;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.dialog.poster.PosterDistribution;
import com.example.yunjj.app_business.share.helper.HandleLoadHelper;
import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveSharePosterBase;
import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveSharePosterStyle1;
import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveSharePosterStyle2;
import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveSharePosterStyle3;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.solvitor.commonlib.util.AppImageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 帮助获取海报数据，并把得到的海报数据填入到分享Dialog中展示
 */
public class DShowPosterHelper {
    /**
     * Set on every showPosterView call and null before the first one; held weakly so that the
     * helper does not keep a dismissed dialog alive.
     */
    private WeakReference<SimpleShareDialog> ssdRef;

    private final DViewModel viewModel;
    private final WeakReference<FragmentActivity> activityRef;

    /**
     * Used only as the code for createQrCode.
     */
    private String shareCode;

    public DShowPosterHelper(@Nullable DViewModel viewModel,
                             FragmentActivity activity,
                             String shareCode) {
        this.viewModel = viewModel;
        activityRef = new WeakReference<>(activity);
        this.shareCode = shareCode;
    }

    // ------------------- 开始提供方法 --------------------------

    /**
     * 尝试把海报展示到SimpleShareDialog中；二维码数据已有时直接展示，没有时先请求数据，返回后再展示。
     */
    public void showPosterView(@NonNull SimpleShareDialog dialog) {
        if (viewModel == null || getActivity() == null) return;

        // Replaced on each call, so the poster lands in the dialog that asked most recently.
        ssdRef = new WeakReference<>(dialog);

        //初始化列表
        initPostList(getActivity());

        //海报创建
        CreateQrCodeModel createQrCodeModel = viewModel.tryGetQRCodeModel();
        if (createQrCodeModel != null) {
            // 数据有，直接展示
            tryShowPoster(createQrCodeModel);
        } else {
            // 数据无， 观察请求数据，返回后展示
            observerQRCode();
        }
    }

    // ------------------- 完成提供方法 --------------------------

    /**
     * 观察二维码创建，返回数据成功则尝试展示海报。
     */
    private void observerQRCode() {
        if (viewModel == null || getActivity() == null) return;

        //监听二维码创建
        viewModel.createQrCode(shareCode);
        viewModel.qrCodeData.observe(getActivity(), httpResult -> {
            HandleLoadHelper.handleDefaultLoad(getActivity(), httpResult);
            if (httpResult == null || httpResult.isLoad()) return;
            // -> 数据返回了,取消订阅
            if (getActivity() != null) {
                // Ends observation after the first final result, so later emissions of the shared
                // data do not redraw the poster.
                viewModel.qrCodeData.removeObservers(getActivity());
            }

            // Reads through tryGetQRCodeModel rather than httpResult, so a failed result becomes
            // null and tryShowPoster does nothing.
            tryShowPoster(viewModel.tryGetQRCodeModel());
        });
    }

    /**
     * 尝试显示poster。需要 CreateQrCodeModel 对象,否则不会进行操作
     *
     * @param createQrCodeModel 二维码基本数据
     */
    private void tryShowPoster(CreateQrCodeModel createQrCodeModel) {
        if (viewModel == null || createQrCodeModel == null) return;

        String qrCodeUrl = createQrCodeModel.getBuffer();
        // refresh_loading01 is the placeholder while the QR image loads. The templates are only
        // updated in onResourceReady, so a failed load leaves the dialog without a poster.
        AppImageUtil.getDrawableWithUrl(getActivity(), qrCodeUrl, R.mipmap.refresh_loading01, new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // 给所有的模版海报设置二维码数据
                for (ExclusiveSharePosterBase exclusiveSharePoster : posterList) {
                    exclusiveSharePoster.setQRCodeDrawable(resource);
                }

                DShowPosterHelper.this.showPoster();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void showPoster() {
        SimpleShareDialog dialog = getDialog();
        if (dialog == null) return;

        // A new PosterDistribution is built for each showing, always over the same shared template
        // list.
        PosterDistribution posterDistribution = new PosterDistribution(getActivity(), 1f);
        posterDistribution.setExclusivePosterList(posterList);
        dialog.showPosterView(posterDistribution);
    }

    /**
     * 默认海报集合
     */
    private final List<ExclusiveSharePosterBase> posterList = new ArrayList<>();

    /**
     * 初始化poster信息
     */
    private void initPostList(Activity activity) {
        if (activity == null) return;

        // Prevents duplicate templates. Repeat calls reuse the existing three and do not refresh
        // them with newer profile data.
        if (posterList.isEmpty()) {
            posterList.add(new ExclusiveSharePosterStyle1(activity));
            posterList.add(new ExclusiveSharePosterStyle2(activity));
            posterList.add(new ExclusiveSharePosterStyle3(activity));

            //初始化信息
            BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
            for (ExclusiveSharePosterBase poster : posterList) {
                poster.initViews(brokerUserInfo);
            }
        }
    }

    private SimpleShareDialog getDialog() {
        // Null when showPosterView has not been called yet or the dialog has already been
        // collected.
        if (ssdRef == null) return null;
        return ssdRef.get();
    }

    private FragmentActivity getActivity() {
        return activityRef.get();
    }

}
