/*
 * Gives typed access to the root and nineteen child views of the itme_sh_deal_entering_receive_pay
 * layout, whose root is a QMUIConstraintLayout. Callers either inflate a new tree, optionally
 * adding it to a parent, or call bind on an existing root. bind resolves the children in a fixed
 * order, casts the root, and builds the binding only when every lookup succeeds. The first missing
 * id is reported in a NullPointerException. The root is exposed twice, through getRoot and through
 * clRoot, and both return the same object.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

/**
 * ItmeShDealEnteringReceivePayBinding ViewBinding列表项绑定器类，由item列表项的xml布局文件自动生成
 * 通过该类的inflate方法或bind方法，即可获取列表项中的视图对象，设置数据
 */
public final class ItmeShDealEnteringReceivePayBinding implements ViewBinding {
    /**
     * Typed as QMUIConstraintLayout, so bind only works when the root view is of that class.
     */
    @NonNull
    private final QMUIConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is a layout helper with no drawn content, yet it is still
     * required here like the other children.
     */
    @NonNull
    public final Barrier bHint;

    /**
     * The same object as rootView: bind casts the root instead of searching for a child, so this
     * view can never be reported missing.
     */
    @NonNull
    public final QMUIConstraintLayout clRoot;

    /**
     * A ConstraintLayout Group sets visibility for every view it references at once, so toggling
     * this field affects several views together.
     */
    @NonNull
    public final Group gEditAndDel;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvAmountHint;

    @NonNull
    public final TextView tvAttachments;

    @NonNull
    public final TextView tvAttachmentsHint;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvReceiveTimeHint;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkHint;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSourceHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVerifyPass;

    @NonNull
    public final View vAttachmentsArrow;

    @NonNull
    public final View vLineBetweenDelAndEdit;

    /**
     * Private; bind calls it only after every lookup has succeeded.
     */
    private ItmeShDealEnteringReceivePayBinding(@NonNull QMUIConstraintLayout rootView,
            @NonNull Barrier bHint, @NonNull QMUIConstraintLayout clRoot, @NonNull Group gEditAndDel,
            @NonNull TextView tvAmount, @NonNull TextView tvAmountHint,
            @NonNull TextView tvAttachments, @NonNull TextView tvAttachmentsHint,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvReceiveTimeHint, @NonNull TextView tvRemark,
            @NonNull TextView tvRemarkHint, @NonNull TextView tvSource,
            @NonNull TextView tvSourceHint, @NonNull TextView tvTitle, @NonNull TextView tvType,
            @NonNull TextView tvVerifyPass, @NonNull View vAttachmentsArrow,
            @NonNull View vLineBetweenDelAndEdit) {
        this.rootView = rootView;
        this.bHint = bHint;
        this.clRoot = clRoot;
        this.gEditAndDel = gEditAndDel;
        this.tvAmount = tvAmount;
        this.tvAmountHint = tvAmountHint;
        this.tvAttachments = tvAttachments;
        this.tvAttachmentsHint = tvAttachmentsHint;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvReceiveTime = tvReceiveTime;
        this.tvReceiveTimeHint = tvReceiveTimeHint;
        this.tvRemark = tvRemark;
        this.tvRemarkHint = tvRemarkHint;
        this.tvSource = tvSource;
        this.tvSourceHint = tvSourceHint;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvVerifyPass = tvVerifyPass;
        this.vAttachmentsArrow = vAttachmentsArrow;
        this.vLineBetweenDelAndEdit = vLineBetweenDelAndEdit;
    }

    @Override
    @NonNull
    public QMUIConstraintLayout getRoot() {
        // Returns the root as its concrete class, which narrows ViewBinding's View return type so
        // callers need no cast.
        return rootView;
    }

    @NonNull
    public static ItmeShDealEnteringReceivePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so the layout root's layout_ attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * 自动生成的列表项ViewBinding类中的inflate方法
     * @param parent 父容器，attachToParent为true时布局会添加到其中
     * @return item的绑定器类对象，后面可以通过该对象获取列表项中的视图，设置数据
     */
    @NonNull
    public static ItmeShDealEnteringReceivePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root gets layout parameters suited to that container. Passes false
        // so the inflater does not attach; attaching is done below, which makes root always the
        // inflated view rather than the parent.
        View root = inflater.inflate(R.layout.itme_sh_deal_entering_receive_pay, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }
        // Binds the new root, not parent, so the search covers only this row's own tree.
        return bind(root);
    }

    @NonNull
    public static ItmeShDealEnteringReceivePayBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each break leaves this block with id naming the view that was not found.
        missingId: {
            id = R.id.bHint;
            Barrier bHint = ViewBindings.findChildViewById(rootView, id);
            if (bHint == null) {
                break missingId;
            }

            // Needs no lookup or null check. A root of another class throws ClassCastException
            // here rather than the missing-id error. This line runs only after bHint was found, so
            // a missing bHint is reported first.
            QMUIConstraintLayout clRoot = (QMUIConstraintLayout) rootView;

            id = R.id.gEditAndDel;
            Group gEditAndDel = ViewBindings.findChildViewById(rootView, id);
            if (gEditAndDel == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvAmountHint;
            TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountHint == null) {
                break missingId;
            }

            id = R.id.tvAttachments;
            TextView tvAttachments = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachments == null) {
                break missingId;
            }

            id = R.id.tvAttachmentsHint;
            TextView tvAttachmentsHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentsHint == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvReceiveTimeHint;
            TextView tvReceiveTimeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveTimeHint == null) {
                break missingId;
            }

            id = R.id.tvRemark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tvRemarkHint;
            TextView tvRemarkHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkHint == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tvSourceHint;
            TextView tvSourceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tvVerifyPass;
            TextView tvVerifyPass = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyPass == null) {
                break missingId;
            }

            id = R.id.vAttachmentsArrow;
            View vAttachmentsArrow = ViewBindings.findChildViewById(rootView, id);
            if (vAttachmentsArrow == null) {
                break missingId;
            }

            id = R.id.vLineBetweenDelAndEdit;
            View vLineBetweenDelAndEdit = ViewBindings.findChildViewById(rootView, id);
            if (vLineBetweenDelAndEdit == null) {
                break missingId;
            }

            // Casts the root again for the constructor; the result is the same object already held
            // in clRoot.
            return new ItmeShDealEnteringReceivePayBinding((QMUIConstraintLayout) rootView, bHint,
                    clRoot, gEditAndDel, tvAmount, tvAmountHint, tvAttachments, tvAttachmentsHint,
                    tvDelete, tvEdit, tvReceiveTime, tvReceiveTimeHint, tvRemark, tvRemarkHint,
                    tvSource, tvSourceHint, tvTitle, tvType, tvVerifyPass, vAttachmentsArrow,
                    vLineBetweenDelAndEdit);
        }
        // For example, if tvEdit is absent, id still holds R.id.tvEdit and the message ends with
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails rather than returning a binding with null fields, which keeps the @NonNull
        // contract on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
