/*
 * Binds the customer management screen's layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id
 * and passes them all to the private constructor. The result exposes every view as a final field
 * and returns the root from getRoot. If any id is absent, bind throws before any object is built,
 * so a binding never holds a null field.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.AgentScrollIndicator;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.youth.banner.Banner;

/**
 * Holds direct references to the views of one inflated layout. Implementing ViewBinding lets
 * generic code read the root through getRoot without knowing the concrete type.
 */
public final class ActivityCustomerManagementBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that type. A
   * layout whose root is a different class would fail with ClassCastException at the end of bind.
   */
  private final ConstraintLayout rootView;

  /**
   * The eight Barrier fields are ConstraintLayout helpers that other views are positioned against.
   * They are looked up like ordinary views, so a barrier missing from the layout makes bind throw
   * just as a missing text view would.
   */
  public final Barrier bLeft1;

  public final Barrier bLeft2;

  public final Barrier bLeft3;

  public final Barrier bLeft4;

  public final Barrier bRight1;

  public final Barrier bRight2;

  public final Barrier bRight3;

  public final Barrier bRight4;

  public final Banner bannerFollow;

  public final QMUIConstraintLayout followBox;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to the views it references.
   * Changing this one field can therefore show or hide several views together.
   */
  public final Group gTopIcon4;

  public final AppCompatImageView ivIcon1;

  public final AppCompatImageView ivIcon2;

  public final AppCompatImageView ivIcon3;

  public final AppCompatImageView ivIcon4;

  public final AppCompatTextView tabPublicGuest;

  public final AppCompatTextView tabVisitor;

  public final TopTitleView titleView;

  public final AppCompatTextView tvFollowUp;

  public final AppCompatTextView tvTopTitle1;

  public final AppCompatTextView tvTopTitle2;

  public final AppCompatTextView tvTopTitle3;

  public final AppCompatTextView tvTopTitle4;

  /**
   * Declared as plain View because the binding only needs a reference to it, not a more specific
   * widget type.
   */
  public final View vBottomBox;

  public final AgentScrollIndicator vIndicator;

  public final QMUIFrameLayout vTabBottom;

  public final View vTopIconClick1;

  public final View vTopIconClick2;

  public final View vTopIconClick3;

  public final View vTopIconClick4;

  public final View vWhite;

  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null. The assignments therefore need no checks of their own.
   */
  private ActivityCustomerManagementBinding(ConstraintLayout rootView, Barrier bLeft1,
      Barrier bLeft2, Barrier bLeft3, Barrier bLeft4, Barrier bRight1, Barrier bRight2,
      Barrier bRight3, Barrier bRight4, Banner bannerFollow, QMUIConstraintLayout followBox,
      Group gTopIcon4, AppCompatImageView ivIcon1, AppCompatImageView ivIcon2,
      AppCompatImageView ivIcon3, AppCompatImageView ivIcon4, AppCompatTextView tabPublicGuest,
      AppCompatTextView tabVisitor, TopTitleView titleView, AppCompatTextView tvFollowUp,
      AppCompatTextView tvTopTitle1, AppCompatTextView tvTopTitle2, AppCompatTextView tvTopTitle3,
      AppCompatTextView tvTopTitle4, View vBottomBox, AgentScrollIndicator vIndicator,
      QMUIFrameLayout vTabBottom, View vTopIconClick1, View vTopIconClick2, View vTopIconClick3,
      View vTopIconClick4, View vWhite, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bLeft1 = bLeft1;
    this.bLeft2 = bLeft2;
    this.bLeft3 = bLeft3;
    this.bLeft4 = bLeft4;
    this.bRight1 = bRight1;
    this.bRight2 = bRight2;
    this.bRight3 = bRight3;
    this.bRight4 = bRight4;
    this.bannerFollow = bannerFollow;
    this.followBox = followBox;
    this.gTopIcon4 = gTopIcon4;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.tabPublicGuest = tabPublicGuest;
    this.tabVisitor = tabVisitor;
    this.titleView = titleView;
    this.tvFollowUp = tvFollowUp;
    this.tvTopTitle1 = tvTopTitle1;
    this.tvTopTitle2 = tvTopTitle2;
    this.tvTopTitle3 = tvTopTitle3;
    this.tvTopTitle4 = tvTopTitle4;
    this.vBottomBox = vBottomBox;
    this.vIndicator = vIndicator;
    this.vTabBottom = vTabBottom;
    this.vTopIconClick1 = vTopIconClick1;
    this.vTopIconClick2 = vTopIconClick2;
    this.vTopIconClick3 = vTopIconClick3;
    this.vTopIconClick4 = vTopIconClick4;
    this.vWhite = vWhite;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object bind received. Inflating through this class and then calling
   * setContentView with this root attaches the whole bound tree.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element have nothing to
   * resolve against. The caller attaches the returned root itself.
   */
  public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still given to the inflater when attachToParent is false, so the root gets
   * layout params suited to that parent. A true attachToParent requires a non-null parent, since
   * the parent is used directly to add the view.
   */
  public static ActivityCustomerManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of the parent. That
    // lets bind start its search from the right view, and the later addView does the attaching.
    View root = inflater.inflate(R.layout.activity_customer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, whether it came from inflate or from
   * elsewhere. Each call creates a new binding object, and no result is cached.
   */
  public static ActivityCustomerManagementBinding bind(View rootView) {
    // Every required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block serves as the only failure path. Every failed lookup breaks out past the
    // return statement, and id still holds the id being searched for. For example, if tabVisitor
    // is absent, the first sixteen lookups succeed, id becomes R.id.tabVisitor and the break skips
    // every later lookup.
    missingId: {
      id = R.id.bLeft1;
      // Searches the subtree under rootView for the id. The generic return type is inferred from
      // the variable, so a view whose id matches but whose class differs would fail with a
      // ClassCastException, not a null.
      Barrier bLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (bLeft1 == null) {
        break missingId;
      }

      id = R.id.bLeft2;
      Barrier bLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (bLeft2 == null) {
        break missingId;
      }

      id = R.id.bLeft3;
      Barrier bLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (bLeft3 == null) {
        break missingId;
      }

      id = R.id.bLeft4;
      Barrier bLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (bLeft4 == null) {
        break missingId;
      }

      id = R.id.bRight1;
      Barrier bRight1 = ViewBindings.findChildViewById(rootView, id);
      if (bRight1 == null) {
        break missingId;
      }

      id = R.id.bRight2;
      Barrier bRight2 = ViewBindings.findChildViewById(rootView, id);
      if (bRight2 == null) {
        break missingId;
      }

      id = R.id.bRight3;
      Barrier bRight3 = ViewBindings.findChildViewById(rootView, id);
      if (bRight3 == null) {
        break missingId;
      }

      id = R.id.bRight4;
      Barrier bRight4 = ViewBindings.findChildViewById(rootView, id);
      if (bRight4 == null) {
        break missingId;
      }

      id = R.id.bannerFollow;
      Banner bannerFollow = ViewBindings.findChildViewById(rootView, id);
      if (bannerFollow == null) {
        break missingId;
      }

      id = R.id.followBox;
      QMUIConstraintLayout followBox = ViewBindings.findChildViewById(rootView, id);
      if (followBox == null) {
        break missingId;
      }

      id = R.id.gTopIcon4;
      // A Group carries an id in the layout like any other view, so it is found by the same
      // subtree search.
      Group gTopIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (gTopIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      AppCompatImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      AppCompatImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.tabPublicGuest;
      AppCompatTextView tabPublicGuest = ViewBindings.findChildViewById(rootView, id);
      if (tabPublicGuest == null) {
        break missingId;
      }

      id = R.id.tabVisitor;
      AppCompatTextView tabVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tabVisitor == null) {
        break missingId;
      }

      id = R.id.titleView;
      TopTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvFollowUp;
      AppCompatTextView tvFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUp == null) {
        break missingId;
      }

      id = R.id.tvTopTitle1;
      AppCompatTextView tvTopTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle2;
      AppCompatTextView tvTopTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle3;
      AppCompatTextView tvTopTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle4;
      AppCompatTextView tvTopTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle4 == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      View vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      AgentScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vTabBottom;
      QMUIFrameLayout vTabBottom = ViewBindings.findChildViewById(rootView, id);
      if (vTabBottom == null) {
        break missingId;
      }

      id = R.id.vTopIconClick1;
      View vTopIconClick1 = ViewBindings.findChildViewById(rootView, id);
      if (vTopIconClick1 == null) {
        break missingId;
      }

      id = R.id.vTopIconClick2;
      View vTopIconClick2 = ViewBindings.findChildViewById(rootView, id);
      if (vTopIconClick2 == null) {
        break missingId;
      }

      id = R.id.vTopIconClick3;
      View vTopIconClick3 = ViewBindings.findChildViewById(rootView, id);
      if (vTopIconClick3 == null) {
        break missingId;
      }

      id = R.id.vTopIconClick4;
      View vTopIconClick4 = ViewBindings.findChildViewById(rootView, id);
      if (vTopIconClick4 == null) {
        break missingId;
      }

      id = R.id.vWhite;
      View vWhite = ViewBindings.findChildViewById(rootView, id);
      if (vWhite == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The arguments follow the constructor's
      // parameter order, so adding a view means adding it at the matching place in both lists.
      return new ActivityCustomerManagementBinding((ConstraintLayout) rootView, bLeft1, bLeft2,
          bLeft3, bLeft4, bRight1, bRight2, bRight3, bRight4, bannerFollow, followBox, gTopIcon4,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, tabPublicGuest, tabVisitor, titleView, tvFollowUp,
          tvTopTitle1, tvTopTitle2, tvTopTitle3, tvTopTitle4, vBottomBox, vIndicator, vTabBottom,
          vTopIconClick1, vTopIconClick2, vTopIconClick3, vTopIconClick4, vWhite, viewPager);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, such as
    // package:id/viewPager. The error then names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers are not forced to
    // handle it. A mismatch between this class and the layout therefore surfaces as soon as
    // binding runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
