/*
 * Builds and shows a bottom share sheet. Chained setters store the content (bitmap, title, url,
 * description, mini program path, customer picture or card, poster) and the list of actions, and
 * once the view exists refreshActions turns that list into one equal-width icon button per action.
 * A click goes to the catch-all interceptor, then to the interceptor for that action, and reaches
 * doAction only if neither returns true. doAction sends to WeChat, saves, copies, or opens the
 * contact picker. Each WeChat share gets its ShareParams from newShareParams. Actions that
 * complete close the sheet; a missing picture only shows a toast.
 */
package com.example.yunjj.business.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.business.R;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The share sheet: a row of actions (WeChat friend or moments as picture, link, video or mini
 * program, save, send to a customer in the app...) over what was given (bitmap, title, url...).
 * With a poster shown, the picture actions share the poster page in view. A listener can take
 * over any action: when it returns true the sheet does nothing more.
 */
public class SimpleShareDialog extends BaseBottomDialog {

    /**
     * Each constant pairs a label with an icon. wechat_pic, wechat_link and wechat_mini_program
     * all show "微信好友" with the same icon, so which one a caller lists decides what a click sends
     * while the button looks the same.
     */
    public enum ShowActionAttr {
        wechat_pic("微信好友", R.drawable.business_ic_share_wechat),
        wechat_friend_circle_pic("朋友圈", R.drawable.business_ic_share_moments),
        wechat_link("微信好友", R.drawable.business_ic_share_wechat),
        wechat_friend_circle_link("朋友圈", R.drawable.business_ic_share_moments),
        wechat_mini_program("微信好友", R.drawable.business_ic_share_wechat),
        wechat_friend_circle_video("朋友圈", R.drawable.business_ic_share_moments),
        im_customer_pic("发给客户", R.drawable.business_ic_share_customer),
        im_customer_mini_program("发给客户", R.drawable.business_ic_share_customer),
        save_pic("保存图片", R.drawable.business_ic_share_save),
        poster_save("保存海报", R.drawable.business_ic_share_save),
        poster_generate("生成海报", R.drawable.business_ic_share_poster),
        copy_link("复制链接", R.drawable.business_ic_share_link),
        share_card("分享名片", R.drawable.business_ic_share_card),
        qr_code_scan("扫码分享", R.drawable.business_ic_share_qrcode),
        qr_download("下载二维码", R.drawable.business_ic_share_qrcode),
        /**
         * An empty place in the row.
         */
        place_holder("", 0);

        private final String name;
        @DrawableRes
        private final int icon;

        ShowActionAttr(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }
    }

    public interface InterceptClickListener {
        /**
         * @return true when the click is handled here and the sheet should do nothing more
         */
        boolean onClick(SimpleShareDialog dialog, ShowActionAttr attr);
    }

    public interface IShareParam {
        /**
         * The code that marks this share in the report.
         */
        String getShareQrCode();
    }

    /**
     * The scene passed to ShareParams.setScene: friend for the chat actions and the mini program,
     * moments for the 朋友圈 ones.
     */
    private static final int SCENE_FRIEND = 0;
    private static final int SCENE_MOMENTS = 1;

    /**
     * Sent with every share made from the sheet.
     */
    public final ReportShareParam reportShareParams = new ReportShareParam();
    /**
     * Optional; when null, the report code stays whatever the caller put in reportShareParams.
     */
    public IShareParam iShareParam;

    /**
     * Display order of the buttons. Duplicates are kept, and removeShowAction drops only the first
     * match, since it uses List.remove(Object).
     */
    private final List<ShowActionAttr> showActions = new ArrayList<>();
    /**
     * One interceptor per action: setting another replaces it, and a null listener counts as none.
     */
    private final Map<ShowActionAttr, InterceptClickListener> interceptListeners = new EnumMap<>(ShowActionAttr.class);
    private InterceptClickListener allInterceptClickListener;
    private DialogInterface.OnDismissListener onDismissEvent;
    /**
     * Set directly, or later by the async load in bitmap(String); picture actions read it when
     * clicked.
     */
    private Bitmap bitmap;
    private String title;
    private String url;
    private String description;
    private String miniProgramPath;
    private String imCustomerPicUrl;
    private BaseCustomerMsgController msgControllerForIm;
    private BasePoster poster;
    /**
     * Null until bindView, which is how refreshActions and showPosterView know the view is not
     * there yet.
     */
    private LinearLayout llActions;
    private ViewPager vpPoster;

    public static SimpleShareDialog create() {
        return new SimpleShareDialog();
    }

    public SimpleShareDialog bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * The picture at this address, loaded now.
     */
    public SimpleShareDialog bitmap(String bitmapUrl) {
        // A null or empty url changes nothing and keeps any bitmap set before.
        if (!TextUtils.isEmpty(bitmapUrl)) {
            Context context = com.solvitor.commonlib.App.getApp();
            // Loads with the application context, so the request does not depend on this dialog
            // being shown. The bitmap field is filled whenever Glide delivers it; until then,
            // picture actions show the toast "图片还未准备好".
            Glide.with(context).asBitmap().load(bitmapUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmap = resource;
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        return this;
    }

    public SimpleShareDialog title(String title) {
        this.title = title;
        return this;
    }

    public SimpleShareDialog url(String url) {
        this.url = url;
        return this;
    }

    public SimpleShareDialog description(String description) {
        this.description = description;
        return this;
    }

    public SimpleShareDialog miniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
        return this;
    }

    /**
     * @param isShareToStoreMp the page is one of the agent's store; the store has the same mini
     *                         program as the app here
     */
    public SimpleShareDialog miniProgramPath(String miniProgramPath, boolean isShareToStoreMp) {
        return miniProgramPath(miniProgramPath);
    }

    /**
     * The picture sent by im_customer_pic instead of the bitmap.
     */
    public SimpleShareDialog imCustomerPicUrl(String imCustomerPicUrl) {
        this.imCustomerPicUrl = imCustomerPicUrl;
        return this;
    }

    /**
     * The card that im_customer_mini_program sends to a customer.
     */
    public void setMsgControllerForIm(BaseCustomerMsgController msgControllerForIm) {
        // Not chained, unlike the other setters; im_customer_mini_program checks it when clicked.
        this.msgControllerForIm = msgControllerForIm;
    }

    /**
     * Shows these actions instead of the ones set before.
     */
    public SimpleShareDialog showAction(ShowActionAttr... attrs) {
        // Clears and then adds, so the row is rebuilt once with only these actions.
        showActions.clear();
        return addShowAction(attrs);
    }

    public SimpleShareDialog addShowAction(ShowActionAttr... attrs) {
        // A null array adds nothing, but the row is still rebuilt.
        if (attrs != null) {
            for (ShowActionAttr attr : attrs) {
                showActions.add(attr);
            }
        }
        refreshActions();
        return this;
    }

    public SimpleShareDialog removeShowAction(ShowActionAttr attr) {
        showActions.remove(attr);
        refreshActions();
        return this;
    }

    public SimpleShareDialog removeAllShowAction() {
        showActions.clear();
        refreshActions();
        return this;
    }

    public SimpleShareDialog interceptActionClick(ShowActionAttr attr, InterceptClickListener listener) {
        interceptListeners.put(attr, listener);
        return this;
    }

    /**
     * Hears every action first, before the listener of the action.
     */
    public SimpleShareDialog setAllInterceptClickListener(InterceptClickListener listener) {
        this.allInterceptClickListener = listener;
        return this;
    }

    public SimpleShareDialog setOnDismissEvent(DialogInterface.OnDismissListener onDismissEvent) {
        this.onDismissEvent = onDismissEvent;
        return this;
    }

    /**
     * Shows the poster's pages above the actions; picture actions share the page in view.
     */
    public void showPosterView(BasePoster poster) {
        this.poster = poster;
        // Before the view exists, bindView binds the stored poster instead.
        if (vpPoster != null && isAdded()) {
            bindPoster();
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_share, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        llActions = view.findViewById(R.id.business_ll_share_actions);
        vpPoster = view.findViewById(R.id.business_vp_share_poster);
        view.findViewById(R.id.business_tv_share_cancel).setOnClickListener(v -> dismiss());
        refreshActions();
        if (poster != null) {
            bindPoster();
        }
    }

    private void bindPoster() {
        vpPoster.setVisibility(View.VISIBLE);
        // Passes 12dp converted to pixels, e.g. 36 at density 3.
        poster.initAdapter(vpPoster, BasePoster.TYPE_GALLERY, (int) (12 * getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The base dismissal runs first; the caller's event follows with the same DialogInterface.
        super.onDismiss(dialog);
        if (onDismissEvent != null) {
            onDismissEvent.onDismiss(dialog);
        }
    }

    private void refreshActions() {
        // Setters may run before the sheet is shown; here they only store the list, and bindView
        // builds the row later.
        if (llActions == null) {
            return;
        }
        llActions.removeAllViews();
        Context context = llActions.getContext();
        // 16dp top padding, e.g. 48px at density 3, with half of it, 24px, between icon and label.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (ShowActionAttr attr : showActions) {
            TextView action = new AppCompatTextView(context);
            action.setGravity(Gravity.CENTER);
            action.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            action.setTextColor(0xFF666666);
            action.setPadding(0, padding, 0, 0);
            // place_holder gets a weighted empty slot with no text, icon or click handler, so it
            // only holds space and keeps the other buttons at their widths.
            if (attr != ShowActionAttr.place_holder) {
                action.setText(attr.getName());
                action.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, attr.icon), null, null);
                action.setCompoundDrawablePadding(padding / 2);
                action.setOnClickListener(v -> onActionClick(attr));
            }
            llActions.addView(action, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onActionClick(ShowActionAttr attr) {
        // A true from the catch-all listener stops here, so the per-action listener is not called;
        // false passes the click on.
        if (allInterceptClickListener != null && allInterceptClickListener.onClick(this, attr)) {
            return;
        }
        InterceptClickListener listener = interceptListeners.get(attr);
        if (listener != null && listener.onClick(this, attr)) {
            return;
        }
        doAction(attr);
    }

    /**
     * The picture to share: the poster page in view, or the bitmap.
     */
    private Bitmap getShareBitmap() {
        // With a poster set, its bitmap wins even when a bitmap was also given; either may be
        // null.
        return poster != null ? poster.getShareBitmaps() : bitmap;
    }

    private ShareParams newShareParams(int scene) {
        // Asks iShareParam only while the code is empty, so a non-empty code from the first share
        // is reused for later ones.
        if (TextUtils.isEmpty(reportShareParams.code) && iShareParam != null) {
            reportShareParams.code = iShareParam.getShareQrCode();
        }
        ShareParams params = new ShareParams(reportShareParams);
        params.setScene(scene);
        params.setTitle(title);
        params.setDesc(description);
        return params;
    }

    private void doAction(ShowActionAttr attr) {
        switch (attr) {
            case wechat_pic:
            case wechat_friend_circle_pic: {
                Bitmap shareBitmap = getShareBitmap();
                // Returns without dismissing, so the user can try again once the picture is ready.
                if (shareBitmap == null) {
                    AppToastUtil.toast("图片还未准备好");
                    return;
                }
                // wechat_pic uses the friend scene; wechat_friend_circle_pic uses moments.
                ShareParams params = newShareParams(attr == ShowActionAttr.wechat_pic ? SCENE_FRIEND : SCENE_MOMENTS);
                params.setBitmap(shareBitmap);
                ShareUtils.getInstance().shareToWeChat(params);
                break;
            }
            case wechat_link:
            case wechat_friend_circle_link: {
                ShareParams params = newShareParams(attr == ShowActionAttr.wechat_link ? SCENE_FRIEND : SCENE_MOMENTS);
                params.setUrl(url);
                // Link, mini program and video shares take the plain bitmap field, never the
                // poster page.
                params.setBitmap(bitmap);
                ShareUtils.getInstance().shareToWeChat(params);
                break;
            }
            case wechat_mini_program: {
                ShareParams params = newShareParams(SCENE_FRIEND);
                params.setPages(miniProgramPath);
                params.setBitmap(bitmap);
                ShareUtils.getInstance().shareToMiniProgram(params);
                break;
            }
            case wechat_friend_circle_video: {
                ShareParams params = newShareParams(SCENE_MOMENTS);
                params.setUrl(url);
                params.setBitmap(bitmap);
                ShareUtils.getInstance().shareVideoToWeChat(params);
                break;
            }
            case save_pic:
            case poster_save:
            case qr_download: {
                Bitmap shareBitmap = getShareBitmap();
                if (shareBitmap == null) {
                    AppToastUtil.toast("图片还未准备好");
                    return;
                }
                // saveBitmapIntoAlbum returns the saved path; an empty or null path is reported as
                // a failure, and the sheet closes in both cases.
                String path = AppImageUtil.saveBitmapIntoAlbum(shareBitmap, true);
                AppToastUtil.toast(TextUtils.isEmpty(path) ? "保存失败" : "已保存到相册");
                break;
            }
            case copy_link:
                CopyUtil.setClip(requireContext().getApplicationContext(), url);
                AppToastUtil.toast("链接已复制");
                break;
            case im_customer_pic: {
                // A given picture url wins. Otherwise the share bitmap is written to a cache file
                // and that path is sent, e.g. when only a poster is shown.
                String picture = imCustomerPicUrl;
                if (TextUtils.isEmpty(picture)) {
                    picture = saveToCache(getShareBitmap());
                }
                if (TextUtils.isEmpty(picture)) {
                    AppToastUtil.toast("图片还未准备好");
                    return;
                }
                Router.app.other.SelectContactsActivity_start(requireActivity(), picture);
                break;
            }
            case im_customer_mini_program:
                // Without a card set by setMsgControllerForIm, this only shows a toast and the
                // sheet stays open.
                if (msgControllerForIm == null) {
                    AppToastUtil.toast("暂不支持发给客户");
                    return;
                }
                Router.app.other.SelectContactsActivity_start(requireContext(), msgControllerForIm);
                break;
            // Reached by poster_generate, share_card, qr_code_scan and place_holder. Returning
            // skips the dismiss below, so the sheet stays open unless a listener closes it.
            default:
                // the other actions do only what their listeners do
                return;
        }
        // Only branches that break reach here; every early return leaves the sheet open.
        dismiss();
    }

    /**
     * The picture as a file for the chat, which sends files.
     */
    private String saveToCache(Bitmap picture) {
        // A null bitmap gives null, which the caller turns into the not-ready toast.
        if (picture == null) {
            return null;
        }
        // Named by the current time in milliseconds, e.g. share_<millis>.jpg, in the app's cache
        // directory.
        File file = new File(requireContext().getCacheDir(), "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; an IOException from opening, writing or closing the file makes
            // the result null.
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
