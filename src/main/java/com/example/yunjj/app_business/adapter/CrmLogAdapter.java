/*
 * Binds customer CRM log entries into a RecyclerView using two row layouts, chosen by each item's
 * getItemType: a plain row for TYPE_COMM and a detail row for TYPE_DETAIL, which adds extra text
 * lines and a show-detail view. onCreateDefViewHolder inflates the matching binding and wraps it
 * in RecordCommHolder or RecordDetailHolder. convert casts the holder back to that same class, so
 * the view type and the item type must agree. Both branches hide the connector line on the first
 * and last data rows and round the last row. They then fill the name, agent and time fields and
 * take the event text from whichever logBean sub-record matches its numeric type.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.data.MultiItemCrmLog;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoDetailLogBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoLogBinding;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Locale;

public class CrmLogAdapter extends BaseMultiItemQuickAdapter<MultiItemCrmLog, BaseViewHolder> {

    /**
     * Taken from the activity once in the constructor and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Corner radius in pixels for the last row, converted from 6 dp at construction so it follows
     * the density of the activity passed in.
     */
    private int radius;

    public CrmLogAdapter(AppCompatActivity activity) {
        inflater = activity.getLayoutInflater();

        radius = DensityUtil.dp2px(activity, 6);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unknown view type falls back to the plain log layout, so a holder is always returned;
        // convert leaves such rows unbound because it only handles the two known item types.
        if (viewType == MultiItemCrmLog.TYPE_COMM) {
            return new RecordCommHolder(ItemCustomerInfoLogBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiItemCrmLog.TYPE_DETAIL) {
            return new RecordDetailHolder(ItemCustomerInfoDetailLogBinding.inflate(inflater, parent, false));
        } else {
            return new RecordCommHolder(ItemCustomerInfoLogBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemCrmLog item) {
        if (item.getItemType() == MultiItemCrmLog.TYPE_COMM) {
            RecordCommHolder recordCommHolder = (RecordCommHolder) helper;

            // Layout positions count header views first, so the first data row sits at
            // getHeaderLayoutCount(); with one header, the first log row is position 1 and hides
            // its top line.
            recordCommHolder.binding.vTopLine.setVisibility(recordCommHolder.getLayoutPosition() == getHeaderLayoutCount() ? View.GONE : View.VISIBLE);

            // Last-row test: with one header and 5 log items, position 1 + 5 - 1 = 5 is the bottom
            // row, which hides its bottom line and gets rounded corners.
            boolean isBottom = recordCommHolder.getLayoutPosition() == getHeaderLayoutCount() + getData().size() - 1;
            recordCommHolder.binding.vBottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);

            // Radius and hidden side are set in both branches because holders are recycled, and a
            // row that was once last would otherwise keep its rounded corners.
            if (isBottom) {
                recordCommHolder.binding.clItem.setRadius(radius);
                recordCommHolder.binding.clItem.setHideRadiusSide(1);
            } else {
                recordCommHolder.binding.clItem.setRadius(0);
                recordCommHolder.binding.clItem.setHideRadiusSide(0);
            }

            recordCommHolder.binding.tvRecordName.setText(item.logBean.typeName);
            recordCommHolder.binding.tvAgentName.setText(item.logBean.agentName);
            // createTime is parsed to milliseconds and re-formatted without seconds, then placed
            // after the time label.
            recordCommHolder.binding.tvTime.setText(String.format("时间: %s", TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.logBean.createTime))));

            // Types 1 and 5 show the recordComm data, and type 8 shows the recordCreate source
            // name after a source label; any other type, a null sub-record or an empty string
            // hides the event text, and every path sets visibility so recycled rows drop old text.
            if ((item.logBean.type == 1 || item.logBean.type == 5) && item.logBean.recordComm != null) {
                if (TextUtils.isEmpty(item.logBean.recordComm.data)) {
                    recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);
                    recordCommHolder.binding.tvEventText.setText(item.logBean.recordComm.data);
                }

            } else if (item.logBean.type == 8 && item.logBean.recordCreate != null) {
                if (TextUtils.isEmpty(item.logBean.recordCreate.sourceName)) {
                    recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);
                    recordCommHolder.binding.tvEventText.setText(String.format("客户来源: %s", item.logBean.recordCreate.sourceName));
                }
            } else {
                recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
            }
        } else if (item.getItemType() == MultiItemCrmLog.TYPE_DETAIL) {
            RecordDetailHolder recordCommHolder = (RecordDetailHolder) helper;
            // Same first- and last-row line and corner handling as the plain row, applied to the
            // detail layout.
            recordCommHolder.binding.vTopLine.setVisibility(recordCommHolder.getLayoutPosition() == getHeaderLayoutCount() ? View.GONE : View.VISIBLE);

            boolean isBottom = recordCommHolder.getLayoutPosition() == getHeaderLayoutCount() + getData().size() - 1;
            recordCommHolder.binding.vBottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);

            if (isBottom) {
                recordCommHolder.binding.clItem.setRadius(radius);
                recordCommHolder.binding.clItem.setHideRadiusSide(1);
            } else {
                recordCommHolder.binding.clItem.setRadius(0);
                recordCommHolder.binding.clItem.setHideRadiusSide(0);
            }

            recordCommHolder.binding.tvRecordName.setText(item.logBean.typeName);
            recordCommHolder.binding.tvAgentName.setText(item.logBean.agentName);
            recordCommHolder.binding.tvTime.setText(String.format("时间: %s", TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.logBean.createTime))));

            // tvText3 is hidden up front for every detail row, and only the type 2 branch can show
            // it again.
            recordCommHolder.binding.tvText3.setVisibility(View.GONE);
            // For these five types the second line is hidden, and the show-detail view and event
            // text both appear only when recordComm data is non-empty.
            if ((item.logBean.type == 6 || item.logBean.type == 4 || item.logBean.type == 12 || item.logBean.type == 13 || item.logBean.type == 9) && item.logBean.recordComm != null) {
                recordCommHolder.binding.tvText2.setVisibility(View.GONE);

                if (TextUtils.isEmpty(item.logBean.recordComm.data)) {
                    recordCommHolder.binding.tvShowDetail.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvShowDetail.setVisibility(View.VISIBLE);
                }

                // This runs after the data check above, so for types 12 and 13 it overrides a
                // VISIBLE set there.
                if (item.logBean.type == 12 || item.logBean.type == 13) {
                    recordCommHolder.binding.tvShowDetail.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(item.logBean.recordComm.data)) {
                    recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);

                    recordCommHolder.binding.tvEventText.setText(item.logBean.recordComm.data);
                }

            } else if (item.logBean.type == 2 && item.logBean.recordPP != null) {
                // Type 2 always offers the detail view and fills up to three lines from recordPP:
                // project name, second-hand listing name and rental name, each hidden when empty.
                recordCommHolder.binding.tvShowDetail.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(item.logBean.recordPP.projectName)) {
                    recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);
                    recordCommHolder.binding.tvEventText.setText(String.format("推荐楼盘: %s", item.logBean.recordPP.projectName));
                }

                if (TextUtils.isEmpty(item.logBean.recordPP.shProjectName)) {
                    recordCommHolder.binding.tvText2.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvText2.setText(String.format("推荐房源: %s", item.logBean.recordPP.shProjectName));
                    recordCommHolder.binding.tvText2.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(item.logBean.recordPP.rentalName)) {
                    recordCommHolder.binding.tvText3.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvText3.setVisibility(View.VISIBLE);
                    recordCommHolder.binding.tvText3.setText(String.format("推荐房源: %s", item.logBean.recordPP.rentalName));
                }

            } else if (item.logBean.type == 3 && item.logBean.recordEditInfos != null) {
                // Type 3 builds its text from getEditInfoStr(), shows it only when non-empty, and
                // never uses the second line.
                recordCommHolder.binding.tvShowDetail.setVisibility(View.VISIBLE);


                String editInfoStr = item.logBean.getEditInfoStr();
                if (TextUtils.isEmpty(editInfoStr)) {
                    recordCommHolder.binding.tvEventText.setVisibility(View.GONE);
                } else {
                    recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);
                    recordCommHolder.binding.tvEventText.setText(editInfoStr);
                }

                recordCommHolder.binding.tvText2.setVisibility(View.GONE);
            } else if (item.logBean.type == 7 && item.logBean.recordReport != null) {

                // Type 7 always shows both lines: the parsed reportTime as the expected visit
                // time, and a line such as "3人,ProjectName" built from numPeople and projectName.
                recordCommHolder.binding.tvText2.setVisibility(View.VISIBLE);
                recordCommHolder.binding.tvShowDetail.setVisibility(View.GONE);
                //预约到访有自己的东西
                recordCommHolder.binding.tvEventText.setText(String.format(Locale.CHINA, "预计到访时间：%s", TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(item.logBean.recordReport.reportTime))));
                recordCommHolder.binding.tvEventText.setVisibility(View.VISIBLE);
                recordCommHolder.binding.tvText2.setText(String.format(Locale.CHINA, "%d人,%s", item.logBean.recordReport.numPeople, item.logBean.recordReport.projectName));
            } else {
                // Fallback for any other type or a null sub-record: shows the "--" placeholder and
                // hides the detail view and the second line.
                recordCommHolder.binding.tvShowDetail.setVisibility(View.GONE);
                recordCommHolder.binding.tvEventText.setText("--");
                recordCommHolder.binding.tvText2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder exposing the plain log row binding, so convert reaches its views without lookups.
     */
    public static class RecordCommHolder extends BaseViewHolder {

        public ItemCustomerInfoLogBinding binding;

        public RecordCommHolder(ItemCustomerInfoLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the detail row binding; it is created for TYPE_DETAIL and cast back in convert.
     */
    public static class RecordDetailHolder extends BaseViewHolder {

        public ItemCustomerInfoDetailLogBinding binding;

        public RecordDetailHolder(ItemCustomerInfoDetailLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
