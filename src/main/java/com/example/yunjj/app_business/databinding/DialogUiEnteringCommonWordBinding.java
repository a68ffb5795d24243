/*
 * Binds the dialog_ui_entering_common_word layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up thirteen child views by id and
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find. Callers place the tree through getRoot and reach the input, counter, list and action views
 * through the public final fields, so no further lookups are needed. Each binding belongs to one
 * view tree, and its fields never change once it is built.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogUiEnteringCommonWordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private, so callers reach it only through getRoot, which
   * returns it typed as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Barrier fields are ConstraintLayout helpers that position other views. They are
   * bound like ordinary children, so a missing barrier fails bind just as a missing widget would.
   */
  @NonNull
  public final Barrier barrierEdit;

  @NonNull
  public final Barrier barrierTvCountBottom;

  @NonNull
  public final Barrier barrierTvCountTop;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the Group references
   * in the layout, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupCommonWord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final MediumBoldTextView tvQuickInput;

  @NonNull
  public final QMUITextView tvSetDefault;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private DialogUiEnteringCommonWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEdit, @NonNull Barrier barrierTvCountBottom,
      @NonNull Barrier barrierTvCountTop, @NonNull View bg, @NonNull AppCompatEditText etInput,
      @NonNull Group groupCommonWord, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCancel, @NonNull MediumBoldTextView tvConfirm,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvEdit,
      @NonNull MediumBoldTextView tvQuickInput, @NonNull QMUITextView tvSetDefault) {
    this.rootView = rootView;
    this.barrierEdit = barrierEdit;
    this.barrierTvCountBottom = barrierTvCountBottom;
    this.barrierTvCountTop = barrierTvCountTop;
    this.bg = bg;
    this.etInput = etInput;
    this.groupCommonWord = groupCommonWord;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvQuickInput = tvQuickInput;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUiEnteringCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUiEnteringCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attaching is
    // always false here. If the inflater attached the view, it would return the parent instead of
    // the layout's root. Adding the root afterwards with addView means bind always receives the
    // root itself.
    View root = inflater.inflate(R.layout.dialog_ui_entering_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUiEnteringCommonWordBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it identifies the view that was absent.
    int id;
    // Every lookup breaks out of this labelled block on null. Only a pass in which all thirteen
    // views are found reaches the return; any other path falls through to the exception below.
    missingId: {
      id = R.id.barrierEdit;
      Barrier barrierEdit = ViewBindings.findChildViewById(rootView, id);
      if (barrierEdit == null) {
        break missingId;
      }

      id = R.id.barrierTvCountBottom;
      Barrier barrierTvCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTvCountBottom == null) {
        break missingId;
      }

      id = R.id.barrierTvCountTop;
      Barrier barrierTvCountTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTvCountTop == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.groupCommonWord;
      Group groupCommonWord = ViewBindings.findChildViewById(rootView, id);
      if (groupCommonWord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvQuickInput;
      MediumBoldTextView tvQuickInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInput == null) {
        break missingId;
      }

      id = R.id.tvSetDefault;
      QMUITextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type makes
      // bind throw ClassCastException.
      return new DialogUiEnteringCommonWordBinding((ConstraintLayout) rootView, barrierEdit,
          barrierTvCountBottom, barrierTvCountTop, bg, etInput, groupCommonWord, recyclerView,
          tvCancel, tvConfirm, tvCount, tvEdit, tvQuickInput, tvSetDefault);
    }
    // Example: if etInput is absent, the three barrier lookups and bg succeed, id is left at
    // R.id.etInput, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout and the binding disagree. bind stops here with a
    // NullPointerException instead of building an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
