/*
 * Wraps one inflated layout, R.layout.fragment_sh_entering_characteristic_info, in an object whose
 * final fields point at its child views, so callers look each view up once instead of calling
 * findViewById again and again. Control runs from either inflate overload, which inflates the
 * layout and may add it to a parent, into bind. bind resolves every id under the root and hands
 * the results to the private constructor. If any id is not found, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding, and getRoot
 * later returns the same root view bind received.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

/**
 * Every field is final and set once by the constructor, and bind calls that constructor only after
 * each lookup has returned a non-null view, so code holding an instance can read any field without
 * a null check. Holding a binding also holds a strong reference to every view it names.
 */
public final class FragmentShEnteringCharacteristicInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind stores here the view it was given after
   * casting it to LinearLayoutCompat, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These five Barrier fields, like all fields below, are named after their layout ids, and bind
   * requires each one to exist in the hierarchy; the binding itself never reads or changes any of
   * them after construction.
   */
  @NonNull
  public final Barrier barrierCommunityPictures;

  @NonNull
  public final Barrier barrierHousePictures;

  @NonNull
  public final Barrier barrierRealCheckVideos;

  @NonNull
  public final Barrier barrierVRCover;

  @NonNull
  public final Barrier barrierVideoSh;

  /**
   * Divider fields are typed as plain View, so bind's lookups for them succeed whatever view class
   * the layout uses there, but callers get only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerAgentText;

  @NonNull
  public final View dividerCommunityPictures;

  @NonNull
  public final View dividerHousePictures;

  @NonNull
  public final View dividerOwnerText;

  @NonNull
  public final View dividerRealCheckVideos;

  @NonNull
  public final View dividerSellingText;

  @NonNull
  public final View dividerShTitle;

  @NonNull
  public final View dividerVRCover;

  @NonNull
  public final View dividerVRLink;

  @NonNull
  public final View dividerVideoSh;

  @NonNull
  public final View dividerViewTime;

  /**
   * ConstraintLayout Group views; changing a Group's visibility applies to the views it
   * references, so one field can show or hide several of the views below at once.
   */
  @NonNull
  public final Group gCommunityPictures;

  @NonNull
  public final Group gPicture;

  @NonNull
  public final Group gVideo;

  @NonNull
  public final Group groupRealCheck;

  /**
   * Guidelines are bound like any other required view, so removing a guideline id from the layout
   * makes bind throw even if no code ever touches the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Bound from the id nested_scroll_view; this is the one field whose name is not spelled like its
   * id, so searching the layout for nestedScrollView will not find it.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The RadioGroup and the three RadioButtons after it are separate fields; the binding adds no
   * listener and sets no checked state, so selection handling is left to callers.
   */
  @NonNull
  public final RadioGroup radioGroupViewTime;

  @NonNull
  public final RadioButton rbViewTimeByAnyTime;

  @NonNull
  public final RadioButton rbViewTimeByAppointment;

  @NonNull
  public final RadioButton rbViewTimeByWeekend;

  /**
   * The binding sets no adapter or layout manager on these five RecyclerViews; anything beyond
   * what the layout XML itself sets must be supplied by callers before rows can appear.
   */
  @NonNull
  public final RecyclerView rvCommunityPictures;

  @NonNull
  public final RecyclerView rvHousePictures;

  @NonNull
  public final RecyclerView rvRealCheckVideos;

  @NonNull
  public final RecyclerView rvVRCover;

  @NonNull
  public final RecyclerView rvVideoSh;

  /**
   * The AppCompatTextView fields make up most of the binding; nothing here sets their text,
   * visibility or listeners.
   */
  @NonNull
  public final AppCompatTextView tvCheckError;

  @NonNull
  public final AppCompatTextView tvContentAgentText;

  @NonNull
  public final AppCompatTextView tvContentOwnerText;

  @NonNull
  public final AppCompatTextView tvContentSellingText;

  @NonNull
  public final AppCompatTextView tvContentShTitle;

  @NonNull
  public final AppCompatTextView tvContentVRLink;

  @NonNull
  public final AppCompatTextView tvKeyHave;

  @NonNull
  public final AppCompatTextView tvKeyNotHave;

  @NonNull
  public final AppCompatTextView tvOpBatchHousePictures;

  @NonNull
  public final AppCompatTextView tvTipsCommunityPictures;

  @NonNull
  public final AppCompatTextView tvTipsHousePictures;

  @NonNull
  public final AppCompatTextView tvTipsRealCheckVideos;

  @NonNull
  public final AppCompatTextView tvTitleAgentText;

  @NonNull
  public final AppCompatTextView tvTitleCommunityPictures;

  @NonNull
  public final AppCompatTextView tvTitleHousePictures;

  @NonNull
  public final AppCompatTextView tvTitleKey;

  @NonNull
  public final AppCompatTextView tvTitleOwnerText;

  @NonNull
  public final AppCompatTextView tvTitleRealCheckVideos;

  @NonNull
  public final AppCompatTextView tvTitleRealCheckVideosDesc;

  @NonNull
  public final AppCompatTextView tvTitleSellingText;

  @NonNull
  public final AppCompatTextView tvTitleShTitle;

  @NonNull
  public final AppCompatTextView tvTitleVRCover;

  @NonNull
  public final AppCompatTextView tvTitleVRCoverDesc;

  @NonNull
  public final AppCompatTextView tvTitleVRLink;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final AppCompatTextView tvTitleVideoDesc;

  @NonNull
  public final AppCompatTextView tvTitleViewTime;

  @NonNull
  public final AppCompatTextView tvUploadVRCover;

  @NonNull
  public final AppCompatTextView tvUploadVideoSh;

  private FragmentShEnteringCharacteristicInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Barrier barrierCommunityPictures, @NonNull Barrier barrierHousePictures,
      @NonNull Barrier barrierRealCheckVideos, @NonNull Barrier barrierVRCover,
      @NonNull Barrier barrierVideoSh, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider11, @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View dividerAgentText, @NonNull View dividerCommunityPictures,
      @NonNull View dividerHousePictures, @NonNull View dividerOwnerText,
      @NonNull View dividerRealCheckVideos, @NonNull View dividerSellingText,
      @NonNull View dividerShTitle, @NonNull View dividerVRCover, @NonNull View dividerVRLink,
      @NonNull View dividerVideoSh, @NonNull View dividerViewTime,
      @NonNull Group gCommunityPictures, @NonNull Group gPicture, @NonNull Group gVideo,
      @NonNull Group groupRealCheck, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup radioGroupViewTime, @NonNull RadioButton rbViewTimeByAnyTime,
      @NonNull RadioButton rbViewTimeByAppointment, @NonNull RadioButton rbViewTimeByWeekend,
      @NonNull RecyclerView rvCommunityPictures, @NonNull RecyclerView rvHousePictures,
      @NonNull RecyclerView rvRealCheckVideos, @NonNull RecyclerView rvVRCover,
      @NonNull RecyclerView rvVideoSh, @NonNull AppCompatTextView tvCheckError,
      @NonNull AppCompatTextView tvContentAgentText, @NonNull AppCompatTextView tvContentOwnerText,
      @NonNull AppCompatTextView tvContentSellingText, @NonNull AppCompatTextView tvContentShTitle,
      @NonNull AppCompatTextView tvContentVRLink, @NonNull AppCompatTextView tvKeyHave,
      @NonNull AppCompatTextView tvKeyNotHave, @NonNull AppCompatTextView tvOpBatchHousePictures,
      @NonNull AppCompatTextView tvTipsCommunityPictures,
      @NonNull AppCompatTextView tvTipsHousePictures,
      @NonNull AppCompatTextView tvTipsRealCheckVideos,
      @NonNull AppCompatTextView tvTitleAgentText,
      @NonNull AppCompatTextView tvTitleCommunityPictures,
      @NonNull AppCompatTextView tvTitleHousePictures, @NonNull AppCompatTextView tvTitleKey,
      @NonNull AppCompatTextView tvTitleOwnerText,
      @NonNull AppCompatTextView tvTitleRealCheckVideos,
      @NonNull AppCompatTextView tvTitleRealCheckVideosDesc,
      @NonNull AppCompatTextView tvTitleSellingText, @NonNull AppCompatTextView tvTitleShTitle,
      @NonNull AppCompatTextView tvTitleVRCover, @NonNull AppCompatTextView tvTitleVRCoverDesc,
      @NonNull AppCompatTextView tvTitleVRLink, @NonNull AppCompatTextView tvTitleVideo,
      @NonNull AppCompatTextView tvTitleVideoDesc, @NonNull AppCompatTextView tvTitleViewTime,
      @NonNull AppCompatTextView tvUploadVRCover, @NonNull AppCompatTextView tvUploadVideoSh) {
    // Plain assignments with no dependency between them, so their order does not matter; the
    // argument order at bind's constructor call does matter, because many parameters share a type
    // and a swapped pair would still compile.
    this.rootView = rootView;
    this.barrierCommunityPictures = barrierCommunityPictures;
    this.barrierHousePictures = barrierHousePictures;
    this.barrierRealCheckVideos = barrierRealCheckVideos;
    this.barrierVRCover = barrierVRCover;
    this.barrierVideoSh = barrierVideoSh;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerAgentText = dividerAgentText;
    this.dividerCommunityPictures = dividerCommunityPictures;
    this.dividerHousePictures = dividerHousePictures;
    this.dividerOwnerText = dividerOwnerText;
    this.dividerRealCheckVideos = dividerRealCheckVideos;
    this.dividerSellingText = dividerSellingText;
    this.dividerShTitle = dividerShTitle;
    this.dividerVRCover = dividerVRCover;
    this.dividerVRLink = dividerVRLink;
    this.dividerVideoSh = dividerVideoSh;
    this.dividerViewTime = dividerViewTime;
    this.gCommunityPictures = gCommunityPictures;
    this.gPicture = gPicture;
    this.gVideo = gVideo;
    this.groupRealCheck = groupRealCheck;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.radioGroupViewTime = radioGroupViewTime;
    this.rbViewTimeByAnyTime = rbViewTimeByAnyTime;
    this.rbViewTimeByAppointment = rbViewTimeByAppointment;
    this.rbViewTimeByWeekend = rbViewTimeByWeekend;
    this.rvCommunityPictures = rvCommunityPictures;
    this.rvHousePictures = rvHousePictures;
    this.rvRealCheckVideos = rvRealCheckVideos;
    this.rvVRCover = rvVRCover;
    this.rvVideoSh = rvVideoSh;
    this.tvCheckError = tvCheckError;
    this.tvContentAgentText = tvContentAgentText;
    this.tvContentOwnerText = tvContentOwnerText;
    this.tvContentSellingText = tvContentSellingText;
    this.tvContentShTitle = tvContentShTitle;
    this.tvContentVRLink = tvContentVRLink;
    this.tvKeyHave = tvKeyHave;
    this.tvKeyNotHave = tvKeyNotHave;
    this.tvOpBatchHousePictures = tvOpBatchHousePictures;
    this.tvTipsCommunityPictures = tvTipsCommunityPictures;
    this.tvTipsHousePictures = tvTipsHousePictures;
    this.tvTipsRealCheckVideos = tvTipsRealCheckVideos;
    this.tvTitleAgentText = tvTitleAgentText;
    this.tvTitleCommunityPictures = tvTitleCommunityPictures;
    this.tvTitleHousePictures = tvTitleHousePictures;
    this.tvTitleKey = tvTitleKey;
    this.tvTitleOwnerText = tvTitleOwnerText;
    this.tvTitleRealCheckVideos = tvTitleRealCheckVideos;
    this.tvTitleRealCheckVideosDesc = tvTitleRealCheckVideosDesc;
    this.tvTitleSellingText = tvTitleSellingText;
    this.tvTitleShTitle = tvTitleShTitle;
    this.tvTitleVRCover = tvTitleVRCover;
    this.tvTitleVRCoverDesc = tvTitleVRCoverDesc;
    this.tvTitleVRLink = tvTitleVRLink;
    this.tvTitleVideo = tvTitleVideo;
    this.tvTitleVideoDesc = tvTitleVideoDesc;
    this.tvTitleViewTime = tvTitleViewTime;
    this.tvUploadVRCover = tvUploadVRCover;
    this.tvUploadVideoSh = tvUploadVideoSh;
  }

  /**
   * Implements ViewBinding.getRoot with a covariant return type, so callers get the
   * LinearLayoutCompat without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The same view object bind received, not a copy or a fresh lookup.
    return rootView;
  }

  /**
   * Convenience overload for callers with no container: no parent and no attachment.
   */
  @NonNull
  public static FragmentShEnteringCharacteristicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // own layout_ attributes are not applied until some later addView supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root gets layout params of that parent's type,
   * optionally attaches it, then binds.
   */
  @NonNull
  public static FragmentShEnteringCharacteristicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is the view bind must receive; attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_sh_entering_characteristic_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; with false, parent may be null and only shapes layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown while the root is already attached to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id under rootView in a fixed order and stops at the first one not
   * found; rootView must carry this layout's children and be a LinearLayoutCompat, since the cast
   * happens at the very end.
   */
  @NonNull
  public static FragmentShEnteringCharacteristicInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code after the block can report it.
    int id;
    // A labeled block used as a forward jump: any failed lookup breaks out, skipping the return
    // and landing on the throw below. For example, if only rvVRCover were absent, lookups through
    // rvRealCheckVideos succeed, id becomes R.id.rvVRCover, its lookup returns null, and the
    // message names that id. Only the first missing id in this order is reported, even when
    // several are missing.
    missingId: {
      id = R.id.barrierCommunityPictures;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup, so in that case
      // this first check already fails.
      Barrier barrierCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (barrierCommunityPictures == null) {
        break missingId;
      }

      id = R.id.barrierHousePictures;
      Barrier barrierHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (barrierHousePictures == null) {
        break missingId;
      }

      id = R.id.barrierRealCheckVideos;
      Barrier barrierRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (barrierRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.barrierVRCover;
      Barrier barrierVRCover = ViewBindings.findChildViewById(rootView, id);
      if (barrierVRCover == null) {
        break missingId;
      }

      id = R.id.barrierVideoSh;
      Barrier barrierVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (barrierVideoSh == null) {
        break missingId;
      }

      // Plain View lookups involve no narrowing cast, so only absence can make them fail.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dividerAgentText;
      View dividerAgentText = ViewBindings.findChildViewById(rootView, id);
      if (dividerAgentText == null) {
        break missingId;
      }

      id = R.id.dividerCommunityPictures;
      View dividerCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommunityPictures == null) {
        break missingId;
      }

      id = R.id.dividerHousePictures;
      View dividerHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (dividerHousePictures == null) {
        break missingId;
      }

      id = R.id.dividerOwnerText;
      View dividerOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (dividerOwnerText == null) {
        break missingId;
      }

      id = R.id.dividerRealCheckVideos;
      View dividerRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (dividerRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.dividerSellingText;
      View dividerSellingText = ViewBindings.findChildViewById(rootView, id);
      if (dividerSellingText == null) {
        break missingId;
      }

      id = R.id.dividerShTitle;
      View dividerShTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerShTitle == null) {
        break missingId;
      }

      id = R.id.dividerVRCover;
      View dividerVRCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerVRCover == null) {
        break missingId;
      }

      id = R.id.dividerVRLink;
      View dividerVRLink = ViewBindings.findChildViewById(rootView, id);
      if (dividerVRLink == null) {
        break missingId;
      }

      id = R.id.dividerVideoSh;
      View dividerVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideoSh == null) {
        break missingId;
      }

      id = R.id.dividerViewTime;
      View dividerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewTime == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper view, found by id like any other child, so its id
      // must be present in the hierarchy even though it holds no content of its own.
      id = R.id.gCommunityPictures;
      Group gCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (gCommunityPictures == null) {
        break missingId;
      }

      id = R.id.gPicture;
      Group gPicture = ViewBindings.findChildViewById(rootView, id);
      if (gPicture == null) {
        break missingId;
      }

      id = R.id.gVideo;
      Group gVideo = ViewBindings.findChildViewById(rootView, id);
      if (gVideo == null) {
        break missingId;
      }

      id = R.id.groupRealCheck;
      Group groupRealCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupRealCheck == null) {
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

      // On failure here the message shows the resource name built from nested_scroll_view, not the
      // field name.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.radioGroupViewTime;
      RadioGroup radioGroupViewTime = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupViewTime == null) {
        break missingId;
      }

      // The RadioButtons are searched from rootView, not from radioGroupViewTime, so a button with
      // the right id is accepted wherever it sits under the root.
      id = R.id.rbViewTimeByAnyTime;
      RadioButton rbViewTimeByAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByAnyTime == null) {
        break missingId;
      }

      id = R.id.rbViewTimeByAppointment;
      RadioButton rbViewTimeByAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByAppointment == null) {
        break missingId;
      }

      id = R.id.rbViewTimeByWeekend;
      RadioButton rbViewTimeByWeekend = ViewBindings.findChildViewById(rootView, id);
      if (rbViewTimeByWeekend == null) {
        break missingId;
      }

      // RecyclerView lookups check only presence and type; the views come back configured only by
      // whatever the layout XML sets.
      id = R.id.rvCommunityPictures;
      RecyclerView rvCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunityPictures == null) {
        break missingId;
      }

      id = R.id.rvHousePictures;
      RecyclerView rvHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (rvHousePictures == null) {
        break missingId;
      }

      id = R.id.rvRealCheckVideos;
      RecyclerView rvRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.rvVRCover;
      RecyclerView rvVRCover = ViewBindings.findChildViewById(rootView, id);
      if (rvVRCover == null) {
        break missingId;
      }

      id = R.id.rvVideoSh;
      RecyclerView rvVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoSh == null) {
        break missingId;
      }

      // Each AppCompatTextView lookup infers its result type from the local variable, so a view
      // found with the right id but another class throws ClassCastException on this assignment,
      // before the null check is reached.
      id = R.id.tvCheckError;
      AppCompatTextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tvContentAgentText;
      AppCompatTextView tvContentAgentText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAgentText == null) {
        break missingId;
      }

      id = R.id.tvContentOwnerText;
      AppCompatTextView tvContentOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOwnerText == null) {
        break missingId;
      }

      id = R.id.tvContentSellingText;
      AppCompatTextView tvContentSellingText = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSellingText == null) {
        break missingId;
      }

      id = R.id.tvContentShTitle;
      AppCompatTextView tvContentShTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentShTitle == null) {
        break missingId;
      }

      id = R.id.tvContentVRLink;
      AppCompatTextView tvContentVRLink = ViewBindings.findChildViewById(rootView, id);
      if (tvContentVRLink == null) {
        break missingId;
      }

      id = R.id.tvKeyHave;
      AppCompatTextView tvKeyHave = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyHave == null) {
        break missingId;
      }

      id = R.id.tvKeyNotHave;
      AppCompatTextView tvKeyNotHave = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNotHave == null) {
        break missingId;
      }

      id = R.id.tvOpBatchHousePictures;
      AppCompatTextView tvOpBatchHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvOpBatchHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTipsCommunityPictures;
      AppCompatTextView tvTipsCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCommunityPictures == null) {
        break missingId;
      }

      id = R.id.tvTipsHousePictures;
      AppCompatTextView tvTipsHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTipsRealCheckVideos;
      AppCompatTextView tvTipsRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.tvTitleAgentText;
      AppCompatTextView tvTitleAgentText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAgentText == null) {
        break missingId;
      }

      id = R.id.tvTitleCommunityPictures;
      AppCompatTextView tvTitleCommunityPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCommunityPictures == null) {
        break missingId;
      }

      id = R.id.tvTitleHousePictures;
      AppCompatTextView tvTitleHousePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHousePictures == null) {
        break missingId;
      }

      id = R.id.tvTitleKey;
      AppCompatTextView tvTitleKey = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKey == null) {
        break missingId;
      }

      id = R.id.tvTitleOwnerText;
      AppCompatTextView tvTitleOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOwnerText == null) {
        break missingId;
      }

      id = R.id.tvTitleRealCheckVideos;
      AppCompatTextView tvTitleRealCheckVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRealCheckVideos == null) {
        break missingId;
      }

      id = R.id.tvTitleRealCheckVideosDesc;
      AppCompatTextView tvTitleRealCheckVideosDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRealCheckVideosDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleSellingText;
      AppCompatTextView tvTitleSellingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSellingText == null) {
        break missingId;
      }

      id = R.id.tvTitleShTitle;
      AppCompatTextView tvTitleShTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleVRCover;
      AppCompatTextView tvTitleVRCover = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRCover == null) {
        break missingId;
      }

      id = R.id.tvTitleVRCoverDesc;
      AppCompatTextView tvTitleVRCoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRCoverDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleVRLink;
      AppCompatTextView tvTitleVRLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVRLink == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvTitleVideoDesc;
      AppCompatTextView tvTitleVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleViewTime;
      AppCompatTextView tvTitleViewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleViewTime == null) {
        break missingId;
      }

      id = R.id.tvUploadVRCover;
      AppCompatTextView tvUploadVRCover = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVRCover == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id above resolved to a non-null view of
      // the expected type.
      id = R.id.tvUploadVideoSh;
      AppCompatTextView tvUploadVideoSh = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoSh == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all lookups succeed, so a root of another
      // class passes every check above and then throws ClassCastException here rather than the
      // missing-view exception.
      return new FragmentShEnteringCharacteristicInfoBinding((LinearLayoutCompat) rootView,
          barrierCommunityPictures, barrierHousePictures, barrierRealCheckVideos, barrierVRCover,
          barrierVideoSh, divider, divider1, divider11, divider2, divider3, divider4,
          dividerAgentText, dividerCommunityPictures, dividerHousePictures, dividerOwnerText,
          dividerRealCheckVideos, dividerSellingText, dividerShTitle, dividerVRCover, dividerVRLink,
          dividerVideoSh, dividerViewTime, gCommunityPictures, gPicture, gVideo, groupRealCheck,
          guidelineEnd, guidelineStart, nestedScrollView, radioGroupViewTime, rbViewTimeByAnyTime,
          rbViewTimeByAppointment, rbViewTimeByWeekend, rvCommunityPictures, rvHousePictures,
          rvRealCheckVideos, rvVRCover, rvVideoSh, tvCheckError, tvContentAgentText,
          tvContentOwnerText, tvContentSellingText, tvContentShTitle, tvContentVRLink, tvKeyHave,
          tvKeyNotHave, tvOpBatchHousePictures, tvTipsCommunityPictures, tvTipsHousePictures,
          tvTipsRealCheckVideos, tvTitleAgentText, tvTitleCommunityPictures, tvTitleHousePictures,
          tvTitleKey, tvTitleOwnerText, tvTitleRealCheckVideos, tvTitleRealCheckVideosDesc,
          tvTitleSellingText, tvTitleShTitle, tvTitleVRCover, tvTitleVRCoverDesc, tvTitleVRLink,
          tvTitleVideo, tvTitleVideoDesc, tvTitleViewTime, tvUploadVRCover, tvUploadVideoSh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; if the id is not in the resources it throws Resources.NotFoundException instead,
    // which then takes the place of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither inflate overload ever returns null;
    // callers that must survive a mismatched layout have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
