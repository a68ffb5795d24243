/*
 * Shows a customer's buy, rent and other requirements as stacked sections in one scroll view, with
 * each section's title acting as a tab. initData chooses the sections from the customer's needType
 * and fills them from the activity-scoped view model. setInfoData hides empty sections and binds
 * the others to list adapters. initView pads the scroll content, keeps the highlighted title in
 * step with the scroll position, and jumps to the requested section. If the customer details are
 * missing or every chosen section is empty, the fragment pops itself off the back stack.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCustomerInfoMoreDetailBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoMoreDetailBinding;
import com.example.yunjj.app_business.viewModel.CustomerInfoViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoMoreDetailFragment extends BaseFragment {
    private static final String KEY_TYPE = "key_type";
    public static final int TYPE_BUY = 0;
    public static final int TYPE_RENT = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * Chooses which section is scrolled to first; it is read from the arguments in onCreate and
     * stays TYPE_BUY when no argument was given.
     */
    private int type = TYPE_BUY;

    /**
     * Adds the fragment to the activity's fragmentContainer on the back stack, which is what lets
     * finishFragment close it with popBackStack.
     */
    public static void start(FragmentActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);

        CustomerInfoMoreDetailFragment fragment = new CustomerInfoMoreDetailFragment();
        fragment.setArguments(bundle);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentCustomerInfoMoreDetailBinding binding;
    private CustomerInfoViewModel viewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerInfoMoreDetailBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getInt(KEY_TYPE, TYPE_BUY);
        }

        // Shared with the activity, so the customer details and requirement lists are whatever the
        // activity has already loaded.
        viewModel = getActivityScopeViewModel(CustomerInfoViewModel.class);
    }

    @Override
    public void initView(View view) {
        // This guard must run first: initData reads needType from these details and would fail if
        // they were null.
        if (viewModel.crmCustomerDetails == null) {
            finishFragment();
            return;
        }

        binding.title.setClickBackListener(() -> {
            finishFragment();
            return true;
        });

        initData();

        // infoForJump holds the non-empty section that matches the requested type, info holds the
        // first non-empty section, and temp holds the layout of the last non-empty section.
        Info infoForJump = null;
        Info info = null;
        LinearLayout temp = null;
        boolean findNotNull = false;
        // setInfoData runs for every pair, including empty ones, so that empty sections are
        // hidden.
        for (Pair<Integer, Info> pair : infos) {
            if (!pair.second.list.isEmpty()) {
                findNotNull = true;
                if (type == pair.first) {
                    infoForJump = pair.second;
                }

                if (info == null) {
                    info = pair.second;
                }

                temp = pair.second.rootLayout;
            }

            setInfoData(pair.second);
        }

        if (!findNotNull) {
            finishFragment();
            return;
        }

        // Falls back to the first non-empty section when the requested type is absent or empty,
        // for example TYPE_BUY when needType is 2.
        if (infoForJump == null) {
            infoForJump = info;
        }

        if (temp != null) {
            final LinearLayout last = temp;
            // Pad the bottom so the last visible section can be scrolled up to the top
            temp.post(() -> {
                if (binding != null) {
                    // This runs after layout, so the heights are known. With a 800px scroll view
                    // and a 300px last section, the bottom padding is 500px. If the last section
                    // is taller than the viewport, pad2 is negative and 15dp is used instead.
                    int pad1 = DensityUtil.dp2px(15f);
                    int pad2 = binding.nsv.getHeight() - last.getHeight();

                    binding.llScroll.setPadding(
                            binding.llScroll.getPaddingLeft(),
                            binding.llScroll.getPaddingTop(),
                            binding.llScroll.getPaddingRight(),
                            Math.max(pad2, pad1)
                    );
                }
            });
        }

        // Highlights the first section whose range, from 15dp above its top to its bottom,
        // contains scrollY. The section is found through the Info tag set in setInfoData.
        binding.nsv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (int i = 0; i < binding.llScroll.getChildCount(); i++) {
                View view1 = binding.llScroll.getChildAt(i);
                int pad = DensityUtil.dp2px(15f);
                if (scrollY > view1.getTop() - pad && scrollY < view1.getBottom()) {
                    setCurrentInfo((Info) view1.getTag());
                    break;
                }
            }
        });

        final Info finalInfo = infoForJump;
        // Reuses the title's click handler, so the initial jump both scrolls and highlights the
        // same way a tap does.
        finalInfo.title.performClick();
    }

    /**
     * Compares by identity: the matching title gets dark bold 18sp text with an underline
     * drawable, and every other title gets lighter 15sp text.
     */
    private void setCurrentInfo(Info current) {
        for (Pair<Integer, Info> pair : infos) {
            boolean isCurrent = current == pair.second;

            TextView tv = pair.second.title;
            tv.setTextColor(getAppColor(isCurrent ? R.color.color_333333 : R.color.color_666666));
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, isCurrent ? R.drawable.bg_customer_info_more_detail_title : 0);
            tv.getPaint().setFakeBoldText(isCurrent);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isCurrent ? 18 : 15);
        }
    }

    private void setInfoData(Info info) {
        if (info.list.isEmpty()) {
            info.title.setVisibility(View.GONE);
            info.rootLayout.setVisibility(View.GONE);
            return;
        }

        info.title.setVisibility(View.VISIBLE);
        info.rootLayout.setVisibility(View.VISIBLE);
        // The tag lets the scroll listener map a section layout back to its Info.
        info.rootLayout.setTag(info);

        List<ItemData> list = new ArrayList<>();
        for (Pair<String, String> pair : info.list) {
            ItemData itemData = new ItemData();
            itemData.title = pair.first;
            itemData.value = pair.second;
            list.add(itemData);
        }

        BaseVBindingQuickAdapter<ItemData, ItemCustomerInfoMoreDetailBinding> adapter = new BaseVBindingQuickAdapter<ItemData, ItemCustomerInfoMoreDetailBinding>(list) {
            @Override
            protected void convert(ItemData item, ItemCustomerInfoMoreDetailBinding binding, BaseViewHolder holder) {
                // Appends a full-width colon to each label.
                binding.tvTitle.setText(item.title + "：");
                binding.tvValue.setText(item.value);
            }
        };

        info.rv.setAdapter(adapter);

        info.title.setOnClickListener(v -> {
            // Returns early when the debounce helper rejects the tap.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Leaves the section top a third of 15dp below the viewport top, integer-divided; at
            // 45px per 15dp that is 15px. That offset stays inside the scroll listener's 15dp
            // window, so the listener highlights the same section.
            binding.nsv.scrollTo(0, info.rootLayout.getTop() - DensityUtil.dp2px(15f) / 3);
            setCurrentInfo(info);
        });
    }

    /**
     * The order of this array sets the search order for the first and last non-empty sections.
     */
    private Pair<Integer, Info>[] infos;

    /**
     * needType 2 gives rent and other, needType 3 gives all three, and any other value gives buy
     * and other. A section left out of infos never reaches setInfoData, so it keeps its visibility
     * from the layout.
     */
    private void initData() {
        Info info1 = new Info();
        info1.rootLayout = binding.llBuy;
        info1.rv = binding.rvBuy;
        info1.title = binding.tvTitleBuy;
        info1.list = viewModel.getFullBuyRequirements();

        Info info2 = new Info();
        info2.rootLayout = binding.llRent;
        info2.rv = binding.rvRent;
        info2.title = binding.tvTitleRent;
        info2.list = viewModel.getFullRentRequirements();

        Info info3 = new Info();
        info3.rootLayout = binding.llOther;
        info3.rv = binding.rvOther;
        info3.title = binding.tvTitleOther;
        info3.list = viewModel.getFullOtherRequirements();

        if (viewModel.crmCustomerDetails.needType == 2) {
            infos = new Pair[]{
                    Pair.create(TYPE_RENT, info2),
                    Pair.create(TYPE_OTHER, info3),
            };
        } else if (viewModel.crmCustomerDetails.needType == 3) {
            infos = new Pair[]{
                    Pair.create(TYPE_BUY, info1),
                    Pair.create(TYPE_RENT, info2),
                    Pair.create(TYPE_OTHER, info3),
            };
        } else {
            infos = new Pair[]{
                    Pair.create(TYPE_BUY, info1),
                    Pair.create(TYPE_OTHER, info3),
            };
        }
    }

    /**
     * Pops the top entry of the parent fragment manager's back stack, which is this fragment when
     * it was added through start.
     */
    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Ties one section's title view, list and layout to its label and value pairs.
     */
    private class Info {
        TextView title;
        RecyclerView rv;
        LinearLayout rootLayout;
        List<Pair<String, String>> list;
    }

    private class ItemData {
        String title;
        String value;
    }
}
