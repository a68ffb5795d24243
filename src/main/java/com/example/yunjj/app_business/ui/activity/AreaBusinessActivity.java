/*
 * Lets a broker pick business districts and business circles within their main cities, save each
 * pick to the server, and return the saved records to the calling screen. The main cities arrive
 * as JSON in the Intent. They are sorted by pinyin and become the first level of a three-level
 * Cascade tree under rootCascade. Each city's districts and circles are then fetched one city at a
 * time, through the profileCityIdList queue and the profileAreaBusinessData observer. Three lists
 * show the selected path through the tree. A click or a reset changes isSelected flags and
 * rebuilds all three lists from the tree. Confirm sends one add request per chosen node, and the
 * activity finishes once a success arrives and no request is still pending.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AddProfileAreaBusinessModel;
import cn.calmeto.http.model.AreaBusinessBean;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.ProfileAreaBusinessListModel;
import cn.calmeto.http.param.AddProfileAreaBusinessParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAreaBusinessBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.indexablerv.PinyinUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.tree.ZLTree;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * Hosts the selection UI and acts as the click listener for the reset and confirm buttons.
 */
public class AreaBusinessActivity extends DefActivity implements View.OnClickListener {

    private ActivityAreaBusinessBinding binding;

    private static final String KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN = "KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN";//主营业务区域城市bean
    private static final String KEY_JSON_STRING_ALREADY_ADDED_AREA_LIST = "KEY_JSON_STRING_AREA_BUSINESS_LIST";

    /**
     * The result Intent carries the saved records under this key, as a JSON list of
     * AreaBusinessBean.
     */
    public static final String KEY_JSON_STRING_RESULT_AREA_BUSINESS_BEAN_LIST = "KEY_JSON_STRING_RESULT_AREA_BUSINESS_BEAN_LIST";//结果 List<AreaBusinessBean>

    /**
     * Returns without doing anything if activity is null. Otherwise it serializes both arguments
     * to JSON extras, which beforeInitView and initView parse back with JsonUtil.
     */
    public static void startForResult(Activity activity,
                                      int requestCode,
                                      DeptMainCityModel deptMainCityModel,
                                      List<AreaBusinessBean> alreadyAddedAreaList) {
        if (activity == null) return;

        Intent intent = new Intent(activity, AreaBusinessActivity.class);
        intent.putExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN, JsonUtil.beanToJson(deptMainCityModel));
        intent.putExtra(KEY_JSON_STRING_ALREADY_ADDED_AREA_LIST, JsonUtil.beanToJson(alreadyAddedAreaList));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Holds the cities without duplicates, in pinyin order. It is used to look up a city's name by
     * id when that city's district list arrives.
     */
    private final List<CityBean> cityList = new ArrayList<>();//经纪人主营城市

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAreaBusinessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // With no main cities nothing can be chosen, so the screen toasts and closes before any
        // node or request is made.
        DeptMainCityModel parcelable = JsonUtil.jsonToBean(DeptMainCityModel.class, getIntent().getStringExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN));
        if (parcelable == null || parcelable.mainCityList == null || parcelable.mainCityList.isEmpty()) {
            // 无主营城市
            toast("没有主营业务城市");
            finish();
            return;
        }
        for (DeptMainCityModel.MainCityBean mainCityBean : parcelable.mainCityList) {
            CityBean cityBean = new CityBean();
            cityBean.setCityId(mainCityBean.cityId);
            cityBean.setCityName(mainCityBean.cityName);
            // A city is skipped when cityList.contains already reports an equal CityBean, so
            // repeated entries in the extra add only one node.
            if (!cityList.contains(cityBean)) {
                cityList.add(cityBean);
            }
        }
        // Sorts by case-insensitive pinyin. This order decides both the city list order and which
        // city is loaded first.
        Collections.sort(cityList, (o1, o2) -> {
            String cityName = o1.getCityName();
            String cityName1 = o2.getCityName();
            return PinyinUtil.getPingYin(cityName).compareToIgnoreCase(PinyinUtil.getPingYin(cityName1));
        });
        // Each city id is queued for its district request in sorted order, and a city node is put
        // under the root. Passing level 0 means no old-select check applies to cities.
        for (CityBean cityBean : cityList) {
            profileCityIdList.addLast(cityBean.getCityId());
            AdapterItem adapterItem = AdapterItem.create(cityBean.getCityName(), cityBean.getCityId());
            putItemIntoCascade(rootCascade, adapterItem, 0);
        }
    }

    //已经添加的主营业务区域
    private List<AreaBusinessBean> alreadyAddedAreaList;

    @Override
    public void initView() {
        initListener();
        // The already-added list must be set before any district response arrives, because
        // putItemIntoCascade reads it to flag old selections.
        alreadyAddedAreaList = JsonUtil.jsonToList(AreaBusinessBean.class,
                getIntent().getStringExtra(KEY_JSON_STRING_ALREADY_ADDED_AREA_LIST));
        initRecyclerView();
        // The observer setup has to come before pollCity, since the request helpers return
        // silently while myViewModel is still null.
        initObserver();
        firstFreshAdapter = true;
        pollCity();
    }

    private void initListener() {
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Removes the head of the queue and requests that city. When the queue is empty, poll returns
     * null and loading stops. The next call comes from processAreaBusinessModelList, so only one
     * city request is in flight at a time.
     */
    private void pollCity() {
        final Integer pollCityId = profileCityIdList.poll();
        if (pollCityId != null) {
            getProfileAreaBusinessList(pollCityId);
        }
    }

    //需要加载经纪人主营区域（城市）的id列表（链表），轮询获取区域商圈列表
    private final LinkedList<Integer> profileCityIdList = new LinkedList<>();

    /**
     * These values are compared with each node's Level, so cities are the root's children at depth
     * 1, districts are at depth 2 and circles at depth 3.
     */
    private static final int LEVEL_CITY = 1;//等级 深度1 - 城市
    private static final int LEVEL_TOWN = 2;//等级 深度2 - 区域
    private static final int LEVEL_AREA = 3;//等级 深度3 - 商圈

    /**
     * The key is a tree depth, which lets a click listener recover its level and lets
     * refreshAdapter route a set of child nodes to the list for their depth.
     */
    private final SparseArray<BaseQuickAdapter<AdapterItem, BaseViewHolder>> adapterSparseArray = new SparseArray<>();//深度 -> Adapter

    private void initRecyclerView() {
        binding.rvCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<AdapterItem, BaseViewHolder> cityAdapter = new BaseQuickAdapter<AdapterItem, BaseViewHolder>(R.layout.item_area_business) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AdapterItem item) {
                // In the city column only the selected city gets the decoration bar and the
                // selected look. The old-selection mark is always hidden, since cities are never
                // flagged.
                holder.itemView.setSelected(item.isSelected);
                holder.setGone(R.id.v_decoration, !item.isSelected);
                holder.setGone(R.id.iv_old_select, true);//隐藏
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.name);
                tvName.setGravity(Gravity.CENTER);
                tvName.setSelected(item.isSelected);
            }
        };
        binding.rvCity.setAdapter(cityAdapter);

        binding.rvTown.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<AdapterItem, BaseViewHolder> townAdapter = new BaseQuickAdapter<AdapterItem, BaseViewHolder>(R.layout.item_area_business) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AdapterItem item) {
                processTownAndAreaAdapterConvert(holder, item);
            }
        };
        binding.rvTown.setAdapter(townAdapter);

        binding.rvAreaBusiness.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<AdapterItem, BaseViewHolder> areaAdapter = new BaseQuickAdapter<AdapterItem, BaseViewHolder>(R.layout.item_area_business) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AdapterItem item) {
                processTownAndAreaAdapterConvert(holder, item);
            }
        };
        binding.rvAreaBusiness.setAdapter(areaAdapter);

        cityAdapter.setOnItemClickListener(onItemClickListener);
        townAdapter.setOnItemClickListener(onItemClickListener);
        areaAdapter.setOnItemClickListener(onItemClickListener);

        adapterSparseArray.put(LEVEL_CITY, cityAdapter);
        adapterSparseArray.put(LEVEL_TOWN, townAdapter);
        adapterSparseArray.put(LEVEL_AREA, areaAdapter);
    }

    /**
     * District and circle rows share this binding. The row is always in the selected state, the
     * text shows the item's own selection, and the mark appears only for items that were saved
     * before. The text is shifted 25dp from the start when its layout params support margins.
     */
    private void processTownAndAreaAdapterConvert(@NonNull BaseViewHolder holder, AdapterItem item) {
        holder.itemView.setSelected(true);
        holder.setGone(R.id.v_decoration, true);
        holder.setGone(R.id.iv_old_select, !item.oldSelect);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.name);
        tvName.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        tvName.setSelected(item.isSelected);
        ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).setMarginStart(DensityUtil.dp2px(25.0F));
        }
    }

    /**
     * Makes only the first successful district response rebuild the lists. Later cities join the
     * tree silently and appear on the next click or reset.
     */
    private boolean firstFreshAdapter = true;

    /**
     * Empties every list first, so a column whose level has no selected parent stays blank. It
     * then rebuilds from the root down along the selected path.
     */
    private void refreshAdapter() {
        for (int i = 0; i < adapterSparseArray.size(); i++) {
            BaseQuickAdapter<AdapterItem, BaseViewHolder> adapter = adapterSparseArray.valueAt(i);
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        refreshAdapter(rootCascade);
    }

    /**
     * Fills the list for the depth of parentCascade's children, after first recursing into the
     * selected child. A parent with no children returns without touching any list.
     */
    private void refreshAdapter(Cascade parentCascade) {
        if (parentCascade == null) return;
        final List<Cascade> subtrees = parentCascade.subtrees();
        if (subtrees.isEmpty()) return;

        // Districts and circles are sorted in place by pinyin each time, while the root's cities
        // keep the order set in beforeInitView.
        if (parentCascade.Level >= LEVEL_CITY) {
            Collections.sort(subtrees, (o1, o2) -> {
                if (o1.item == null || o2.item == null) return 0;
                String name1 = o1.item.name;
                String name2 = o2.item.name;
                return PinyinUtil.getPingYin(name1)
                        .compareToIgnoreCase(PinyinUtil.getPingYin(name2));
            });
        }

        // Follows the first selected child, or the first child if none is selected. For example,
        // with nothing selected, the root picks the first city.
        Cascade needRefreshSubTreeCascade = subtrees.get(0);
        for (Cascade subTree : subtrees) {
            if (subTree.item != null && subTree.item.isSelected) {
                needRefreshSubTreeCascade = subTree;
                break;
            }
        }
        // A city is always kept selected, so after a reset the first city is selected again and
        // its districts are shown.
        if (needRefreshSubTreeCascade.Level == LEVEL_CITY
                && needRefreshSubTreeCascade.item != null
                && !needRefreshSubTreeCascade.item.isSelected) {
            needRefreshSubTreeCascade.item.isSelected = true;//若为城市等级，强制选中第一个
        }
        // Recursion happens only under a selected child. An unselected district therefore leaves
        // the circle column empty.
        if (needRefreshSubTreeCascade.item != null
                && needRefreshSubTreeCascade.item.isSelected) {
            //当前需要刷新的等级的item选中
            //刷新下一级的数据(递归)
            refreshAdapter(needRefreshSubTreeCascade);
        }
        // Runs after the recursion, so a selected circle also marks its district as selected.
        // processClickConfirm relies on this when it drops such districts.
        if (needRefreshSubTreeCascade.item != null
                && needRefreshSubTreeCascade.item.isSelected
                && needRefreshSubTreeCascade.Parent != null
                && needRefreshSubTreeCascade.Parent.item != null) {
            //需要刷新的子树的父节点对应item设置为选中
            needRefreshSubTreeCascade.Parent.item.isSelected = true;
        }
        // Every node in subtrees shares one Level, so the chosen child's Level picks the list for
        // the whole sibling set.
        BaseQuickAdapter<AdapterItem, BaseViewHolder> adapter = adapterSparseArray.get(needRefreshSubTreeCascade.Level);
        if (adapter != null) {
            adapter.setList(toAdapterItemList(subtrees));
        }
    }

    /**
     * Unwraps the nodes into the AdapterItem objects themselves, so a flag set on a list item is
     * the same flag the tree holds. Nodes without an item are skipped, and null input gives an
     * empty list.
     */
    private List<AdapterItem> toAdapterItemList(List<Cascade> cascades) {
        if (cascades == null) return Collections.emptyList();
        List<AdapterItem> result = new ArrayList<>();
        for (Cascade cascade : cascades) {
            if (cascade.item != null) {
                result.add(cascade.item);
            }
        }
        return result;
    }

    /**
     * Shared by all three lists. A click moves the selection in that column, clears every deeper
     * selection across the whole tree, and then redraws.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            //寻找原来选中的item
            //noinspection unchecked
            List<AdapterItem> data = (List<AdapterItem>) adapter.getData();
            AdapterItem oldSelectedItem = null;
            for (Object o : data) {
                if (!(o instanceof AdapterItem)) continue;
                AdapterItem dataItem = (AdapterItem) o;
                if (dataItem.isSelected) {
                    oldSelectedItem = dataItem;
                    break;
                }
            }
            //adapter 对应的等级
            int adapterLevel = -1;
            // The level is found by matching the adapter by identity against the sparse array. It
            // stays -1 if the adapter is not registered there.
            for (int i = 0; i < adapterSparseArray.size(); i++) {
                int key = adapterSparseArray.keyAt(i);
                BaseQuickAdapter<AdapterItem, BaseViewHolder> valueAdapter = adapterSparseArray.get(key);
                if (valueAdapter == adapter) {
                    adapterLevel = key;
                    break;
                }
            }
            Object item = adapter.getItem(position);
            if (item instanceof AdapterItem) {
                AdapterItem clickItem = (AdapterItem) item;
                // Clicking the already selected row does nothing, so a selection cannot be turned
                // off by tapping it again.
                if (oldSelectedItem != null && oldSelectedItem == clickItem) return;

                if (oldSelectedItem != null) oldSelectedItem.setSelected(false);
                //所有下级节点取消选中
                final Iterator<Cascade> iterator = rootCascade.iterator();
                while (iterator.hasNext()) {
                    Cascade next = iterator.next();
                    //若级数比adapter的级数大并且item不为空，取消选中
                    if (next.Level > adapterLevel && next.item != null) {
                        next.item.setSelected(false);
                    }
                }
                //点击的item选中
                clickItem.setSelected(true);
                // A full rebuild is needed because the deeper columns must switch to the clicked
                // node's children.
                refreshAdapter();
            }
        }
    };

    /**
     * Represents one row and one tree node's payload. isSelected drives the lists and the confirm
     * step, and oldSelect marks a place saved earlier.
     */
    private static final class AdapterItem {
        private String name;//名字
        private int id;
        private boolean isSelected;
        private boolean oldSelect = false;//是否是已经确认过的

        public static AdapterItem create(String name, int id) {
            AdapterItem result = new AdapterItem();
            result.name = name;
            result.id = id;
            return result;
        }

        public AdapterItem setSelected(boolean selected) {
            isSelected = selected;
            return this;
        }

        /**
         * Equality and hash use only id. Two items with the same id count as the same node,
         * whatever their name or selection.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            AdapterItem that = (AdapterItem) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        @Override
        public String toString() {
            return "AdapterItem{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }

    /**
     * Represents a tree node for a city, a district or a circle. Parent, Level and the child list
     * are inherited, and the root holds a null item.
     */
    private static final class Cascade extends ZLTree<Cascade> {
        public Cascade(Cascade parent) {
            super(parent);
        }

        private AdapterItem item;

        /**
         * Compares by item, which means by item id. handledCascadeList.remove therefore matches
         * any node whose item has the same id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (o == null || getClass() != o.getClass()) return false;

            Cascade that = (Cascade) o;

            return Objects.equals(this.item, that.item);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.item);
        }

        @Override
        public String toString() {
            return "Cascade{" +
                    "item=" + item +
                    '}';
        }
    }

    /**
     * The root has no item and holds the city nodes as its children.
     */
    private final Cascade rootCascade = new Cascade(null);

    /**
     * 添加item到 {@link Cascade} 中
     *
     * @param parentCascade 父 {@link Cascade}
     * @param item          item
     * @param level         父 {@link Cascade} 的等级（深度）
     * @return 添加完毕后的 {@link Cascade}
     */
    private Cascade putItemIntoCascade(Cascade parentCascade, AdapterItem item, int level) {
        // If a child with an equal item already exists, that child is returned and no flags are
        // reset. This is how a city created in beforeInitView is reused when its districts arrive.
        if (item == null) return null;
        for (Cascade subTree : parentCascade.subtrees()) {
            if (subTree.item == null) continue;

            if (item.equals(subTree.item)) {
                return subTree;
            }
        }
        // Nothing else adds the node to parentCascade's children, so the Cascade(parent)
        // constructor is what links it into the tree.
        Cascade newChildCascade = new Cascade(parentCascade);
        newChildCascade.item = item;
        // Flags the new item as saved before when it matches an existing record by both name and
        // id. The record fields compared depend on the parent's level.
        if (alreadyAddedAreaList != null && alreadyAddedAreaList.size() > 0) {
            for (AreaBusinessBean areaBusinessBean : alreadyAddedAreaList) {
                // A parent at LEVEL_CITY means the new item is a district, so it is matched
                // against the record's area fields. A LEVEL_TOWN parent means a circle, matched
                // against the business fields.
                if (level == LEVEL_CITY) {
                    if (areaBusinessBean.getAreaName().equals(newChildCascade.item.name)
                    && areaBusinessBean.getAreaId() == newChildCascade.item.id) {
                        newChildCascade.item.oldSelect = true;
                    }
                } else if (level == LEVEL_TOWN) {
                    if (!TextUtils.isEmpty(areaBusinessBean.getAreaBusinessName())
                            && areaBusinessBean.getAreaBusinessName().equals(newChildCascade.item.name)
                            && areaBusinessBean.getAreaBusinessId() == newChildCascade.item.id) {
                        newChildCascade.item.oldSelect = true;
                    }
                }
            }
        }
        return newChildCascade;
    }


    @Override
    public void onClick(View v) {
        // Clicks that DebouncedHelper rejects as too quick are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        int id = v.getId();
        if (id == R.id.tv_reset) {
            // Reset clears every flag in the tree. The rebuild that follows selects the first city
            // again.
            final Iterator<Cascade> iterator = rootCascade.iterator();
            while (iterator.hasNext()) {
                Cascade next = iterator.next();
                if (next.item != null) next.item.isSelected = false;
            }
            refreshAdapter();
        } else if (id == R.id.tv_confirm) {
            processClickConfirm();
        }
    }

    /**
     * Nodes whose add request has no response yet. The activity finishes when this list becomes
     * empty after a success.
     */
    private final List<Cascade> handledCascadeList = new ArrayList<>();//已处理的cascade列表

    /**
     * Built up from successful add responses and cleared at the start of each confirm.
     */
    private final List<AreaBusinessBean> resultAreaBusinessBeanList = new ArrayList<>();//总结果集

    //=========================================================网络===========================================================

    private void processClickConfirm() {
        // Only district and circle nodes are collected. City nodes are always selected, so they
        // are never sent.
        resultAreaBusinessBeanList.clear();
        final List<Cascade> level2List = new ArrayList<>();//等级2区域cascade
        final List<Cascade> level3List = new ArrayList<>();//等级3商圈cascade

        //遍历整颗Cascade树，筛选所有选中的Cascade（实际上只选中了区域或者商圈）
        final Iterator<Cascade> iterator = rootCascade.iterator();
        while (iterator.hasNext()) {
            Cascade cascade = iterator.next();
            if (cascade.item != null
                    && cascade.Level != LEVEL_CITY
                    && cascade.item.isSelected) {
                if (cascade.Level == LEVEL_TOWN) {
                    level2List.add(cascade);
                } else if (cascade.Level == LEVEL_AREA) {
                    level3List.add(cascade);
                }
            }
        }
        //将选中的商圈所属的区域，从区域列表中移除
        for (Cascade cascade : level3List) {
            // A selected circle keeps its district selected during refresh, so that district is
            // removed here to send only the more specific circle.
            if (cascade.Parent != null) level2List.remove(cascade.Parent);
        }

        //选中的区域（不含选中商圈所属的区域）+ 选中的商圈
        final List<Cascade> needSendCascadeList = new ArrayList<>();
        needSendCascadeList.addAll(level2List);
        needSendCascadeList.addAll(level3List);

        // Nothing is sent and the screen stays open when no district or circle is selected.
        if (needSendCascadeList.isEmpty()) {
            toast("请选择主营区域");
            return;
        }

        //需要发送的cascade列表 添加到 已处理cascade列表
        handledCascadeList.addAll(needSendCascadeList);

        // Requests are started together, and each response is matched back to its node through the
        // Cascade passed as the result's extra object.
        for (Cascade cascade : needSendCascadeList) {
            //网络请求 与 回调结果 处理
            processHandleCascade(cascade);
        }
    }

    /**
     * Derives the ids for one add request. A node without an item, or a city node, sends nothing.
     */
    private void processHandleCascade(Cascade handleCascade) {
        if (handleCascade == null) return;
        if (handleCascade.item == null) return;
        if (handleCascade.Level == LEVEL_CITY) return;

        // An id that does not apply stays -1. For example, circle 88 under district 12 sends (12,
        // 88), and district 12 alone sends (12, -1).
        int areaId = -1;
        int areaBusinessId = -1;//商圈id
        if (handleCascade.Level == LEVEL_AREA) {
            //本等级为商圈
            areaBusinessId = handleCascade.item.id;

            if (handleCascade.Parent != null && handleCascade.Parent.item != null) {
                areaId = handleCascade.Parent.item.id;
            }
        } else if (handleCascade.Level == LEVEL_TOWN) {
            //本等级为区域
            areaId = handleCascade.item.id;
        }
        addProfileAreaBusiness(areaId, areaBusinessId, handleCascade);
    }

    /**
     * Handles one add response. It drops the node from the pending list, records the saved entry
     * on success, and finishes when nothing is pending.
     */
    private void processCascadeAfterAddProfileAreaBusiness(boolean isSuccess,
                                                           AddProfileAreaBusinessModel data,
                                                           Cascade resultCascade) {
        if (resultCascade == null) return;

        // The record is added only if the node was actually pending, so a response for an unknown
        // node adds nothing.
        final boolean remove = handledCascadeList.remove(resultCascade);

        if (isSuccess && remove && data != null) {
            //添加至结果集
            AreaBusinessBean areaBusinessBean = new AreaBusinessBean();
            areaBusinessBean.setId(data.getId());

            // Walks up from the node to the root, filling circle, district and city fields by
            // level. The root's null item is skipped. A district node leaves the circle fields
            // unset.
            Cascade cascade = resultCascade;
            while (cascade != null) {
                if (cascade.item != null) {
                    if (cascade.Level == LEVEL_AREA) {
                        areaBusinessBean.setAreaBusinessId(cascade.item.id);
                        areaBusinessBean.setAreaBusinessName(cascade.item.name);
                    } else if (cascade.Level == LEVEL_TOWN) {
                        areaBusinessBean.setAreaId(cascade.item.id);
                        areaBusinessBean.setAreaName(cascade.item.name);
                    } else if (cascade.Level == LEVEL_CITY) {
                        areaBusinessBean.setCityId(cascade.item.id);
                        areaBusinessBean.setCityName(cascade.item.name);
                    }
                }
                cascade = cascade.Parent;
            }

            resultAreaBusinessBeanList.add(areaBusinessBean);
        }

        // A failed response also leaves the pending list but never finishes the screen. For
        // example, with two requests, success then success finishes, while success then failure
        // stays open with one record collected.
        if (isSuccess && handledCascadeList.isEmpty()) {
            finishMe();
        }
    }

    /**
     * Returns only the records collected from successful responses, as JSON, with RESULT_OK.
     */
    private void finishMe() {
        final String jsonString = JsonUtil.beanToJson(resultAreaBusinessBeanList);
        Intent intent = new Intent();
        intent.putExtra(KEY_JSON_STRING_RESULT_AREA_BUSINESS_BEAN_LIST, jsonString);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Merges one city's districts and circles into the tree, then moves to the next queued city.
     */
    private void processAreaBusinessModelList(List<ProfileAreaBusinessListModel> models, int cityId) {
        // Returning early on null data or an unknown city skips pollCity, so any cities still
        // queued are not loaded.
        if (models == null) return;

        CityBean compareCityBean = null;
        for (CityBean cityBean : cityList) {
            if (cityBean.getCityId() == cityId) {
                compareCityBean = cityBean;
                break;
            }
        }
        // cityId is -1 when the result carried no Integer extra, and no city matches that value.
        if (compareCityBean == null) return;

        AdapterItem adapterItem = AdapterItem.create(compareCityBean.getCityName(), compareCityBean.getCityId());

        // Returns the existing city node, because items compare by id.
        Cascade cityCascade = putItemIntoCascade(rootCascade, adapterItem, 0);

        for (ProfileAreaBusinessListModel profileAreaBusinessListModel : models) {
            AdapterItem townItem = AdapterItem.create(profileAreaBusinessListModel.getAreaName(), profileAreaBusinessListModel.getAreaId());

            Cascade townCascade = putItemIntoCascade(cityCascade, townItem, LEVEL_CITY);

            if (profileAreaBusinessListModel.getAreaBusinessList() != null) {
                for (ProfileAreaBusinessListModel.AreaBusinessListBean areaBusinessListBean : profileAreaBusinessListModel.getAreaBusinessList()) {
                    AdapterItem areaItem = AdapterItem.create(areaBusinessListBean.getAreaBusinessName(), areaBusinessListBean.getAreaBusinessId());
                    putItemIntoCascade(townCascade, areaItem, LEVEL_TOWN);
                }
            }
        }

        // Only the first processed city triggers a redraw. Once the flag is false, later cities
        // only add nodes.
        if (firstFreshAdapter) {
            firstFreshAdapter = false;
            refreshAdapter();
        }
        // Continues the one-at-a-time chain of city requests.
        pollCity();
    }

    //===========================================================liveData=========================================================

    private MyViewModel myViewModel;

    /**
     * Holds the two request streams for this screen. Each result carries an extra object that
     * tells the observer which city or node it belongs to.
     */
    public static final class MyViewModel extends ViewModel {
        public MyViewModel() {
        }

        public final MutableLiveData<HttpResult<List<ProfileAreaBusinessListModel>>> profileAreaBusinessData = new MutableLiveData<>();

        public void getProfileAreaBusinessList(int cityId) {
            HttpService.executeHttp(() -> {
                Call call = HttpService.getBrokerRetrofitService().getMainAreaBusinessList(cityId);
                // cityId is attached as the result's extra, so the observer knows which city the
                // districts belong to.
                HttpUtil.sendResult(profileAreaBusinessData, call, cityId);
            });
        }

        public final MutableLiveData<HttpResult<AddProfileAreaBusinessModel>> addProfileAreaBusinessData = new MutableLiveData<>();

        public void addProfileAreaBusiness(int areaId, int areaBusinessId, Cascade resultCascade) {
            HttpService.executeHttp(() -> {
                // Emits a loading state first, which the observer passes to handleDefaultLoad and
                // then ignores.
                HttpUtil.sendLoad(addProfileAreaBusinessData);
                // Sends the current user's id with the district id and circle id, where -1 marks
                // the id that does not apply.
                AddProfileAreaBusinessParam addProfileAreaBusinessParam = new AddProfileAreaBusinessParam(AppUserUtil.getInstance().getUserId(), areaId, areaBusinessId);
                Call addAreaBusiness = HttpService.getBrokerRetrofitService().addAreaBusiness(addProfileAreaBusinessParam);
                // The node travels as the extra object, so the response updates the right pending
                // entry.
                HttpUtil.sendResult(addProfileAreaBusinessData, addAreaBusiness, resultCascade);
            });
        }

    }

    private void initObserver() {
        // Requests are ignored until this assignment runs.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        myViewModel.profileAreaBusinessData.observe(this, new Observer<HttpResult<List<ProfileAreaBusinessListModel>>>() {
            @Override
            public void onChanged(HttpResult<List<ProfileAreaBusinessListModel>> result) {
                handleDefaultLoad(result);

                if (result == null) return;

                // Loading states carry no data, so only final results are processed.
                if (result.isLoad()) return;

                if (result.isSuccess()) {
                    int cityId = -1;
                    // Without an Integer extra, cityId stays -1 and processAreaBusinessModelList
                    // ignores the data.
                    if (result.getExtraObj() instanceof Integer) {
                        cityId = (int) result.getExtraObj();
                    }
                    processAreaBusinessModelList(result.getData(), cityId);
                } else {
                    // On failure no next city is polled, so loading of the remaining cities stops.
                    toast(TextUtils.isEmpty(result.getMsg()) ? "刷新主营区域失败，请重试" : result.getMsg());
                }
            }
        });

        myViewModel.addProfileAreaBusinessData.observe(this, new Observer<HttpResult<AddProfileAreaBusinessModel>>() {
            @Override
            public void onChanged(HttpResult<AddProfileAreaBusinessModel> result) {
                handleDefaultLoad(result);

                if (result == null) return;

                if (result.isLoad()) return;

                //处理前端展示
                if (result.getExtraObj() instanceof Cascade) {
                    // The pending list is updated for failures too, before the toast is shown.
                    Cascade resultCascade = (Cascade) result.getExtraObj();
                    processCascadeAfterAddProfileAreaBusiness(result.isSuccess(), result.getData(), resultCascade);
                }

                if (!result.isSuccess()) {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "添加主营区域失败，请重试" : result.getMsg());
                } else {
                    toast("添加成功");
                }
            }
        });
    }

    /**
     * 开始请求添加主营区域
     */
    private void addProfileAreaBusiness(int areaId, int areaBusinessId, Cascade resultCascade) {
        // Does nothing before initObserver has run.
        if (myViewModel == null) return;
        myViewModel.addProfileAreaBusiness(areaId, areaBusinessId, resultCascade);
    }

    private void getProfileAreaBusinessList(int cityId) {
        // Does nothing before initObserver has run, in which case the polling chain never starts.
        if (myViewModel == null) return;
        myViewModel.getProfileAreaBusinessList(cityId);
    }
}
