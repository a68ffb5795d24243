/*
 * Static helpers for the entry forms. They insert text at the cursor with a full-width comma
 * separator, extract a cover image for each picked video into the cache directory, prefix labels
 * with a red star, and open a year-month-day picker limited to today through one year ahead. They
 * also check phone numbers against three patterns and build MD5-based names from paths. None of
 * the methods hold state; each works only on its arguments and the application context.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.core.util.QCloudUtils;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.MD5;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ImageUtil;
import com.solvitor.commonlib.util.PathConstant;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 入驻页面的工具类
 */
public final class UIEnteringHelper {

    /**
     * 为EditText添加文字
     * 该方法会在光标处插入
     */
    public static void appendInput(EditText editText, String inputText) {
        // A null field or empty text is a no-op.
        if (editText == null || TextUtils.isEmpty(inputText)) {
            return;
        }
        int cursorPosition = editText.getSelectionStart();
        Editable editable = editText.getEditableText();

        // No selection (-1) or a cursor at the end appends, with a comma only if text already
        // exists. For example, "ab" with the cursor at 2 becomes "ab，x". With the cursor at 0, "x"
        // is inserted without a separator, giving "xab". With the cursor at 1, the result is
        // "a，xb". No separator is ever added after the inserted text.
        if (cursorPosition < 0 || cursorPosition >= editable.length()) {
            if (editable.length() > 0) {
                editable.append("，");
            }
            editable.append(inputText);
        } else {
            editable.insert(cursorPosition, cursorPosition > 0 ? ("，" + inputText) : inputText);
        }
    }

    /**
     * 获取有效的视频和封面图信息
     * 封面图会保存到缓存文件夹下
     *
     * @param localMedias 音视频信息
     * @return 有效的视频和缩略图
     */
    public static List<Pair<LocalMedia, LocalMedia>> getValidVideoAndCover(List<LocalMedia> localMedias) {

        // The result is never null; empty or null input yields an empty list.
        List<Pair<LocalMedia, LocalMedia>> pairList = new ArrayList<>();

        if (localMedias == null || localMedias.isEmpty()) {
            return pairList;
        }

        for (LocalMedia localMedia : localMedias) {
            Uri uri = UriUtils.convert2Uri(localMedia.getAvailablePath());
            // Videos whose path cannot become a Uri, or whose file is absent, are skipped with one
            // toast each.
            if (uri != null && QCloudUtils.doesUriFileExist(uri, App.getApp().getContentResolver())) {

                // 添加视频第一帧作为封面
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(App.getApp(), uri);
                Bitmap bitmap = media.getFrameAtTime();

                // The name comes from the MD5 of the video path, so the same path always maps to
                // the same cache file name.
                String fileName = covertPathToTitle(localMedia.getAvailablePath()) + ".jpg";

                String filePath = PathConstant.getCacheDir() + File.separator + fileName;
                // JPEG at quality 80. If saving fails, the video is dropped from the result
                // without any toast.
                if (ImageUtil.save(bitmap, filePath, Bitmap.CompressFormat.JPEG, 80, true)) {
                    LocalMedia videoCoverLocalMedia = new LocalMedia();
                    videoCoverLocalMedia.setPath(filePath);
                    videoCoverLocalMedia.setFileName(fileName);
                    videoCoverLocalMedia.setMimeType("image/jpeg");
                    // In each pair, the first item is the picked video and the second is its
                    // generated cover entry.
                    pairList.add(Pair.create(localMedia, videoCoverLocalMedia));
                }
            } else {
                AppToastUtil.toast("无效视频文件!");
            }
        }

        return pairList;
    }

    /**
     * 为TextView左侧添加 * 符号
     */
    @SuppressLint("WrongConstant")
    public static void addStar(TextView textView) {
        if (textView == null) {
            return;
        }

        CharSequence textString = textView.getText();
        // Empty labels are left unchanged, so no lone star appears.
        if (TextUtils.isEmpty(textString)) {
            return;
        }

        // Replaces the text with star, a 3dp space, then the old text; calling this twice on one
        // view adds a second star.
        SpanUtils.with(textView)
                .append("*")
                .setForegroundColor(Color.parseColor("#F94441"))
                .setFontSize(14, true)
                .appendSpace(DensityUtil.dp2px(3))
                .append(textString)
                .create();
    }


    /**
     * 时间选择窗口，年月日，无时分秒
     */
    public static void showTimePickerView(Context context, ViewGroup decorView, String title, OnTimeSelectListener onTimeSelectListener) {
        if (context == null) {
            return;
        }

        // All three calendars start at the current moment, so the default selection is today and
        // earlier dates are outside the range.
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Only the year is moved, so the range ends on the same month and day one year later.
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 1);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(context, onTimeSelectListener);

        pickerBuilder
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .isCenterLabel(false)
                .setCancelColor(getColor(context, R.color.color_999999))
                .setSubmitColor(getColor(context, R.color.theme_color))
                .setTextColorCenter(getColor(context, R.color.color_333333))
                .setTextColorOut(getColor(context, R.color.color_999999))
                .setContentTextSize(16)
                .setTitleSize(16)
                .setLineSpacingMultiplier(2)
                .setItemVisibleCount(5)
                .setTitleBgDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_top_20corner_fafafa, null))
                .setDecorView(decorView)
                .setTitleText(title)
                .setDividerColor(getColor(context, R.color.transparent));

        // Each call builds and shows a new picker instance.
        pickerBuilder.build().show();
    }


    private static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }


    public static String getErrorTitleByTextView(TextView textView) {
        // Removes the star added by addStar and any "< >" marker, so "*Area" becomes "Area" for
        // use in error messages.
        return TextViewUtils.getTextString(textView).replace("*", "").replace("< >", "");
    }

    /**
     * 是否大于0
     */
    public static boolean isGreaterThanZero(Integer integer) {
        // Null counts as not greater than zero.
        return integer != null && integer > 0;
    }

    /**
     * 是否大于等于0
     */
    public static boolean isGreaterEqualThanZero(Integer integer) {
        // Null counts as not greater than or equal to zero.
        return integer != null && integer >= 0;
    }


    /**
     * 根据 选择图片的路径 生成一个对应的MD5标题
     *
     * @param path 路径
     * @return MD5路径
     */
    public static String covertPathToTitle(String path) {
        return MD5.MD5Encode(path);
    }


    public static boolean isValidPhoneNumber(CharSequence phoneNumberText) {
        // A number passes if any pattern matches: a landline with a leading 0 area code and
        // optional dash or space, a bare 7 or 8 digit landline, or 11 digits starting with 1.
        return isMatch(REGEX_TEL, phoneNumberText)
                || isMatch(REGEX_TEL_NO_AREA, phoneNumberText)
                || isMatch(REGEX_MOBILE_SIMPLE, phoneNumberText);
    }

    /**
     * 验证是否能匹配
     *
     * @param regex regex
     * @param input 输入
     * @return 是否能匹配
     */
    public static boolean isMatch(String regex, CharSequence input) {
        // Null or empty input returns false without compiling the pattern; Pattern.matches must
        // match the whole input.
        if (input != null && input.length() > 0) {
            return Pattern.matches(regex, input);
        } else {
            return false;
        }
    }


    /**
     * All three patterns are anchored and allow only digits, plus the single separator in
     * REGEX_TEL.
     */
    private static final String REGEX_TEL_NO_AREA = "^\\d{7,8}$";//无区号固话
    private static final String REGEX_TEL = "^0\\d{2,3}[- ]?\\d{7,8}$";//固话
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";//手机

}
