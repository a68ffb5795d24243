/*
 * Binds the report list item layout, exposing its plain text views, four QMUI text views, a button
 * container, a barrier and a divider view. inflate adds the layout's views to the caller's parent
 * and binds that parent. As a result, getRoot returns the parent and no new root view is created.
 * bind requires all thirteen children and throws for the first one missing in field order, so a
 * half-filled binding cannot exist.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;

public final class ViewReportListItemBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever was passed to bind, which after inflate is the
     * caller's parent.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Barrier takes its position from the views it references and draws nothing
     * itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout llButtonGroup;

    @NonNull
    public final QMUITextView tvAfresh;

    @NonNull
    public final QMUITextView tvCall;

    @NonNull
    public final QMUITextView tvSendMsg;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final QMUITextView tvUrge;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserNumber;

    @NonNull
    public final View vLine;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private ViewReportListItemBinding(@NonNull View rootView, @NonNull Barrier barrier,
            @NonNull LinearLayout llButtonGroup, @NonNull QMUITextView tvAfresh,
            @NonNull QMUITextView tvCall, @NonNull QMUITextView tvSendMsg,
            @NonNull TextView tvStatus, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
            @NonNull TextView tvTitle, @NonNull QMUITextView tvUrge, @NonNull TextView tvUserName,
            @NonNull TextView tvUserNumber, @NonNull View vLine) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.llButtonGroup = llButtonGroup;
        this.tvAfresh = tvAfresh;
        this.tvCall = tvCall;
        this.tvSendMsg = tvSendMsg;
        this.tvStatus = tvStatus;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTitle = tvTitle;
        this.tvUrge = tvUrge;
        this.tvUserName = tvUserName;
        this.tvUserNumber = tvUserNumber;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is mandatory because the layout's views are added to it and the binding wraps it.
     * Calling this again on the same parent adds another copy of those views.
     */
    @NonNull
    public static ViewReportListItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at runtime, so this gives a named
        // NullPointerException before the inflater is touched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent. Its return value is dropped because bind
        // searches parent itself.
        inflater.inflate(R.layout.view_report_list_item, parent);
        return bind(parent);
    }

    /**
     * Each lookup's result is assigned to the field's declared type, so a layout that puts, for
     * example, a plain TextView under tvCall fails with ClassCastException instead of returning
     * null.
     */
    @NonNull
    public static ViewReportListItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so it still holds the failing id when control breaks out.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.llButtonGroup;
            LinearLayout llButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (llButtonGroup == null) {
                break missingId;
            }

            id = R.id.tvAfresh;
            QMUITextView tvAfresh = ViewBindings.findChildViewById(rootView, id);
            if (tvAfresh == null) {
                break missingId;
            }

            id = R.id.tvCall;
            QMUITextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tvSendMsg;
            QMUITextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTime1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUrge;
            QMUITextView tvUrge = ViewBindings.findChildViewById(rootView, id);
            if (tvUrge == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNumber;
            TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNumber == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root is passed through uncast
            // because the field is a plain View.
            return new ViewReportListItemBinding(rootView, barrier, llButtonGroup, tvAfresh, tvCall,
                    tvSendMsg, tvStatus, tvTime1, tvTime2, tvTitle, tvUrge, tvUserName, tvUserNumber,
                    vLine);
        }
        // Resolves the failing id to its resource name, e.g. one ending in id/tvUrge when that
        // view is absent, and throws with that name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
