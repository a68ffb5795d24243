/*
 * Wraps the item_project_detail_file_pdf layout, whose root is a ShadowLayout holding an image
 * view and two text views. The inflate overloads build the tree and delegate to bind. bind looks
 * up the three children in order and builds the binding only when all are present. The instance
 * just keeps these references for callers that fill them.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.lihang.ShadowLayout;

public final class ItemProjectDetailFilePdfBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemProjectDetailFilePdfBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView ivPdf, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPdf = ivPdf;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailFilePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from inflation and must receive them when
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailFilePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must pass a non-null parent, or the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_project_detail_file_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailFilePdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child leaves the block with id still set to that child's id. For example, a layout
    // without tv_summary breaks out here with id holding R.id.tv_summary.
    missingId: {
      id = R.id.iv_pdf;
      AppCompatImageView ivPdf = ViewBindings.findChildViewById(rootView, id);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout only after all three lookups succeed. A root of another
      // type therefore throws ClassCastException at this point, not earlier.
      return new ItemProjectDetailFilePdfBinding((ShadowLayout) rootView, ivPdf, tvSummary,
          tvTitle);
    }
    // Converts the failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
