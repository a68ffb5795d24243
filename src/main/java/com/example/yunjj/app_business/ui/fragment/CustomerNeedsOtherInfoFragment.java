/*
 * Lets the user edit extra customer-need details (buy, rent or supplementary info) on the model
 * held by an activity-scoped CustomerNeedsViewModel. initWithType copies the region, project and
 * community ids and names into working fields and builds one row per detail from
 * opCustomerInfoMore turned into JSON. Rows are edited through bottom dialogs, and the three
 * picker activities report back through onActivityResult. save writes the working values into the
 * model, rebuilds opCustomerInfoMore from the edited JSON, then pops the fragment. Nothing reaches
 * the model until save runs, so going back discards every edit.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.SecondHandCommunityBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCustomerNeedsOtherInfoBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerNeedsMoreInfoBinding;
import com.example.yunjj.app_business.enums.CustomerInfoEnum;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsProjectActivity;
import com.example.yunjj.app_business.ui.activity.CustomerNeedsRegionActivity;
import com.example.yunjj.app_business.ui.activity.SelectIntentionCommunityActivity;
import com.example.yunjj.app_business.viewModel.CustomerNeedsViewModel;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 其它信息
 */
public class CustomerNeedsOtherInfoFragment extends BaseFragment {

    /**
     * Passed through start's bundle. TYPE_RENT reads and writes the model's rent* fields, while
     * TYPE_BUY and TYPE_OTHER use the non-rent fields, in both initWithType and save.
     */
    public static final int TYPE_BUY = 0;
    public static final int TYPE_RENT = 1;
    public static final int TYPE_OTHER = 2;

    private static final String KEY_TYPE = "key_type";

    /**
     * Request codes tell onActivityResult which picker answered, so all three must differ.
     */
    private static final int REQ_CODE_SELECT_COMMUNITY = 12004;

    private static final int CODE_REQ_SELECT_REGION = 12001;
    private static final int CODE_REQ_SELECT_PROJECT = 12003;

    /**
     * Stored id lists are joined with ID_SPLIT and display names with NAME_SPLIT, e.g. ids "3,7"
     * paired with names "A、B".
     */
    public static final String ID_SPLIT = ",";
    public static final String NAME_SPLIT = "、";

    /**
     * Adds a fresh instance into R.id.fragmentContainer and puts it on the back stack, so
     * finishFragment's popBackStack removes it. commitAllowingStateLoss lets the commit run even
     * after the activity has saved its state.
     */
    public static void start(FragmentActivity activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);

        CustomerNeedsOtherInfoFragment fragment = new CustomerNeedsOtherInfoFragment();
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, fragment.getClass().getSimpleName()).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentCustomerNeedsOtherInfoBinding binding;
    private CustomerNeedsViewModel viewModel;

    /**
     * Backing list of the adapter, filled once by initWithType. Each Item's selectValue holds the
     * current, unsaved choice for its row.
     */
    private final List<Item> showCustomerInfoEnumList = new ArrayList<>();
    public BaseVBindingQuickAdapter<Item, ItemCustomerNeedsMoreInfoBinding> adapter;

    private int type = TYPE_BUY;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerNeedsOtherInfoBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument keeps the TYPE_BUY default.
            type = getArguments().getInt(KEY_TYPE, TYPE_BUY);
        }
        // Activity scope means the model is shared with the host activity, so changes made in save
        // outlive this fragment.
        viewModel = getActivityScopeViewModel(CustomerNeedsViewModel.class);

    }

    @Override
    public void initView(View view) {
        // Without a model there is nothing to edit, and every later step dereferences it, so the
        // fragment closes at once.
        if (viewModel.model == null) {
            finishFragment();
            return;
        }

        if (type == TYPE_OTHER) {
            binding.tvTitle.setTextTitle("补充信息");
        } else if (type == TYPE_RENT) {
            binding.tvTitle.setTextTitle("更多租房需求");
        } else {
            binding.tvTitle.setTextTitle("更多购房需求");
        }

        // Must run before initRecyclerView, because the adapter is built over
        // showCustomerInfoEnumList, which initWithType fills.
        initWithType();

        initRecyclerView();

        initListener();
    }

    private void initListener() {
        binding.tvTitle.setClickBackListener(() -> {
            finishFragment();
            return true;
        });

        binding.clWantRegion.setOnClickListener(v -> {
            // A false result means the click was treated as a repeat and is ignored.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The current comma-joined area codes are passed so the picker can preselect them. The
            // reply arrives in onActivityResult under CODE_REQ_SELECT_REGION.
            CustomerNeedsRegionActivity.start(CODE_REQ_SELECT_REGION, getActivity(), wantAreaCode);
        });
        binding.clWantProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Rebuilds the id list from wantProject, keeping only entries that
            // NumberUtil.stringToInt turns into a positive number, e.g. "12,5" gives [12, 5].
            ArrayList<Integer> selectFlatInfoIds = new ArrayList<>();
            if (!TextUtils.isEmpty(wantProject)) {
                String[] split = wantProject.split(ID_SPLIT);
                for (String s : split) {
                    int id = NumberUtil.stringToInt(s);
                    if (id > 0) {
                        selectFlatInfoIds.add(id);
                    }
                }
            }

            ArrayList<String> flatInfoName = new ArrayList<>();
            if (!TextUtils.isEmpty(wantProjectName)) {
                String[] split = wantProjectName.split(NAME_SPLIT);
                for (String s : split) {
                    // Empty pieces and the "不限" entry are left out, so they are not handed to the
                    // picker as selected names.
                    if (!TextUtils.isEmpty(s) && !Objects.equals("不限", s)) {
                        flatInfoName.add(s);
                    }
                }
            }
            // The reply is handled in onActivityResult under CODE_REQ_SELECT_PROJECT.
            CustomerNeedsProjectActivity.start(getActivity(), CODE_REQ_SELECT_PROJECT, selectFlatInfoIds, flatInfoName, 5);
        });
        binding.clWantCommunity.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            ArrayList<SecondHandCommunityBean> list = new ArrayList<>();

            // Ids and names are paired by position: ids "3,7" with names "A、B" give beans (3, A)
            // and (7, B). Non-numeric ids are skipped without shifting the names, and beans past
            // the end of the name list get no name.
            if (!TextUtils.isEmpty(wantCommunity)) {
                String[] split = wantCommunity.split(ID_SPLIT);
                String[] nameSplit = wantCommunityName.split(NAME_SPLIT);

                for (int i = 0; i < split.length; i++) {
                    if (NumberUtil.isNumber(split[i])) {
                        SecondHandCommunityBean item = new SecondHandCommunityBean();
                        item.setCommunityId(Integer.parseInt(split[i]));
                        if (nameSplit.length > i) {
                            item.setCommunityName(nameSplit[i]);
                        }
                        list.add(item);
                    }
                }
            }

            // The reply is handled in onActivityResult under REQ_CODE_SELECT_COMMUNITY.
            SelectIntentionCommunityActivity.Companion.start(baseActivity, REQ_CODE_SELECT_COMMUNITY, list);
        });

        binding.btnSave.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            save();
        });
    }

    private void save() {
        if (viewModel.model == null) return;

        // Guarantees a non-null object to serialize, in the same way initWithType does.
        if (viewModel.model.opCustomerInfoMore == null) {
            viewModel.model.opCustomerInfoMore = new CrmCustomerDetails.OpCustomerInfoMoreDTO();
        }

        // Serializing the bean and then overwriting keys row by row means any fields without a row
        // keep their current values after the round trip at the end.
        JSONObject json = JsonUtil.stringToJSONObject(JsonUtil.beanToJson(viewModel.model.opCustomerInfoMore));
        try {
            Item needCustomerObjectIdItem = null;

            for (Item item : adapter.getData()) {
                // The source row is not a field of opCustomerInfoMore, so it is held aside and
                // written to model.objectId below.
                if (item.infoEnum == CustomerInfoEnum.sourceObjectId) {
                    needCustomerObjectIdItem = item;
                } else {
                    // Each key is the enum constant's name, matching how addToShowEnumList read
                    // it. With Android's org.json, putting a null value removes the key, so a
                    // cleared choice drops the field.
                    json.put(item.infoEnum.name(), item.selectValue);
                }
            }

            // the source object can only be chosen for customer sources 0 and 1
            if (needCustomerObjectIdItem != null &&
                    (viewModel.model.source == 0 || viewModel.model.source == 1)) {
                // A null selection stores 0. Otherwise the value is cast to int, because it came
                // from model.objectId or a dialog index mapping.
                viewModel.model.objectId = needCustomerObjectIdItem.selectValue == null ? 0 : (int) needCustomerObjectIdItem.selectValue;
            }

            // Only the fields matching the current type are written. The non-rent branch also
            // stores projects for TYPE_OTHER, which keeps the values it loaded, since its pickers
            // are hidden.
            if (type == TYPE_RENT) {
                viewModel.model.rentAreaCode = wantAreaCode;
                viewModel.model.rentAreaCodeName = wantAreaCodeName;
                viewModel.model.rentCommunity = wantCommunity;
                viewModel.model.rentCommunityName = wantCommunityName;
            } else {
                viewModel.model.projects = wantProject;
                viewModel.model.projectName = wantProjectName;
                viewModel.model.areaCode = wantAreaCode;
                viewModel.model.areaCodeName = wantAreaCodeName;
                viewModel.model.community = wantCommunity;
                viewModel.model.communityName = wantCommunityName;
            }

            // Replaces opCustomerInfoMore with a new instance deserialized from the edited JSON.
            viewModel.model.opCustomerInfoMore = JsonUtil.jsonToBean(CrmCustomerDetails.OpCustomerInfoMoreDTO.class, json.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        finishFragment();
    }

    private void initRecyclerView() {
        adapter = new BaseVBindingQuickAdapter<Item, ItemCustomerNeedsMoreInfoBinding>(showCustomerInfoEnumList) {
            @Override
            protected BaseVBindingQuickAdapter.BaseVBViewHolder<ItemCustomerNeedsMoreInfoBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                BaseVBViewHolder<ItemCustomerNeedsMoreInfoBinding> itemCustomerNeedsMoreInfoBindingBaseVBViewHolder = super.onCreateDefViewHolder(parent, viewType);
                // Right-hand text is limited to one line and ellipsized at the end, so long
                // multi-choice values do not grow the row.
                itemCustomerNeedsMoreInfoBindingBaseVBViewHolder.binding.getRoot().getRightTextView().setLines(1);
                itemCustomerNeedsMoreInfoBindingBaseVBViewHolder.binding.getRoot().getRightTextView()
                        .setEllipsize(TextUtils.TruncateAt.END);
                return itemCustomerNeedsMoreInfoBindingBaseVBViewHolder;
            }
            @Override
            protected void convert(Item item, ItemCustomerNeedsMoreInfoBinding binding,
                                   BaseViewHolder holder) {
                binding.getRoot().setLeftText(item.infoEnum.title);
                // For sources other than 0 and 1, the source row shows model.sourceStr as fixed
                // text. The click listener below also refuses to open a dialog for it.
                if (item.infoEnum == CustomerInfoEnum.sourceObjectId && viewModel.model.source != 1 && viewModel.model.source != 0) {
                    binding.getRoot().setRightText(viewModel.model.sourceStr);
                } else {
                    // getSelectStr turns the raw stored value into display text.
                    binding.getRoot().setRightText(item.infoEnum.getSelectStr(item.selectValue));
                }
            }
        };

        binding.rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Item item = this.adapter.getItem(position);

            // Uses the same source rule as convert, so a read-only source row opens no dialog.
            if (item.infoEnum == CustomerInfoEnum.sourceObjectId) {
                if (viewModel.model.source == 0 || viewModel.model.source == 1) {
                    showSelectDialog(item, position);
                }
            } else {
                showSelectDialog(item, position);
            }
        });
    }

    /**
     * Options come from getListStr, and the current value maps to preselected indexes through
     * getSelectIndexList. Listeners map the chosen indexes back through getValueOfIndex and
     * refresh only this row. The model is left untouched until save.
     */
    private void showSelectDialog(Item item, int position) {
        List<String> list = item.infoEnum.getListStr();
        SelectBottomDialog selectDialog = new SelectBottomDialog(list);
        selectDialog.setMultipleChoice(item.infoEnum.isMul);
        selectDialog.setTitle(item.infoEnum.title + (item.infoEnum.isMul ? "（可多选）" : "（单选）"));
        selectDialog.showTop(true);
        selectDialog.setShowLastSelect(true);

        List<Integer> selectIndexList = item.infoEnum.getSelectIndexList(item.selectValue);
        if (item.infoEnum.isMul) {
            selectDialog.setSelect(selectIndexList);
            selectDialog.setOnMultipleSelectListener(index -> {
                item.selectValue = item.infoEnum.getValueOfIndex(index);
                adapter.notifyItemChanged(position);
            });
        } else {
            // In single-choice mode only the first mapped index is preselected.
            if (!selectIndexList.isEmpty()) {
                selectDialog.setSelect(selectIndexList.get(0));
            }
            selectDialog.setOnSelectListener(index -> {
                // A negative index means the choice was cleared, so the value becomes null, and
                // save then drops that key.
                if (index >= 0) {
                    item.selectValue = item.infoEnum.getValueOfIndex(Collections.singletonList(index));
                } else {
                    item.selectValue = null;
                }
                adapter.notifyItemChanged(position);
            });
        }

        // The child fragment manager ties the dialog to this fragment's lifecycle.
        selectDialog.show(getChildFragmentManager());
    }

    /**
     * Working copies of the selected ids and display names, loaded by initWithType and replaced by
     * onActivityResult. save is the only place that writes them back.
     */
    private String wantAreaCode;
    private String wantAreaCodeName;
    private String wantProject;
    private String wantProjectName;
    private String wantCommunity;
    private String wantCommunityName;

    private void initWithType() {
        // Rent needs read the rent* fields, while buy and supplementary info read the plain
        // fields.
        wantAreaCode = type == TYPE_RENT ? viewModel.model.rentAreaCode : viewModel.model.areaCode;
        wantAreaCodeName = type == TYPE_RENT ? viewModel.model.rentAreaCodeName : viewModel.model.areaCodeName;
        binding.tvWantRegion.setText(wantAreaCodeName);

        // Projects always come from the non-rent fields, because the project row is hidden for
        // rent.
        wantProject = viewModel.model.projects;
        wantProjectName = viewModel.model.projectName;
        binding.tvWantProject.setText(wantProjectName);

        wantCommunity = type == TYPE_RENT ? viewModel.model.rentCommunity : viewModel.model.community;
        wantCommunityName = type == TYPE_RENT ? viewModel.model.rentCommunityName : viewModel.model.communityName;
        binding.tvWantCommunity.setText(wantCommunityName);

        binding.tvWantCommunityTitle.setText(type == TYPE_RENT ? "意向小区" : "意向二手小区");
        binding.tvWantCommunity.setHint("请选择意向" + (type == TYPE_RENT ? "租房小区" : "二手小区"));

        // Rent hides only the project picker. Supplementary info hides all three pickers and the
        // divider, leaving just the list.
        if (type == TYPE_RENT) {
            binding.clWantProject.setVisibility(View.GONE);
        } else if (type == TYPE_OTHER) {
            binding.clWantRegion.setVisibility(View.GONE);
            binding.clWantProject.setVisibility(View.GONE);
            binding.clWantCommunity.setVisibility(View.GONE);
            binding.vDivision.setVisibility(View.GONE);
        }

        if (viewModel.model.opCustomerInfoMore == null) {
            viewModel.model.opCustomerInfoMore = new CrmCustomerDetails.OpCustomerInfoMoreDTO();
        }

        JSONObject jsonObject = JsonUtil.stringToJSONObject(JsonUtil.beanToJson(viewModel.model.opCustomerInfoMore));

        if (type == TYPE_RENT) {
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentType);
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentTowards);
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentDecoration);
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentFloor);
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentElevator);
            addToShowEnumList(jsonObject, CustomerInfoEnum.rentHouseStructure);
        } else if (type == TYPE_OTHER) {
            // The source row takes its value from model.objectId rather than from the JSON.
            showCustomerInfoEnumList.add(createItem(CustomerInfoEnum.sourceObjectId, viewModel.model.objectId));
            addToShowEnumList(jsonObject, CustomerInfoEnum.apply);
            // When needType is 2 these four rows are not built. Because save only writes rows that
            // exist, those fields keep their stored values.
            if(viewModel.model.needType != 2){
                addToShowEnumList(jsonObject, CustomerInfoEnum.purpose);
                addToShowEnumList(jsonObject, CustomerInfoEnum.payMethod);
                addToShowEnumList(jsonObject, CustomerInfoEnum.existRoom);
                addToShowEnumList(jsonObject, CustomerInfoEnum.loan);
            }
            addToShowEnumList(jsonObject, CustomerInfoEnum.identity);
            addToShowEnumList(jsonObject, CustomerInfoEnum.homeTown);
            addToShowEnumList(jsonObject, CustomerInfoEnum.numPeople);
            addToShowEnumList(jsonObject, CustomerInfoEnum.marry);
        } else {
            addToShowEnumList(jsonObject, CustomerInfoEnum.projectType);
            addToShowEnumList(jsonObject, CustomerInfoEnum.towards);
            addToShowEnumList(jsonObject, CustomerInfoEnum.decoration);
            addToShowEnumList(jsonObject, CustomerInfoEnum.floor);
            addToShowEnumList(jsonObject, CustomerInfoEnum.elevator);
            addToShowEnumList(jsonObject, CustomerInfoEnum.houseStructure);
        }
    }

    /**
     * Reads the key named after the enum constant. org.json's get throws for a missing key; that
     * is caught, and the row is still added with a null value.
     */
    private void addToShowEnumList(JSONObject json, CustomerInfoEnum enumObj) {
        Object value = null;
        try {
            value = json.get(enumObj.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showCustomerInfoEnumList.add(createItem(enumObj, value));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data leaves every working value unchanged.
        if (data == null) {
            return;
        }

        // Both values are reset first, so an empty or missing id list clears the region. The ids
        // are joined with a trailing separator that is then cut off, e.g. [110, 120] becomes
        // "110,120," and then "110,120".
        if (requestCode == CODE_REQ_SELECT_REGION) {
            List<Integer> areaCodeList = (List<Integer>) data.getSerializableExtra("key_select_area_ids");
            wantAreaCode = "";
            wantAreaCodeName = "";
            if (areaCodeList != null && areaCodeList.size() > 0) {
                wantAreaCodeName += data.getStringExtra("key_area_name");

                StringBuilder areaCodes = new StringBuilder();
                for (int i : areaCodeList) {
                    areaCodes.append(i).append(ID_SPLIT);
                }

                if (areaCodes.length() > 0) {
                    wantAreaCode = areaCodes.substring(0, areaCodes.length() - 1);
                }
            }

            binding.tvWantRegion.setText(wantAreaCodeName);
        } else if (requestCode == REQ_CODE_SELECT_COMMUNITY) {
            // Ids and names are joined with separators only between entries. For example, beans
            // (3, A) and (7, B) give "3,7" and "A、B", matching the parsing in the community click
            // handler.
            List<SecondHandCommunityBean> list = (List<SecondHandCommunityBean>) data.getSerializableExtra("KEY_SELECT_COMMUNITY_LIST");

            wantCommunity = "";
            wantCommunityName = "";
            if (list != null && !list.isEmpty()) {
                StringBuilder communityIds = new StringBuilder();
                StringBuilder communityNames = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    SecondHandCommunityBean bean = list.get(i);
                    communityIds.append(bean.getCommunityId());
                    communityNames.append(bean.getCommunityName());

                    if (i < list.size() - 1) {
                        communityIds.append(ID_SPLIT);
                        communityNames.append(NAME_SPLIT);
                    }
                }

                wantCommunity = communityIds.toString();
                wantCommunityName = communityNames.toString();
            }

            binding.tvWantCommunity.setText(wantCommunityName);
        } else if (requestCode == CODE_REQ_SELECT_PROJECT) {
            // The returned names are used verbatim, but only when at least one project id came
            // back. Otherwise both values stay empty.
            String projectNames = data.getStringExtra("key_select_project_names");
            List<Integer> projectIdList = (List<Integer>) data.getSerializableExtra("key_select_project_list");
            wantProject = "";
            wantProjectName = "";

            if (projectIdList != null && projectIdList.size() > 0) {
                wantProjectName = projectNames;

                StringBuilder projectIds = new StringBuilder();
                for (int i : projectIdList) {
                    projectIds.append(i).append(ID_SPLIT);
                }

                if (projectIds.length() > 0) {
                    wantProject = projectIds.substring(0, projectIds.length() - 1);
                }
            }

            binding.tvWantProject.setText(wantProjectName);
        }
    }

    /**
     * Wraps an enum and its raw value into a row. The value may be null when nothing was stored.
     */
    private Item createItem(CustomerInfoEnum enumObj, Object value) {
        Item item = new Item();
        item.infoEnum = enumObj;
        item.selectValue = value;
        return item;
    }

    /**
     * Pops the entry that start added with addToBackStack.
     */
    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Mutable row. selectValue holds the raw value as found in the JSON, or objectId for the
     * source row, and the dialogs replace it in place.
     */
    public static class Item {
        CustomerInfoEnum infoEnum;
        Object selectValue;
    }
}
