/*
 * Wraps one inflated copy of the layout fragment_message_tab and keeps direct references to its
 * LinearLayout root and 18 required child views, so callers reach them without repeated lookups.
 * Both inflate overloads inflate the layout and hand its root to bind. bind searches for each id
 * in a fixed order and builds an instance only when every search finds a view. If a view is
 * missing, binding ends in a NullPointerException that names the first absent id, so a layout that
 * drops or renames one of these ids fails at bind time. The references are final and set once.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances come only from bind, through the private constructor, so each holds a complete set of
 * non-null views taken from a single inflated tree.
 */
public final class FragmentMessageTabBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, and bind casts the passed root to that type,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Group gMsgTitleRecall;

  @NonNull
  public final Group gTabMsgMyMessage;

  @NonNull
  public final Group gTabMsgProjectDynamic;

  @NonNull
  public final Group gTabMsgSysNotice;

  @NonNull
  public final MediumBoldTextView tvMsgTitleHint;

  @NonNull
  public final TextView tvTabMsgMyMessage;

  @NonNull
  public final TextView tvTabMsgMyMessageUnreadNum;

  @NonNull
  public final TextView tvTabMsgProjectDynamic;

  @NonNull
  public final TextView tvTabMsgProjectDynamicUnreadNum;

  @NonNull
  public final TextView tvTabMsgSysNotice;

  @NonNull
  public final TextView tvTabMsgSysNoticeUnreadNum;

  @NonNull
  public final View vMsgTitleNeedRecall;

  @NonNull
  public final View vMsgTitleRecall;

  @NonNull
  public final View vTabMsgClearUnread;

  @NonNull
  public final View vTabMsgMyMessage;

  @NonNull
  public final View vTabMsgProjectDynamic;

  @NonNull
  public final View vTabMsgSysNotice;

  /**
   * Arguments map onto fields by position. Several share the type TextView or View, so swapping
   * two, such as vTabMsgMyMessage and vTabMsgProjectDynamic, still compiles but binds the wrong
   * views.
   */
  private FragmentMessageTabBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull Group gMsgTitleRecall,
      @NonNull Group gTabMsgMyMessage, @NonNull Group gTabMsgProjectDynamic,
      @NonNull Group gTabMsgSysNotice, @NonNull MediumBoldTextView tvMsgTitleHint,
      @NonNull TextView tvTabMsgMyMessage, @NonNull TextView tvTabMsgMyMessageUnreadNum,
      @NonNull TextView tvTabMsgProjectDynamic, @NonNull TextView tvTabMsgProjectDynamicUnreadNum,
      @NonNull TextView tvTabMsgSysNotice, @NonNull TextView tvTabMsgSysNoticeUnreadNum,
      @NonNull View vMsgTitleNeedRecall, @NonNull View vMsgTitleRecall,
      @NonNull View vTabMsgClearUnread, @NonNull View vTabMsgMyMessage,
      @NonNull View vTabMsgProjectDynamic, @NonNull View vTabMsgSysNotice) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.gMsgTitleRecall = gMsgTitleRecall;
    this.gTabMsgMyMessage = gTabMsgMyMessage;
    this.gTabMsgProjectDynamic = gTabMsgProjectDynamic;
    this.gTabMsgSysNotice = gTabMsgSysNotice;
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
   * Returns the root that was passed to bind. After inflate with attachToParent true, this view is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes and
   * comes back detached.
   */
  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. With
   * false it may be null.
   */
  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent build LayoutParams from the root's
    // layout_ attributes. addView then keeps those params.
    View root = inflater.inflate(R.layout.fragment_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each of the 18 ids under rootView and leaves the labelled block at the first null.
   * Only when every lookup succeeds does it cast rootView to LinearLayout and call the
   * constructor.
   */
  @NonNull
  public static FragmentMessageTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // id is reassigned before each search, so on exit it holds the failing id. Example: if both
      // g_msg_title_recall and v_tab_msg_sys_notice are absent, the block exits at the second
      // lookup and only g_msg_title_recall is reported.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.g_msg_title_recall;
      Group gMsgTitleRecall = ViewBindings.findChildViewById(rootView, id);
      if (gMsgTitleRecall == null) {
        break missingId;
      }

      id = R.id.g_tab_msg_my_message;
      Group gTabMsgMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (gTabMsgMyMessage == null) {
        break missingId;
      }

      id = R.id.g_tab_msg_project_dynamic;
      Group gTabMsgProjectDynamic = ViewBindings.findChildViewById(rootView, id);
      if (gTabMsgProjectDynamic == null) {
        break missingId;
      }

      id = R.id.g_tab_msg_sys_notice;
      Group gTabMsgSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (gTabMsgSysNotice == null) {
        break missingId;
      }

      id = R.id.tv_msg_title_hint;
      MediumBoldTextView tvMsgTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitleHint == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_my_message;
      TextView tvTabMsgMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgMyMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_my_message_unread_num;
      TextView tvTabMsgMyMessageUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgMyMessageUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_project_dynamic;
      TextView tvTabMsgProjectDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgProjectDynamic == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_project_dynamic_unread_num;
      TextView tvTabMsgProjectDynamicUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgProjectDynamicUnreadNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_sys_notice;
      TextView tvTabMsgSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgSysNotice == null) {
        break missingId;
      }

      id = R.id.tv_tab_msg_sys_notice_unread_num;
      TextView tvTabMsgSysNoticeUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMsgSysNoticeUnreadNum == null) {
        break missingId;
      }

      id = R.id.v_msg_title_need_recall;
      View vMsgTitleNeedRecall = ViewBindings.findChildViewById(rootView, id);
      if (vMsgTitleNeedRecall == null) {
        break missingId;
      }

      id = R.id.v_msg_title_recall;
      View vMsgTitleRecall = ViewBindings.findChildViewById(rootView, id);
      if (vMsgTitleRecall == null) {
        break missingId;
      }

      id = R.id.v_tab_msg_clear_unread;
      View vTabMsgClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (vTabMsgClearUnread == null) {
        break missingId;
      }

      id = R.id.v_tab_msg_my_message;
      View vTabMsgMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (vTabMsgMyMessage == null) {
        break missingId;
      }

      id = R.id.v_tab_msg_project_dynamic;
      View vTabMsgProjectDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vTabMsgProjectDynamic == null) {
        break missingId;
      }

      id = R.id.v_tab_msg_sys_notice;
      View vTabMsgSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (vTabMsgSysNotice == null) {
        break missingId;
      }

      // The cast runs only after all 18 lookups pass. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentMessageTabBinding((LinearLayout) rootView, fragmentContainer,
          gMsgTitleRecall, gTabMsgMyMessage, gTabMsgProjectDynamic, gTabMsgSysNotice, tvMsgTitleHint,
          tvTabMsgMyMessage, tvTabMsgMyMessageUnreadNum, tvTabMsgProjectDynamic,
          tvTabMsgProjectDynamicUnreadNum, tvTabMsgSysNotice, tvTabMsgSysNoticeUnreadNum,
          vMsgTitleNeedRecall, vMsgTitleRecall, vTabMsgClearUnread, vTabMsgMyMessage,
          vTabMsgProjectDynamic, vTabMsgSysNotice);
    }
    // Reached only through break. The integer id is turned into its resource name, in
    // package:type/entry form, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: followed by the package, then
    // id/v_tab_msg_sys_notice.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
