/*
 * Wraps the view tree of the rent house price editing layout in one object with a typed field for
 * each required child, so callers reach the inputs, icons, text views and toolbar without their
 * own lookups. Calls run from inflate with no parent, to inflate with a parent and flag, to bind,
 * to the private constructor; bind can also be called on a tree inflated elsewhere. bind either
 * returns a binding with every field set or throws before the constructor runs, so no partly
 * filled instance can exist. Past construction the object holds only final references into that
 * one view tree.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Binding for fragment_rent_house_edit_price. Holds 25 required child views plus the
 * ConstraintLayout root. Each field is set once and is never null.
 */
public final class FragmentRentHouseEditPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, only narrowed by a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four input fields are typed as plain EditText, so bind accepts any EditText subclass
   * placed under these ids.
   */
  @NonNull
  public final EditText etBrokerageFee;

  @NonNull
  public final EditText etDeposit;

  @NonNull
  public final EditText etPropertyCosts;

  @NonNull
  public final EditText etRental;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrokerageFee;

  @NonNull
  public final ImageView ivDepositDiscuss;

  @NonNull
  public final ImageView ivNoPropertyCosts;

  /**
   * The only field of a QMUI type, so this binding depends on that library being present at
   * runtime.
   */
  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  /**
   * Every field from here to tvRentalUnit is typed TextView, which accepts any TextView subclass,
   * AppCompatTextView included.
   */
  @NonNull
  public final TextView tvBrokerageFee;

  @NonNull
  public final TextView tvBrokerageFeeMark;

  @NonNull
  public final TextView tvBrokerageFeeUnit;

  @NonNull
  public final TextView tvDepositDiscuss;

  @NonNull
  public final TextView tvDepositMark;

  @NonNull
  public final TextView tvDepositUnit;

  @NonNull
  public final TextView tvLabelBrokerageFee;

  @NonNull
  public final TextView tvLabelDeposit;

  @NonNull
  public final TextView tvLabelPropertyCosts;

  @NonNull
  public final TextView tvLabelRental;

  @NonNull
  public final TextView tvNoPropertyCosts;

  @NonNull
  public final TextView tvPropertyCostsMark;

  @NonNull
  public final TextView tvPropertyCostsUnit;

  @NonNull
  public final TextView tvRentalMark;

  @NonNull
  public final TextView tvRentalUnit;

  /**
   * Typed more narrowly than the other text views, so callers can use AppCompatTextView members
   * here without casting.
   */
  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the type
   * TextView, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentRentHouseEditPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etBrokerageFee, @NonNull EditText etDeposit,
      @NonNull EditText etPropertyCosts, @NonNull EditText etRental, @NonNull ImageView ivBack,
      @NonNull ImageView ivBrokerageFee, @NonNull ImageView ivDepositDiscuss,
      @NonNull ImageView ivNoPropertyCosts, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull TextView tvBrokerageFee, @NonNull TextView tvBrokerageFeeMark,
      @NonNull TextView tvBrokerageFeeUnit, @NonNull TextView tvDepositDiscuss,
      @NonNull TextView tvDepositMark, @NonNull TextView tvDepositUnit,
      @NonNull TextView tvLabelBrokerageFee, @NonNull TextView tvLabelDeposit,
      @NonNull TextView tvLabelPropertyCosts, @NonNull TextView tvLabelRental,
      @NonNull TextView tvNoPropertyCosts, @NonNull TextView tvPropertyCostsMark,
      @NonNull TextView tvPropertyCostsUnit, @NonNull TextView tvRentalMark,
      @NonNull TextView tvRentalUnit, @NonNull AppCompatTextView tvSubmit) {
    // Plain assignments with no null checks; non-null fields rely on bind having rejected every
    // missing view before this call.
    this.rootView = rootView;
    this.etBrokerageFee = etBrokerageFee;
    this.etDeposit = etDeposit;
    this.etPropertyCosts = etPropertyCosts;
    this.etRental = etRental;
    this.ivBack = ivBack;
    this.ivBrokerageFee = ivBrokerageFee;
    this.ivDepositDiscuss = ivDepositDiscuss;
    this.ivNoPropertyCosts = ivNoPropertyCosts;
    this.rlToolbar = rlToolbar;
    this.tvBrokerageFee = tvBrokerageFee;
    this.tvBrokerageFeeMark = tvBrokerageFeeMark;
    this.tvBrokerageFeeUnit = tvBrokerageFeeUnit;
    this.tvDepositDiscuss = tvDepositDiscuss;
    this.tvDepositMark = tvDepositMark;
    this.tvDepositUnit = tvDepositUnit;
    this.tvLabelBrokerageFee = tvLabelBrokerageFee;
    this.tvLabelDeposit = tvLabelDeposit;
    this.tvLabelPropertyCosts = tvLabelPropertyCosts;
    this.tvLabelRental = tvLabelRental;
    this.tvNoPropertyCosts = tvNoPropertyCosts;
    this.tvPropertyCostsMark = tvPropertyCostsMark;
    this.tvPropertyCostsUnit = tvPropertyCostsUnit;
    this.tvRentalMark = tvRentalMark;
    this.tvRentalUnit = tvRentalUnit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; the binding never inflates a new tree.
    return rootView;
  }

  /**
   * The returned root is not attached to anything, so the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentRentHouseEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentHouseEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching under this method's control while parent still supplies layout params.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rent_house_edit_price, parent, false);
    // addView with no index appends the root as the last child of parent, keeping the layout
    // params that inflate built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Searches the children of rootView and their descendants, not rootView itself. If rootView is
   * not a ViewGroup no child can be found, so the first lookup fails and the error names
   * etBrokerageFee.
   */
  @NonNull
  public static FragmentRentHouseEditPriceBinding bind(@NonNull View rootView) {
    // Declared without a value; the read after the block compiles because every break comes after
    // an assignment to id.
    int id;
    // The 25 lookups run in field order, which is alphabetical here. If several views are missing,
    // only the first in this order is reported. Renaming an id can therefore change which view the
    // error names, even when the same views are absent.
    missingId: {
      id = R.id.etBrokerageFee;
      // The generic result takes the declared type. A view with this id that is not an EditText
      // fails with ClassCastException at this assignment instead of reaching the missing-id path.
      EditText etBrokerageFee = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerageFee == null) {
        break missingId;
      }

      id = R.id.etDeposit;
      EditText etDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.etPropertyCosts;
      EditText etPropertyCosts = ViewBindings.findChildViewById(rootView, id);
      if (etPropertyCosts == null) {
        break missingId;
      }

      id = R.id.etRental;
      EditText etRental = ViewBindings.findChildViewById(rootView, id);
      if (etRental == null) {
        break missingId;
      }

      // The ivBack and rlToolbar ids are also looked up by other bindings in this package; each
      // search is limited to the given root, so the shared names do not collide.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBrokerageFee;
      ImageView ivBrokerageFee = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerageFee == null) {
        break missingId;
      }

      id = R.id.ivDepositDiscuss;
      ImageView ivDepositDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDepositDiscuss == null) {
        break missingId;
      }

      id = R.id.ivNoPropertyCosts;
      ImageView ivNoPropertyCosts = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPropertyCosts == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      // The id must resolve to a QMUIRelativeLayout or a subclass of it.
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvBrokerageFee;
      TextView tvBrokerageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageFee == null) {
        break missingId;
      }

      id = R.id.tvBrokerageFeeMark;
      TextView tvBrokerageFeeMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageFeeMark == null) {
        break missingId;
      }

      id = R.id.tvBrokerageFeeUnit;
      TextView tvBrokerageFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerageFeeUnit == null) {
        break missingId;
      }

      id = R.id.tvDepositDiscuss;
      TextView tvDepositDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositDiscuss == null) {
        break missingId;
      }

      // Worked case: if only tvDepositMark and tvRentalUnit are absent, the first 13 lookups
      // succeed, this 14th one breaks with id set to tvDepositMark, and the 24th lookup for
      // tvRentalUnit never runs.
      id = R.id.tvDepositMark;
      TextView tvDepositMark = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMark == null) {
        break missingId;
      }

      id = R.id.tvDepositUnit;
      TextView tvDepositUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositUnit == null) {
        break missingId;
      }

      id = R.id.tvLabelBrokerageFee;
      TextView tvLabelBrokerageFee = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBrokerageFee == null) {
        break missingId;
      }

      id = R.id.tvLabelDeposit;
      TextView tvLabelDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDeposit == null) {
        break missingId;
      }

      id = R.id.tvLabelPropertyCosts;
      TextView tvLabelPropertyCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPropertyCosts == null) {
        break missingId;
      }

      id = R.id.tvLabelRental;
      TextView tvLabelRental = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRental == null) {
        break missingId;
      }

      id = R.id.tvNoPropertyCosts;
      TextView tvNoPropertyCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPropertyCosts == null) {
        break missingId;
      }

      id = R.id.tvPropertyCostsMark;
      TextView tvPropertyCostsMark = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCostsMark == null) {
        break missingId;
      }

      id = R.id.tvPropertyCostsUnit;
      TextView tvPropertyCostsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCostsUnit == null) {
        break missingId;
      }

      id = R.id.tvRentalMark;
      TextView tvRentalMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalMark == null) {
        break missingId;
      }

      // Last of the TextView-typed lookups; a view of any TextView subclass passes here.
      id = R.id.tvRentalUnit;
      TextView tvRentalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalUnit == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      // Unlike the other text views, this one must be an AppCompatTextView. A plain TextView with
      // this id fails with ClassCastException.
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      // Passing this check means all 25 required children were found and each matched its declared
      // type.
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentRentHouseEditPriceBinding((ConstraintLayout) rootView, etBrokerageFee,
          etDeposit, etPropertyCosts, etRental, ivBack, ivBrokerageFee, ivDepositDiscuss,
          ivNoPropertyCosts, rlToolbar, tvBrokerageFee, tvBrokerageFeeMark, tvBrokerageFeeUnit,
          tvDepositDiscuss, tvDepositMark, tvDepositUnit, tvLabelBrokerageFee, tvLabelDeposit,
          tvLabelPropertyCosts, tvLabelRental, tvNoPropertyCosts, tvPropertyCostsMark,
          tvPropertyCostsUnit, tvRentalMark, tvRentalUnit, tvSubmit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; to recover they must catch
    // NullPointerException, and no binding instance exists at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
