/*
 * Shows a deprecated bottom sheet of house actions in a four-column grid, forwarding each tap to a
 * listener. Callers usually build the action list with one of the static list builders and pass it
 * to newInstance, which parcels it into the fragment arguments. bindView reads the list back from
 * the arguments and hands it to the adapter. Disabled actions are drawn with grey text and their
 * disabled icon, but taps on them are still forwarded, so the listener must check enable itself.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogRentHouseDetailMoreBinding;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;

@Deprecated
public class RentHouseDetailMoreDialog extends BaseBottomDialog {


    public final static String KEY_ACTION = "key_action";
    private ArrayList<RentActionBean> data;
    private OnActionClickListener actionClickListener;

    /**
     * type identifies the action; list position does not, since entries can be omitted. Example:
     * with canSeePub false, type 5 sits at position 4.
     */
    public static class RentActionBean implements Parcelable {
        public int type;
        public String name;
        public @DrawableRes
        int defRes;
        public @DrawableRes
        int disableRes;
        /**
         * Defaults to enabled; the no-argument constructor leaves both icon ids at 0.
         */
        public boolean enable = true;

        public RentActionBean() {
        }

        /**
         * Always enabled, so the disabled icon, left at 0, is never drawn.
         */
        public RentActionBean(int type, String name, @DrawableRes int defRes) {
            this(type, name, defRes, 0, true);
        }

        /**
         * 给定一个可用/不可用
         *
         * @param type
         * @param name
         * @param defRes     可用资源
         * @param disableRes 不可用资源
         * @param enable
         */
        public RentActionBean(int type, String name, @DrawableRes int defRes, @DrawableRes int disableRes, boolean enable) {
            this.type = type;
            this.defRes = defRes;
            this.disableRes = disableRes;
            this.name = name;
            this.enable = enable;
        }

        /**
         * Must read the same fields in the same order as writeToParcel: name, defRes, disableRes,
         * enable as one byte, then type.
         */
        protected RentActionBean(Parcel in) {
            name = in.readString();
            defRes = in.readInt();
            disableRes = in.readInt();
            enable = in.readByte() != 0;
            type = in.readInt();
        }

        /**
         * Needed to rebuild beans when bindView reads the list back out of the arguments Bundle.
         */
        public static final Creator<RentActionBean> CREATOR = new Creator<RentActionBean>() {
            @Override
            public RentActionBean createFromParcel(Parcel in) {
                return new RentActionBean(in);
            }

            @Override
            public RentActionBean[] newArray(int size) {
                return new RentActionBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(defRes);
            dest.writeInt(disableRes);
            dest.writeByte((byte) (enable ? 1 : 0));
            dest.writeInt(type);
        }
    }

    /**
     * Storing the list in the fragment arguments means the list comes back whenever the fragment
     * is recreated.
     */
    public static RentHouseDetailMoreDialog newInstance(ArrayList<RentActionBean> actionBean) {
        RentHouseDetailMoreDialog dialog = new RentHouseDetailMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_ACTION, actionBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Builds 8 actions, or 7 when canSeePub is false, which drops the maintainer entry; every
     * action is enabled.
     */
    public static ArrayList<RentActionBean> getRentHouseDetailActions(boolean canSeePub) {
        ArrayList<RentActionBean> actionList = new ArrayList<>();
        actionList.add(new RentActionBean(0, "修改金额", R.drawable.ic_rent_dialog_price, R.drawable.ic_rent_dialog_price_disable, true));
        actionList.add(new RentActionBean(1, "修改信息", R.drawable.ic_rent_dialog_editinfo, R.drawable.ic_rent_dialog_editinfo_disable, true));
        actionList.add(new RentActionBean(2, "修改出租方式", R.drawable.ic_rent_dialog_renttype, R.drawable.ic_rent_dialog_renttype_disable, true));
        actionList.add(new RentActionBean(3, "联系方式", R.drawable.ic_rent_dialog_contact));
        if (canSeePub) {
            actionList.add(new RentActionBean(4, "房源维护人", R.drawable.ic_rent_dialog_maintainer));
        }
        actionList.add(new RentActionBean(5, "出租状态", R.drawable.ic_rent_dialog_sales_status));
        actionList.add(new RentActionBean(6, "上/下架", R.drawable.ic_rent_dialog_shelve));
        actionList.add(new RentActionBean(7, "删除房源", R.drawable.ic_rent_dialog_delete));
        return actionList;
    }

    /**
     * Same entries as the detail list, but price, rent status and shelve are disabled.
     */
    public static ArrayList<RentActionBean> getJointRentHouseActions(boolean canSeePub) {
        ArrayList<RentActionBean> actionList = new ArrayList<>();
        actionList.add(new RentActionBean(0, "修改金额", R.drawable.ic_rent_dialog_price, R.drawable.ic_rent_dialog_price_disable, false));
        actionList.add(new RentActionBean(1, "修改信息", R.drawable.ic_rent_dialog_editinfo, R.drawable.ic_rent_dialog_editinfo_disable, true));
        actionList.add(new RentActionBean(2, "修改出租方式", R.drawable.ic_rent_dialog_renttype, R.drawable.ic_rent_dialog_renttype_disable, true));
        actionList.add(new RentActionBean(3, "联系方式", R.drawable.ic_rent_dialog_contact));
        if (canSeePub) {
            actionList.add(new RentActionBean(4, "房源维护人", R.drawable.ic_rent_dialog_maintainer));
        }
        actionList.add(new RentActionBean(5, "出租状态", R.drawable.ic_rent_dialog_sales_status, R.drawable.ic_rent_dialog_sales_status_disable, false));
        actionList.add(new RentActionBean(6, "上/下架", R.drawable.ic_rent_dialog_shelve, R.drawable.ic_rent_dialog_shelve_disable, false));
        actionList.add(new RentActionBean(7, "删除房源", R.drawable.ic_rent_dialog_delete));
        return actionList;
    }

    /**
     * Four room-level actions that keep the same type numbers as the house lists, so one listener
     * can branch on type for both.
     */
    public static ArrayList<RentActionBean> getRentHouseRoomActions() {
        ArrayList<RentActionBean> actionList = new ArrayList<>();
        actionList.add(new RentActionBean(0, "修改金额", R.drawable.ic_rent_dialog_price, R.drawable.ic_rent_dialog_price_disable, true));
        actionList.add(new RentActionBean(5, "出租状态", R.drawable.ic_rent_dialog_sales_status, R.drawable.ic_rent_dialog_sales_status_disable, true));
        actionList.add(new RentActionBean(6, "上/下架", R.drawable.ic_rent_dialog_shelve, R.drawable.ic_rent_dialog_shelve_disable, true));
        actionList.add(new RentActionBean(7, "删除房间", R.drawable.ic_rent_dialog_delete));
        return actionList;
    }


    private RentActionAdapter rentActionAdapter;

    private DialogRentHouseDetailMoreBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogRentHouseDetailMoreBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View v) {
        // With no arguments, data stays null and that null is what the adapter receives.
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = arguments.getParcelableArrayList(KEY_ACTION);
        }
        binding.rvAction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rentActionAdapter = new RentActionAdapter();
        binding.rvAction.setAdapter(rentActionAdapter);
        binding.rvAction.addItemDecoration(new VerticalSpacingItemDecoration(
                DensityUtil.dp2px(requireContext(), 20), false, true
        ));
        rentActionAdapter.setList(data);
        // Forwards every tap, enabled or not, with the adapter position and the bean at it.
        rentActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            RentActionBean item = rentActionAdapter.getItem(position);
            if (actionClickListener != null) {
                actionClickListener.action(this, position, item);
            }
        });
    }

    public void setActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public static class RentActionAdapter extends BaseQuickAdapter<RentActionBean, BaseViewHolder> {

        /**
         * Enabled text uses the dark color and disabled text the grey one; both are parsed once
         * per adapter.
         */
        private final int defTextColor = Color.parseColor("#333333");
        private final int disableTextColor = Color.parseColor("#999999");

        public RentActionAdapter() {
            super(R.layout.item_rent_house_dialog_action);
        }

        @Override
        protected void convert(BaseViewHolder holder, RentActionBean item) {
            holder.setText(R.id.tvActionName, item.name);
            holder.setTextColor(R.id.tvActionName, item.enable ? defTextColor : disableTextColor);
            holder.setImageResource(R.id.ivActionIcon, item.enable ? item.defRes : item.disableRes);
        }
    }

    /**
     * Receives the dialog itself so the listener can dismiss it after handling the action.
     */
    public interface OnActionClickListener {
        void action(DialogFragment dialog, int position, RentActionBean actionBean);
    }
}
