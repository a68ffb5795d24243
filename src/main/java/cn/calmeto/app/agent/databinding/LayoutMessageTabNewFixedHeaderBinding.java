/*
 * Binds the views of the layout_message_tab_new_fixed_header layout, whose root is a
 * ConstraintLayout, to typed fields. Callers get the three tab labels, the three unread-count
 * views, the tag RecyclerView, the bgTab Space and the gTab3 Group without looking them up again.
 * Both inflate overloads create the view tree and pass its root to bind. bind finds each of the
 * nine child views by id and builds the binding only when all of them are present. Every field is
 * final and set once in the private constructor, so a binding always refers to the same view tree.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUITextView;

public final class LayoutMessageTabNewFixedHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bgTab;

  @NonNull
  public final Group gTab3;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final AppCompatTextView tab3;

  @NonNull
  public final QMUITextView tvUnreadNum1;

  @NonNull
  public final QMUITextView tvUnreadNum2;

  @NonNull
  public final QMUITextView tvUnreadNum3;

  private LayoutMessageTabNewFixedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bgTab, @NonNull Group gTab3, @NonNull RecyclerView recyclerViewTag,
      @NonNull AppCompatTextView tab1, @NonNull AppCompatTextView tab2,
      @NonNull AppCompatTextView tab3, @NonNull QMUITextView tvUnreadNum1,
      @NonNull QMUITextView tvUnreadNum2, @NonNull QMUITextView tvUnreadNum3) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.gTab3 = gTab3;
    this.recyclerViewTag = recyclerViewTag;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tvUnreadNum1 = tvUnreadNum1;
    this.tvUnreadNum2 = tvUnreadNum2;
    this.tvUnreadNum3 = tvUnreadNum3;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTabNewFixedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTabNewFixedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be computed, and attach is always false here.
    // Attaching afterwards lets bind receive the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_message_tab_new_fixed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTabNewFixedHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Because id still
    // holds the id that failed, the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.bgTab;
      Space bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.gTab3;
      Group gTab3 = ViewBindings.findChildViewById(rootView, id);
      if (gTab3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tab1;
      AppCompatTextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      AppCompatTextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tvUnreadNum1;
      QMUITextView tvUnreadNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum1 == null) {
        break missingId;
      }

      id = R.id.tvUnreadNum2;
      QMUITextView tvUnreadNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum2 == null) {
        break missingId;
      }

      id = R.id.tvUnreadNum3;
      QMUITextView tvUnreadNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum3 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new LayoutMessageTabNewFixedHeaderBinding((ConstraintLayout) rootView, bgTab, gTab3,
          recyclerViewTag, tab1, tab2, tab3, tvUnreadNum1, tvUnreadNum2, tvUnreadNum3);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, which
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
