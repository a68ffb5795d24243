/*
 * Shows advert material by category: a vertical list of category labels beside a ViewPager that
 * holds one child page per category. The pages show image material or text material, depending on
 * the type argument. onCreate stores the type in the view model, and initView builds both
 * adapters, observes the label LiveData and only then requests the labels. A successful result
 * hands the same list to both adapters, so label i and page i are the same category. Tapping a
 * label marks it selected and moves the pager to the matching page.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AdvertCategoryModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentAdvertContainerBinding;
import com.example.yunjj.app_business.viewModel.AdvertContainerViewModel;
import com.example.yunjj.business.dialog.DisclaimerV1Dialog;
import com.example.yunjj.business.view.AlphaTransformer;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class AdvertContainerFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String PARAMS_TYPE = "type";

    /**
     * The page adapter checks only this value; any other type, including TYPE_TEXT or null, gets
     * text copy pages.
     */
    public static final String TYPE_IMAGE = "image";

    public static final String TYPE_TEXT = "text";


    /**
     * The type travels in the arguments Bundle, so it is still there when the system recreates the
     * fragment with its no-argument constructor.
     */
    public static Fragment newInstance(String type) {
        AdvertContainerFragment fragment = new AdvertContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    private FragmentAdvertContainerBinding viewBinding;

    private AdvertContainerViewModel viewModel;
    private LabelAdapter labelAdapter;

    private AdvertPageAdapter advertAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(AdvertContainerViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the type stays null, and AdvertPageAdapter then builds text copy
            // pages.
            viewModel.type = bundle.getString(PARAMS_TYPE);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentAdvertContainerBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void initView(@NonNull View view) {

        viewBinding.llDisclaimerLayout.setOnClickListener(this);
        // LinearLayoutManager defaults to vertical, so the labels stack in a single column.
        viewBinding.labelRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        labelAdapter = new LabelAdapter();
        viewBinding.labelRecyclerView.setAdapter(labelAdapter);

        // The true argument reverses the drawing order of the pages while AlphaTransformer
        // animates them.
        viewBinding.viewPager.setPageTransformer(true, new AlphaTransformer());
        // The type is captured here once, so it must already be set; onCreate runs before
        // initView, which ensures this. The child fragment manager ties the page fragments to this
        // fragment.
        advertAdapter = new AdvertPageAdapter(getChildFragmentManager(), viewModel.type);
        viewBinding.viewPager.setAdapter(advertAdapter);

        labelAdapter.setOnItemClickListener(this);


        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second observer.
        viewModel.labelLiveData.observe(getViewLifecycleOwner(), result -> {
            // A failed result or null data leaves both adapters as they were, with their previous
            // categories.
            if (result.isSuccess() && result.getData() != null) {
                List<AdvertCategoryModel> list = result.getData();
                labelAdapter.setList(list);
                advertAdapter.setList(list);
            }
        });
        // The request is sent after the observer is registered, so the result reaches it.
        viewModel.getLabelList();
    }

    @Override
    public void onClick(View v) {
        // isDeBounceTrack returns false for a repeated quick tap, and that tap is ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        if (v.getId() == R.id.ll_disclaimer_layout) {
            new DisclaimerV1Dialog(R.string.disclaimers_project3)
                    .show(getChildFragmentManager());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the label that is already selected does nothing, which avoids a needless full
        // rebind and pager move.
        if (position != labelAdapter.getSelected()) {
            labelAdapter.setSelected(position);
            viewBinding.viewPager.setCurrentItem(position);
        }
    }

    public static class LabelAdapter extends BaseQuickAdapter<AdvertCategoryModel, BaseViewHolder> {


        private final int COLOR_UNSELECTED = 0xff333333;
        private final int COLOR_BG_SELECTED = 0xfffafafa;
        private final int COLOR_BG_UNSELECTED = 0xffffffff;


        /**
         * Starts at row 0, which matches the ViewPager's first page.
         */
        private int selected = 0;

        public LabelAdapter() {
            super(R.layout.item_advert_category);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AdvertCategoryModel item) {
            TextView tvCategory = holder.getView(R.id.tv_category);
            tvCategory.setText(item.getCatName());
            View viewIndicator = holder.getView(R.id.view_indicator_selected);

            // Each bound row compares its own layout position with the selected index, so exactly
            // one row gets the theme colour, bold text, shaded background and visible indicator.
            if (selected == holder.getLayoutPosition()) {
                tvCategory.getPaint().setFakeBoldText(true);
                tvCategory.setTextColor(getContext().getColor(R.color.theme_color));
                tvCategory.setBackgroundColor(COLOR_BG_SELECTED);
                viewIndicator.setVisibility(View.VISIBLE);
            } else {
                tvCategory.setTextColor(COLOR_UNSELECTED);
                tvCategory.getPaint().setFakeBoldText(false);
                tvCategory.setBackgroundColor(COLOR_BG_UNSELECTED);
                viewIndicator.setVisibility(View.GONE);
            }
        }

        public int getSelected() {
            return selected;
        }

        /**
         * notifyDataSetChanged rebinds every row, so the previously selected row also goes back to
         * the unselected style.
         */
        public void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }
    }


    public static class AdvertPageAdapter extends FragmentStatePagerAdapter {

        private final List<AdvertCategoryModel> list = new ArrayList<>();
        private final String type;

        public AdvertPageAdapter(@NonNull FragmentManager fm, String type) {
            // With this behaviour only the current page reaches RESUMED and off-screen pages stay
            // STARTED, so work that a page does in onResume runs when it becomes the visible page.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.type = type;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // getItem runs only when the pager needs a new fragment for a position, and the
            // category goes into that fragment's arguments.
            AdvertCategoryModel model = list.get(position);
            if (TYPE_IMAGE.equals(type)) {
                return AdvertImageFragment.newInstance(model);
            } else {
                return AdvertCopyWritingFragment.newInstance(model);
            }
        }

        /**
         * Replaces the contents rather than appending; a null or empty list leaves the pager with
         * zero pages.
         */
        public void setList(List<AdvertCategoryModel> newList) {
            list.clear();
            if (newList != null && !newList.isEmpty()) {
                list.addAll(newList);
            }
            notifyDataSetChanged();
        }
    }
}
