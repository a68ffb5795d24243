/*
 * Binds a LinearLayout-rooted header from R.layout.layout_message_tab_fixed_header. It holds four
 * Group views, a RecyclerView, a MediumBoldTextView hint, three name and UnreadNum TextView pairs,
 * and six plain Views. inflate creates the tree, and bind searches for the eighteen children in a
 * fixed order, stopping at the first missing one and throwing with its resource name. Only when
 * all eighteen are found is the root cast to LinearLayout and the binding built. A returned
 * binding therefore has every field non-null and holds no other state.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class LayoutMessageTabFixedHeaderBinding implements ViewBinding {
    /**
     * Groups are located by id like any other child; bind reads nothing about which views each
     * Group references.
     */
    public final Group gMsgTitleRecall;
    public final Group gTabMsgMyMessage;
    public final Group gTabMsgProjectDynamic;
    public final Group gTabMsgSysNotice;
    /**
     * bind only finds this RecyclerView and sets nothing on it, such as an adapter or layout
     * manager.
     */
    public final RecyclerView recyclerViewTag;
    public final MediumBoldTextView tvMsgTitleHint;
    /**
     * Each tab has a name text view and an UnreadNum text view. Both are separate required
     * children, so a layout missing either one fails bind.
     */
    public final TextView tvTabMsgMyMessage;
    public final TextView tvTabMsgMyMessageUnreadNum;
    public final TextView tvTabMsgProjectDynamic;
    public final TextView tvTabMsgProjectDynamicUnreadNum;
    public final TextView tvTabMsgSysNotice;
    public final TextView tvTabMsgSysNoticeUnreadNum;
    /**
     * The six View fields below are found without casts, so any widget type carrying these ids is
     * accepted.
     */
    public final View vMsgTitleNeedRecall;
    public final View vMsgTitleRecall;
    public final View vTabMsgClearUnread;
    public final View vTabMsgMyMessage;
    public final View vTabMsgProjectDynamic;
    public final View vTabMsgSysNotice;
    /**
     * Returned by getRoot(); it is the same object bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Private; the only caller is bind, after every argument has been null-checked, so the
     * constructor checks nothing itself. Argument order must match the parameter order, since many
     * parameters share a type and a swap would still compile.
     */
    private LayoutMessageTabFixedHeaderBinding(LinearLayout rootView, Group gMsgTitleRecall, Group gTabMsgMyMessage, Group gTabMsgProjectDynamic, Group gTabMsgSysNotice, RecyclerView recyclerViewTag, MediumBoldTextView tvMsgTitleHint, TextView tvTabMsgMyMessage, TextView tvTabMsgMyMessageUnreadNum, TextView tvTabMsgProjectDynamic, TextView tvTabMsgProjectDynamicUnreadNum, TextView tvTabMsgSysNotice, TextView tvTabMsgSysNoticeUnreadNum, View vMsgTitleNeedRecall, View vMsgTitleRecall, View vTabMsgClearUnread, View vTabMsgMyMessage, View vTabMsgProjectDynamic, View vTabMsgSysNotice) {
        this.rootView = rootView;
        this.gMsgTitleRecall = gMsgTitleRecall;
        this.gTabMsgMyMessage = gTabMsgMyMessage;
        this.gTabMsgProjectDynamic = gTabMsgProjectDynamic;
        this.gTabMsgSysNotice = gTabMsgSysNotice;
        this.recyclerViewTag = recyclerViewTag;
        this.tvMsgTitleHint = tvMsgTitleHint;
        this.tvTabMsgMyMessage = tvTabMsgMyMessage;
        this.tvTabMsgMyMessageUnreadNum = tvTabMsgMyMessageUnreadNum;
        this.tvTabMsgProjectDynamic = tvTabMsgProjectDynamic;
        this.tvTabMsgProjectDynamicUnreadNum = tvTabMsgProjectDynamicUnreadNum;
        this.tvTabMsgSysNotice = tvTabMsgSysNotice;
        this.tvTabMsgSysNoticeUnreadNum = tvTabMsgSysNoticeUnreadNum;
        this.vMsgTitleNeedRecall = vMsgTitleNeedRecall;
        this.vMsgTitleRecall = vMsgTitleRecall;
        this.vTabMsgClearUnread = vTabMsgClearUnread;
        this.vTabMsgMyMessage = vTabMsgMyMessage;
        this.vTabMsgProjectDynamic = vTabMsgProjectDynamic;
        this.vTabMsgSysNotice = vTabMsgSysNotice;
    }

    /**
     * Typed as LinearLayout rather than View, so callers get LinearLayout methods without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the header is left detached and its root LayoutParams are not built
     * from any container.
     */
    public static LayoutMessageTabFixedHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach false is always passed to inflater.inflate, so the value handed to bind is the header
     * root and not parent. With attachToParent true, addView appends it and needs a non-null
     * parent.
     */
    public static LayoutMessageTabFixedHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_message_tab_fixed_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup and left unchanged when that lookup returns null. The throw
     * therefore names the first missing child in this order: Groups, then the RecyclerView, hint,
     * tab text views and plain Views. With several children missing, only the earliest is
     * reported.
     */
    public static LayoutMessageTabFixedHeaderBinding bind(View rootView) {
        int id = R.id.g_msg_title_recall;
        Group gMsgTitleRecall = (Group) ViewBindings.findChildViewById(rootView, R.id.g_msg_title_recall);
        if (gMsgTitleRecall != null) {
            id = R.id.g_tab_msg_my_message;
            Group gTabMsgMyMessage = (Group) ViewBindings.findChildViewById(rootView, R.id.g_tab_msg_my_message);
            if (gTabMsgMyMessage != null) {
                id = R.id.g_tab_msg_project_dynamic;
                Group gTabMsgProjectDynamic = (Group) ViewBindings.findChildViewById(rootView, R.id.g_tab_msg_project_dynamic);
                if (gTabMsgProjectDynamic != null) {
                    id = R.id.g_tab_msg_sys_notice;
                    Group gTabMsgSysNotice = (Group) ViewBindings.findChildViewById(rootView, R.id.g_tab_msg_sys_notice);
                    if (gTabMsgSysNotice != null) {
                        id = R.id.recycler_view_tag;
                        RecyclerView recyclerViewTag = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_tag);
                        if (recyclerViewTag != null) {
                            id = R.id.tv_msg_title_hint;
                            // Typed as MediumBoldTextView, so a plain TextView with this id would
                            // fail the cast.
                            MediumBoldTextView tvMsgTitleHint = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, R.id.tv_msg_title_hint);
                            if (tvMsgTitleHint != null) {
                                id = R.id.tv_tab_msg_my_message;
                                // Casts here raise ClassCastException if the layout declares a
                                // type other than TextView or a subclass for the id.
                                TextView tvTabMsgMyMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_my_message);
                                if (tvTabMsgMyMessage != null) {
                                    id = R.id.tv_tab_msg_my_message_unread_num;
                                    TextView tvTabMsgMyMessageUnreadNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_my_message_unread_num);
                                    if (tvTabMsgMyMessageUnreadNum != null) {
                                        id = R.id.tv_tab_msg_project_dynamic;
                                        TextView tvTabMsgProjectDynamic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_project_dynamic);
                                        if (tvTabMsgProjectDynamic != null) {
                                            id = R.id.tv_tab_msg_project_dynamic_unread_num;
                                            TextView tvTabMsgProjectDynamicUnreadNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_project_dynamic_unread_num);
                                            if (tvTabMsgProjectDynamicUnreadNum != null) {
                                                id = R.id.tv_tab_msg_sys_notice;
                                                TextView tvTabMsgSysNotice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_sys_notice);
                                                if (tvTabMsgSysNotice != null) {
                                                    id = R.id.tv_tab_msg_sys_notice_unread_num;
                                                    TextView tvTabMsgSysNoticeUnreadNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tab_msg_sys_notice_unread_num);
                                                    if (tvTabMsgSysNoticeUnreadNum != null) {
                                                        id = R.id.v_msg_title_need_recall;
                                                        // From here on, lookups keep the View type, so no
                                                        // cast can fail; only absence stops bind.
                                                        View vMsgTitleNeedRecall = ViewBindings.findChildViewById(rootView, R.id.v_msg_title_need_recall);
                                                        if (vMsgTitleNeedRecall != null) {
                                                            id = R.id.v_msg_title_recall;
                                                            View vMsgTitleRecall = ViewBindings.findChildViewById(rootView, R.id.v_msg_title_recall);
                                                            if (vMsgTitleRecall != null) {
                                                                id = R.id.v_tab_msg_clear_unread;
                                                                View vTabMsgClearUnread = ViewBindings.findChildViewById(rootView, R.id.v_tab_msg_clear_unread);
                                                                if (vTabMsgClearUnread != null) {
                                                                    id = R.id.v_tab_msg_my_message;
                                                                    View vTabMsgMyMessage = ViewBindings.findChildViewById(rootView, R.id.v_tab_msg_my_message);
                                                                    if (vTabMsgMyMessage != null) {
                                                                        id = R.id.v_tab_msg_project_dynamic;
                                                                        View vTabMsgProjectDynamic = ViewBindings.findChildViewById(rootView, R.id.v_tab_msg_project_dynamic);
                                                                        if (vTabMsgProjectDynamic != null) {
                                                                            id = R.id.v_tab_msg_sys_notice;
                                                                            View vTabMsgSysNotice = ViewBindings.findChildViewById(rootView, R.id.v_tab_msg_sys_notice);
                                                                            if (vTabMsgSysNotice != null) {
                                                                                // The root is cast last; a root that is not a
                                                                                // LinearLayout raises ClassCastException only after
                                                                                // all eighteen lookups succeed.
                                                                                return new LayoutMessageTabFixedHeaderBinding((LinearLayout) rootView, gMsgTitleRecall, gTabMsgMyMessage, gTabMsgProjectDynamic, gTabMsgSysNotice, recyclerViewTag, tvMsgTitleHint, tvTabMsgMyMessage, tvTabMsgMyMessageUnreadNum, tvTabMsgProjectDynamic, tvTabMsgProjectDynamicUnreadNum, tvTabMsgSysNotice, tvTabMsgSysNoticeUnreadNum, vMsgTitleNeedRecall, vMsgTitleRecall, vTabMsgClearUnread, vTabMsgMyMessage, vTabMsgProjectDynamic, vTabMsgSysNotice);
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
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. Example: if only v_tab_msg_sys_notice is absent, the
        // seventeen earlier lookups succeed and id ends as R.id.v_tab_msg_sys_notice.
        // getResourceName then renders it as package:type/entry text ending in
        // id/v_tab_msg_sys_notice.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
