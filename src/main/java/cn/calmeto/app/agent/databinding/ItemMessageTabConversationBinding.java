/*
 * Gives a swipeable conversation row typed, non-null handles to its child views so callers avoid
 * repeated id lookups. inflate builds the view tree from R.layout.item_message_tab_conversation
 * without letting the inflater attach it, and passes the new root to bind. bind searches the root
 * for thirteen children in a fixed order and reuses the root itself as the swipe layout. It then
 * either returns a binding holding all fourteen references or throws naming the first id it could
 * not find. The binding keeps no other state, and every public field is final.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.business.util.SwipeMenuLayout;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemMessageTabConversationBinding implements ViewBinding {
    public final Barrier barrierLogo;
    /**
     * Looked up as a plain View with no cast, so any widget type carrying this id in the layout is
     * accepted. Typed fields such as imgUserLogo instead raise ClassCastException if the layout
     * declares another type for their id.
     */
    public final View bottomLine;
    public final AppCompatImageView imgUserLogo;
    public final LinearLayout llLabels;
    public final ConstraintLayout msgItem;
    public final Space spaceBottom;
    public final Space spaceTop;
    /**
     * Same object as rootView: bind casts the root once and passes it for both constructor
     * arguments, so swipeLayout == getRoot() always holds.
     */
    public final SwipeMenuLayout swipeLayout;
    public final TextView textInfo;
    public final MediumBoldTextView textName;
    public final UnreadCountTextView textNewMsgNum;
    public final Space textNewMsgNumVertical;
    public final TextView textTime;
    public final TextView tvDelete;
    private final SwipeMenuLayout rootView;

    /**
     * Private so instances only come from bind, which has already null-checked every child; the
     * constructor itself checks nothing and only stores the references.
     */
    private ItemMessageTabConversationBinding(SwipeMenuLayout rootView, Barrier barrierLogo, View bottomLine, AppCompatImageView imgUserLogo, LinearLayout llLabels, ConstraintLayout msgItem, Space spaceBottom, Space spaceTop, SwipeMenuLayout swipeLayout, TextView textInfo, MediumBoldTextView textName, UnreadCountTextView textNewMsgNum, Space textNewMsgNumVertical, TextView textTime, TextView tvDelete) {
        this.rootView = rootView;
        this.barrierLogo = barrierLogo;
        this.bottomLine = bottomLine;
        this.imgUserLogo = imgUserLogo;
        this.llLabels = llLabels;
        this.msgItem = msgItem;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.swipeLayout = swipeLayout;
        this.textInfo = textInfo;
        this.textName = textName;
        this.textNewMsgNum = textNewMsgNum;
        this.textNewMsgNumVertical = textNewMsgNumVertical;
        this.textTime = textTime;
        this.tvDelete = tvDelete;
    }

    @Override
    public SwipeMenuLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself; with a null
     * parent, LayoutInflater has no ViewGroup to build the root's LayoutParams from.
     */
    public static ItemMessageTabConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always calls inflater.inflate with attach false and adds the root by hand. The value passed
     * to bind is therefore the inflated row rather than parent, which inflate returns when it
     * attaches. A null parent with attachToParent true fails with NullPointerException at addView.
     */
    public static ItemMessageTabConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_tab_conversation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageTabConversationBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when one returns null, control falls out of
        // the nested ifs with id still naming that view for the throw below. Example: if
        // barrierLogo and bottomLine are found but img_user_logo is not, id ends as
        // R.id.img_user_logo and later ids are never searched.
        int id = R.id.barrierLogo;
        Barrier barrierLogo = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrierLogo);
        if (barrierLogo != null) {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
            if (bottomLine != null) {
                id = R.id.img_user_logo;
                AppCompatImageView imgUserLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_user_logo);
                if (imgUserLogo != null) {
                    id = R.id.llLabels;
                    LinearLayout llLabels = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llLabels);
                    if (llLabels != null) {
                        id = R.id.msg_item;
                        ConstraintLayout msgItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.msg_item);
                        if (msgItem != null) {
                            id = R.id.spaceBottom;
                            Space spaceBottom = (Space) ViewBindings.findChildViewById(rootView, R.id.spaceBottom);
                            if (spaceBottom != null) {
                                id = R.id.spaceTop;
                                Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, R.id.spaceTop);
                                if (spaceTop != null) {
                                    // No lookup here because the root is the swipe layout, and id
                                    // is not updated. A root of another type raises
                                    // ClassCastException instead of the missing-view exception,
                                    // and only after the seven lookups above succeed.
                                    SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;
                                    id = R.id.text_info;
                                    TextView textInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_info);
                                    if (textInfo != null) {
                                        id = R.id.text_name;
                                        MediumBoldTextView textName = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.text_name);
                                        if (textName != null) {
                                            id = R.id.text_new_msg_num;
                                            UnreadCountTextView textNewMsgNum = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, R.id.text_new_msg_num);
                                            if (textNewMsgNum != null) {
                                                id = R.id.text_new_msg_num_vertical;
                                                Space textNewMsgNumVertical = (Space) ViewBindings.findChildViewById(rootView, R.id.text_new_msg_num_vertical);
                                                if (textNewMsgNumVertical != null) {
                                                    id = R.id.text_time;
                                                    TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_time);
                                                    if (textTime != null) {
                                                        id = R.id.tv_delete;
                                                        TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_delete);
                                                        if (tvDelete != null) {
                                                            return new ItemMessageTabConversationBinding(swipeLayout, barrierLogo, bottomLine, imgUserLogo, llLabels, msgItem, spaceBottom, spaceTop, swipeLayout, textInfo, textName, textNewMsgNum, textNewMsgNumVertical, textTime, tvDelete);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName renders id as package:type/entry
        // text, so a layout lacking text_time yields a message ending in id/text_time.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
