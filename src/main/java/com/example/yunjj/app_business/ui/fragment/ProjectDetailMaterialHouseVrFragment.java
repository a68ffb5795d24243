/*
 * Shows a project's show-home VR text under a title built from the project name, and copies the
 * title plus the text to the clipboard on tap. initView falls back to the arguments for any field
 * that is still null, which covers a fragment re-created from its arguments without the setters. A
 * null or empty VR text hides the copy button and shows the empty view instead.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.FragmentProjectDetailMaterialHouseVrDataBinding;
import com.example.yunjj.business.util.CopyUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 楼盘详情 Tab 物料
 * <p>
 * 样板间VR
 */
public class ProjectDetailMaterialHouseVrFragment extends BaseFragment {

    private static final String KEY_PROJECT_NAME = "projectName";
    private static final String KEY_HOUSE_VR_DATA = "houseVrData";

    private String projectName;
    private String houseVrData;

    private FragmentProjectDetailMaterialHouseVrDataBinding binding;

    /**
     * Both values are held in fields and also written to the arguments.
     */
    public static ProjectDetailMaterialHouseVrFragment newInstance(String projectName, String houseVrData) {
        ProjectDetailMaterialHouseVrFragment fragment = new ProjectDetailMaterialHouseVrFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROJECT_NAME, projectName);
        args.putString(KEY_HOUSE_VR_DATA, houseVrData);
        fragment.setArguments(args);
        fragment.setProjectName(projectName);
        fragment.setHouseVrData(houseVrData);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentProjectDetailMaterialHouseVrDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        Bundle args = getArguments();
        if (args != null) {
            // Values already in the fields win; the arguments are read only for a field that is
            // null.
            if (projectName == null) projectName = args.getString(KEY_PROJECT_NAME);
            if (houseVrData == null) houseVrData = args.getString(KEY_HOUSE_VR_DATA);
        }

        // TextUtils.isEmpty treats null and zero-length VR text alike.
        if (TextUtils.isEmpty(houseVrData)) {
            binding.tvVrDataCopy.setVisibility(View.GONE);
            binding.ndv.setVisibility(View.VISIBLE);
        } else {
            SpanUtils spanUtils = SpanUtils.with(binding.tvVrData);
            // Each character is appended as its own piece followed by appendSpace(0); create()
            // then applies the built text to tvVrData.
            char[] chars = houseVrData.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                spanUtils.append(String.valueOf(chars[i])).appendSpace(0);
            }

            spanUtils.create();

            // The title is set only when there is VR text to show.
            String text = "【" + projectName + "】样板间VR看房! 一步无忧!";
            binding.tvTitle.setText(text);

            binding.tvVrDataCopy.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // The copied text is the title as displayed, a newline, then the raw VR text
                // without the added spaces.
                CopyUtil.copy(v.getContext(), binding.tvTitle.getText() + "\n" + houseVrData);
                AppToastUtil.toast("内容已复制");
            });
        }

    }

    /**
     * The setters change only the fields; the arguments keep the values from newInstance, and a
     * view that is already built is not updated.
     */
    public void setHouseVrData(String houseVrData) {
        this.houseVrData = houseVrData;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
