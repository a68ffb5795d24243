/*
 * Binds the reminder item layout, a QMUIConstraintLayout root, to typed fields for its four text
 * views, one of which is a MediumBoldTextView. inflate creates the view tree and passes it to
 * bind, and bind also accepts a root that was inflated elsewhere. Lookups run in field order and
 * stop at the first absent view, which is then reported by resource name.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemHomeReminderBinding implements ViewBinding {
    @NonNull
    private final QMUIConstraintLayout rootView;

    @NonNull
    public final TextView tvReminderDo;

    @NonNull
    public final MediumBoldTextView tvReminderName;

    @NonNull
    public final TextView tvReminderNumber;

    @NonNull
    public final TextView tvReminderTime;

    private ItemHomeReminderBinding(@NonNull QMUIConstraintLayout rootView,
                                    @NonNull TextView tvReminderDo, @NonNull MediumBoldTextView tvReminderName,
                                    @NonNull TextView tvReminderNumber, @NonNull TextView tvReminderTime) {
        this.rootView = rootView;
        this.tvReminderDo = tvReminderDo;
        this.tvReminderName = tvReminderName;
        this.tvReminderNumber = tvReminderNumber;
        this.tvReminderTime = tvReminderTime;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeReminderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below applies attachToParent instead of the inflater, so the returned view is
        // the item root and not the parent; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_home_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeReminderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        missingId: {
            // Checks run in this fixed order: tvReminderDo, tvReminderName, tvReminderNumber,
            // tvReminderTime. If both the name and time views were absent, only tvReminderName
            // would be reported.
            id = R.id.tvReminderDo;
            TextView tvReminderDo = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderDo == null) {
                break missingId;
            }

            id = R.id.tvReminderName;
            // The declared variable type sets the cast inside findChildViewById, so a view under
            // this ID that is not a MediumBoldTextView fails with ClassCastException at this
            // assignment.
            MediumBoldTextView tvReminderName = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderName == null) {
                break missingId;
            }

            id = R.id.tvReminderNumber;
            TextView tvReminderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderNumber == null) {
                break missingId;
            }

            id = R.id.tvReminderTime;
            TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTime == null) {
                break missingId;
            }

            // The root must be a QMUIConstraintLayout for this cast to succeed.
            return new ItemHomeReminderBinding((QMUIConstraintLayout) rootView, tvReminderDo,
                    tvReminderName, tvReminderNumber, tvReminderTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
