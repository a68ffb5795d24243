/*
 * Builds and edits the two-step list for picking recommended houses and writing a recommendation
 * text. The constructor registers the row providers and lays out a fixed skeleton of spacers, step
 * tips, a selector row, size-0 marker rows and the input row. Each setListOf method removes one
 * house type's title and rows and reinserts them right after that type's marker. The delete button
 * removes one row and then recounts or drops the titles. The getters rebuild result lists by
 * scanning the rows in order, and subclasses receive selector clicks, text edits and a call after
 * each list change.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.text.Editable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseAdapter;
import com.example.yunjj.business.extend.adapter.enode.ENodeDividerHorizontal;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class EnteringNodeAdapter extends ENodeBaseAdapter {

    private final FragmentActivity fragmentActivity;
    /**
     * Fixed at construction. It decides which selector and markers initAdapter lays out, so in a
     * rent-only list setListOfProject and setListOfSh find no marker and add nothing.
     */
    private final boolean isRent; // 是否是只推荐出租房的客源

    public EnteringNodeAdapter(FragmentActivity fragmentActivity, boolean isRent) {
        this.fragmentActivity = fragmentActivity;
        this.isRent = isRent;
        // Providers are registered before initAdapter adds any row, so each row type already has a
        // view to bind to.
        addFullSpanNodeProvider(new EnteringNodeStepTips.Provider());
        addFullSpanNodeProvider(new EnteringNodeSelectRent.Provider());
        addFullSpanNodeProvider(new EnteringNodeSelectProjectAndSh.Provider());
        addFullSpanNodeProvider(new EnteringNodeHouseTitle.Provider());
        addFullSpanNodeProvider(new EnteringNodeInput.Provider());
        addFullSpanNodeProvider(new EnteringNodeRent.Provider());
        addFullSpanNodeProvider(new EnteringNodeProject.Provider());
        addFullSpanNodeProvider(new EnteringNodeSh.Provider());
        addFullSpanNodeProvider(new ENodeDividerHorizontal.Provider());

        initAdapter();
    }

    /**
     * Adds the skeleton rows in display order. The insert-position markers stay empty until a
     * setListOf call places a title and rows after them.
     */
    public void initAdapter() {
        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(20)));// 顶部添加分割距离

        // 第一步，选择我的推荐房源
        addData(new EnteringNodeStepTips("第一步，选择我的推荐房源"));
        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(12)));

        // Rent-only lists get one rent marker. Other lists get a project marker followed by an SH
        // marker, so the project group always sits above the SH group.
        if (isRent) {
            addData(new EnteringNodeSelectRent());
            addData(new EnteringNodeInsertPositionOfRent());
        } else {
            addData(new EnteringNodeSelectProjectAndSh());
            addData(new EnteringNodeInsertPositionOfProject());
            addData(new EnteringNodeInsertPositionOfSh());
        }

        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(20)));

        // 第二步，编写我的选房推荐语
        addData(new EnteringNodeStepTips("第二步，编写我的选房推荐语"));
        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(12)));

        // this::onInputContentChanged hands the subclass's handler to the input node, which calls
        // it after each edit of the text box.
        addData(new EnteringNodeInput(fragmentActivity.getSupportFragmentManager(), this::onInputContentChanged));

        // 底部留白
        addData(new ENodeDividerHorizontal(DensityUtil.dp2px(34)));

        initChildClickListener();

        // Registered after the skeleton is added, so building it does not call
        // onAdapterDataChanged. After that, each insert, removal, move or change notification
        // reaches the subclass, so one setListOf call fires it once per removed or added row.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                onAdapterDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                onAdapterDataChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                onAdapterDataChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                onAdapterDataChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                onAdapterDataChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                onAdapterDataChanged();
            }
        });
    }

    private void initChildClickListener() {
        addChildClickViewIds(R.id.tvSelectRental, R.id.tvSelectProject, R.id.tvSelectSh, R.id.tvDelete, R.id.itemView);
        setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Read before any removal, so the itemView branch sees the row that was tapped.
            BaseNode baseNode = getItem(position);
            if (id == R.id.tvSelectRental) {
                onSelectRent();
            } else if (id == R.id.tvSelectProject) {
                onSelectProject();
            } else if (id == R.id.tvSelectSh) {
                onSelectSh();
            } else if (id == R.id.tvDelete) {
                // Removes the tapped row by position. The title check that follows keeps each
                // header's count matching its group and drops a header whose group became empty.
                removeAt(position);
                checkHouseTitleWhenRemoveItem();
            } else if (id == R.id.itemView) {
                // Only SH and rent rows open a detail screen here; the id comes from the row's
                // data object.
                if (baseNode instanceof EnteringNodeSh) {
                    EnteringNodeSh data = (EnteringNodeSh) baseNode;
                    SHDetailActivity.start(getActivity(), data.data.id);
                } else if (baseNode instanceof EnteringNodeRent) {
                    EnteringNodeRent data = (EnteringNodeRent) baseNode;
                    RentHouseDetailActivity.start(getActivity(), data.data.rentalId);
                }
            }
        });
    }


    // region 操作

    public boolean hasHouseData() { // 是否有楼盘数据（楼盘、房源、出租房）
        // Returns true at the first row implementing EnteringNodeHouse, and false if no row
        // implements it.
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeHouse) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects rent rows' data in on-screen order. Each getter builds a new list, so callers can
     * change it without touching the adapter rows.
     */
    public List<RentalHousePageVO> getListOfRent() {
        List<RentalHousePageVO> list = new ArrayList<>();
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeRent) {
                list.add(((EnteringNodeRent) baseNode).data);
            }
        }
        return list;
    }

    public ArrayList<ProjectBean> getListOfProject() {
        ArrayList<ProjectBean> list = new ArrayList<>();
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeProject) {
                list.add(((EnteringNodeProject) baseNode).data);
            }
        }
        return list;
    }

    public ArrayList<ShProjectPageVO> getListOfSh() {
        ArrayList<ShProjectPageVO> list = new ArrayList<>();
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeSh) {
                list.add(((EnteringNodeSh) baseNode).data);
            }
        }
        return list;
    }

    /**
     * Returns the first input row's text, or an empty string when there is no input row.
     * EnteringNodeInput itself turns unset text into an empty string.
     */
    public String getInputContent() {
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeInput) {
                return ((EnteringNodeInput) baseNode).getInput();
            }
        }
        return "";
    }

    /**
     * Unlike getInputContent, this writes to every input row, though initAdapter adds only one.
     */
    public void setInputContent(String text) {
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeInput) {
                ((EnteringNodeInput) baseNode).setInput(text);
            }
        }
    }

    /**
     * A null list leaves the current rent rows untouched.
     */
    public void setListOfRent(List<EstateRentalVO> list) {
        if (list == null) {
            return;
        }

        // Copied before invalid entries are removed, so the caller's list is not changed.
        List<EstateRentalVO> srcList = new ArrayList<>(list);
        srcList.removeIf(item -> item.invalid); // 删除已失效的数据
        // 用户之前选中的出租房（本地选中的数据）
        List<RentalHousePageVO> dataList = getListOfRent();

        // 最终转换后的数据
        List<RentalHousePageVO> finalList = new ArrayList<>();

        // Keeps the order of the incoming list and reuses the already-selected object when roomId
        // matches. Previously selected houses missing from the incoming list are dropped. Example:
        // selected rooms 1 and 2 plus incoming rooms 2 and 3 give the old object for 2 and a new
        // one converted from 3.
        for (EstateRentalVO srcData : srcList) {
            // 尝试从旧的数据中找出相同的数据
            int index = -1;
            for (int i = 0; i < dataList.size(); i++) {
                RentalHousePageVO itemData = dataList.get(i);
                if (srcData.getRoomId() == itemData.roomId) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) { // 旧的数据中包含当前item，使用旧数据
                finalList.add(dataList.get(index));
            } else { // 没有包含，使用新的item数据
                finalList.add(srcData.toPageVO());
            }
        }

        // Runs only after the old rent rows were read above, because the lookup inside removes
        // them.
        insertRentList(finalList);
    }

    private void insertRentList(List<RentalHousePageVO> list) {
        // The old rent title and rows are already gone after this call, even if the method returns
        // early below.
        int position = getInsertPositionAndRemoveByHouseType(EnteringHouseTypeEnum.RENT);
        if (position < 0) {
            return;
        }

        // An empty list therefore leaves the rent group cleared with no title.
        if (list.isEmpty()) { // 什么都没添加
            return;
        }

        // Example: a marker at index 4 gives position 5, so the title goes to 5 and three houses
        // to 6, 7 and 8.
        EnteringNodeHouseTitle titleNode = new EnteringNodeHouseTitle(list.size(), EnteringHouseTypeEnum.RENT);

        addData(position, titleNode);

        position++;

        for (RentalHousePageVO rentalHousePageVO : list) {
            addData(position++, new EnteringNodeRent(rentalHousePageVO));
        }
    }

    /**
     * Unlike rent, the incoming beans replace the old rows outright; nothing from the earlier
     * selection is reused. A null list leaves the group untouched.
     */
    public void setListOfProject(List<ProjectBean> list) {
        if (list == null) {
            return;
        }

        List<ProjectBean> srcList = new ArrayList<>(list);
        srcList.removeIf(item -> item.invalid); // 删除已失效的数据

        int position = getInsertPositionAndRemoveByHouseType(EnteringHouseTypeEnum.PROJECT);
        if (position < 0) {
            return;
        }

        // An all-invalid list still clears the earlier project group, since the lookup above
        // already removed it.
        if (srcList.isEmpty()) { // 什么都没添加
            return;
        }

        EnteringNodeHouseTitle titleNode = new EnteringNodeHouseTitle(srcList.size(), EnteringHouseTypeEnum.PROJECT);

        addData(position, titleNode);

        position++;

        for (ProjectBean projectBean : srcList) {
            addData(position++, new EnteringNodeProject(projectBean));
        }
    }

    /**
     * Same flow as setListOfProject, but for SH rows placed after the SH marker.
     */
    public void setListOfSh(List<ShProjectPageVO> list) {
        if (list == null) {
            return;
        }

        List<ShProjectPageVO> srcList = new ArrayList<>(list);
        srcList.removeIf(item -> item.invalid); // 删除已失效的数据

        int position = getInsertPositionAndRemoveByHouseType(EnteringHouseTypeEnum.SH);
        if (position < 0) {
            return;
        }

        if (srcList.isEmpty()) { // 什么都没添加
            return;
        }

        EnteringNodeHouseTitle titleNode = new EnteringNodeHouseTitle(srcList.size(), EnteringHouseTypeEnum.SH);

        addData(position, titleNode);

        position++;

        for (ShProjectPageVO bean : srcList) {
            addData(position++, new EnteringNodeSh(bean));
        }
    }

    /**
     * 获取房源类型的补充点（不包含对应种类的title），并将特定种类的item移除
     *
     * @param type 房源类型
     * @return 返回插入位置
     */
    private int getInsertPositionAndRemoveByHouseType(EnteringHouseTypeEnum type) {

        // Starts at -2 so that a missing marker yields -1, which every caller treats as no slot.
        int position = -2;
        // Walks a copy because rows are removed from the live list inside the loop. The marker
        // index comes from the copy, yet it matches the live list, because this type's title and
        // rows are only ever inserted after its marker, so every removal lies past it.
        List<BaseNode> copyList = new ArrayList<>(getData());

        for (int i = 0; i < copyList.size(); i++) {
            BaseNode item = copyList.get(i);
            switch (type) {
                case RENT:
                    if (item instanceof EnteringNodeInsertPositionOfRent) {
                        position = i;
                    }
                    if (item instanceof EnteringNodeRent) {
                        remove(item);
                    }
                    break;
                case PROJECT:
                    if (item instanceof EnteringNodeInsertPositionOfProject) {
                        position = i;
                    }
                    if (item instanceof EnteringNodeProject) {
                        remove(item);
                    }
                    break;
                case SH:
                    if (item instanceof EnteringNodeInsertPositionOfSh) {
                        position = i;
                    }
                    if (item instanceof EnteringNodeSh) {
                        remove(item);
                    }
                    break;
            }

            // Titles are matched by house type, so only this type's header is removed.
            if (item instanceof EnteringNodeHouseTitle && ((EnteringNodeHouseTitle) item).houseTypeEnum == type) {
                remove(item);
            }
        }

        // Returns the slot right after the marker; for example, a marker at index 7 returns 8.
        return position + 1;
    }

    // 有删除操作后，检查标题，如果列表为空，则删除头
    private void checkHouseTitleWhenRemoveItem() {
        // A copy is needed because processHouseTitle may remove titles while the loop runs.
        List<BaseNode> copyList = new ArrayList<>(getData());
        for (BaseNode baseNode : copyList) {
            if (!(baseNode instanceof EnteringNodeHouseTitle)) {
                continue;
            }
            EnteringNodeHouseTitle titleNode = (EnteringNodeHouseTitle) baseNode;
            if (titleNode.houseTypeEnum == EnteringHouseTypeEnum.RENT) {
                processHouseTitle(baseNode, titleNode, getListOfRent());
            } else if (titleNode.houseTypeEnum == EnteringHouseTypeEnum.PROJECT) {
                processHouseTitle(baseNode, titleNode, getListOfProject());
            } else if (titleNode.houseTypeEnum == EnteringHouseTypeEnum.SH) {
                processHouseTitle(baseNode, titleNode, getListOfSh());
            }
        }
    }

    // 处理标题删除
    private void processHouseTitle(BaseNode baseNode, EnteringNodeHouseTitle titleNode, List<?> houseList) {
        // An emptied group loses its title. Otherwise the count is refreshed and setData at the
        // title's own position rebinds it. Example: with three rent rows, deleting one makes
        // getListOfRent return two, and the header shows 2套.
        if (houseList.isEmpty()) {
            remove(baseNode);
        } else {
            titleNode.setCount(houseList.size());
            setData(getItemPosition(titleNode), titleNode);
        }
    }

    /**
     * Hands the phrase list to the first input row only; a null list clears its phrases.
     */
    public void setCommonWords(List<String> list) {
        List<BaseNode> baseNodes = getData();
        for (BaseNode baseNode : baseNodes) {
            if (baseNode instanceof EnteringNodeInput) {
                ((EnteringNodeInput) baseNode).setCommonWordsList(list);
                break;
            }
        }
    }
    // endregion

    public abstract void onSelectRent(); // 选择我的推荐房源-出租房点击

    public abstract void onSelectProject(); // 选择我的推荐房源-楼盘点击

    public abstract void onSelectSh(); // 选择我的推荐房源-房源点击

    /**
     * Receives the text after each edit of the input row, including when setText changes it during
     * binding or setInputContent.
     */
    public abstract void onInputContentChanged(Editable s);

    /**
     * Called for every notification the observer registered in initAdapter receives.
     */
    public abstract void onAdapterDataChanged();

    public FragmentActivity getActivity() {
        return fragmentActivity;
    }
}
