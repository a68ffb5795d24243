/*
 * Binds the dialog_input_text_submit layout under a ConstraintLayout root, exposing an EditText, a
 * FrameLayout, a QMUIRelativeLayout and four text views of several widget classes. Callers get an
 * instance either from inflate, which inflates detached and optionally attaches to a parent before
 * calling bind, or from bind on an existing root. bind looks each id up below the root. It returns
 * the holder if all seven views are present and otherwise throws with the name of the first one
 * missing.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogInputTextSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flCancel;

  /**
   * Typed as QMUIRelativeLayout, so bind's lookup assigns the found view to that type; a view of a
   * different class under this id fails with ClassCastException at that assignment.
   */
  @NonNull
  public final QMUIRelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView subBottomText;

  @NonNull
  public final QMUIMediumTextView tvConfirm;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private DialogInputTextSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull FrameLayout flCancel,
      @NonNull QMUIRelativeLayout rlContent, @NonNull AppCompatTextView subBottomText,
      @NonNull QMUIMediumTextView tvConfirm, @NonNull TextView tvNumber,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flCancel = flCancel;
    this.rlContent = rlContent;
    this.subBottomText = subBottomText;
    this.tvConfirm = tvConfirm;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTextSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root. Attaching, if asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_text_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first null lookup, with id keeping that lookup's value for the message below;
    // the order runs from etContent first to tvTitle last.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flCancel;
      FrameLayout flCancel = ViewBindings.findChildViewById(rootView, id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.rlContent;
      QMUIRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.subBottomText;
      AppCompatTextView subBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subBottomText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIMediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The found view must be a MediumBoldTextView, or the assignment throws ClassCastException
      // before the null check is reached.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInputTextSubmitBinding((ConstraintLayout) rootView, etContent, flCancel,
          rlContent, subBottomText, tvConfirm, tvNumber, tvTitle);
    }
    // Example: when every view except tvConfirm is present, the break happens at tvConfirm,
    // tvNumber and tvTitle are never looked up, and the message names tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
