/*
 * Holds typed references to the views of the activity_rent_follow_add layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required view by id, in a fixed order, under that root, and then calls
 * the private constructor with all of them. The first view that cannot be found stops the lookups,
 * and bind throws a NullPointerException naming that view's resource, so an instance exists only
 * when every field is set. The root must be a LinearLayoutCompat, and it is exposed both through
 * getRoot and as the container field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances are built only through bind, because the constructor is private, and the fields are
 * final, so the references stay fixed for the life of the binding.
 */
public final class ActivityRentFollowAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Barrier barrierSelectHouse;

  @NonNull
  public final View bgInputRecorder;

  /**
   * Not found by id: bind fills this by casting the root itself, so it is the same object that
   * rootView holds and getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerLocation;

  @NonNull
  public final View dividerSelectHouse;

  @NonNull
  public final View dividerStartTime;

  @NonNull
  public final AppCompatEditText etInputRecorder;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MyLabelsView labelsView;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final RecyclerView recyclerViewSelectHouse;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final AppCompatTextView tvContentLocation;

  @NonNull
  public final AppCompatTextView tvContentStartTime;

  @NonNull
  public final MediumBoldTextView tvCountPicture;

  @NonNull
  public final AppCompatTextView tvCountRecorder;

  @NonNull
  public final QMUITextView tvOpSelectHouse;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  @NonNull
  public final MediumBoldTextView tvTipsPicture;

  @NonNull
  public final AppCompatTextView tvTipsSelectHouse;

  @NonNull
  public final AppCompatTextView tvTitleLocation;

  @NonNull
  public final MediumBoldTextView tvTitlePicture;

  @NonNull
  public final MediumBoldTextView tvTitleRecorder;

  @NonNull
  public final AppCompatTextView tvTitleSelectHouse;

  @NonNull
  public final AppCompatTextView tvTitleStartTime;

  /**
   * Only stores the references; bind is the sole caller and has already checked every argument for
   * null, so no check is repeated here.
   */
  private ActivityRentFollowAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierSelectHouse, @NonNull View bgInputRecorder,
      @NonNull LinearLayoutCompat container, @NonNull View divider, @NonNull View dividerLocation,
      @NonNull View dividerSelectHouse, @NonNull View dividerStartTime,
      @NonNull AppCompatEditText etInputRecorder, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull MyLabelsView labelsView,
      @NonNull RecyclerView recyclerViewPicture, @NonNull RecyclerView recyclerViewSelectHouse,
      @NonNull TopTitleView topTitleView, @NonNull AppCompatTextView tvContentLocation,
      @NonNull AppCompatTextView tvContentStartTime, @NonNull MediumBoldTextView tvCountPicture,
      @NonNull AppCompatTextView tvCountRecorder, @NonNull QMUITextView tvOpSelectHouse,
      @NonNull MediumBoldTextView tvSubmit, @NonNull MediumBoldTextView tvTipsPicture,
      @NonNull AppCompatTextView tvTipsSelectHouse, @NonNull AppCompatTextView tvTitleLocation,
      @NonNull MediumBoldTextView tvTitlePicture, @NonNull MediumBoldTextView tvTitleRecorder,
      @NonNull AppCompatTextView tvTitleSelectHouse, @NonNull AppCompatTextView tvTitleStartTime) {
    this.rootView = rootView;
    this.barrierSelectHouse = barrierSelectHouse;
    this.bgInputRecorder = bgInputRecorder;
    this.container = container;
    this.divider = divider;
    this.dividerLocation = dividerLocation;
    this.dividerSelectHouse = dividerSelectHouse;
    this.dividerStartTime = dividerStartTime;
    this.etInputRecorder = etInputRecorder;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelsView = labelsView;
    this.recyclerViewPicture = recyclerViewPicture;
    this.recyclerViewSelectHouse = recyclerViewSelectHouse;
    this.topTitleView = topTitleView;
    this.tvContentLocation = tvContentLocation;
    this.tvContentStartTime = tvContentStartTime;
    this.tvCountPicture = tvCountPicture;
    this.tvCountRecorder = tvCountRecorder;
    this.tvOpSelectHouse = tvOpSelectHouse;
    this.tvSubmit = tvSubmit;
    this.tvTipsPicture = tvTipsPicture;
    this.tvTipsSelectHouse = tvTipsSelectHouse;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitlePicture = tvTitlePicture;
    this.tvTitleRecorder = tvTitleRecorder;
    this.tvTitleSelectHouse = tvTitleSelectHouse;
    this.tvTitleStartTime = tvTitleStartTime;
  }

  /**
   * The override narrows the return type from View to LinearLayoutCompat, so callers get the root
   * with its real type and need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build layout params
   * from, and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityRentFollowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ActivityRentFollowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params of the parent's type for the
    // root, but attach is always false; with attach true, inflate would return the parent instead
    // of the inflated view that bind needs.
    View root = inflater.inflate(R.layout.activity_rent_follow_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat holding all the required ids, not
   * only one from inflate; each view found must match its field's declared type, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityRentFollowAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup; e.g. if tvSubmit is absent, every earlier lookup succeeds, the
    // break happens with id equal to R.id.tvSubmit, and the lookups after it are never run.
    missingId: {
      id = R.id.barrierSelectHouse;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root would not be matched here.
      Barrier barrierSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (barrierSelectHouse == null) {
        break missingId;
      }

      id = R.id.bgInputRecorder;
      View bgInputRecorder = ViewBindings.findChildViewById(rootView, id);
      if (bgInputRecorder == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, since the child search never matches
      // the root; a root of any other type throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerLocation;
      View dividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocation == null) {
        break missingId;
      }

      id = R.id.dividerSelectHouse;
      View dividerSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelectHouse == null) {
        break missingId;
      }

      id = R.id.dividerStartTime;
      View dividerStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartTime == null) {
        break missingId;
      }

      id = R.id.etInputRecorder;
      AppCompatEditText etInputRecorder = ViewBindings.findChildViewById(rootView, id);
      if (etInputRecorder == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.labelsView;
      MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPicture;
      RecyclerView recyclerViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectHouse;
      RecyclerView recyclerViewSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectHouse == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvContentLocation;
      AppCompatTextView tvContentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLocation == null) {
        break missingId;
      }

      id = R.id.tvContentStartTime;
      AppCompatTextView tvContentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStartTime == null) {
        break missingId;
      }

      id = R.id.tvCountPicture;
      MediumBoldTextView tvCountPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPicture == null) {
        break missingId;
      }

      id = R.id.tvCountRecorder;
      AppCompatTextView tvCountRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRecorder == null) {
        break missingId;
      }

      id = R.id.tvOpSelectHouse;
      QMUITextView tvOpSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOpSelectHouse == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTipsPicture;
      MediumBoldTextView tvTipsPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPicture == null) {
        break missingId;
      }

      id = R.id.tvTipsSelectHouse;
      AppCompatTextView tvTipsSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSelectHouse == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      AppCompatTextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tvTitlePicture;
      MediumBoldTextView tvTitlePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePicture == null) {
        break missingId;
      }

      id = R.id.tvTitleRecorder;
      MediumBoldTextView tvTitleRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecorder == null) {
        break missingId;
      }

      id = R.id.tvTitleSelectHouse;
      AppCompatTextView tvTitleSelectHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectHouse == null) {
        break missingId;
      }

      id = R.id.tvTitleStartTime;
      AppCompatTextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, the same object already passed as container.
      return new ActivityRentFollowAddBinding((LinearLayoutCompat) rootView, barrierSelectHouse,
          bgInputRecorder, container, divider, dividerLocation, dividerSelectHouse,
          dividerStartTime, etInputRecorder, guidelineEnd, guidelineStart, labelsView,
          recyclerViewPicture, recyclerViewSelectHouse, topTitleView, tvContentLocation,
          tvContentStartTime, tvCountPicture, tvCountRecorder, tvOpSelectHouse, tvSubmit,
          tvTipsPicture, tvTipsSelectHouse, tvTitleLocation, tvTitlePicture, tvTitleRecorder,
          tvTitleSelectHouse, tvTitleStartTime);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result, and the caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
