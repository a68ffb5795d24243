/*
 * Bottom dialog listing quick-entry shortcuts in a four-column grid, grouped under section titles
 * for second-hand homes, rentals and customers. Each list item is a MultiItemEntity. TitleNode
 * rows span the full width, ButtonNode cells take one column, and the adapter picks view holder
 * and binding code by item type. A button carries a Runnable that opens the matching activity;
 * tapping it runs that Runnable and closes the dialog. bindView builds the adapter before initData
 * adds items, then wires the close button.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogHomeQuickAddBinding;
import com.example.yunjj.app_business.databinding.ItemHomeQuickAddDialogBtnBinding;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity;
import com.example.yunjj.app_business.ui.activity.ReportActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentFollowAddActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseEnteringActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowAddActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.data.event.ReportChick;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

/**
 * 首页--快捷录入弹窗
 *
 */
public class HomeQuickAddDialog extends BaseBottomDialog {
    private DialogHomeQuickAddBinding binding;
    /**
     * Columns per grid row. It is also the span a title takes.
     */
    private static final int BUTTON_LINE_COUNT = 4;
    /**
     * View type ids returned by getItemType. The view holder factory, click listener and span
     * lookup all branch on them.
     */
    private static final int NODE_TITLE = 1;
    private static final int NODE_BUTTON = 2;
    private BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogHomeQuickAddBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        initRecyclerView();
        initData();
        bindListener();
    }

    private void initRecyclerView() {
        adapter = new BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
            @Override
            public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // Other view types fall back to the library's default holder.
                if (viewType == NODE_TITLE) {
                    return TitleNode.createViewHolder(parent);
                } else if (viewType == NODE_BUTTON) {
                    return ButtonNode.createViewHolder(parent);
                }
                return super.onCreateDefViewHolder(parent, viewType);
            }

            @Override
            protected void convert(BaseViewHolder helper, MultiItemEntity item) {
                // Binding is delegated to the item, which knows its own fields and holder type.
                if (item instanceof TitleNode) {
                    ((TitleNode) item).cover(helper);
                } else if (item instanceof ButtonNode) {
                    ((ButtonNode) item).cover(helper);
                }
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
                    // Title taps are ignored. The cast relies on ButtonNode being the only item
                    // type that reports NODE_BUTTON.
                    if (adapter.getItemViewType(position) == NODE_BUTTON) {
                        Runnable runnable = ((ButtonNode) adapter.getItem(position)).clickRun;
                        if (runnable != null) {
                            // The action runs before dismiss is requested. A button with a null
                            // action leaves the dialog open.
                            runnable.run();

                            dismiss();
                        }
                    }
                });
        binding.rv.setAdapter(adapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.rv.getContext(), BUTTON_LINE_COUNT);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: the title at position 0 takes all 4 spans, and three buttons fill 3
                // columns of the next row. The next title needs 4 spans, so it cannot fit the last
                // column and starts a new row. The customer section's four buttons fill one full
                // row.
                if (adapter.getItemViewType(position) == NODE_TITLE) {
                    return BUTTON_LINE_COUNT;
                }
                return 1;
            }
        });
        binding.rv.setLayoutManager(gridLayoutManager);
    }

    public void bindListener() {
        binding.ivClose.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            dismiss();
        });
    }

    /**
     * The order of addData calls is the display order: three sections of 3, 3 and 4 buttons.
     */
    private void initData() {
        //title 1
        adapter.addData(TitleNode.create("二手房"));

        // node 1
        adapter.addData(ButtonNode.create("录入二手", R.mipmap.icon_quick_add_sec,
                () -> SHEnteringActivity.startForQuickAdd(getActivity())));

        // node 2
        adapter.addData(ButtonNode.create("二手空看", R.mipmap.icon_quick_add_sec_look,
                () -> ShFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.KongKan)));

        // node 3
        adapter.addData(ButtonNode.create("二手沟通", R.mipmap.icon_quick_add_sec_connect,
                () -> ShFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.GouTong)));

        //title 2
        adapter.addData(TitleNode.create("租房"));

        // node 1
        adapter.addData(ButtonNode.create("录入租房", R.mipmap.icon_quick_add_rental,
                () -> RentHouseEnteringActivity.startForQuickAdd(getActivity())));

        // node 2
        adapter.addData(ButtonNode.create("租房空看", R.mipmap.icon_quick_add_rental_look,
                () -> RentFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.KongKan)));

        // node 3
        adapter.addData(ButtonNode.create("租房沟通", R.mipmap.icon_quick_add_rental_connect,
                () -> RentFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.GouTong)));

        //title 3
        adapter.addData(TitleNode.create("客户"));

        // node 1
        adapter.addData(ButtonNode.create("录入客户", R.mipmap.icon_quick_add_customer,
                () -> CustomerNeedsActivity.startWithQuickAdd(getActivity(), false)));

        // node 2
        adapter.addData(ButtonNode.create("录入约看", R.mipmap.icon_quick_add_customer_date,
                () -> ShFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.YueKan)));

        // node 3
        adapter.addData(ButtonNode.create("录入带看", R.mipmap.icon_quick_add_customer_take,
                () -> ShFollowAddActivity.startFromHomePage(getActivity(), ShFollowTypeEnum.DaiKan)));

        // node 4
        adapter.addData(ButtonNode.create("新房报备", R.mipmap.icon_quick_add_customer_report, () -> {
            // This entry logs two statistics events before opening the report screen.
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-新房报备"));
            AppStatisticsManage.getInstance().event(new ReportChick("1"));
            ReportActivity.start(getActivity());
        }));
    }


    private static class TitleNode implements MultiItemEntity {
        public String title;

        static TitleNode create(String title) {
            TitleNode node = new TitleNode();
            node.title = title;
            return node;
        }

        /**
         * The title view is built in code, not inflated. The 30dp top padding spaces the sections
         * apart, and fake bold thickens the text without a bold font.
         */
        static SingleViewHolder<TextView> createViewHolder(View root) {
            TextView textView = new TextView(root.getContext());
            textView.setPadding(0, DensityUtil.dp2px(30), 0, 0);
            textView.setTextSize(16);
            textView.getPaint().setFakeBoldText(true);
            textView.setTextColor(ResourcesCompat.getColor(root.getResources(), R.color.color_333333, null));
            return new SingleViewHolder<>(textView);
        }

        /**
         * Does nothing unless the holder is the SingleViewHolder wrapping a TextView that
         * createViewHolder makes.
         */
        void cover(BaseViewHolder helper) {
            if (helper instanceof SingleViewHolder) {
                View itemView = ((SingleViewHolder<?>) helper).view;
                if (itemView instanceof TextView) {
                    ((TextView) itemView).setText(title);
                }
            }
        }

        @Override
        public int getItemType() {
            return NODE_TITLE;
        }
    }

    private static class ButtonNode implements MultiItemEntity {
        public String name;
        public int iconResId;
        /**
         * Run at tap time, so the getActivity() calls inside each lambda are evaluated then, not
         * when the list is built.
         */
        public Runnable clickRun;

        static ButtonNode create(String name, int iconResId, Runnable clickRun) {
            ButtonNode node = new ButtonNode();
            node.name = name;
            node.iconResId = iconResId;
            node.clickRun = clickRun;
            return node;
        }

        public static BaseViewHolder createViewHolder(ViewGroup parent) {
            ItemHomeQuickAddDialogBtnBinding binding = ItemHomeQuickAddDialogBtnBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BindingViewHolder<>(binding);
        }

        void cover(BaseViewHolder helper) {
            if (helper instanceof BindingViewHolder) {

                // Resolves to null when the holder wraps some other binding type, in which case
                // nothing is set.
                ItemHomeQuickAddDialogBtnBinding binding = ((BindingViewHolder) helper).binding instanceof ItemHomeQuickAddDialogBtnBinding ? (ItemHomeQuickAddDialogBtnBinding) ((BindingViewHolder) helper).binding : null;
                if (binding != null) {
                    binding.tvName.setText(this.name);
                    // The icon is set as the view's background, not as an image source.
                    binding.vIcon.setBackgroundResource(iconResId);
                }
            }
        }

        @Override
        public int getItemType() {
            return NODE_BUTTON;
        }
    }
}
