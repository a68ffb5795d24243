/*
 * Lists a project's material files; tapping a row opens PdfActivity with that file's URL and name.
 * newInstance copies the file list into a field rather than the arguments, and onSaveInstanceState
 * stores it as a Serializable for onCreate to read back, so saved state is the only source after
 * re-creation. initView turns the OpFile list into PdfItemData rows, dropping any row whose URL,
 * name and date all match an earlier one.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.OpFile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentProjectDetailMaterialBinding;
import com.example.yunjj.business.ui.PdfActivity;
import com.solvitor.commonlib.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 楼盘详情 Tab 物料
 * <p>
 * 文件
 */
public class ProjectDetailMaterialFileFragment extends BaseFragment {

    /**
     * Bundle key shared by onSaveInstanceState and onCreate.
     */
    private static final String KEY_DATA_FILE_LIST = "KEY_DATA_FILE_LIST";

    /**
     * Final list: newInstance and onCreate clear and refill it instead of replacing it.
     */
    private final List<OpFile> projectDataFileList = new ArrayList<>();

    private FragmentProjectDetailMaterialBinding binding;

    public static ProjectDetailMaterialFileFragment newInstance(List<OpFile> projectDataFileList) {
        ProjectDetailMaterialFileFragment fragment = new ProjectDetailMaterialFileFragment();

        fragment.projectDataFileList.clear();
        if (projectDataFileList != null) {
            // The entries are copied, so later changes to the caller's list do not show here; the
            // OpFile objects themselves are shared, and a null input leaves the list empty.
            fragment.projectDataFileList.addAll(projectDataFileList);
        }
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a restore that carries the key replaces the list; on a first create the list from
        // newInstance is kept.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_DATA_FILE_LIST)) {
            ArrayList<OpFile> serializable = (ArrayList<OpFile>) savedInstanceState.getSerializable(KEY_DATA_FILE_LIST);

            projectDataFileList.clear();
            if (serializable != null) {
                projectDataFileList.addAll(serializable);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is an ArrayList, which is Serializable, so the cast holds.
        outState.putSerializable(KEY_DATA_FILE_LIST, (Serializable) projectDataFileList);
    }

    // 获取 pdf 列表
    private List<PdfItemData> getPdfItemDataListWithFileList(List<OpFile> fileList) {
        List<PdfItemData> itemDataList = new ArrayList<>();

        // A null input gives an empty list, so the adapter still gets a non-null list.
        if (fileList == null) {
            return itemDataList;
        }

        for (OpFile file : fileList) {
            PdfItemData data = new PdfItemData();
            data.setPdfName(file.getFileName());
            data.setPdfDate(file.getUpdateTime());
            data.setPdfUrl(file.getFileUrl());

            // contains uses PdfItemData.equals, so a file with the same URL, name and date as an
            // earlier one is skipped; two identical OpFile entries give one row.
            if (!itemDataList.contains(data)) {
                itemDataList.add(data);
            }
        }

        return itemDataList;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentProjectDetailMaterialBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        // 数据初始化
        List<PdfItemData> pdfDataList = getPdfItemDataListWithFileList(projectDataFileList);

        // The rows are built on each initView from the current contents of the field.
        PdfAdapter pdfAdapter = new PdfAdapter(pdfDataList);
        binding.recyclerView.setAdapter(pdfAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));

        pdfAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the adapter's own data, so the position matches what was
                // drawn.
                PdfItemData data = ((PdfAdapter) adapter).getData().get(position);
                PdfActivity.start(baseActivity, data.getPdfUrl(), data.pdfName);
            }
        });

    }

    private static class PdfAdapter extends BaseQuickAdapter<PdfItemData, BaseViewHolder> {

        public PdfAdapter(List<PdfItemData> data) {
            super(R.layout.item_project_detail_file_pdf, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PdfItemData item) {
            holder.setText(R.id.tv_title, item.getPdfName());
            // The summary line shows the file's update time string as given.
            holder.setText(R.id.tv_summary, item.getPdfDate());
        }
    }

    /**
     * Row model for one file; equals and hashCode cover all three fields, so duplicate rows can be
     * detected.
     */
    private static class PdfItemData {
        private String pdfUrl;
        private String pdfName;
        private String pdfDate;

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public String getPdfName() {
            return pdfName;
        }

        public void setPdfName(String pdfName) {
            this.pdfName = pdfName;
        }

        public String getPdfDate() {
            return pdfDate;
        }

        public void setPdfDate(String pdfDate) {
            this.pdfDate = pdfDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PdfItemData that = (PdfItemData) o;
            return Objects.equals(pdfUrl, that.pdfUrl)
                    && Objects.equals(pdfName, that.pdfName)
                    && Objects.equals(pdfDate, that.pdfDate);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal rows get equal hash
            // codes.
            return Objects.hash(pdfUrl, pdfName, pdfDate);
        }
    }
}
