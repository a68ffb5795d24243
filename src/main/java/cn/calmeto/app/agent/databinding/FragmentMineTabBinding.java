/*
 * Wraps one inflated copy of the layout fragment_mine_tab and keeps direct references to its
 * LinearLayout root and 27 required child views, so callers reach them without repeated lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind searches for each id
 * in a fixed order and constructs an instance only when every search finds a view. The first id
 * that is not found is turned into its resource name and thrown as a NullPointerException, so a
 * layout that drops or renames one of these ids fails at bind time. All references are final and
 * set once.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.ItemLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

/**
 * Each instance comes from bind through the private constructor, so it holds a full set of
 * non-null views from one tree. The layout must contain all 27 ids, including il_debugSetting, or
 * binding fails.
 */
public final class FragmentMineTabBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, and bind casts the given root to that type,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIConstraintLayout containerMyTradeForOwner;

  @NonNull
  public final QMUIFrameLayout containerWallet;

  @NonNull
  public final View dividerTradeForOwner;

  /**
   * The ids behind these ItemLayout fields use two spellings. ilChangeStore is looked up by
   * ilChangeStore, but ilDebugSetting is looked up by il_debugSetting, so the field name alone
   * does not show which id bind searches for.
   */
  @NonNull
  public final ItemLayout ilChangeStore;

  @NonNull
  public final ItemLayout ilDebugSetting;

  @NonNull
  public final ItemLayout ilMyCollection;

  @NonNull
  public final ItemLayout ilMyLotteryTicket;

  @NonNull
  public final ItemLayout ilMyProfile;

  @NonNull
  public final ItemLayout ilMyShop;

  @NonNull
  public final ItemLayout ilMyTradeForAgent;

  @NonNull
  public final ItemLayout ilSetting;

  @NonNull
  public final ItemLayout ilShare;

  @NonNull
  public final ItemLayout ilShopManage;

  /**
   * The type is AppCompatImageView, while ivCertificate is a plain ImageView. The layout element
   * for iv_avatar must be assignable to this type, or bind fails at that lookup.
   */
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final QMUIConstraintLayout layoutUserHead;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llUnCertificate;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvDeptName;

  @NonNull
  public final MediumBoldTextView tvMyCommissionForOwner;

  @NonNull
  public final MediumBoldTextView tvMyTradeForOwner;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final QMUIMediumTextView tvScore;

  @NonNull
  public final TextView tvUnCertificateHint;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vCustomerService;

  /**
   * Arguments map onto fields by position. Ten of them are ItemLayout and several more are
   * TextView or View, so swapping two, such as ilSetting and ilShare, still compiles but binds the
   * wrong views.
   */
  private FragmentMineTabBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIConstraintLayout containerMyTradeForOwner,
      @NonNull QMUIFrameLayout containerWallet, @NonNull View dividerTradeForOwner,
      @NonNull ItemLayout ilChangeStore, @NonNull ItemLayout ilDebugSetting,
      @NonNull ItemLayout ilMyCollection, @NonNull ItemLayout ilMyLotteryTicket,
      @NonNull ItemLayout ilMyProfile, @NonNull ItemLayout ilMyShop,
      @NonNull ItemLayout ilMyTradeForAgent, @NonNull ItemLayout ilSetting,
      @NonNull ItemLayout ilShare, @NonNull ItemLayout ilShopManage,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivCertificate,
      @NonNull QMUIConstraintLayout layoutUserHead, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llUnCertificate, @NonNull View statusBarView,
      @NonNull TextView tvDeptName, @NonNull MediumBoldTextView tvMyCommissionForOwner,
      @NonNull MediumBoldTextView tvMyTradeForOwner, @NonNull TextView tvMyWallet,
      @NonNull QMUIMediumTextView tvScore, @NonNull TextView tvUnCertificateHint,
      @NonNull TextView tvUserName, @NonNull View vCustomerService) {
    this.rootView = rootView;
    this.containerMyTradeForOwner = containerMyTradeForOwner;
    this.containerWallet = containerWallet;
    this.dividerTradeForOwner = dividerTradeForOwner;
    this.ilChangeStore = ilChangeStore;
    this.ilDebugSetting = ilDebugSetting;
    this.ilMyCollection = ilMyCollection;
    this.ilMyLotteryTicket = ilMyLotteryTicket;
    this.ilMyProfile = ilMyProfile;
    this.ilMyShop = ilMyShop;
    this.ilMyTradeForAgent = ilMyTradeForAgent;
    this.ilSetting = ilSetting;
    this.ilShare = ilShare;
    this.ilShopManage = ilShopManage;
    this.ivAvatar = ivAvatar;
    this.ivCertificate = ivCertificate;
    this.layoutUserHead = layoutUserHead;
    this.llMyWallet = llMyWallet;
    this.llUnCertificate = llUnCertificate;
    this.statusBarView = statusBarView;
    this.tvDeptName = tvDeptName;
    this.tvMyCommissionForOwner = tvMyCommissionForOwner;
    this.tvMyTradeForOwner = tvMyTradeForOwner;
    this.tvMyWallet = tvMyWallet;
    this.tvScore = tvScore;
    this.tvUnCertificateHint = tvUnCertificateHint;
    this.tvUserName = tvUserName;
    this.vCustomerService = vCustomerService;
  }

  /**
   * Returns the root that was passed to bind. After inflate with attachToParent true, it is
   * already a child of that parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * comes back detached.
   */
  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets parent create LayoutParams from the root's layout_
    // attributes. addView below then keeps those params.
    View root = inflater.inflate(R.layout.fragment_mine_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each of the 27 ids in the order listed and leaves the labelled
   * block at the first null. It constructs the binding only when every view is found.
   */
  @NonNull
  public static FragmentMineTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.containerMyTradeForOwner;
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. If the layout element here is not a QMUIConstraintLayout, a ClassCastException
      // is thrown instead of the missing-view error.
      QMUIConstraintLayout containerMyTradeForOwner = ViewBindings.findChildViewById(rootView, id);
      if (containerMyTradeForOwner == null) {
        break missingId;
      }

      id = R.id.containerWallet;
      QMUIFrameLayout containerWallet = ViewBindings.findChildViewById(rootView, id);
      if (containerWallet == null) {
        break missingId;
      }

      id = R.id.dividerTradeForOwner;
      View dividerTradeForOwner = ViewBindings.findChildViewById(rootView, id);
      if (dividerTradeForOwner == null) {
        break missingId;
      }

      id = R.id.ilChangeStore;
      ItemLayout ilChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (ilChangeStore == null) {
        break missingId;
      }

      // The id spelling il_debugSetting differs from the field name ilDebugSetting, and this line
      // is what ties the two. Renaming the id in the layout requires the matching change here.
      id = R.id.il_debugSetting;
      ItemLayout ilDebugSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilDebugSetting == null) {
        break missingId;
      }

      id = R.id.il_myCollection;
      ItemLayout ilMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (ilMyCollection == null) {
        break missingId;
      }

      id = R.id.il_myLotteryTicket;
      ItemLayout ilMyLotteryTicket = ViewBindings.findChildViewById(rootView, id);
      if (ilMyLotteryTicket == null) {
        break missingId;
      }

      id = R.id.il_myProfile;
      ItemLayout ilMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (ilMyProfile == null) {
        break missingId;
      }

      id = R.id.ilMyShop;
      ItemLayout ilMyShop = ViewBindings.findChildViewById(rootView, id);
      if (ilMyShop == null) {
        break missingId;
      }

      id = R.id.ilMyTradeForAgent;
      ItemLayout ilMyTradeForAgent = ViewBindings.findChildViewById(rootView, id);
      if (ilMyTradeForAgent == null) {
        break missingId;
      }

      id = R.id.il_setting;
      ItemLayout ilSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilSetting == null) {
        break missingId;
      }

      id = R.id.il_share;
      ItemLayout ilShare = ViewBindings.findChildViewById(rootView, id);
      if (ilShare == null) {
        break missingId;
      }

      id = R.id.ilShopManage;
      ItemLayout ilShopManage = ViewBindings.findChildViewById(rootView, id);
      if (ilShopManage == null) {
        break missingId;
      }

      // Snake-case id iv_avatar feeds camel-case field ivAvatar. The very next lookup uses
      // ivCertificate unchanged, so each id must be checked on its own.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.layout_user_head;
      QMUIConstraintLayout layoutUserHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHead == null) {
        break missingId;
      }

      id = R.id.llMyWallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.llUnCertificate;
      LinearLayout llUnCertificate = ViewBindings.findChildViewById(rootView, id);
      if (llUnCertificate == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvDeptName;
      TextView tvDeptName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptName == null) {
        break missingId;
      }

      id = R.id.tvMyCommissionForOwner;
      MediumBoldTextView tvMyCommissionForOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCommissionForOwner == null) {
        break missingId;
      }

      id = R.id.tvMyTradeForOwner;
      MediumBoldTextView tvMyTradeForOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTradeForOwner == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_score;
      QMUIMediumTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvUnCertificateHint;
      TextView tvUnCertificateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCertificateHint == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vCustomerService;
      View vCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerService == null) {
        break missingId;
      }

      // The cast runs only after all 27 lookups pass. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentMineTabBinding((LinearLayout) rootView, containerMyTradeForOwner,
          containerWallet, dividerTradeForOwner, ilChangeStore, ilDebugSetting, ilMyCollection,
          ilMyLotteryTicket, ilMyProfile, ilMyShop, ilMyTradeForAgent, ilSetting, ilShare,
          ilShopManage, ivAvatar, ivCertificate, layoutUserHead, llMyWallet, llUnCertificate,
          statusBarView, tvDeptName, tvMyCommissionForOwner, tvMyTradeForOwner, tvMyWallet, tvScore,
          tvUnCertificateHint, tvUserName, vCustomerService);
    }
    // Reached only by break, with id still set to the failing lookup. Example: if tv_score and
    // vCustomerService are both absent, tv_score is reported because it is checked first. The
    // local shares the label's name without clashing, because Java keeps labels apart from
    // variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: Missing required view with ID: followed by the package, then id/tv_score.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
