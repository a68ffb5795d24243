/*
 * Gives typed access to the views of the fragment_get_customers_tab layout. A caller either
 * inflates the layout through one of the two inflate overloads or passes an already inflated root
 * to bind. Both inflate overloads end in bind, and bind ends in the private constructor. bind
 * looks up every child view by its R.id in a fixed order and stops at the first one it cannot
 * find. It either returns a binding whose fields all point at live views under a RelativeLayout
 * root, or it throws before any binding exists, so callers never get a half-filled binding.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and holds a non-null view that bind has already checked. A binding therefore stays tied to
 * the view tree it was built from. Re-inflating the layout needs a new binding; assigning new
 * views to these fields is not possible.
 */
public final class FragmentGetCustomersTabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is RelativeLayout because bind casts
   * the root it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references. Moving or hiding
   * those views can shift anything constrained to it.
   */
  @NonNull
  public final Barrier barrierStatistics;

  /**
   * A plain View field, so the layout may declare any View subclass under this id. Only members of
   * View are reachable here without a cast.
   */
  @NonNull
  public final View bgEstateInfo;

  @NonNull
  public final View bgFriendCircle;

  @NonNull
  public final View bgProject;

  @NonNull
  public final View bgSecondHand;

  @NonNull
  public final View bgSpecial;

  /**
   * Declared as QMUIFrameLayout rather than View. bind assigns the lookup result to this type, so
   * the layout must use this class, or a subclass of it, under this id.
   */
  @NonNull
  public final QMUIFrameLayout bgStatisticsDistribution;

  @NonNull
  public final QMUIFrameLayout bgStatisticsShop;

  @NonNull
  public final View bgStatisticsTotal;

  @NonNull
  public final View bgStatisticsTotalLeft;

  @NonNull
  public final View bgStatisticsTotalRight;

  @NonNull
  public final QMUIFrameLayout bgStatisticsTotalSevenDays;

  @NonNull
  public final View dividerEstateInfo;

  @NonNull
  public final View dividerFriendCircle;

  @NonNull
  public final View dividerProject;

  @NonNull
  public final View dividerSecondHand;

  @NonNull
  public final View dividerSpecial;

  /**
   * Setting a visibility on a ConstraintLayout Group is applied to every view it references.
   * Changing the visibility of one member directly can be overridden by the group on the next
   * layout pass.
   */
  @NonNull
  public final Group groupEstateInfo;

  @NonNull
  public final Group groupFriendCircle;

  @NonNull
  public final Group groupProject;

  @NonNull
  public final Group groupSecondHand;

  @NonNull
  public final Group groupSpecial;

  /**
   * Like the other groups, this one only holds references to other views by id and draws nothing
   * itself. Its member list lives in the layout file, not in this class.
   */
  @NonNull
  public final Group groupStatisticsDistribution;

  @NonNull
  public final Group groupStatisticsShop;

  @NonNull
  public final Group groupStatisticsTotal;

  /**
   * This is the scroll container inside the root. Code that scrolls or restores the scroll
   * position works through this field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as NoneDataView, so the layout must declare that class, or a subclass, under this id.
   * Otherwise the typed assignment in bind fails.
   */
  @NonNull
  public final NoneDataView noneDataView;

  /**
   * Typed as NoScrollRecyclerView, not RecyclerView. Code that needs only RecyclerView methods can
   * still use it through the supertype.
   */
  @NonNull
  public final NoScrollRecyclerView recyclerViewEstateInfo;

  @NonNull
  public final NoScrollRecyclerView recyclerViewFriendCircle;

  @NonNull
  public final NoScrollRecyclerView recyclerViewProject;

  @NonNull
  public final NoScrollRecyclerView recyclerViewSecondHand;

  /**
   * Unlike the other list fields, this one is a plain RecyclerView. The layout may therefore use
   * any RecyclerView here, and no NoScrollRecyclerView members are available on it.
   */
  @NonNull
  public final RecyclerView recyclerViewShortcut;

  @NonNull
  public final NoScrollRecyclerView recyclerViewSpecial;

  /**
   * A Space draws nothing and takes up only its measured size. Code usually reads or adjusts its
   * layout params and does not draw into it.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceEstateInfo;

  @NonNull
  public final Space spaceHouseFriendCircle;

  @NonNull
  public final Space spaceProject;

  @NonNull
  public final Space spaceSecondHand;

  @NonNull
  public final Space spaceSpecial;

  @NonNull
  public final Space spaceTabLocation;

  /**
   * Typed as TopTitleView, so the layout must declare that class, or a subclass, for bind to
   * succeed.
   */
  @NonNull
  public final TopTitleView topTitleView;

  /**
   * The AppCompatTextView fields from here on must be declared as AppCompatTextView or a subclass
   * of it in the layout. A plain TextView under the same id would fail the typed assignment in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvCheckDistribution;

  @NonNull
  public final AppCompatTextView tvCheckEstateInfo;

  @NonNull
  public final AppCompatTextView tvCheckFriendCircle;

  @NonNull
  public final AppCompatTextView tvCheckProject;

  @NonNull
  public final AppCompatTextView tvCheckSecondHand;

  @NonNull
  public final AppCompatTextView tvCheckShop;

  @NonNull
  public final AppCompatTextView tvCheckSpecial;

  @NonNull
  public final AppCompatTextView tvCheckStatisticsTotal;

  @NonNull
  public final AppCompatTextView tvDistributionStatistics1;

  @NonNull
  public final AppCompatTextView tvShareDistribution;

  @NonNull
  public final AppCompatTextView tvShareShop;

  @NonNull
  public final AppCompatTextView tvShopStatistics1;

  @NonNull
  public final AppCompatTextView tvShopStatistics2;

  @NonNull
  public final AppCompatTextView tvShopStatistics3;

  /**
   * These title fields are MediumBoldTextView rather than AppCompatTextView. Changing the tag in
   * the layout requires changing the field, constructor parameter and local type together.
   */
  @NonNull
  public final MediumBoldTextView tvTitleEstateInfo;

  @NonNull
  public final MediumBoldTextView tvTitleFriendCircle;

  @NonNull
  public final MediumBoldTextView tvTitleProject;

  @NonNull
  public final MediumBoldTextView tvTitleSecondHand;

  @NonNull
  public final MediumBoldTextView tvTitleSpecial;

  /**
   * The statistics title and description fields go back to AppCompatTextView, so they cannot be
   * swapped with the MediumBoldTextView titles above without a type change.
   */
  @NonNull
  public final AppCompatTextView tvTitleStatisticsDistribution;

  @NonNull
  public final AppCompatTextView tvTitleStatisticsDistributionDesc;

  @NonNull
  public final AppCompatTextView tvTitleStatisticsShop;

  @NonNull
  public final AppCompatTextView tvTitleStatisticsTotal;

  /**
   * The last field in the alphabetical order that the constructor parameters and the bind
   * arguments also follow.
   */
  @NonNull
  public final AppCompatTextView tvTotalStatistics1;

  @NonNull
  public final AppCompatTextView tvTotalStatistics2;

  /**
   * Only bind calls this constructor, and the parameter order must match the argument list in bind
   * exactly. Many parameters share the type View, AppCompatTextView or Space. Swapping two of them
   * would still compile but would wire fields to the wrong views, so keep both lists in the same
   * alphabetical order when adding a view.
   */
  private FragmentGetCustomersTabBinding(@NonNull RelativeLayout rootView,
      @NonNull Barrier barrierStatistics, @NonNull View bgEstateInfo, @NonNull View bgFriendCircle,
      @NonNull View bgProject, @NonNull View bgSecondHand, @NonNull View bgSpecial,
      @NonNull QMUIFrameLayout bgStatisticsDistribution,
      @NonNull QMUIFrameLayout bgStatisticsShop, @NonNull View bgStatisticsTotal,
      @NonNull View bgStatisticsTotalLeft, @NonNull View bgStatisticsTotalRight,
      @NonNull QMUIFrameLayout bgStatisticsTotalSevenDays, @NonNull View dividerEstateInfo,
      @NonNull View dividerFriendCircle, @NonNull View dividerProject,
      @NonNull View dividerSecondHand, @NonNull View dividerSpecial,
      @NonNull Group groupEstateInfo, @NonNull Group groupFriendCircle,
      @NonNull Group groupProject, @NonNull Group groupSecondHand, @NonNull Group groupSpecial,
      @NonNull Group groupStatisticsDistribution, @NonNull Group groupStatisticsShop,
      @NonNull Group groupStatisticsTotal, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoneDataView noneDataView, @NonNull NoScrollRecyclerView recyclerViewEstateInfo,
      @NonNull NoScrollRecyclerView recyclerViewFriendCircle,
      @NonNull NoScrollRecyclerView recyclerViewProject,
      @NonNull NoScrollRecyclerView recyclerViewSecondHand,
      @NonNull RecyclerView recyclerViewShortcut,
      @NonNull NoScrollRecyclerView recyclerViewSpecial, @NonNull Space spaceBottom,
      @NonNull Space spaceEstateInfo, @NonNull Space spaceHouseFriendCircle,
      @NonNull Space spaceProject, @NonNull Space spaceSecondHand, @NonNull Space spaceSpecial,
      @NonNull Space spaceTabLocation, @NonNull TopTitleView topTitleView,
      @NonNull AppCompatTextView tvCheckDistribution, @NonNull AppCompatTextView tvCheckEstateInfo,
      @NonNull AppCompatTextView tvCheckFriendCircle, @NonNull AppCompatTextView tvCheckProject,
      @NonNull AppCompatTextView tvCheckSecondHand, @NonNull AppCompatTextView tvCheckShop,
      @NonNull AppCompatTextView tvCheckSpecial,
      @NonNull AppCompatTextView tvCheckStatisticsTotal,
      @NonNull AppCompatTextView tvDistributionStatistics1,
      @NonNull AppCompatTextView tvShareDistribution, @NonNull AppCompatTextView tvShareShop,
      @NonNull AppCompatTextView tvShopStatistics1, @NonNull AppCompatTextView tvShopStatistics2,
      @NonNull AppCompatTextView tvShopStatistics3,
      @NonNull MediumBoldTextView tvTitleEstateInfo,
      @NonNull MediumBoldTextView tvTitleFriendCircle, @NonNull MediumBoldTextView tvTitleProject,
      @NonNull MediumBoldTextView tvTitleSecondHand, @NonNull MediumBoldTextView tvTitleSpecial,
      @NonNull AppCompatTextView tvTitleStatisticsDistribution,
      @NonNull AppCompatTextView tvTitleStatisticsDistributionDesc,
      @NonNull AppCompatTextView tvTitleStatisticsShop,
      @NonNull AppCompatTextView tvTitleStatisticsTotal,
      @NonNull AppCompatTextView tvTotalStatistics1,
      @NonNull AppCompatTextView tvTotalStatistics2) {
    // Plain field assignments with no checks. The non-null guarantee comes only from the null
    // checks in bind before this constructor is reached.
    this.rootView = rootView;
    this.barrierStatistics = barrierStatistics;
    this.bgEstateInfo = bgEstateInfo;
    this.bgFriendCircle = bgFriendCircle;
    this.bgProject = bgProject;
    this.bgSecondHand = bgSecondHand;
    this.bgSpecial = bgSpecial;
    this.bgStatisticsDistribution = bgStatisticsDistribution;
    this.bgStatisticsShop = bgStatisticsShop;
    this.bgStatisticsTotal = bgStatisticsTotal;
    this.bgStatisticsTotalLeft = bgStatisticsTotalLeft;
    this.bgStatisticsTotalRight = bgStatisticsTotalRight;
    this.bgStatisticsTotalSevenDays = bgStatisticsTotalSevenDays;
    this.dividerEstateInfo = dividerEstateInfo;
    this.dividerFriendCircle = dividerFriendCircle;
    this.dividerProject = dividerProject;
    this.dividerSecondHand = dividerSecondHand;
    this.dividerSpecial = dividerSpecial;
    this.groupEstateInfo = groupEstateInfo;
    this.groupFriendCircle = groupFriendCircle;
    this.groupProject = groupProject;
    this.groupSecondHand = groupSecondHand;
    this.groupSpecial = groupSpecial;
    this.groupStatisticsDistribution = groupStatisticsDistribution;
    this.groupStatisticsShop = groupStatisticsShop;
    this.groupStatisticsTotal = groupStatisticsTotal;
    this.nestedScrollView = nestedScrollView;
    this.noneDataView = noneDataView;
    this.recyclerViewEstateInfo = recyclerViewEstateInfo;
    this.recyclerViewFriendCircle = recyclerViewFriendCircle;
    this.recyclerViewProject = recyclerViewProject;
    this.recyclerViewSecondHand = recyclerViewSecondHand;
    this.recyclerViewShortcut = recyclerViewShortcut;
    this.recyclerViewSpecial = recyclerViewSpecial;
    this.spaceBottom = spaceBottom;
    this.spaceEstateInfo = spaceEstateInfo;
    this.spaceHouseFriendCircle = spaceHouseFriendCircle;
    this.spaceProject = spaceProject;
    this.spaceSecondHand = spaceSecondHand;
    this.spaceSpecial = spaceSpecial;
    this.spaceTabLocation = spaceTabLocation;
    this.topTitleView = topTitleView;
    this.tvCheckDistribution = tvCheckDistribution;
    this.tvCheckEstateInfo = tvCheckEstateInfo;
    this.tvCheckFriendCircle = tvCheckFriendCircle;
    this.tvCheckProject = tvCheckProject;
    this.tvCheckSecondHand = tvCheckSecondHand;
    this.tvCheckShop = tvCheckShop;
    this.tvCheckSpecial = tvCheckSpecial;
    this.tvCheckStatisticsTotal = tvCheckStatisticsTotal;
    this.tvDistributionStatistics1 = tvDistributionStatistics1;
    this.tvShareDistribution = tvShareDistribution;
    this.tvShareShop = tvShareShop;
    this.tvShopStatistics1 = tvShopStatistics1;
    this.tvShopStatistics2 = tvShopStatistics2;
    this.tvShopStatistics3 = tvShopStatistics3;
    this.tvTitleEstateInfo = tvTitleEstateInfo;
    this.tvTitleFriendCircle = tvTitleFriendCircle;
    this.tvTitleProject = tvTitleProject;
    this.tvTitleSecondHand = tvTitleSecondHand;
    this.tvTitleSpecial = tvTitleSpecial;
    this.tvTitleStatisticsDistribution = tvTitleStatisticsDistribution;
    this.tvTitleStatisticsDistributionDesc = tvTitleStatisticsDistributionDesc;
    this.tvTitleStatisticsShop = tvTitleStatisticsShop;
    this.tvTitleStatisticsTotal = tvTitleStatisticsTotal;
    this.tvTotalStatistics1 = tvTotalStatistics1;
    this.tvTotalStatistics2 = tvTotalStatistics2;
  }

  /**
   * Returns the same RelativeLayout instance that bind received. This is what a fragment would
   * hand back as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's own
   * layout_* attributes have no parent LayoutParams to be resolved against, so a container that
   * adds the root later decides its layout params.
   */
  @NonNull
  public static FragmentGetCustomersTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. If attachToParent is true, parent
   * must not be null, because parent.addView is called on it directly. If parent is given but
   * attachToParent is false, the root is returned unattached but with LayoutParams built for that
   * parent.
   */
  @NonNull
  public static FragmentGetCustomersTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Inflation with
    // a non-null parent and false still builds LayoutParams from the parent. Inflating with true
    // instead would make inflate return the parent rather than the layout root, and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_get_customers_tab, parent, false);
    // Attachment is done here by hand so that root stays the layout's own top view whichever way
    // the flag is set.
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached. The result is the same either
    // way, because lookups search below root and not below parent.
    return bind(root);
  }

  /**
   * Fills every field by looking up its id under rootView and returns the binding only when all
   * lookups succeed. rootView must be a RelativeLayout, since the final step casts it. Each typed
   * local also carries an implicit cast from the generic lookup, so a view found under an id but
   * of another class throws ClassCastException instead of being treated as missing. Lookups happen
   * in a fixed order, so only the first missing id is ever reported.
   */
  @NonNull
  public static FragmentGetCustomersTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // A labeled block rather than a loop or exceptions. break missingId jumps straight past the
    // return to the error code below, with id still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found.
      id = R.id.barrierStatistics;
      // findChildViewById searches the children of rootView for the id. The result is assigned to
      // a Barrier local, which fixes the expected class for this id.
      Barrier barrierStatistics = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent under rootView. For example, a layout variant without
      // this view ends binding at this first check.
      if (barrierStatistics == null) {
        break missingId;
      }

      id = R.id.bgEstateInfo;
      View bgEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (bgEstateInfo == null) {
        break missingId;
      }

      id = R.id.bgFriendCircle;
      View bgFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgFriendCircle == null) {
        break missingId;
      }

      id = R.id.bgProject;
      View bgProject = ViewBindings.findChildViewById(rootView, id);
      if (bgProject == null) {
        break missingId;
      }

      id = R.id.bgSecondHand;
      View bgSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (bgSecondHand == null) {
        break missingId;
      }

      id = R.id.bgSpecial;
      View bgSpecial = ViewBindings.findChildViewById(rootView, id);
      if (bgSpecial == null) {
        break missingId;
      }

      // The lookup is generic, so the compiler inserts a cast to QMUIFrameLayout at this
      // assignment. A plain FrameLayout under this id would throw ClassCastException here instead
      // of being reported as missing.
      id = R.id.bgStatisticsDistribution;
      QMUIFrameLayout bgStatisticsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsDistribution == null) {
        break missingId;
      }

      id = R.id.bgStatisticsShop;
      QMUIFrameLayout bgStatisticsShop = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsShop == null) {
        break missingId;
      }

      id = R.id.bgStatisticsTotal;
      View bgStatisticsTotal = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.bgStatisticsTotalLeft;
      View bgStatisticsTotalLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsTotalLeft == null) {
        break missingId;
      }

      id = R.id.bgStatisticsTotalRight;
      View bgStatisticsTotalRight = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsTotalRight == null) {
        break missingId;
      }

      id = R.id.bgStatisticsTotalSevenDays;
      QMUIFrameLayout bgStatisticsTotalSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (bgStatisticsTotalSevenDays == null) {
        break missingId;
      }

      id = R.id.dividerEstateInfo;
      View dividerEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerEstateInfo == null) {
        break missingId;
      }

      id = R.id.dividerFriendCircle;
      View dividerFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (dividerFriendCircle == null) {
        break missingId;
      }

      id = R.id.dividerProject;
      View dividerProject = ViewBindings.findChildViewById(rootView, id);
      if (dividerProject == null) {
        break missingId;
      }

      id = R.id.dividerSecondHand;
      View dividerSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecondHand == null) {
        break missingId;
      }

      id = R.id.dividerSpecial;
      View dividerSpecial = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpecial == null) {
        break missingId;
      }

      // Group lookups work like the others, but only the Group object itself is checked here. The
      // views it references are not checked at this point.
      id = R.id.groupEstateInfo;
      Group groupEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupEstateInfo == null) {
        break missingId;
      }

      id = R.id.groupFriendCircle;
      Group groupFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (groupFriendCircle == null) {
        break missingId;
      }

      id = R.id.groupProject;
      Group groupProject = ViewBindings.findChildViewById(rootView, id);
      if (groupProject == null) {
        break missingId;
      }

      id = R.id.groupSecondHand;
      Group groupSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondHand == null) {
        break missingId;
      }

      id = R.id.groupSpecial;
      Group groupSpecial = ViewBindings.findChildViewById(rootView, id);
      if (groupSpecial == null) {
        break missingId;
      }

      id = R.id.groupStatisticsDistribution;
      Group groupStatisticsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (groupStatisticsDistribution == null) {
        break missingId;
      }

      id = R.id.groupStatisticsShop;
      Group groupStatisticsShop = ViewBindings.findChildViewById(rootView, id);
      if (groupStatisticsShop == null) {
        break missingId;
      }

      id = R.id.groupStatisticsTotal;
      Group groupStatisticsTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noneDataView;
      NoneDataView noneDataView = ViewBindings.findChildViewById(rootView, id);
      if (noneDataView == null) {
        break missingId;
      }

      id = R.id.recyclerViewEstateInfo;
      NoScrollRecyclerView recyclerViewEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstateInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewFriendCircle;
      NoScrollRecyclerView recyclerViewFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriendCircle == null) {
        break missingId;
      }

      id = R.id.recyclerViewProject;
      NoScrollRecyclerView recyclerViewProject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProject == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecondHand;
      NoScrollRecyclerView recyclerViewSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecondHand == null) {
        break missingId;
      }

      // Assigned as RecyclerView, so any RecyclerView subclass under this id passes. The
      // NoScrollRecyclerView lookups around it require that specific class.
      id = R.id.recyclerViewShortcut;
      RecyclerView recyclerViewShortcut = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShortcut == null) {
        break missingId;
      }

      id = R.id.recyclerViewSpecial;
      NoScrollRecyclerView recyclerViewSpecial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSpecial == null) {
        break missingId;
      }

      id = R.id.spaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.spaceEstateInfo;
      Space spaceEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceEstateInfo == null) {
        break missingId;
      }

      id = R.id.spaceHouseFriendCircle;
      Space spaceHouseFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (spaceHouseFriendCircle == null) {
        break missingId;
      }

      id = R.id.spaceProject;
      Space spaceProject = ViewBindings.findChildViewById(rootView, id);
      if (spaceProject == null) {
        break missingId;
      }

      id = R.id.spaceSecondHand;
      Space spaceSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondHand == null) {
        break missingId;
      }

      id = R.id.spaceSpecial;
      Space spaceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (spaceSpecial == null) {
        break missingId;
      }

      id = R.id.spaceTabLocation;
      Space spaceTabLocation = ViewBindings.findChildViewById(rootView, id);
      if (spaceTabLocation == null) {
        break missingId;
      }

      // Typed assignment to TopTitleView, so this id must hold that class or a subclass for the
      // cast to succeed.
      id = R.id.topTitleView;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvCheckDistribution;
      AppCompatTextView tvCheckDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDistribution == null) {
        break missingId;
      }

      id = R.id.tvCheckEstateInfo;
      AppCompatTextView tvCheckEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEstateInfo == null) {
        break missingId;
      }

      id = R.id.tvCheckFriendCircle;
      AppCompatTextView tvCheckFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckFriendCircle == null) {
        break missingId;
      }

      id = R.id.tvCheckProject;
      AppCompatTextView tvCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckProject == null) {
        break missingId;
      }

      id = R.id.tvCheckSecondHand;
      AppCompatTextView tvCheckSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSecondHand == null) {
        break missingId;
      }

      id = R.id.tvCheckShop;
      AppCompatTextView tvCheckShop = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckShop == null) {
        break missingId;
      }

      id = R.id.tvCheckSpecial;
      AppCompatTextView tvCheckSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSpecial == null) {
        break missingId;
      }

      id = R.id.tvCheckStatisticsTotal;
      AppCompatTextView tvCheckStatisticsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.tvDistributionStatistics1;
      AppCompatTextView tvDistributionStatistics1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionStatistics1 == null) {
        break missingId;
      }

      id = R.id.tvShareDistribution;
      AppCompatTextView tvShareDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDistribution == null) {
        break missingId;
      }

      id = R.id.tvShareShop;
      AppCompatTextView tvShareShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShareShop == null) {
        break missingId;
      }

      id = R.id.tvShopStatistics1;
      AppCompatTextView tvShopStatistics1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatistics1 == null) {
        break missingId;
      }

      id = R.id.tvShopStatistics2;
      AppCompatTextView tvShopStatistics2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatistics2 == null) {
        break missingId;
      }

      id = R.id.tvShopStatistics3;
      AppCompatTextView tvShopStatistics3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopStatistics3 == null) {
        break missingId;
      }

      // From here the title lookups expect MediumBoldTextView. An AppCompatTextView declared under
      // one of these ids would fail the cast rather than the null check.
      id = R.id.tvTitleEstateInfo;
      MediumBoldTextView tvTitleEstateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEstateInfo == null) {
        break missingId;
      }

      id = R.id.tvTitleFriendCircle;
      MediumBoldTextView tvTitleFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFriendCircle == null) {
        break missingId;
      }

      id = R.id.tvTitleProject;
      MediumBoldTextView tvTitleProject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProject == null) {
        break missingId;
      }

      id = R.id.tvTitleSecondHand;
      MediumBoldTextView tvTitleSecondHand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecondHand == null) {
        break missingId;
      }

      id = R.id.tvTitleSpecial;
      MediumBoldTextView tvTitleSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecial == null) {
        break missingId;
      }

      id = R.id.tvTitleStatisticsDistribution;
      AppCompatTextView tvTitleStatisticsDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatisticsDistribution == null) {
        break missingId;
      }

      id = R.id.tvTitleStatisticsDistributionDesc;
      AppCompatTextView tvTitleStatisticsDistributionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatisticsDistributionDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleStatisticsShop;
      AppCompatTextView tvTitleStatisticsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatisticsShop == null) {
        break missingId;
      }

      id = R.id.tvTitleStatisticsTotal;
      AppCompatTextView tvTitleStatisticsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatisticsTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalStatistics1;
      AppCompatTextView tvTotalStatistics1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStatistics1 == null) {
        break missingId;
      }

      // The last check. Getting past it means every lookup in the block returned a non-null view
      // of the expected type.
      id = R.id.tvTotalStatistics2;
      AppCompatTextView tvTotalStatistics2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStatistics2 == null) {
        break missingId;
      }

      // Reached only when no break happened. The cast to RelativeLayout throws ClassCastException
      // if the caller passed a root of another class, even though every child was found. The
      // arguments must stay in the same order as the constructor parameters.
      return new FragmentGetCustomersTabBinding((RelativeLayout) rootView, barrierStatistics,
          bgEstateInfo, bgFriendCircle, bgProject, bgSecondHand, bgSpecial,
          bgStatisticsDistribution, bgStatisticsShop, bgStatisticsTotal, bgStatisticsTotalLeft,
          bgStatisticsTotalRight, bgStatisticsTotalSevenDays, dividerEstateInfo,
          dividerFriendCircle, dividerProject, dividerSecondHand, dividerSpecial, groupEstateInfo,
          groupFriendCircle, groupProject, groupSecondHand, groupSpecial,
          groupStatisticsDistribution, groupStatisticsShop, groupStatisticsTotal, nestedScrollView,
          noneDataView, recyclerViewEstateInfo, recyclerViewFriendCircle, recyclerViewProject,
          recyclerViewSecondHand, recyclerViewShortcut, recyclerViewSpecial, spaceBottom,
          spaceEstateInfo, spaceHouseFriendCircle, spaceProject, spaceSecondHand, spaceSpecial,
          spaceTabLocation, topTitleView, tvCheckDistribution, tvCheckEstateInfo,
          tvCheckFriendCircle, tvCheckProject, tvCheckSecondHand, tvCheckShop, tvCheckSpecial,
          tvCheckStatisticsTotal, tvDistributionStatistics1, tvShareDistribution, tvShareShop,
          tvShopStatistics1, tvShopStatistics2, tvShopStatistics3, tvTitleEstateInfo,
          tvTitleFriendCircle, tvTitleProject, tvTitleSecondHand, tvTitleSpecial,
          tvTitleStatisticsDistribution, tvTitleStatisticsDistributionDesc, tvTitleStatisticsShop,
          tvTitleStatisticsTotal, tvTotalStatistics1, tvTotalStatistics2);
    }
    // Reached only through a break, with id holding the id of the first missing view.
    // getResourceName turns that integer into its full package:type/entry name so the message
    // names the view. For example, if tvCheckShop were the first one absent, the text would end in
    // id/tvCheckShop.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name attached.
    // Because of the fixed lookup order, fixing one missing id can surface a later one on the next
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
