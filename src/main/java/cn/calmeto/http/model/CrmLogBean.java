/*
 * One entry of a customer's activity log as received, with type, display name, agent, time and
 * follow-up extras, plus a raw record string whose shape depends on the type. parse() must run
 * before the typed fields are read. It decodes record by type into at most one of recordPP,
 * recordEditInfos, recordReport, recordCreate or recordComm and leaves the others as they were.
 * getEditInfoStr then summarizes the edit list.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 客户动态。record 为各类型自己的内容（JSON 文本），parse 后放进对应的 recordXxx
 */
public class CrmLogBean {
    /**
     * 1、5、4、6、9、12、13 一般记录，2 配盘，3 编辑信息，7 预约到访，8 新建客户
     */
    public int type;
    public String typeName;
    public String agentName;
    public String createTime;
    public String record;
    /**
     * 下次跟进时间（跟进记录）
     */
    public String nextFollowTime;
    /**
     * 跟进附件（跟进记录）
     */
    public ArrayList<AttachListDTO> attachList;

    public RecordComm recordComm;
    public RecordPP recordPP;
    public ArrayList<RecordEditInfo> recordEditInfos;
    public RecordReport recordReport;
    public RecordCreate recordCreate;

    /**
     * 按 type 解析 record；没有 record 时保持已有内容
     */
    public void parse() {
        // A null or empty record returns early, so typed fields set before keep their values.
        if (TextUtils.isEmpty(record)) {
            return;
        }
        Gson gson = new Gson();
        try {
            switch (type) {
                case 2:
                    recordPP = gson.fromJson(record, RecordPP.class);
                    break;
                case 3:
                    // A TypeToken keeps the element type; a plain ArrayList.class would leave each
                    // item as a generic map instead of a RecordEditInfo.
                    recordEditInfos = gson.fromJson(record, new TypeToken<ArrayList<RecordEditInfo>>() {
                    }.getType());
                    break;
                case 7:
                    recordReport = gson.fromJson(record, RecordReport.class);
                    break;
                case 8:
                    recordCreate = gson.fromJson(record, RecordCreate.class);
                    break;
                default:
                    // Covers the general types 1, 4, 5, 6, 9, 12 and 13 and any type code not
                    // listed, all read as RecordComm.
                    recordComm = gson.fromJson(record, RecordComm.class);
                    break;
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑信息的摘要，如 "修改了：姓名、电话"；没有时为空串
     */
    public String getEditInfoStr() {
        // Reads only recordEditInfos, so it gives an empty string until parse() has run on a type
        // 3 entry.
        if (recordEditInfos == null || recordEditInfos.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (RecordEditInfo info : recordEditInfos) {
            // Entries that are null or have no key are skipped without leaving a separator.
            if (info == null || TextUtils.isEmpty(info.key)) continue;
            if (sb.length() > 0) sb.append("、");
            sb.append(info.key);
        }
        // Trace: keys 姓名, empty, 电话 give 修改了：姓名、电话. If every key was skipped, the prefix is left
        // off too and the result is empty.
        return sb.length() == 0 ? "" : "修改了：" + sb;
    }

    public static class RecordComm {
        public String data;
    }

    /**
     * 配盘
     */
    public static class RecordPP {
        public int matchId;
        public String projectName;
        public String shProjectName;
        public String rentalName;
    }

    /**
     * 预约到访
     */
    public static class RecordReport {
        public String reportTime;
        public int numPeople;
        public String projectName;
    }

    public static class RecordCreate {
        public String sourceName;
    }

    public static class RecordEditInfo implements Parcelable {
        public String key;
        public String originalData;
        public String newData;

        public RecordEditInfo() {
        }

        /**
         * Reads key, originalData and newData in the same order writeToParcel writes them, so the
         * two must change together.
         */
        protected RecordEditInfo(Parcel in) {
            key = in.readString();
            originalData = in.readString();
            newData = in.readString();
        }

        public static final Creator<RecordEditInfo> CREATOR = new Creator<RecordEditInfo>() {
            @Override
            public RecordEditInfo createFromParcel(Parcel in) {
                return new RecordEditInfo(in);
            }

            @Override
            public RecordEditInfo[] newArray(int size) {
                return new RecordEditInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key);
            dest.writeString(originalData);
            dest.writeString(newData);
        }
    }

    /**
     * Attachment holding only an address; it is Parcelable so lists of it can travel in a Parcel.
     */
    public static class AttachListDTO implements Parcelable {
        public String url;

        public AttachListDTO() {
        }

        protected AttachListDTO(Parcel in) {
            url = in.readString();
        }

        public static final Creator<AttachListDTO> CREATOR = new Creator<AttachListDTO>() {
            @Override
            public AttachListDTO createFromParcel(Parcel in) {
                return new AttachListDTO(in);
            }

            @Override
            public AttachListDTO[] newArray(int size) {
                return new AttachListDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(url);
        }
    }
}
