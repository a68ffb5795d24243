/*
 * Base for agent share flows. It holds the share data, builds and shows SimpleShareDialog, fills
 * the dialog from the data's report, WeChat and IM parts, and turns button clicks into statistics
 * events. The constructor fills the button-to-event maps depending on whether a location or a
 * statistics type was given. startShare runs the checks, builds the dialog only if they pass, and
 * then always calls afterInitShareDialog. When the dialog is dismissed, observers on the subclass
 * ViewModel's LiveData fields are removed and the dialog reference is cleared. Subclasses supply
 * getViewModel, afterInitShareDialog and onClickPosterGenerate, and may override
 * getInitShowAction.
 */
package com.example.yunjj.app_business.share;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.LogUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseAgentShare
 */
public abstract class BaseAgentShare<T extends IShareData> extends BaseShare {
    private static final String TAG = BaseAgentShare.class.getName();


    /**
     * Protected and non-final, so subclasses may read or replace it before startShare.
     */
    protected T shareData;
    /**
     * When non-null, enables ShareProjectToB events. AgentShareUtils passes either this or
     * mShareType, never both.
     */
    private final ShareProjectToB.LOCATION mShareLocation;
    /**
     * When non-null, enables AgentSharePoster events.
     */
    private final AgentSharePoster.SHARE_TYPE mShareType;

    public BaseAgentShare(FragmentActivity activity, T shareData,
                          ShareProjectToB.LOCATION shareLocation, AgentSharePoster.SHARE_TYPE shareType) {
        super(activity);
        this.shareData = shareData;
        this.mShareLocation = shareLocation;
        this.mShareType = shareType;
        // The two map fields are declared further down, but Java runs field initializers before
        // the constructor body, so both maps already exist here.
        if (this.mShareLocation != null) {
            initShowActionAttrShareLocationMap();
        }
        if (this.mShareType != null) {
            initShowActionAttrShareTypeMap();
        }
    }

    /**
     * afterInitShareDialog runs even when the checks fail, so subclasses must cope with dialog
     * being null then.
     */
    public void startShare() {
        if (beforeInitShareDialog()) {
            initShareDialog();
        }
        afterInitShareDialog();
    }

    @Override
    protected boolean beforeInitShareDialog() {
        // Checks the data first, before the activity and login checks in BaseShare.
        if (shareData == null) {
            LogUtil.w("shareData is null");
            return false;
        }
        return super.beforeInitShareDialog();
    }

    private void initShareDialog() {
        // Builds a new dialog each time; any earlier one was dismissed in
        // BaseShare.beforeInitShareDialog.
        dialog = SimpleShareDialog.create();
        // Cleans up observers first and then drops the reference, so a later startShare does not
        // dismiss a stale dialog. The outer class name is needed because the lambda parameter
        // shadows the field.
        dialog.setOnDismissEvent(dialog -> {
            onDialogDismiss();
            BaseAgentShare.this.dialog = null;
        });
        // 提供本次分享的唯一分享码，便于判断分享数据的来源
        dialog.iShareParam = new SimpleShareDialog.IShareParam() {
            @Override
            public String getShareQrCode() {
                return shareCode;
            }
        };
        // When the subclass returns null or an empty array, the dialog falls back to three
        // buttons: mini-program, customer IM and poster generation.
        if (getInitShowAction() != null && getInitShowAction().length > 0) {
            dialog.showAction(getInitShowAction());
        } else {
            dialog.showAction(
                    SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                    SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                    SimpleShareDialog.ShowActionAttr.poster_generate
            );
        }

        // Data and the click interceptor are set before the dialog is shown.
        initShareDialogData();

        dialog.setAllInterceptClickListener(this::onClickShowActionAttr);

        // The activity is held weakly and may already be gone, in which case the dialog is built
        // but never shown.
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Each of the three parts is optional, and an absent part leaves the matching dialog settings
     * untouched.
     */
    private void initShareDialogData() {
        if (shareData.getReportData() != null) {
            // The same shareCode is used in the report parameters and in the QR-code parameter
            // above, which links the report to this share.
            dialog.reportShareParams.code = shareCode;
            dialog.reportShareParams.objectId = shareData.getReportData().objectId;
            dialog.reportShareParams.source = shareData.getReportData().source;
        }
        if (shareData.getShareToWechatData() != null) {
            IShareData.ShareToWechatData wechatData = shareData.getShareToWechatData();

            dialog.miniProgramPath(wechatData.mpPath, wechatData.isShareToStoreMp);
            dialog.title(wechatData.title);
            dialog.url(wechatData.url);
            dialog.description(wechatData.description);
            // A bitmap URL is preferred, and the in-memory bitmap is used only when the URL is
            // null or empty.
            if (TextUtils.isEmpty(wechatData.bitmapUrl)) {
                dialog.bitmap(wechatData.bitmap);
            } else {
                dialog.bitmap(wechatData.bitmapUrl);
            }
        }
        if (shareData.getShareImData() != null) {
            dialog.setMsgControllerForIm(shareData.getShareImData());
        }
    }

    /**
     * Subclasses that override must call super, or the observer cleanup below is skipped.
     */
    @CallSuper
    protected void onDialogDismiss() {
        ViewModel viewModel = getViewModel();
        if (viewModel == null) {
            return;
        }
        // 移除所有绑定在ViewModel上的普通liveData的观察者
        Field[] fields = viewModel.getClass().getDeclaredFields();
        for (Field field : fields) {
            try {
                if (LiveData.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    LiveData liveData = (LiveData) field.get(viewModel);
                    if (liveData != null && getActivity() != null) {
                        liveData.removeObservers(getActivity());
                    }
                }
            } catch (Exception e) {
                // An error on one field is printed and the loop moves on to the next field.
                e.printStackTrace();
            }
        }
    }

    /**
     * May return null, and then no observer cleanup is done.
     */
    protected abstract ViewModel getViewModel();

    protected SimpleShareDialog.ShowActionAttr[] getInitShowAction() {
        // 初始化 展示的分享的按钮，由子类重写以满足自定义
        return null;
    }

    /**
     * 子类实现相关业务，在 startShare 的最后调用
     */
    protected abstract void afterInitShareDialog();

    // 拦截 所有类型的 分享点击事件
    // return true  父类忽略此次点击请求
    // return false 父类正常处理点击请求
    protected boolean onClickShowActionAttr(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr attr) {
        // Both statistics lookups run before the poster check. poster_generate is in neither map,
        // so it only calls onClickPosterGenerate and swallows the click, while every other button
        // returns false.
        if (dialog != null && attr != null) {
            // 分享事件埋点
            ShareProjectToB.TYPE type = showActionAttrTYPEMap.get(attr);
            if (type != null) {
                // 本次点击分享进行分享上报统计
                reportShareEventForShareProjectToB(type);
            }
            AgentSharePoster.CHANNEL shareType = showActionAttrCHANNELMap.get(attr);
            if (shareType != null) {
                // 分享事件新埋点
                reportShareEventForAgentSharePoster(shareType);
            }
            if (attr == SimpleShareDialog.ShowActionAttr.poster_generate) {
                onClickPosterGenerate();
                return true;
            }
        }
        return false;
    }

    // 点击的是生成海报选项.
    protected abstract void onClickPosterGenerate();

    //region 分享渠道-页面埋点
    // SimpleShareDialog.ShowActionAttr 与 ShareProjectToB.TYPE 的映射关系
    private void initShowActionAttrShareLocationMap() {
        // Six buttons are mapped to ShareProjectToB types. Buttons not listed here,
        // poster_generate included, report no ShareProjectToB event.
        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                ShareProjectToB.TYPE.MP_TO_FRIEND_LIST);

        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                ShareProjectToB.TYPE.TO_CUSTOMER);

        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                ShareProjectToB.TYPE.LINK_TO_TO_FRIEND_CIRCLE);

        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_pic,
                ShareProjectToB.TYPE.POSTER_TO_FRIEND_LIST);

        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                ShareProjectToB.TYPE.POSTER_TO_FRIEND_CIRCLE);

        showActionAttrTYPEMap.put(
                SimpleShareDialog.ShowActionAttr.poster_save,
                ShareProjectToB.TYPE.SAVE_POSTER);
    }

    private final Map<SimpleShareDialog.ShowActionAttr, ShareProjectToB.TYPE> showActionAttrTYPEMap = new HashMap<>();

    /**
     * 分享, 点击分享按钮后立即进行上报统计
     */
    protected void reportShareEventForShareProjectToB(ShareProjectToB.TYPE type) {
        // Both the report data and a location are required; without either, the click is not
        // reported.
        if (shareData.getReportData() == null || mShareLocation == null) {
            return;
        }
        ShareProjectToB event = new ShareProjectToB(
                String.valueOf(shareData.getReportData().objectId),
                shareData.getReportData().name,
                mShareLocation,
                type
        );
        AppStatisticsManage.getInstance().event(event);
    }
    //endregion


    //region 分享数据 - 数据埋点
    private void initShowActionAttrShareTypeMap() {
        // Maps the same six buttons to AgentSharePoster channels.
        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link,
                AgentSharePoster.CHANNEL.LINK_TO_FRIEND_CIRCLE);

        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                AgentSharePoster.CHANNEL.MP_TO_FRIEND_LIST);

        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.im_customer_mini_program,
                AgentSharePoster.CHANNEL.TO_CUSTOMER);

        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_pic,
                AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_LIST);

        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_CIRCLE);

        showActionAttrCHANNELMap.put(
                SimpleShareDialog.ShowActionAttr.poster_save,
                AgentSharePoster.CHANNEL.SAVE_POSTER);
    }

    private final Map<SimpleShareDialog.ShowActionAttr, AgentSharePoster.CHANNEL> showActionAttrCHANNELMap = new HashMap<>();

    /**
     * 分享
     */
    protected void reportShareEventForAgentSharePoster(AgentSharePoster.CHANNEL channel) {
        // Both the report data and a statistics type are required. objectId is sent as text via
        // String.valueOf.
        if (shareData.getReportData() == null || mShareType == null) {
            return;
        }
        AppStatisticsManage.getInstance().event(
                new AgentSharePoster(
                        mShareType,
                        shareData.getReportData().name,
                        String.valueOf(shareData.getReportData().objectId),
                        channel
                ));

    }
    //endregion
}
