/*
 * Lets the agent choose up to six personal tags from a four-column grid and shows their signature,
 * which is edited on another screen. The selected tags and the signature arrive as intent extras;
 * initView then loads the full tag list through PersonalTagsViewModel, and its observer marks tags
 * whose ids match the passed-in selection. Each tap toggles the select flag on the tag model
 * itself, so the adapter's data holds the current choice. Saving sends the selected ids as a
 * comma-joined string with the current user id, and a successful save sets RESULT_OK and goes
 * back.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PersonalTagsModel;
import cn.calmeto.http.model.UserProfileModel;
import cn.calmeto.http.param.PersonalTagsParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityPersonalTagsBinding;
import com.example.yunjj.app_business.viewModel.PersonalTagsViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人标签
 */
public class MyPersonalTagsActivity extends DefActivity implements View.OnClickListener {

    private ActivityPersonalTagsBinding binding;

    private PersonalTagsViewModel viewModel;

    private BaseQuickAdapter<PersonalTagsModel, BaseViewHolder> adapter;
    /**
     * Tags selected before this screen opened. initView replaces the list with the one from the
     * intent, and it is used only to pre-mark the loaded tags.
     */
    private List<UserProfileModel.TagListBean> selectedTags = new ArrayList<>();

    /**
     * Intent extra keys for the pre-selected tag list and the current signature.
     */
    private static final String KEY_PERSONAL_TAG_LIST = "key_area_business_list";

    // 签名
    private final static String KEY_SIGNATURE = "key_signature";

    /**
     * A null activity is ignored. The tags are copied into an ArrayList so they can be stored as a
     * Serializable extra.
     */
    public static void start(Activity context, List<UserProfileModel.TagListBean> selectedTags, String signature) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MyPersonalTagsActivity.class);
        intent.putExtra(KEY_PERSONAL_TAG_LIST, new ArrayList<>(selectedTags));
        intent.putExtra(KEY_SIGNATURE, signature);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityPersonalTagsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The cast relies on the extra written by start. The list is read once, before any tags
        // are loaded.
        selectedTags = (ArrayList<UserProfileModel.TagListBean>) getIntent().getSerializableExtra(KEY_PERSONAL_TAG_LIST);

        viewModel = getActivityScopeViewModel(PersonalTagsViewModel.class);

        // The title bar's right text saves the selection, with taps debounced.
        binding.topTitle.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                updateMyPersonalTags();
            }
        });

        binding.tvSignature.setOnClickListener(this);
        binding.ivArrow.setOnClickListener(this);

        // The 13dp gap is converted to pixels and used as spacing in the four-column grid.
        int space = 13;
        space = DensityUtil.dp2px(this, space);

        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, space, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new BaseQuickAdapter<PersonalTagsModel, BaseViewHolder>(R.layout.item_tag) {

            @Override
            protected void convert(BaseViewHolder holder, PersonalTagsModel item) {
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.getName());
                if (item.isSelect()) {
                    tvName.setTextColor(MyPersonalTagsActivity.this.getResources().getColor(R.color.color_333333));
                    // mutate gives this view its own drawable, so changing the stroke color does
                    // not alter other tags that share the same background state.
                    GradientDrawable shape = (GradientDrawable) tvName.getBackground().mutate();
                    shape.setStroke(1, MyPersonalTagsActivity.this.getResources().getColor(R.color.color_333333));
                    tvName.setBackground(shape);
                } else {
                    tvName.setTextColor(MyPersonalTagsActivity.this.getResources().getColor(R.color.color_cccccc));
                    GradientDrawable shape = (GradientDrawable) tvName.getBackground().mutate();
                    shape.setStroke(1, MyPersonalTagsActivity.this.getResources().getColor(R.color.color_cccccc));
                    tvName.setBackground(shape);
                }


            }
        };

        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<PersonalTagsModel> selectedList = getSelectedModel();
            PersonalTagsModel itemAt = this.adapter.getItem(position);
            // Deselecting is always allowed, but selecting is blocked once six are chosen. With
            // six selected, tapping an unselected tag only shows the toast, while tapping a
            // selected one drops the count to five.
            if (!itemAt.isSelect() && selectedList.size() >= 6) {
                AppToastUtil.toast("最多选择6个标签");
                return;
            }
            // Toggles the flag on the model and redraws only that cell, which convert colors with
            // color_333333 or color_cccccc.
            itemAt.setSelect(!itemAt.isSelect());
            this.adapter.notifyItemChanged(position);
        });
        binding.recyclerView.setAdapter(adapter);

        // Observers are bound before the signature is set and the tag list is requested.
        bindObserver();

        // 签名
        viewModel.signature.setValue(getIntent().getStringExtra(KEY_SIGNATURE));

        viewModel.getMyPersonalTagList();
    }

    private void bindObserver() {

        viewModel.signature.observe(this, signature -> binding.tvSignature.setText(signature));
        //个人标签
        viewModel.personalTagList.observe(this, new Observer<HttpResult<List<PersonalTagsModel>>>() {
            @Override
            public void onChanged(HttpResult<List<PersonalTagsModel>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                if (listHttpResult.isSuccess()) {
                    List<PersonalTagsModel> data = listHttpResult.getData();
                    refreshMyPersonalTagList(data);
                }
            }
        });

        //修改保存个人标签
        viewModel.updatePersonalTagList.observe(this, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                if (listHttpResult.isSuccess()) {
                    updatePersonalTagsSuccess();
                }
            }
        });
    }

    /**
     * 刷新我的个人标签
     *
     * @param data
     */
    public void refreshMyPersonalTagList(List<PersonalTagsModel> data) {
        // Null or empty data returns early and leaves the current grid unchanged.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Marks each loaded tag whose id equals the id of any pre-selected tag. Tags are only set
        // selected here, never cleared.
        if (selectedTags != null && selectedTags.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                PersonalTagsModel model = data.get(i);
                for (int j = 0; j < selectedTags.size(); j++) {
                    if (selectedTags.get(j).getId() == model.getId()) {
                        model.setSelect(true);
                    }
                }
            }
        }
        adapter.setList(data);
    }

    /**
     * 获取选中的标签
     *
     * @return List<PersonalTagsModel>
     */
    public List<PersonalTagsModel> getSelectedModel() {
        List<PersonalTagsModel> selectedModels = new ArrayList<>();
        // Scans the adapter data in order, so the result follows grid order, not tap order.
        List<PersonalTagsModel> dataList = adapter.getData();
        for (PersonalTagsModel model : dataList) {
            if (model.isSelect()) {
                selectedModels.add(model);
            }
        }
        return selectedModels;
    }

    /**
     * 修改保存个人标签
     */
    private void updateMyPersonalTags() {
        // Joins the selected ids with commas in grid order, e.g. ids 3, 7 and 9 give "3,7,9", and
        // sends them with the current user's id.
        StringBuilder sb = new StringBuilder();
        List<PersonalTagsModel> selectedModels = getSelectedModel();
        int size = selectedModels.size();
        for (int i = 0; i < size; i++) {
            sb.append(selectedModels.get(i).getId());
            if (i < size - 1) {
                sb.append(",");
            }
        }
        String userId = AppUserUtil.getInstance().getUserId();
        viewModel.updateMyPersonalTagList(new PersonalTagsParam(userId, sb.toString()));
    }

    /**
     * 修改成功
     */
    public void updatePersonalTagsSuccess() {
        // Sets RESULT_OK before leaving, so a caller that started this screen for a result sees
        // success.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // Both the signature text and its arrow open the signature editor with the current value.
        if (v.getId() == R.id.tv_signature ||
                v.getId() == R.id.iv_arrow) {
            // 去修改签名
            EditAgentSignatureActivity.startResult(this, viewModel.signature.getValue());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the editor that carries data updates the signature LiveData,
        // whose observer rewrites tvSignature.
        if (requestCode == EditAgentSignatureActivity.CODE_REQUEST && resultCode == RESULT_OK && data != null) {
            // 签名已更新
            String signature = data.getStringExtra("text_key");
            viewModel.signature.setValue(signature);
        }
    }

}
