/*
 * Hosts a three-page pager of project material (files, pictures and VR), fed by data passed in the
 * launching intent. start packs the lists and strings into extras, initData unpacks them into
 * fields, and FileAdapter builds each page's fragment from those fields. A tab's index in tabViews
 * doubles as its pager position, so the order tabs are added in initView must match the position
 * checks in FileAdapter.getItem. Tapping a tab moves the pager, and each page change restyles the
 * tabs.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.agent.OpFile;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailMaterialBinding;
import com.example.yunjj.app_business.ui.fragment.ProjectDetailMaterialFileFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectDetailMaterialHouseVrFragment;
import com.example.yunjj.app_business.ui.fragment.ProjectDetailMaterialPictureFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailMaterialActivity extends DefActivity {

    private static final String KEY_PROJECT_NAME = "key_project_name";
    private static final String KEY_DATA_FILE = "key_data_file";
    private static final String KEY_DATA_PIC = "key_data_pic";
    private static final String KEY_DATA_VR = "key_data_vr";

    private ActivityProjectDetailMaterialBinding binding;

    private FileAdapter fragmentAdapter;

    /**
     * Filled by initData from the intent; the adapter reads these fields when it creates pages.
     */
    private final List<OpFile> projectDataFileList = new ArrayList<>();
    private final List<String> projectDataPicList = new ArrayList<>();
    private String houseVrData;
    private String projectName;

    /**
     * A view's index in this list is its pager page index, and the list's size is also the page
     * count.
     */
    private final List<TextView> tabViews = new ArrayList<>();

    private void onClickBack(View view) {
        finish();
    }

    /**
     * The file list is cast to Serializable, so the list passed in must be serializable at runtime
     * or the cast throws ClassCastException. The picture list is copied into an ArrayList because
     * putStringArrayListExtra requires one.
     */
    public static void start(Context context, String projectName, @NonNull List<OpFile> projectDataFileList,
                             @NonNull List<String> projectDataPicList,
                             @Nullable String houseVrData) {

        Intent intent = new Intent(context, ProjectDetailMaterialActivity.class);
        intent.putExtra(KEY_PROJECT_NAME, projectName);
        intent.putExtra(KEY_DATA_FILE, (Serializable) projectDataFileList);
        intent.putStringArrayListExtra(KEY_DATA_PIC, new ArrayList<>(projectDataPicList));
        intent.putExtra(KEY_DATA_VR, houseVrData);
        context.startActivity(intent);
    }

    /**
     * Finds the tapped view's index by identity and shows that page; a view not in tabViews
     * changes nothing.
     */
    private void onClickTab(View view) {
        for (int i = 0; i < tabViews.size(); i++) {
            if (view == tabViews.get(i)) {
                binding.vp.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailMaterialBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        // Add order fixes the page mapping: file is 0, picture 1, house VR 2. This must happen
        // before initData sets the adapter, whose getCount reads this list's size.
        tabViews.add(binding.tvFile);
        tabViews.add(binding.tvPicture);
        tabViews.add(binding.tvHouseVr);

        binding.ivBack.setOnClickListener(this::onClickBack);

        binding.tvFile.setOnClickListener(this::onClickTab);
        binding.tvPicture.setOnClickListener(this::onClickTab);
        binding.tvHouseVr.setOnClickListener(this::onClickTab);

        initData();
    }

    private void initData() {
        // Clears the fields before refilling so a repeated call does not duplicate entries.
        projectDataFileList.clear();
        projectDataPicList.clear();

        // These locals shadow the fields; a null extra leaves the matching field list empty.
        List<OpFile> projectDataFileList = (List<OpFile>) getIntent().getSerializableExtra(KEY_DATA_FILE);
        if (projectDataFileList != null) {
            this.projectDataFileList.addAll(projectDataFileList);
        }

        List<String> projectDataPicList = getIntent().getStringArrayListExtra(KEY_DATA_PIC);
        if (projectDataPicList != null) {
            this.projectDataPicList.addAll(projectDataPicList);
        }

        houseVrData = getIntent().getStringExtra(KEY_DATA_VR);
        projectName = getIntent().getStringExtra(KEY_PROJECT_NAME);

        // The adapter is set only after all fields are filled, since page fragments are built from
        // them.
        fragmentAdapter = new FileAdapter(getSupportFragmentManager(), this);
        binding.vp.setAdapter(fragmentAdapter);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabViewsAppearance(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The explicit styling call sets the first tab's look directly rather than relying on the
        // page listener firing for page 0.
        binding.vp.setCurrentItem(0);
        setTabViewsAppearance(0);
    }

    /**
     * Applies the selected style to the tab at selectIndex and the normal style to the rest; an
     * index at or past the tab count is ignored.
     */
    private void setTabViewsAppearance(int selectIndex) {
        if (selectIndex >= tabViews.size()) {
            return;
        }
        for (int index = 0; index < tabViews.size(); index++) {
            tabViews.get(index).setTextAppearance(getActivity(), index == selectIndex ? R.style.TabTitleSelectedAppearance : R.style.TabTitleNormalAppearance);
        }
    }

    /**
     * Holds the activity weakly; once it is gone, getCount reports 0 and getItem returns a plain
     * file fragment.
     */
    private static class FileAdapter extends FragmentPagerAdapter {

        private final WeakReference<ProjectDetailMaterialActivity> reference;

        public FileAdapter(@NonNull FragmentManager fm, ProjectDetailMaterialActivity activity) {
            // With this behavior only the visible fragment reaches resumed; the others stop at
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            reference = new WeakReference<>(activity);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            ProjectDetailMaterialActivity activity = reference.get();
            if (activity == null) {
                return new ProjectDetailMaterialFileFragment();
            }
            // Any position other than 0 or 1 gets the house VR page.
            if (position == 0) {
                return ProjectDetailMaterialFileFragment.newInstance(activity.projectDataFileList);
            } else if (position == 1) {
                return ProjectDetailMaterialPictureFragment.newInstance(activity.projectDataPicList);
            } else {
                return ProjectDetailMaterialHouseVrFragment.newInstance(activity.projectName, activity.houseVrData);
            }
        }

        @Override
        public int getCount() {
            ProjectDetailMaterialActivity activity = reference.get();
            return activity == null ? 0 : activity.tabViews.size();
        }
    }
}
