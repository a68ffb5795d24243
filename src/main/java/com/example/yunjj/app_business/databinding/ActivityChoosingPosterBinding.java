/*
 * Binds the activity_choosing_poster layout to one final field per required view. inflate inflates
 * the layout without attaching it, optionally adds it to a parent, and hands the root to bind.
 * bind checks the required ids in a fixed order inside a labeled block and returns an instance
 * only when every lookup succeeds. The root serves both as getRoot() and as fragmentContainer. The
 * first id not found is turned into its resource name and reported in a NullPointerException.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityChoosingPosterBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It comes from casting the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrierQRCode;

  @NonNull
  public final QMUIFrameLayout bgAgent;

  @NonNull
  public final QMUIFrameLayout bgPaperwork;

  @NonNull
  public final ConstraintLayout containerPoster;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id is accepted.
   * Typed fields instead require the exact class at bind time.
   */
  @NonNull
  public final View dividerPaperwork;

  /**
   * Not looked up by id. It is the root view cast to LinearLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAgentAvatar;

  @NonNull
  public final RoundedImageView ivAgentQRCode;

  @NonNull
  public final AppCompatTextView ivAgentQRCodeText;

  /**
   * Held as a plain View like dividerPaperwork. bind still requires a view with this id to be
   * present in the layout.
   */
  @NonNull
  public final View jxhf;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottomBgPoster;

  @NonNull
  public final Space spaceBottomOfPaperwork;

  @NonNull
  public final Space spaceLocation;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final QMUITextView tvAgentBusinessCity;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvAgentPhone;

  @NonNull
  public final QMUITextView tvPaperworkCopy;

  @NonNull
  public final AppCompatTextView tvPaperworkPhone;

  @NonNull
  public final AppCompatTextView tvPaperworkRecommend;

  @NonNull
  public final MediumBoldTextView tvPaperworkTitle;

  @NonNull
  public final MediumBoldTextView tvSave;

  @NonNull
  public final MediumBoldTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitlePoster;

  /**
   * Takes every view positionally. Several parameters share a type (AppCompatTextView,
   * MediumBoldTextView, Space, Guideline, RecyclerView, QMUITextView), so swapping two of them in
   * the call from bind would still compile but put the wrong views into the fields.
   */
  private ActivityChoosingPosterBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierQRCode, @NonNull QMUIFrameLayout bgAgent,
      @NonNull QMUIFrameLayout bgPaperwork, @NonNull ConstraintLayout containerPoster,
      @NonNull View dividerPaperwork, @NonNull LinearLayout fragmentContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivAgentAvatar, @NonNull RoundedImageView ivAgentQRCode,
      @NonNull AppCompatTextView ivAgentQRCodeText, @NonNull View jxhf,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull Space spaceBottom,
      @NonNull Space spaceBottomBgPoster, @NonNull Space spaceBottomOfPaperwork,
      @NonNull Space spaceLocation, @NonNull TopTitleView topTitleView,
      @NonNull QMUITextView tvAgentBusinessCity, @NonNull AppCompatTextView tvAgentName,
      @NonNull AppCompatTextView tvAgentPhone, @NonNull QMUITextView tvPaperworkCopy,
      @NonNull AppCompatTextView tvPaperworkPhone, @NonNull AppCompatTextView tvPaperworkRecommend,
      @NonNull MediumBoldTextView tvPaperworkTitle, @NonNull MediumBoldTextView tvSave,
      @NonNull MediumBoldTextView tvShare, @NonNull AppCompatTextView tvTitlePoster) {
    this.rootView = rootView;
    this.barrierQRCode = barrierQRCode;
    this.bgAgent = bgAgent;
    this.bgPaperwork = bgPaperwork;
    this.containerPoster = containerPoster;
    this.dividerPaperwork = dividerPaperwork;
    this.fragmentContainer = fragmentContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentQRCode = ivAgentQRCode;
    this.ivAgentQRCodeText = ivAgentQRCodeText;
    this.jxhf = jxhf;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.spaceBottom = spaceBottom;
    this.spaceBottomBgPoster = spaceBottomBgPoster;
    this.spaceBottomOfPaperwork = spaceBottomOfPaperwork;
    this.spaceLocation = spaceLocation;
    this.topTitleView = topTitleView;
    this.tvAgentBusinessCity = tvAgentBusinessCity;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.tvPaperworkCopy = tvPaperworkCopy;
    this.tvPaperworkPhone = tvPaperworkPhone;
    this.tvPaperworkRecommend = tvPaperworkRecommend;
    this.tvPaperworkTitle = tvPaperworkTitle;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitlePoster = tvTitlePoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosingPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the returned binding is not attached anywhere and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosingPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent. The
    // parent still supplies layout params when present. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_choosing_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosingPosterBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it stays in scope after a break, where it still
    // names the lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id is the one reported. For example, if
      // both bgAgent and tvShare are missing, the break happens at bgAgent and tvShare is never
      // checked.
      id = R.id.barrierQRCode;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // here instead of the missing-view error.
      Barrier barrierQRCode = ViewBindings.findChildViewById(rootView, id);
      if (barrierQRCode == null) {
        break missingId;
      }

      id = R.id.bgAgent;
      QMUIFrameLayout bgAgent = ViewBindings.findChildViewById(rootView, id);
      if (bgAgent == null) {
        break missingId;
      }

      id = R.id.bgPaperwork;
      QMUIFrameLayout bgPaperwork = ViewBindings.findChildViewById(rootView, id);
      if (bgPaperwork == null) {
        break missingId;
      }

      id = R.id.containerPoster;
      ConstraintLayout containerPoster = ViewBindings.findChildViewById(rootView, id);
      if (containerPoster == null) {
        break missingId;
      }

      id = R.id.dividerPaperwork;
      View dividerPaperwork = ViewBindings.findChildViewById(rootView, id);
      if (dividerPaperwork == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup. Because it sits after the
      // dividerPaperwork check, a root that is not a LinearLayout fails with ClassCastException
      // only after the first five lookups have succeeded.
      LinearLayout fragmentContainer = (LinearLayout) rootView;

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

      id = R.id.ivAgentAvatar;
      AppCompatImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.ivAgentQRCode;
      RoundedImageView ivAgentQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentQRCode == null) {
        break missingId;
      }

      id = R.id.ivAgentQRCodeText;
      AppCompatTextView ivAgentQRCodeText = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentQRCodeText == null) {
        break missingId;
      }

      id = R.id.jxhf;
      View jxhf = ViewBindings.findChildViewById(rootView, id);
      if (jxhf == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceBottomBgPoster;
      Space spaceBottomBgPoster = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomBgPoster == null) {
        break missingId;
      }

      id = R.id.spaceBottomOfPaperwork;
      Space spaceBottomOfPaperwork = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomOfPaperwork == null) {
        break missingId;
      }

      id = R.id.spaceLocation;
      Space spaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (spaceLocation == null) {
        break missingId;
      }

      // Uses the id topTitleView, while the entering binding looks its title up under
      // top_title_view, so the two layouts name this view differently.
      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvAgentBusinessCity;
      QMUITextView tvAgentBusinessCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBusinessCity == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      AppCompatTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentPhone;
      AppCompatTextView tvAgentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentPhone == null) {
        break missingId;
      }

      id = R.id.tvPaperworkCopy;
      QMUITextView tvPaperworkCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperworkCopy == null) {
        break missingId;
      }

      id = R.id.tvPaperworkPhone;
      AppCompatTextView tvPaperworkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperworkPhone == null) {
        break missingId;
      }

      id = R.id.tvPaperworkRecommend;
      AppCompatTextView tvPaperworkRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperworkRecommend == null) {
        break missingId;
      }

      id = R.id.tvPaperworkTitle;
      MediumBoldTextView tvPaperworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperworkTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      MediumBoldTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitlePoster;
      AppCompatTextView tvTitlePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoster == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field. Both casts yield the same object, so
      // getRoot() and fragmentContainer refer to one view.
      return new ActivityChoosingPosterBinding((LinearLayout) rootView, barrierQRCode, bgAgent,
          bgPaperwork, containerPoster, dividerPaperwork, fragmentContainer, guidelineEnd,
          guidelineStart, ivAgentAvatar, ivAgentQRCode, ivAgentQRCodeText, jxhf, recyclerView1,
          recyclerView2, scrollView, spaceBottom, spaceBottomBgPoster, spaceBottomOfPaperwork,
          spaceLocation, topTitleView, tvAgentBusinessCity, tvAgentName, tvAgentPhone,
          tvPaperworkCopy, tvPaperworkPhone, tvPaperworkRecommend, tvPaperworkTitle, tvSave,
          tvShare, tvTitlePoster);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null or a partly filled binding, so callers of inflate or
    // bind either get every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
