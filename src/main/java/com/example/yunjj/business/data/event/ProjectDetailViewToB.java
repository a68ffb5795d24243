/*
 * Statistics event that measures time on a project detail page. It is Parcelable so it can ride in
 * an intent: the opening page builds it with a source, and the detail page fills the project
 * fields. All six fields are strings and are written and read in one fixed order.
 */
package com.example.yunjj.business.data.event;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 统计: time spent on a project detail page (a during event). The opening page sets the source
 * and passes the event to the detail page in its intent; the detail page fills in the project.
 */
public class ProjectDetailViewToB implements Parcelable {

    public enum SOURCE {
        HighCommissionProject,
        AgentOnlineStore,
        SpecialRoom,
        BrokerSellRoomMain,
        CollectionList
    }

    public String source;
    public String project_id;
    public String project_name;
    public String project_average_price;
    public String project_sale_state;
    public String project_decoration;

    /**
     * A null source is kept as null; any other source is stored as its enum name, for example
     * CollectionList becomes "CollectionList".
     */
    public ProjectDetailViewToB(SOURCE source) {
        this.source = source == null ? null : source.name();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values have no
     * names, so adding or moving a field means changing both methods in step, or later fields are
     * read into the wrong slots.
     */
    protected ProjectDetailViewToB(Parcel in) {
        source = in.readString();
        project_id = in.readString();
        project_name = in.readString();
        project_average_price = in.readString();
        project_sale_state = in.readString();
        project_decoration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeString(project_id);
        dest.writeString(project_name);
        dest.writeString(project_average_price);
        dest.writeString(project_sale_state);
        dest.writeString(project_decoration);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild the event from an intent.
     */
    public static final Creator<ProjectDetailViewToB> CREATOR = new Creator<ProjectDetailViewToB>() {
        @Override
        public ProjectDetailViewToB createFromParcel(Parcel in) {
            return new ProjectDetailViewToB(in);
        }

        @Override
        public ProjectDetailViewToB[] newArray(int size) {
            return new ProjectDetailViewToB[size];
        }
    };
}
