/*
 * Binds two RecyclerViews and two AppCompatTextViews that inflate adds directly to a required
 * parent, which then serves as the binding's root. inflate checks parent, inflates the layout into
 * it, and calls bind on parent. bind resolves the four children by id and either returns a fully
 * populated binding or throws with the name of the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class LayoutEnteringViewPicPdfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * rvPdf and rvPic are typed RecyclerView, so views with these ids of another class make bind
   * throw ClassCastException at assignment.
   */
  @NonNull
  public final RecyclerView rvPdf;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutEnteringViewPicPdfBinding(@NonNull View rootView, @NonNull RecyclerView rvPdf,
      @NonNull RecyclerView rvPic, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvPdf = rvPdf;
    this.rvPic = rvPic;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnteringViewPicPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflation, since the layout's views need a
    // parent to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, then binds parent itself, so getRoot returns the
    // caller's ViewGroup.
    inflater.inflate(R.layout.layout_entering_view_pic_pdf, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEnteringViewPicPdfBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that lookup's id; only the first missing view
    // is reported.
    missingId: {
      id = R.id.rvPdf;
      RecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutEnteringViewPicPdfBinding(rootView, rvPdf, rvPic, tvDesc, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
