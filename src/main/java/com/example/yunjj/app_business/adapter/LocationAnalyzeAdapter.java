/*
 * Shows location analysis entries as pager pages and tab views. Each page is a TextView filled
 * from an entry's HTML content, with the links inside it opening the in-app web page. Each tab
 * shows the entry's title from getPageTitle. A long press on page text copies it.
 */
package com.example.yunjj.app_business.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.model.agent.project.ProjectLocationNew;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class LocationAnalyzeAdapter extends PagerAdapter {

    private Activity activity;
    private List<ProjectLocationNew> list;
    private int textColor;

    public LocationAnalyzeAdapter(Activity activity, List<ProjectLocationNew> list) {
        this.activity = activity;
        this.list = list;
        // Resolved once so every page shares the same content colour.
        textColor = activity.getResources().getColor(R.color.color_333333);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = View.inflate(activity, R.layout.layout_project_detail_customer_rule, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setTextColor(textColor);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        // Falls back to the placeholder text when the position has no entry or the entry's content
        // is empty.
        if (position < list.size() && !TextUtils.isEmpty(list.get(position).content)) {
            setHtmlText(tvContent, list.get(position).content);
        } else {
            tvContent.setText("无内容");
        }

        tvContent.setOnLongClickListener(v -> {
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                CopyUtil.copy(textView.getContext(), TextViewUtils.getTextString(textView), "内容已复制成功");
            }
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view still runs after the copy.
            return false;
        });
        container.addView(view);
        return view;
    }

    private void setHtmlText(TextView tvContent, String content) {

        if (tvContent == null || TextUtils.isEmpty(content)) {
            return;
        }

        // Paragraph tags become line breaks and raw newlines become <br>, because HTML parsing
        // folds plain newlines into spaces; for example "<p>a</p>\nb" becomes "a<br><br>b".
        content = content
                .replace("<p>", "")
                .replace("</p>", "<br>")
                .replace("\n", "<br>");

        Spanned spanned = Html.fromHtml(content);

        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spanned);
        // Each link parsed from the HTML gets an extra click span over the same range.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spanned.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        tvContent.setText(clickableHtmlBuilder);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        // Start, end and flags are read first so the new span covers exactly the link's text and
        // keeps the same span flags.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                // The link's visible text, read at click time, becomes the web page title.
                CharSequence title = clickableHtmlBuilder.subSequence(start, end);

                WebActivity.startFromSupporting(view.getContext(), url, title.toString(), null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in the theme colour with an underline.
                ds.setColor(activity.getResources().getColor(R.color.theme_color));
                ds.setUnderlineText(true);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the list get the placeholder title instead of an index error.
        if (position < list.size()) {
            return list.get(position).title;
        } else {
            return "暂无";
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are not cached, so the passed page is simply detached.
        container.removeView(((View) object));
    }

    /**
     * Builds a padded tab label that takes its text colour from a selector and its background from
     * a drawable, with the title from getPageTitle for the same position.
     */
    public View getTabView(int position) {
        TextView tvTab = new TextView(activity);
        tvTab.setTextColor(AppCompatResources.getColorStateList(activity, R.color.selector_from_333333_to_ffffff));
        tvTab.setBackgroundResource(R.drawable.bg_location_anayl_tab_select);
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTab.setPadding(DensityUtil.dp2px(18.5f), DensityUtil.dp2px(4), DensityUtil.dp2px(18.5f), DensityUtil.dp2px(4));
        tvTab.setText(getPageTitle(position));
        return tvTab;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
