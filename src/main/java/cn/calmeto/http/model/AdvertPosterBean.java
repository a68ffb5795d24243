/*
 * A poster with its image source, category, size and share text. It is Parcelable, with reads and
 * writes in one fixed order. Two helpers derive display values: share text that falls back to a
 * default, and a display size scaled to a given width.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

/**
 * 获客海报
 */
public class AdvertPosterBean implements Parcelable {
    private static final String DEFAULT_POSTER_DESC = "好房推荐，欢迎咨询";

    public int posterId;
    public String posterSrc;
    public int advertCat;
    public String createTime;
    public int posterWidth;
    public int posterHigh;
    public String posterDesc;

    public AdvertPosterBean() {
    }

    /**
     * The read order (int, String, int, String, int, int, String) must mirror writeToParcel
     * exactly, or fields take each other's values.
     */
    protected AdvertPosterBean(Parcel in) {
        posterId = in.readInt();
        posterSrc = in.readString();
        advertCat = in.readInt();
        createTime = in.readString();
        posterWidth = in.readInt();
        posterHigh = in.readInt();
        posterDesc = in.readString();
    }

    public static final Creator<AdvertPosterBean> CREATOR = new Creator<AdvertPosterBean>() {
        @Override
        public AdvertPosterBean createFromParcel(Parcel in) {
            return new AdvertPosterBean(in);
        }

        @Override
        public AdvertPosterBean[] newArray(int size) {
            return new AdvertPosterBean[size];
        }
    };

    /**
     * 分享配文，没有配文时用默认配文
     */
    public String getPosterDescOrDefault() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields the default
        // text.
        return TextUtils.isEmpty(posterDesc) ? DEFAULT_POSTER_DESC : posterDesc;
    }

    /**
     * 按海报宽高比算出展示尺寸：宽为 maxWidth；海报没有宽高时高为 defaultHeight
     */
    public Pair<Integer, Integer> getLoadImageSize(int maxWidth, int defaultHeight) {
        // If either dimension is zero or negative, the aspect ratio can't be used, and this check
        // also keeps the division below from dividing by zero.
        if (posterWidth <= 0 || posterHigh <= 0) {
            return new Pair<>(maxWidth, defaultHeight);
        }
        // Widening to long before multiplying stops maxWidth * posterHigh from overflowing int,
        // and the integer division truncates. For example, maxWidth 1080 with a 750×1334 poster
        // gives 1440720 / 750 = 1920.96, so the height is 1920.
        int height = (int) ((long) maxWidth * posterHigh / posterWidth);
        return new Pair<>(maxWidth, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(posterId);
        dest.writeString(posterSrc);
        dest.writeInt(advertCat);
        dest.writeString(createTime);
        dest.writeInt(posterWidth);
        dest.writeInt(posterHigh);
        dest.writeString(posterDesc);
    }
}
