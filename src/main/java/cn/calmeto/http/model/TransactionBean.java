/*
 * Describes one wallet transaction and implements Parcelable, so it can be written to and read
 * back from a Parcel field by field in a fixed order.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钱包流水
 */
public class TransactionBean implements Parcelable {
    public int id;
    /**
     * 10 奖券到账，14 其他收入，20 提现
     */
    public int tradeType;
    /**
     * 10 成功，20、40 失败，30、31 处理中
     */
    public int status;
    public String title;
    public String projectName;
    public double amount;
    public String applyTime;

    public TransactionBean() {
    }

    /**
     * Reads must follow exactly the order writeToParcel uses: id, tradeType, status, title,
     * projectName, amount, applyTime. Any mismatch would shift every later value.
     */
    protected TransactionBean(Parcel in) {
        id = in.readInt();
        tradeType = in.readInt();
        status = in.readInt();
        title = in.readString();
        projectName = in.readString();
        amount = in.readDouble();
        applyTime = in.readString();
    }

    /**
     * CREATOR is the static factory Android looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<TransactionBean> CREATOR = new Creator<TransactionBean>() {
        @Override
        public TransactionBean createFromParcel(Parcel in) {
            return new TransactionBean(in);
        }

        @Override
        public TransactionBean[] newArray(int size) {
            return new TransactionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order in step with the Parcel constructor; adding a field means adding
        // it at the same position in both.
        dest.writeInt(id);
        dest.writeInt(tradeType);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeString(projectName);
        dest.writeDouble(amount);
        dest.writeString(applyTime);
    }
}
