/*
 * Binds the dialog_customer_manage_rule_set layout, rooted in a QMUIConstraintLayout, to thirteen
 * typed children: an EditText, six QMUI frame layouts, an image view, a QMUI medium text view and
 * four AppCompat text views. Either inflate overload inflates the layout detached from any parent,
 * adds it to the given parent only on request, and delegates to bind. bind may also be applied to
 * a root obtained elsewhere. It checks the children in a fixed order and constructs the binding
 * only when all thirteen are present, so no public field is null on a returned instance.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;

public final class DialogCustomerManageRuleSetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as QMUIConstraintLayout.
   */
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final QMUIFrameLayout editBox;

  @NonNull
  public final QMUIFrameLayout horizontal1;

  @NonNull
  public final QMUIFrameLayout horizontal2;

  @NonNull
  public final QMUIFrameLayout horizontal3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final QMUIFrameLayout plus;

  @NonNull
  public final QMUIFrameLayout reduce;

  @NonNull
  public final QMUIMediumTextView save;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCustomerManageRuleSetBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull EditText edNumber, @NonNull QMUIFrameLayout editBox,
      @NonNull QMUIFrameLayout horizontal1, @NonNull QMUIFrameLayout horizontal2,
      @NonNull QMUIFrameLayout horizontal3, @NonNull AppCompatImageView ivClose,
      @NonNull QMUIFrameLayout plus, @NonNull QMUIFrameLayout reduce,
      @NonNull QMUIMediumTextView save, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edNumber = edNumber;
    this.editBox = editBox;
    this.horizontal1 = horizontal1;
    this.horizontal2 = horizontal2;
    this.horizontal3 = horizontal3;
    this.ivClose = ivClose;
    this.plus = plus;
    this.reduce = reduce;
    this.save = save;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvTitle = tvTitle;
  }

  /**
   * The override narrows ViewBinding's View return type to QMUIConstraintLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerManageRuleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater create layout params from the root's layout_ attributes even
   * though the view is not attached yet; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static DialogCustomerManageRuleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_manage_rule_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, which matches the field order, and only the earlier of two
   * absent children is reported. For example, if both plus and save are absent, control breaks out
   * at plus and the message names plus.
   */
  @NonNull
  public static DialogCustomerManageRuleSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edNumber;
      // Because findChildViewById is generic, the cast to EditText happens at this assignment; a
      // different view class under edNumber throws ClassCastException instead of breaking out.
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.editBox;
      QMUIFrameLayout editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      QMUIFrameLayout horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.horizontal2;
      QMUIFrameLayout horizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2 == null) {
        break missingId;
      }

      id = R.id.horizontal3;
      QMUIFrameLayout horizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.plus;
      QMUIFrameLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reduce;
      QMUIFrameLayout reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.save;
      QMUIMediumTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a QMUIConstraintLayout.
      return new DialogCustomerManageRuleSetBinding((QMUIConstraintLayout) rootView, edNumber,
          editBox, horizontal1, horizontal2, horizontal3, ivClose, plus, reduce, save, text1, text2,
          text3, tvTitle);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
