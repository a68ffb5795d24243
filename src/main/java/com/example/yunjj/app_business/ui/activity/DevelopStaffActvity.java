/*
 * Lists the expansion staff passed in as a Parcelable list extra, one row per developer showing
 * department, avatar, and a styled name and phone. Tapping a row's call icon dials that
 * developer's phone. start puts the list under PARAM_KEY_DEVELOPSTAFF, and initView reads it back
 * from the same key. An empty list shows the "暂无拓展" placeholder.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProfileShopDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityDevelopStaffBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;

public class DevelopStaffActvity extends DefActivity {

    private ActivityDevelopStaffBinding binding;

    public static final String PARAM_KEY_DEVELOPSTAFF = "DevelopStaff";

    /**
     * The list is carried in the intent as Parcelables under PARAM_KEY_DEVELOPSTAFF, the key
     * initView reads.
     */
    public static void start(Activity act, ArrayList<ProfileShopDetailModel.Developer> developerStaffes) {
        Intent intent = new Intent(act, DevelopStaffActvity.class);
        intent.putParcelableArrayListExtra(PARAM_KEY_DEVELOPSTAFF, developerStaffes);
        act.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityDevelopStaffBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        ArrayList<ProfileShopDetailModel.Developer> developerParcelableArrayListExtra = getIntent()
                .getParcelableArrayListExtra(PARAM_KEY_DEVELOPSTAFF);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DevelopStaffAdapter adapter = new DevelopStaffAdapter(developerParcelableArrayListExtra);
        binding.recyclerView.setAdapter(adapter);

        // Only the iv_call view is registered, so taps elsewhere in a row do nothing.
        adapter.addChildClickViewIds(R.id.iv_call);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(
                    @NonNull BaseQuickAdapter adapter,
                    @NonNull View view,
                    int position
            ) {
                // The item is looked up by position and type-checked before expandPhone is handed
                // to AppCallPhoneHelper for dialing.
                Object item = adapter.getItem(position);
                if (item instanceof ProfileShopDetailModel.Developer) {
                    ProfileShopDetailModel.Developer item1 = (ProfileShopDetailModel.Developer) item;
                    AppCallPhoneHelper.callRealPhone(DevelopStaffActvity.this, item1.expandPhone);
                }
            }
        });

        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneText("暂无拓展");
        // The placeholder appears when the adapter has no rows.
        adapter.setEmptyView(noneDataView);
    }

    private static class DevelopStaffAdapter
            extends BaseQuickAdapter<ProfileShopDetailModel.Developer, BaseViewHolder> {
        public DevelopStaffAdapter(ArrayList<ProfileShopDetailModel.Developer> developers) {
            // Each developer is bound into one item_developstaff_layout row.
            super(R.layout.item_developstaff_layout, developers);
        }

        @Override
        protected void convert(
                @NonNull BaseViewHolder holder,
                ProfileShopDetailModel.Developer item
        ) {
            holder.setText(R.id.tv_platform, item.deptName);

            ImageView ivHeader = holder.findView(R.id.iv_avatar);
            AppImageUtil.loadHeadRadio(ivHeader, item.headImage);

            // Name and phone share one TextView as separate spans: the name at 16dp in the darker
            // color, a 5dp gap, then the phone at 13dp in the lighter color. create() applies the
            // spans to the view.
            SpanUtils.with(holder.getView(R.id.tv_name))
                     .append(item.expandName).setFontSize(16, true).setForegroundColor(ContextCompat
                         .getColor(getContext(), R.color.color_333333))
                     .appendSpace(DensityUtil.dp2px(5))
                     .append(item.expandPhone).setFontSize(13, true).setForegroundColor(ContextCompat
                         .getColor(getContext(), R.color.color_666666)).create();
        }
    }
}
