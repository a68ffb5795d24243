/*
 * Shows a project's detail data in two lists on one screen. The detail model arrives as a
 * serializable intent extra. It is turned into three titled text blocks (project, sales,
 * community), each made of "label：value" lines, and each line is drawn with the label and the
 * value in different colours. A second list shows pre-sale licence rows fetched through the view
 * model by project id. getPreSaleLicenseSuccess fills that list, and a footer toggles between the
 * first two rows and all rows. The licence request is issued at the end of initView, after
 * adapter2 exists, because the result handler updates adapter2.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PreSaleLicenseModel;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailDataBinding;
import com.example.yunjj.app_business.viewModel.ProjectDetailDataViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目详情，资料
 */
public class ProjectDetailDataActivity extends DefActivity {
    
    /**
     * Intent extra key; start stores the model under it and initView reads it back with
     * getSerializableExtra.
     */
    public static final String MODEL = "AgentProjectDetailModel:data";
    
    private ActivityProjectDetailDataBinding binding;
    private ProjectDetailDataAdapter adapter;
    /**
     * Rows for the detail list, each a title paired with newline-separated "label：value" lines;
     * the adapter is built on this same list instance.
     */
    private final List<Pair<String, String>> itemDataList = new ArrayList<>();

    /**
     * Licence list adapter; it renders data2, so changes to data2 appear after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<PreSaleLicenseModel, BaseViewHolder> adapter2;
    /**
     * Visible licence rows: either the first two entries of allData2 or all of them, depending on
     * the fold state.
     */
    private List<PreSaleLicenseModel> data2 = new ArrayList<>();
    /**
     * Every licence row from the last non-empty result; the footer toggle copies rows from here
     * into data2.
     */
    private List<PreSaleLicenseModel> allData2 = new ArrayList<>();
    /**
     * Starts true because getPreSaleLicenseSuccess first shows at most two rows.
     */
    private boolean isFold = true;    // 是否折叠许可证数据列表

    @NonNull
    @Override
    public ProjectDetailDataViewModel getViewModel() {
        return createViewModel(ProjectDetailDataViewModel.class);
    }

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectDetailDataBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 初始化示例数据
     */
    private void initItemDataList(){
        //数据结构：Pair<标题, 内容> 
        String[] titles = new String[] {"香槟水岸", "销售信息", "小区概况"};
        String[] contents = new String[] {
            "备  案  名：香槟水岸\n参考均价：120万\n",
            "售卖状态：在售\n售楼地址：华光咱91号\n",
            "占地面积：香16491m\n物业公司：中山市金胜物业管理有限公司"};
        
        // The bound is the smaller of titles.length and 3, so with three titles it runs i = 0..2
        // and reads contents at the same indices.
        for(int i=0, end = Math.min(titles.length, 3); i < end; i++) {
            Pair<String, String> p = Pair.create(titles[i], contents[i]);
            itemDataList.add(p);
        }
    }
    
    /**
     * 读取数据
     * @param model     当前项目详情
     * @return 资料列表，每项为 Pair<标题, 内容>
     */
    @NonNull
    private List<Pair<String, String>> getItemDataListWithModel(AgentProjectDetailModel model) {
        // Builds three blocks in order: project basics titled with the project name, then 销售信息,
        // then 小区概况. A null model yields an empty list, so the detail list shows no rows.
        final List<Pair<String, String>> list = new ArrayList<>();
        if (model == null) return list;
        //一
        StringBuilder sb1 = new StringBuilder();
        sb1.append("备  案  名：").append(toString(model.getRecordProjectName(), "")).append("\n");
        sb1.append("参考均价：").append(toString(model.getPrice(), "")).append("\n");
        // Min and max are joined before the check, e.g. 100 and 150 give "100-150万"; if either
        // part renders as null, the joined text contains "null" and the line shows 暂无数据.
        sb1.append("参考总价：").append(toString(model.getMinSumPrice() +"-" +model.getMaxSumPrice(), "万")).append("\n");
        
        String[] types = new String[]{"住宅","商铺","别墅","公寓","新房","二手房","写字楼","商住","底商","车库","工业厂房","平房",};
        // Type codes start at 1: code 3 reads types[2] = 别墅, while code 0 or anything above 12
        // shows 其他.
        sb1.append("楼盘类型：").append(toString(model.getType() - 1 >= 0 && model.getType() - 1 < 12 ? types[model.getType() - 1] : "其他", "")).append("\n");
        
        //二
        sb1.append("装修情况：").append(toString(model.getDecoration()==1 ? "毛坯" : model.getDecoration()==2 ? "精装修" : "精装修/毛坯", "")).append("\n");
        sb1.append("产权年限：").append(toString(model.getRightYear()+"", "")).append("\n");
        sb1.append("开  发  商：").append(toString(model.getDeveloper(), "")).append("\n");
        // The area name is passed as the suffix, so city X with area Y renders as "XY"; an empty
        // city shows 暂无数据 whatever the area is.
        sb1.append("所在区域：").append(toString(model.getCityName(), model.getAreaName())).append("\n");
        sb1.append("楼盘地址：").append(toString(model.getAddress(),"")).append("\n");
        
        list.add(Pair.create(model.getProjectName(), sb1.toString()));
        //三
        StringBuilder sb2 = new StringBuilder();
        sb2.append("售卖状态：").append(toString(model.getSaleStatus(),"")).append("\n");
        List<?> houseList = model.getHouseList();
        // Shows the number of house types, e.g. a list of 4 entries gives "4种户型"; a null list
        // passes an empty string and shows 暂无数据.
        sb2.append("售卖户型：").append(toString(houseList != null ? houseList.size() + "" : "","种户型")).append("\n");
        sb2.append("开盘时间：").append(toString(model.getOpenTime(),"")).append("\n");
        sb2.append("交房时间：").append(toString(model.getSubmitDate(),"")).append("\n");
        
        list.add(Pair.create("销售信息", sb2.toString()));
        //四
        StringBuilder sb3 = new StringBuilder();
        sb3.append("占地面积：").append(toString(model.getAllArea(),"m²")).append("\n");
        sb3.append("建筑面积：").append(toString(model.getCoveredArea(),"m²")).append("\n");
        // The plot ratio is appended directly without toString, so no 暂无数据 substitution or suffix
        // applies to this line.
        sb3.append("容  积  率：").append(model.getPlotRation()).append("\n");
        sb3.append("绿  化  率：").append(toString(model.getGreenRation()+"","%")).append("\n");
        sb3.append("规划车位：").append(toString(model.getParkCount(),"")).append("\n");
        //五 
        sb3.append("总  户  数：").append(toString(model.getHouseholdCount()+"","")).append("\n");
        sb3.append("物业公司：").append(toString(model.getPropertyCompany(),"")).append("\n");
        sb3.append("物业费用：").append(toString(model.getPropertyFee()+"","元/m²")).append("\n");
        list.add(Pair.create("小区概况", sb3.toString()));
       
        return list;
    }
    /**
     * 格式化数据，为空或含 "null" 时返回“暂无数据”
     * @param title
     * @param suffix
     * @return
     */
    @NonNull
    private String toString(String title, String suffix ) {
        String result = null;
        // Empty input, or any text containing "null" (including joined text such as "null-200"),
        // maps to 暂无数据; otherwise the suffix is appended, e.g. ("120", "万") gives "120万".
        if(TextUtils.isEmpty(title) || title.contains("null")){
            result = "暂无数据";
        }else {
            result =  title + suffix;
        }
        return result;
    }
    
    @Override
    public void initView() {
        //项目详情信息
        AgentProjectDetailModel model = (AgentProjectDetailModel) getIntent().getSerializableExtra(MODEL);
        // Without the model there is nothing to show, so the screen closes immediately and no
        // licence request is made.
        if(model ==null){
            toast("没有数据");
            finish();
            return;
        }
        binding.topTitleView.setTextTitle(model.getProjectName());
        itemDataList.clear();
        // This local list shadows the field; its rows are copied into this.itemDataList, which the
        // adapter then wraps.
        List<Pair<String, String>> itemDataList = getItemDataListWithModel(model);
        this.itemDataList.addAll(itemDataList);
        
        adapter = new ProjectDetailDataAdapter(this.itemDataList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 预售许可证数据列表
        binding.preSaleLicenseRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // adapter2 holds data2 itself, so a later clear or add on data2 followed by
        // notifyDataSetChanged changes what is shown.
        adapter2 = new BaseQuickAdapter<PreSaleLicenseModel, BaseViewHolder>(R.layout.item_pre_sale_license, data2) {
            @Override
            protected void convert(BaseViewHolder helper, PreSaleLicenseModel item) {
                helper.setText(R.id.tv_pre_sale_license, item.getLicenseNo());
                helper.setText(R.id.tv_issue_date, item.getIssuanceTime());
                // An empty bound building shows a dash instead of a blank cell.
                helper.setText(R.id.tv_bind_build, TextUtils.isEmpty(item.getBindBuild()) ? "-" : item.getBindBuild());
            }
        };
        binding.preSaleLicenseRecycleView.setAdapter(adapter2);
        // 底部view
        View footView = LayoutInflater.from(this).inflate(R.layout.footerview_pre_sale_licence, null);
        footView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        adapter2.addFooterView(footView);
        ImageView iv_footer = footView.findViewById(R.id.iv_footer);
        TextView tv_footer = footView.findViewById(R.id.tv_footer);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks that DebouncedHelper rejects, so rapid taps do not toggle twice.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                data2.clear();
                // When folded, every row is shown and the footer switches to 收起. When unfolded,
                // the list goes back to at most the first two rows and the footer shows 展开.
                if (isFold) {
                    data2.addAll(allData2);
                    iv_footer.setImageResource(R.drawable.footer_unfold);
                    tv_footer.setText("收起");
                } else {
                    if (allData2.size() <= 2)
                        data2.addAll(allData2);
                    else
                    {
                        data2.add(allData2.get(0));
                        data2.add(allData2.get(1));
                    }
                    iv_footer.setImageResource(R.drawable.footer_fold);
                    tv_footer.setText("展开");
                }
                // Flipped after the list is rebuilt, so the next click takes the other branch.
                isFold = !isFold;
                adapter2.notifyDataSetChanged();
            }
        });
        // 获取预售许可证数据
        getViewModel().getPreSaleLicense(model.getProjectId());
    }

    /**
     * 获取预售许可证数据列表 之后做处理
     * @param list
     */
    public void getPreSaleLicenseSuccess(List<PreSaleLicenseModel> list) {
        // With no licences the whole licence section is hidden, and data2 and allData2 keep their
        // previous contents.
        if (list == null || list.size() == 0) {
            binding.llPreSaleLicense.setVisibility(View.GONE);
            return;
        }

        allData2.clear();
        data2.clear();
        allData2.addAll(list);

        // Two or fewer rows fit without folding, so the footer is removed. With 5 rows, for
        // example, rows 0 and 1 are shown and the footer is kept for expanding.
        if (list.size() <= 2) {
            data2.addAll(list);
            adapter2.removeAllFooterView();
        } else {
            data2.add(list.get(0));
            data2.add(list.get(1));
        }

        adapter2.notifyDataSetChanged();
    }


    public static void start(Context context, AgentProjectDetailModel model) {
        final Intent intent = new Intent(context, ProjectDetailDataActivity.class);
        intent.putExtra(MODEL, model);
        context.startActivity(intent);
    }
    
    /**
     * Detail-list adapter: each row is a title plus multi-line text, and each "label：value" line
     * in that text is styled separately.
     */
    private static class ProjectDetailDataAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {

        public ProjectDetailDataAdapter(List<Pair<String, String>> item) {
            super(R.layout.item_project_detail_data, item);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Adds a 20dp white spacer as a header above the first block each time the adapter is
            // attached to a RecyclerView.
            View emptyView = new View(recyclerView.getContext());
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, DensityUtil.dp2px(recyclerView.getContext(),20));
            emptyView.setLayoutParams(params);
            emptyView.setBackgroundColor(0xFFFFFFFF);
            addHeaderView(emptyView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Pair<String, String> item) {
            // 第一个数标题，第二个数介绍
            helper.setText(R.id.tv_title, item.first);
            final TextView tvContent = helper.getView(R.id.tv_content);
            final SpanUtils with = SpanUtils.with(tvContent);
            if(!TextUtils.isEmpty(item.second)) {
                // Each line is split on the full-width colon, and exactly two parts give a grey
                // label and a darker value. Otherwise an ASCII colon is tried. A line that still
                // does not split into two, such as one with no colon or a value holding another
                // colon, is shown whole in grey.
                final String[] contentSplit = item.second.split("\n");
                for(String s : contentSplit){
                    final String[] split1 = s.split("：");
                    if (split1.length != 2) {   // 中文冒号拆分失败时，尝试英文冒号
                        if (s.contains(":")) {
                            final String[] split2 = s.split(":");
                            if (split2.length == 2) {
                                // A value containing "null" is blanked, so only the label remains.
                                if (split2[1].contains("null")) {
                                    split2[1] = "";
                                }
                                with.append(split2[0] + "：").setForegroundColor(0xFF666666).appendLine(split2[1]).setForegroundColor(0xFF333333);
                            } else {
                                with.appendLine(s).setForegroundColor(0xFF666666);
                            }
                        } else {
                            with.appendLine(s).setForegroundColor(0xFF666666);
                        }
                    } else {
                        // Same blanking for the full-width colon case: a value containing "null"
                        // leaves just the label.
                        if (split1[1].contains("null")) {
                            split1[1] = "";
                        }
                        with.append(split1[0] + "：").setForegroundColor(0xFF666666).appendLine(split1[1]).setForegroundColor(0xFF333333);
                    }
                }
            }else {
                // Empty content shows a single grey 暂无数据 line.
                with.appendLine("暂无数据").setForegroundColor(0xFF666666);
            }

            // Applies the accumulated spans to tvContent; nothing is displayed until this runs.
            with.create();
            
        }
        
    }
}
