/*
 * Binds the eight children of the dialog_sh_contact_maintainer layout, on a ConstraintLayout root,
 * to fields. Besides text views and dividers it holds a Group and two plain views, vClickCall and
 * vClickMsg. inflate turns the layout into a tree and passes it to bind. bind checks the ids in
 * field order and throws on the first one it cannot find, so a finished binding has every field
 * set.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogShContactMaintainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references in the
   * layout, so callers can show or hide those together.
   */
  @NonNull
  public final Group groupMsg;

  @NonNull
  public final MediumBoldTextView tvCall;

  @NonNull
  public final MediumBoldTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vClickCall;

  @NonNull
  public final View vClickMsg;

  /**
   * Private; reached only from bind once all eight lookups have succeeded.
   */
  private DialogShContactMaintainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider0, @NonNull View divider1, @NonNull Group groupMsg,
      @NonNull MediumBoldTextView tvCall, @NonNull MediumBoldTextView tvMsg,
      @NonNull AppCompatTextView tvTitle, @NonNull View vClickCall, @NonNull View vClickMsg) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.groupMsg = groupMsg;
    this.tvCall = tvCall;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vClickCall = vClickCall;
    this.vClickMsg = vClickMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShContactMaintainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShContactMaintainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies the root's layout params. The addView
    // below does the attaching, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_sh_contact_maintainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShContactMaintainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it on the missing view. Example: if
    // groupMsg is absent, divider0 and divider1 are found, id is R.id.groupMsg at the break, and
    // the five lookups after it never run.
    missingId: {
      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.groupMsg;
      Group groupMsg = ViewBindings.findChildViewById(rootView, id);
      if (groupMsg == null) {
        break missingId;
      }

      id = R.id.tvCall;
      MediumBoldTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MediumBoldTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClickCall;
      View vClickCall = ViewBindings.findChildViewById(rootView, id);
      if (vClickCall == null) {
        break missingId;
      }

      id = R.id.vClickMsg;
      View vClickMsg = ViewBindings.findChildViewById(rootView, id);
      if (vClickMsg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DialogShContactMaintainerBinding((ConstraintLayout) rootView, divider0, divider1,
          groupMsg, tvCall, tvMsg, tvTitle, vClickCall, vClickMsg);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
