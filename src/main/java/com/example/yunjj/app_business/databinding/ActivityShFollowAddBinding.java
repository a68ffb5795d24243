/*
 * Inflates the activity_sh_follow_add layout and holds a final, typed reference to each view it
 * names, so callers read fields instead of repeating findViewById lookups. Both inflate overloads
 * end in bind, which resolves every view in a fixed order. It then either builds the binding
 * through the private constructor or throws an exception naming the first id it could not find.
 * getRoot hands back the FrameLayout root, for use with setContentView or for adding to a parent.
 * Nothing in the binding changes after construction, so one instance stays tied to one inflated
 * view tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShFollowAddBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. The form (container) lies in it, and what is put
     * in it later (the appointment picker) lies over the form.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Barrier barrierSelectHouse;

    /**
     * A plain View rather than a subclass, so callers can only use View members on it (background,
     * visibility, listeners) without casting.
     */
    @NonNull
    public final View bgInputRecorder;

    /**
     * A LinearLayoutCompat stacks its children in one direction, so views added to it at runtime
     * go after its existing children unless an index is passed to addView.
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerCustomer;

    @NonNull
    public final View dividerEndTime;

    @NonNull
    public final View dividerLinkFollow;

    @NonNull
    public final View dividerLocation;

    @NonNull
    public final View dividerSelectHouse;

    @NonNull
    public final View dividerStartTime;

    /**
     * The only editable text field in the binding; text entered here must be read back from this
     * view, because the binding keeps no copy.
     */
    @NonNull
    public final AppCompatEditText etInputRecorder;

    /**
     * A Guideline is a ConstraintLayout helper that draws nothing. It is still looked up by id
     * like the other views, so deleting it from the layout makes bind fail just as a visible view
     * would.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final MyLabelsView labelsView;

    /**
     * The binding only locates this RecyclerView. The caller must give it a LayoutManager and an
     * adapter, or it shows no items.
     */
    @NonNull
    public final RecyclerView recyclerViewPicture;

    @NonNull
    public final RecyclerView recyclerViewSelectHouse;

    @NonNull
    public final TopTitleView topTitleView;

    @NonNull
    public final AppCompatTextView tvContentEndTime;

    @NonNull
    public final AppCompatTextView tvContentLinkFollow;

    @NonNull
    public final AppCompatTextView tvContentLocation;

    @NonNull
    public final AppCompatTextView tvContentStartTime;

    @NonNull
    public final MediumBoldTextView tvCountPicture;

    @NonNull
    public final AppCompatTextView tvCountRecorder;

    @NonNull
    public final AppCompatTextView tvCustomer;

    @NonNull
    public final AppCompatTextView tvCustomerTitle;

    /**
     * QMUITextView comes from the QMUI library, so styling beyond plain TextView attributes is set
     * through that library's API, not through this binding.
     */
    @NonNull
    public final QMUITextView tvOpSelectHouse;

    @NonNull
    public final MediumBoldTextView tvSubmit;

    @NonNull
    public final MediumBoldTextView tvTipsPicture;

    @NonNull
    public final AppCompatTextView tvTipsSelectHouse;

    @NonNull
    public final AppCompatTextView tvTitleEndTime;

    @NonNull
    public final AppCompatTextView tvTitleLinkFollow;

    @NonNull
    public final AppCompatTextView tvTitleLocation;

    @NonNull
    public final MediumBoldTextView tvTitlePicture;

    @NonNull
    public final MediumBoldTextView tvTitleRecorder;

    @NonNull
    public final AppCompatTextView tvTitleSelectHouse;

    @NonNull
    public final AppCompatTextView tvTitleStartTime;

    /**
     * Private, so the only way to get an instance is through bind, directly or via inflate. That
     * guarantees every field has been resolved before anyone can touch it.
     */
    private ActivityShFollowAddBinding(@NonNull FrameLayout rootView,
            @NonNull Barrier barrierSelectHouse, @NonNull View bgInputRecorder,
            @NonNull LinearLayoutCompat container, @NonNull View divider,
            @NonNull View dividerCustomer, @NonNull View dividerEndTime,
            @NonNull View dividerLinkFollow, @NonNull View dividerLocation,
            @NonNull View dividerSelectHouse, @NonNull View dividerStartTime,
            @NonNull AppCompatEditText etInputRecorder, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull MyLabelsView labelsView,
            @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView recyclerViewSelectHouse,
            @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvContentEndTime,
            @NonNull AppCompatTextView tvContentLinkFollow,
            @NonNull AppCompatTextView tvContentLocation,
            @NonNull AppCompatTextView tvContentStartTime, @NonNull MediumBoldTextView tvCountPicture,
            @NonNull AppCompatTextView tvCountRecorder, @NonNull AppCompatTextView tvCustomer,
            @NonNull AppCompatTextView tvCustomerTitle, @NonNull QMUITextView tvOpSelectHouse,
            @NonNull MediumBoldTextView tvSubmit, @NonNull MediumBoldTextView tvTipsPicture,
            @NonNull AppCompatTextView tvTipsSelectHouse, @NonNull AppCompatTextView tvTitleEndTime,
            @NonNull AppCompatTextView tvTitleLinkFollow, @NonNull AppCompatTextView tvTitleLocation,
            @NonNull MediumBoldTextView tvTitlePicture, @NonNull MediumBoldTextView tvTitleRecorder,
            @NonNull AppCompatTextView tvTitleSelectHouse,
            @NonNull AppCompatTextView tvTitleStartTime) {
        // The arguments are matched purely by position. Several neighbouring parameters share a
        // type (View, AppCompatTextView, MediumBoldTextView), so swapping two of them at the call
        // in bind would still compile and silently wire the wrong views.
        this.rootView = rootView;
        this.barrierSelectHouse = barrierSelectHouse;
        this.bgInputRecorder = bgInputRecorder;
        this.container = container;
        this.divider = divider;
        this.dividerCustomer = dividerCustomer;
        this.dividerEndTime = dividerEndTime;
        this.dividerLinkFollow = dividerLinkFollow;
        this.dividerLocation = dividerLocation;
        this.dividerSelectHouse = dividerSelectHouse;
        this.dividerStartTime = dividerStartTime;
        this.etInputRecorder = etInputRecorder;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.labelsView = labelsView;
        this.recyclerViewPicture = recyclerViewPicture;
        this.recyclerViewSelectHouse = recyclerViewSelectHouse;
        this.topTitleView = topTitleView;
        this.tvContentEndTime = tvContentEndTime;
        this.tvContentLinkFollow = tvContentLinkFollow;
        this.tvContentLocation = tvContentLocation;
        this.tvContentStartTime = tvContentStartTime;
        this.tvCountPicture = tvCountPicture;
        this.tvCountRecorder = tvCountRecorder;
        this.tvCustomer = tvCustomer;
        this.tvCustomerTitle = tvCustomerTitle;
        this.tvOpSelectHouse = tvOpSelectHouse;
        this.tvSubmit = tvSubmit;
        this.tvTipsPicture = tvTipsPicture;
        this.tvTipsSelectHouse = tvTipsSelectHouse;
        this.tvTitleEndTime = tvTitleEndTime;
        this.tvTitleLinkFollow = tvTitleLinkFollow;
        this.tvTitleLocation = tvTitleLocation;
        this.tvTitlePicture = tvTitlePicture;
        this.tvTitleRecorder = tvTitleRecorder;
        this.tvTitleSelectHouse = tvTitleSelectHouse;
        this.tvTitleStartTime = tvTitleStartTime;
    }

    /**
     * Narrows ViewBinding.getRoot from View to FrameLayout, so callers get the root's real type
     * without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same object bind received and cast. Passing it to setContentView or addView
        // puts the whole bound tree on screen.
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, the usual form for an activity that passes
     * getRoot to setContentView. With a null parent, LayoutInflater ignores the layout_ attributes
     * on the root element, because no parent exists to build LayoutParams from.
     */
    @NonNull
    public static ActivityShFollowAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. A null parent with true ends in a NullPointerException.
     */
    @NonNull
    public static ActivityShFollowAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching is wanted. That way inflate
        // returns the layout's own root rather than the parent, and a non-null parent is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_sh_follow_add, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same result as LayoutInflater's attach
            // flag, while keeping root pointing at the inflated FrameLayout that bind needs.
            parent.addView(root);
        }
        // Binds against the inflated root, never the parent, so lookups cover only this layout's
        // views.
        return bind(root);
    }

    /**
     * Accepts any view, including one inflated elsewhere, as long as it is a FrameLayout
     * containing every required id. Otherwise it throws instead of returning a partly filled
     * binding.
     */
    @NonNull
    public static ActivityShFollowAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labelled block stands in for a chain of nested ifs. Each failed lookup breaks out to
        // the code after the block, with id still holding the resource id that failed.
        missingId: {
            // id is assigned before each lookup, not after, so the error path always reports the
            // lookup that just failed. Reordering these two lines would name the previous,
            // successful view instead.
            id = R.id.barrierSelectHouse;
            // findChildViewById is generic, so the result is cast to the declared local type on
            // assignment. A view that has the right id but a different class throws
            // ClassCastException here rather than taking the missing-id path.
            Barrier barrierSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (barrierSelectHouse == null) {
                break missingId;
            }

            id = R.id.bgInputRecorder;
            // The lookups run in a fixed order and stop at the first null. If both bgInputRecorder
            // and tvSubmit are absent, only bgInputRecorder is reported, and tvSubmit surfaces
            // only after the layout is corrected and bind runs again.
            View bgInputRecorder = ViewBindings.findChildViewById(rootView, id);
            if (bgInputRecorder == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.dividerCustomer;
            View dividerCustomer = ViewBindings.findChildViewById(rootView, id);
            if (dividerCustomer == null) {
                break missingId;
            }

            id = R.id.dividerEndTime;
            View dividerEndTime = ViewBindings.findChildViewById(rootView, id);
            if (dividerEndTime == null) {
                break missingId;
            }

            id = R.id.dividerLinkFollow;
            View dividerLinkFollow = ViewBindings.findChildViewById(rootView, id);
            if (dividerLinkFollow == null) {
                break missingId;
            }

            id = R.id.dividerLocation;
            View dividerLocation = ViewBindings.findChildViewById(rootView, id);
            if (dividerLocation == null) {
                break missingId;
            }

            id = R.id.dividerSelectHouse;
            View dividerSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (dividerSelectHouse == null) {
                break missingId;
            }

            id = R.id.dividerStartTime;
            View dividerStartTime = ViewBindings.findChildViewById(rootView, id);
            if (dividerStartTime == null) {
                break missingId;
            }

            id = R.id.etInputRecorder;
            AppCompatEditText etInputRecorder = ViewBindings.findChildViewById(rootView, id);
            if (etInputRecorder == null) {
                break missingId;
            }

            id = R.id.guidelineEnd;
            // Guidelines are found by id like visible views, so a helper that only shapes
            // constraints is still required for bind to succeed.
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.labelsView;
            MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.recyclerViewPicture;
            RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPicture == null) {
                break missingId;
            }

            id = R.id.recyclerViewSelectHouse;
            RecyclerView recyclerViewSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSelectHouse == null) {
                break missingId;
            }

            id = R.id.topTitleView;
            TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
            if (topTitleView == null) {
                break missingId;
            }

            id = R.id.tvContentEndTime;
            AppCompatTextView tvContentEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContentEndTime == null) {
                break missingId;
            }

            id = R.id.tvContentLinkFollow;
            AppCompatTextView tvContentLinkFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLinkFollow == null) {
                break missingId;
            }

            id = R.id.tvContentLocation;
            AppCompatTextView tvContentLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLocation == null) {
                break missingId;
            }

            id = R.id.tvContentStartTime;
            AppCompatTextView tvContentStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContentStartTime == null) {
                break missingId;
            }

            id = R.id.tvCountPicture;
            MediumBoldTextView tvCountPicture = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPicture == null) {
                break missingId;
            }

            id = R.id.tvCountRecorder;
            AppCompatTextView tvCountRecorder = ViewBindings.findChildViewById(rootView, id);
            if (tvCountRecorder == null) {
                break missingId;
            }

            id = R.id.tvCustomer;
            AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tvCustomerTitle;
            AppCompatTextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerTitle == null) {
                break missingId;
            }

            id = R.id.tvOpSelectHouse;
            // The lookup cast enforces the library type: the view with this id must be a
            // QMUITextView or a subclass of it.
            QMUITextView tvOpSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvOpSelectHouse == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            // The submit view is required like every other entry, so a layout variant without it
            // cannot be bound at all.
            MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tvTipsPicture;
            MediumBoldTextView tvTipsPicture = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsPicture == null) {
                break missingId;
            }

            id = R.id.tvTipsSelectHouse;
            AppCompatTextView tvTipsSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsSelectHouse == null) {
                break missingId;
            }

            id = R.id.tvTitleEndTime;
            AppCompatTextView tvTitleEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleEndTime == null) {
                break missingId;
            }

            id = R.id.tvTitleLinkFollow;
            AppCompatTextView tvTitleLinkFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLinkFollow == null) {
                break missingId;
            }

            id = R.id.tvTitleLocation;
            AppCompatTextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLocation == null) {
                break missingId;
            }

            id = R.id.tvTitlePicture;
            MediumBoldTextView tvTitlePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePicture == null) {
                break missingId;
            }

            id = R.id.tvTitleRecorder;
            MediumBoldTextView tvTitleRecorder = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecorder == null) {
                break missingId;
            }

            id = R.id.tvTitleSelectHouse;
            AppCompatTextView tvTitleSelectHouse = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSelectHouse == null) {
                break missingId;
            }

            id = R.id.tvTitleStartTime;
            // This is the last lookup, so reaching the return below means all the view lookups
            // succeeded.
            AppCompatTextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleStartTime == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all child lookups, so a root of
            // another type throws ClassCastException only once every id has been found.
            return new ActivityShFollowAddBinding((FrameLayout) rootView, barrierSelectHouse,
                    bgInputRecorder, container, divider, dividerCustomer, dividerEndTime,
                    dividerLinkFollow, dividerLocation, dividerSelectHouse, dividerStartTime,
                    etInputRecorder, guidelineEnd, guidelineStart, labelsView, recyclerViewPicture,
                    recyclerViewSelectHouse, topTitleView, tvContentEndTime, tvContentLinkFollow,
                    tvContentLocation, tvContentStartTime, tvCountPicture, tvCountRecorder, tvCustomer,
                    tvCustomerTitle, tvOpSelectHouse, tvSubmit, tvTipsPicture, tvTipsSelectHouse,
                    tvTitleEndTime, tvTitleLinkFollow, tvTitleLocation, tvTitlePicture, tvTitleRecorder,
                    tvTitleSelectHouse, tvTitleStartTime);
        }
        // The label and this local share the name missingId legally, because Java keeps labels and
        // variables in separate namespaces. getResourceName gives the form package:type/entry; for
        // example, a failure at tvSubmit yields a name ending in id/tvSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended, so a crash log shows
        // which layout id is absent or wrongly typed, without a debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
