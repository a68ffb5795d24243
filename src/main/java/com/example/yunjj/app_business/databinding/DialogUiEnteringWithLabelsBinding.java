/*
 * Binds the dialog_ui_entering_with_labels layout. inflate turns the layout into a view tree and
 * hands its root to bind. bind looks up seven child views in a fixed order and builds a binding
 * only when every one is present. The fields give direct access to the input box, its counter, a
 * list with a title view above it, and the cancel and confirm views. getRoot returns the
 * ConstraintLayout that hosts them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogUiEnteringWithLabelsBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final RecyclerView recyclerViewCommonWords;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final MediumBoldTextView tvTitleCommonWords;

  /**
   * The constructor is private, so bind is the only route in, and it passes non-null views only.
   */
  private DialogUiEnteringWithLabelsBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatEditText etInput, @NonNull RecyclerView recyclerViewCommonWords,
      @NonNull AppCompatTextView tvCancel, @NonNull MediumBoldTextView tvConfirm,
      @NonNull AppCompatTextView tvCount, @NonNull MediumBoldTextView tvTitleCommonWords) {
    this.rootView = rootView;
    this.bg = bg;
    this.etInput = etInput;
    this.recyclerViewCommonWords = recyclerViewCommonWords;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitleCommonWords = tvTitleCommonWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUiEnteringWithLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUiEnteringWithLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent. The root is attached manually
    // when requested, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_ui_entering_with_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUiEnteringWithLabelsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it names the view that was not found.
    int id;
    // Views are looked up in declaration order; if several are missing, the first one in this
    // order is the one reported.
    missingId: {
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

      id = R.id.recyclerViewCommonWords;
      RecyclerView recyclerViewCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommonWords == null) {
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

      id = R.id.tvTitleCommonWords;
      MediumBoldTextView tvTitleCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommonWords == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogUiEnteringWithLabelsBinding((ConstraintLayout) rootView, bg, etInput,
          recyclerViewCommonWords, tvCancel, tvConfirm, tvCount, tvTitleCommonWords);
    }
    // Example: if only tvCount is absent, the first five lookups succeed, id stays at
    // R.id.tvCount, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
