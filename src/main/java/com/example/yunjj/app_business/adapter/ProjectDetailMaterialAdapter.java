/*
 * Pages a project's materials across three fixed tabs: document files, pictures and a house VR
 * text block. Each call first inflates a no-data layout. When the tab's source has content, that
 * layout is swapped for a view built once and cached in rvFile, rvPic or vHouseVrData, then reused
 * on later calls. destroyItem detaches whatever object was returned. Taps open a PDF viewer for a
 * file, open a picture viewer at the tapped image, or copy the project title plus the VR text to
 * the clipboard and record a statistics event.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.model.agent.OpFile;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.ProjectDetailMaterialPictureActivity;
import com.example.yunjj.business.data.event.ProjectDetailFunctionClickToB;
import com.example.yunjj.business.ui.PdfActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.cos.CosInfoUtil;
import com.lihang.ShadowLayout;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailMaterialAdapter extends PagerAdapter {
    private Context context;
    private RecyclerView rvFile;
    private RecyclerView rvPic;
    private List<OpFile> fileList;
    private List<String> picList;
    private String houseVrData;
    private View vHouseVrData;
    private int projectId;
    private String projectName;

    public ProjectDetailMaterialAdapter(Context context, int projectId, String projectName, List<OpFile> fileList, List<String> picList,
                                        String houseVrData) {
        // Null lists become empty lists, so instantiateItem can rely on isEmpty without null
        // checks.
        this.fileList = fileList == null ? new ArrayList<>() : fileList;
        this.picList = picList == null ? new ArrayList<>() : picList;
        this.context = context;
        this.projectId = projectId;
        this.projectName = projectName;
        this.houseVrData = houseVrData;
    }

    @Override
    public int getCount() {
        // The page count is always three, whatever the content; a tab with no content shows its
        // no-data message.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // This layout is inflated on every call and is thrown away when the tab has content to
        // show.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_project_detail_no_data, null);
        TextView tvNoData = view.findViewById(R.id.tv_no_data);
        ShadowLayout shadowLayout = view.findViewById(R.id.shadow_layout);
        shadowLayout.setShadowLimit(0);
        //0表示资料文件  1表示图片入口 2表示VR看房文案
        if (position == 0) {
            if (fileList.isEmpty()) {
                tvNoData.setText("暂无文件");
            } else {
                if (rvFile == null) {
                    rvFile = getRecyclerView(new BaseAdapter<OpFile>(R.layout.item_project_detail_material_file, fileList) {
                        @Override
                        protected void convert(BaseHolder holder, OpFile item) {
                            // Each row reads its data from fileList by layout position rather than
                            // from item. This works because the adapter was given the same list.
                            int pos = holder.getLayoutPosition();
                            String timeFull = fileList.get(pos).getCreateTime();
                            String[] split;
                            // 只显示日期部分
                            if (!TextUtils.isEmpty(timeFull) && timeFull.contains(" ")) {
                                // Only the text before the first space is kept; a value with no
                                // space is shown unchanged.
                                split = timeFull.split(" ");
                                timeFull = split[0];
                            }
                            holder.setText(R.id.tv_item_pdmf_time, timeFull);
                            String fileName = fileList.get(pos).getFileName();
                            holder.setText(R.id.tv_item_pdmf_name, fileName);
                            // pos is captured at bind time and is used again when the file is
                            // opened.
                            holder.itemView.setOnClickListener(view -> {
                                if (!DebouncedHelper.isDeBounceTrack(view)) {
                                    return;
                                }
                                PdfActivity.start(view.getContext(), fileList.get(pos).getFileUrl(), fileName);
                            });
                        }
                    });
                }
                // The cached file list replaces the no-data view, so the same RecyclerView is
                // re-added each time this page is created.
                view = rvFile;
            }
        } else if (position == 2) {
            if (TextUtils.isEmpty(houseVrData)) {
                tvNoData.setText("暂无户型VR");
            } else {
                // The VR view and its text spans are built only once; later calls reuse the cached
                // view.
                if (vHouseVrData == null) {
                    vHouseVrData = View.inflate(container.getContext(), R.layout.item_project_detail_material_vr, null);
                    SpanUtils spanUtils = SpanUtils.with(vHouseVrData.findViewById(R.id.tvVrData));
                    // Each character is appended on its own, followed by appendSpace(0), rather
                    // than the whole string being set at once.
                    char[] charArray = houseVrData.toCharArray();
                    for (int i = 0; i < charArray.length; i++) {
                        spanUtils.append(String.valueOf(charArray[i]))
                                .appendSpace(0);
                    }
                    spanUtils.create();
                    TextView tvTitle = vHouseVrData.findViewById(R.id.tvTitle);
                    // This title is shown on screen and also read back from the TextView to form
                    // the copied text.
                    tvTitle.setText("【" + projectName + "】样板间VR看房! 一步无忧!");
                    vHouseVrData.findViewById(R.id.tvVrDataCopy).setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        // The copied text is the displayed title, a newline, and the raw
                        // houseVrData string rather than the per-character span.
                        CopyUtil.copy(v.getContext(), TextViewUtils.getTextString(tvTitle) + "\n" + houseVrData);
                        AppToastUtil.toast("内容已复制");
                        // Each copy records a statistics event tagged with the project name and
                        // id.
                        AppStatisticsManage.getInstance().event(new ProjectDetailFunctionClickToB(
                                ProjectDetailFunctionClickToB.Function.CopyProjectMaterialWithVR, projectName, projectId));
                    });
                }
                view = vHouseVrData;
            }
        } else {
            // Position 1 is the picture tab, reached when the position is neither 0 nor 2.
            if (picList.isEmpty()) {
                tvNoData.setText("暂无图片");
            } else {
                if (rvPic == null) {
                    rvPic = getRecyclerView(new BaseAdapter<String>(R.layout.item_project_detail_material_pic, picList) {
                        @Override
                        protected void convert(BaseHolder holder, String item) {
                            ImageView ivItemPdmp = holder.getView(R.id.iv_item_pdmp);
                            // Before loading, the url is passed through CosInfoUtil.cropWithCenter
                            // with 110dp converted to pixels for both width and height.
                            AppImageUtil.load(ivItemPdmp,
                                    CosInfoUtil.cropWithCenter(item,
                                            DensityUtil.dp2px(ivItemPdmp.getContext(), 110),
                                            DensityUtil.dp2px(ivItemPdmp.getContext(), 110)));
                            ivItemPdmp.setOnClickListener(view -> {
                                if (!DebouncedHelper.isDeBounceTrack(view)) {
                                    return;
                                }
                                // The position is read when the image is tapped, not when it is
                                // bound, and the viewer receives the full picture list.
                                ProjectDetailMaterialPictureActivity.start(ProjectDetailMaterialAdapter.this.context,
                                        ProjectDetailMaterialAdapter.this.picList, holder.getLayoutPosition());
                            });
                        }
                    });
                }
                view = rvPic;
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the returned object itself, so either the no-data view or the cached content
        // view is detached.
        container.removeView((View) object);
    }

    /**
     * Shared by the file and picture tabs: a horizontal list with a 5dp gap before every item
     * except the first.
     */
    private RecyclerView getRecyclerView(BaseAdapter adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position > 0) {
                    outRect.left = DensityUtil.dp2px(parent.getContext(), 5);
                }
            }
        });
        return rv;
    }
}
