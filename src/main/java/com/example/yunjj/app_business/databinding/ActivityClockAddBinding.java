/*
 * Binds the views of the clock-add screen layout to typed fields, either by inflating the layout
 * or by wrapping a view tree that was already inflated. Both inflate overloads end in bind. bind
 * looks up each required child id in a fixed order. It builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityClockAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the concrete ConstraintLayout type. Callers can
   * pass it straight to setContentView or return it as a fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, by the private constructor, from a lookup in bind that
   * returned non-null, so no field of a built instance is null. Field names are the ids in camel
   * case, so vArrow comes from v_arrow.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final QMUIConstraintLayout flEditContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout rlEditTitle;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TopTitleView titleView;

  @NonNull
  public final QMUIMediumTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTitle2;

  @NonNull
  public final MediumBoldTextView tvTitle3;

  @NonNull
  public final MediumBoldTextView tvTitle3sub;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final View vArrow;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * child lookup has passed its null check.
   */
  private ActivityClockAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etTitle, @NonNull QMUIConstraintLayout flEditContent, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull RelativeLayout rlEditTitle,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvPhoto, @NonNull TopTitleView titleView,
      @NonNull QMUIMediumTextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvTitle,
      @NonNull MediumBoldTextView tvTitle2, @NonNull MediumBoldTextView tvTitle3,
      @NonNull MediumBoldTextView tvTitle3sub, @NonNull TextView tvTitleTime,
      @NonNull TextView tvVisitTime, @NonNull View vArrow) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.flEditContent = flEditContent;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rlEditTitle = rlEditTitle;
    this.rlTime = rlTime;
    this.rvPhoto = rvPhoto;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3sub = tvTitle3sub;
    this.tvTitleTime = tvTitleTime;
    this.tvVisitTime = tvVisitTime;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, that is, the top of the inflated layout and not any child.
    return rootView;
  }

  @NonNull
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it. Adding the view is left to the explicit addView call below, and bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_clock_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids. When several views are missing, only the
      // earliest one in this sequence is reported.
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flEditContent;
      QMUIConstraintLayout flEditContent = ViewBindings.findChildViewById(rootView, id);
      if (flEditContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rlEditTitle;
      RelativeLayout rlEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEditTitle == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIMediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      MediumBoldTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      MediumBoldTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle3sub;
      MediumBoldTextView tvTitle3sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3sub == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // The resource id uses an underscore, unlike the other ids here, while the field takes the
      // camel-case name vArrow.
      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even if every child id was found.
      return new ActivityClockAddBinding((ConstraintLayout) rootView, etRemark, etTitle,
          flEditContent, line1, line2, line3, rlEditTitle, rlTime, rvPhoto, titleView, tvConfirm,
          tvCount, tvTitle, tvTitle2, tvTitle3, tvTitle3sub, tvTitleTime, tvVisitTime, vArrow);
    }
    // Reached only through a break, with id holding the id that failed. For example, if tvCount is
    // absent, the lookups from etRemark through tvConfirm succeed, id becomes R.id.tvCount, and
    // the message ends with a name in the form package:id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
