package com.solvitor.commonlib.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pair of texts that can travel in an Intent, e.g. ("cityCode", "440100").
 */
public class PairPrimary<F extends String, S extends String> implements Parcelable {
    public final F first;
    public final S second;

    public PairPrimary(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @SuppressWarnings("unchecked")
    protected PairPrimary(Parcel in) {
        first = (F) in.readString();
        second = (S) in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PairPrimary> CREATOR = new Creator<PairPrimary>() {
        @Override
        public PairPrimary createFromParcel(Parcel in) {
            return new PairPrimary(in);
        }

        @Override
        public PairPrimary[] newArray(int size) {
            return new PairPrimary[size];
        }
    };
}
