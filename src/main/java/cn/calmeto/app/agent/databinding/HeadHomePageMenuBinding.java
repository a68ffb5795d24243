/*
 * Turns the head_home_page_menu layout into an object holding typed references to its root
 * ConstraintLayout and eleven views inside it. Both inflate overloads build the view tree from
 * that layout and pass the root to bind. bind finds each view by id, then passes them with the
 * root to the private constructor. Lookups run in a fixed order and stop at the first id that
 * finds nothing, which becomes a NullPointerException naming that id. Every field is final and set
 * once, so a binding describes one inflated tree for its whole life.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.example.yunjj.app_business.view.AgentScrollIndicator;
import com.example.yunjj.business.view.NoScrollRecyclerView;
import com.youth.banner.Banner;

public final class HeadHomePageMenuBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top element is another type
   * fails there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind finds and
   * stores it like the others.
   */
  @NonNull
  public final Barrier bannerBarrier;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final NoScrollRecyclerView nrvMenu;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final Space sDataBottom;

  @NonNull
  public final TextView tvDataMore;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final View vDataTitle;

  @NonNull
  public final AgentScrollIndicator vIndicator;

  @NonNull
  public final View vShopBg;

  @NonNull
  public final View viewHeadBg;

  /**
   * Private, so bind is the only way to create a binding; it stores the references it is given and
   * checks none of them.
   */
  private HeadHomePageMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bannerBarrier, @NonNull Banner bannerView,
      @NonNull NoScrollRecyclerView nrvMenu, @NonNull RecyclerView rvData,
      @NonNull Space sDataBottom, @NonNull TextView tvDataMore, @NonNull TextView tvDataTitle,
      @NonNull View vDataTitle, @NonNull AgentScrollIndicator vIndicator, @NonNull View vShopBg,
      @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.bannerBarrier = bannerBarrier;
    this.bannerView = bannerView;
    this.nrvMenu = nrvMenu;
    this.rvData = rvData;
    this.sDataBottom = sDataBottom;
    this.tvDataMore = tvDataMore;
    this.tvDataTitle = tvDataTitle;
    this.vDataTitle = vDataTitle;
    this.vIndicator = vIndicator;
    this.vShopBg = vShopBg;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomePageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomePageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent without adding the view; attaching is done by hand just below, and only when asked.
    View root = inflater.inflate(R.layout.head_home_page_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomePageMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.banner_barrier;
      Barrier bannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBarrier == null) {
        break missingId;
      }

      id = R.id.banner_view;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.nrvMenu;
      NoScrollRecyclerView nrvMenu = ViewBindings.findChildViewById(rootView, id);
      if (nrvMenu == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sDataBottom;
      Space sDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (sDataBottom == null) {
        break missingId;
      }

      id = R.id.tvDataMore;
      TextView tvDataMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDataMore == null) {
        break missingId;
      }

      id = R.id.tvDataTitle;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.vDataTitle;
      View vDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (vDataTitle == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      AgentScrollIndicator vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vShopBg;
      View vShopBg = ViewBindings.findChildViewById(rootView, id);
      if (vShopBg == null) {
        break missingId;
      }

      id = R.id.viewHeadBg;
      View viewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadBg == null) {
        break missingId;
      }

      return new HeadHomePageMenuBinding((ConstraintLayout) rootView, bannerBarrier, bannerView,
          nrvMenu, rvData, sDataBottom, tvDataMore, tvDataTitle, vDataTitle, vIndicator, vShopBg,
          viewHeadBg);
    }
    // getResourceName gives the full package:type/entry name, so if rvData is the first lookup
    // that fails the message ends in the package-qualified name of id/rvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
