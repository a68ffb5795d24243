/*
 * Binds the views of the activity_customer_needs layout to typed final fields, so callers can
 * reach them without their own lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or goes straight to bind when a root view
 * already exists. bind looks up each required id in a fixed order and wraps the two included
 * sections, layoutRent and layoutbuy, in their own LayoutCustomerNeedsBinding. Only when every
 * lookup succeeds does it pass the views to the private constructor. An instance holds nothing but
 * these references, and getRoot returns the root the lookups ran against.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityCustomerNeedsBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the passed view to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's type must match the view class declared in the layout, because the generic lookup
   * result in bind is assigned to that type without a check; a mismatch shows up as a
   * ClassCastException in bind, not as a missing-view error.
   */
  @NonNull
  public final QMUIMediumTextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemarkName;

  @NonNull
  public final EditText etRemarkPhone;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Only the container view is held here; the binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * layoutRent and layoutbuy share one nested binding class, so both come from the same included
   * layout, yet each holds its own copy of those views, found under its own include root.
   */
  @NonNull
  public final LayoutCustomerNeedsBinding layoutRent;

  @NonNull
  public final LayoutCustomerNeedsBinding layoutbuy;

  @NonNull
  public final LinearLayout llAppointAgent;

  @NonNull
  public final LinearLayout llAppointAgentRoot;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemarkName;

  @NonNull
  public final LinearLayout llRemarkPhone;

  /**
   * The two radio buttons and their RadioGroup are bound as separate fields; nothing in this class
   * links their checked state.
   */
  @NonNull
  public final RadioButton rbAppointAgent;

  @NonNull
  public final RadioButton rbUnAppointAgent;

  @NonNull
  public final RadioGroup rgAppointAgent;

  @NonNull
  public final TopTitleView topTitleView;

  @NonNull
  public final TextView tvAppointAgent;

  @NonNull
  public final MediumBoldTextView tvAppointAgentTitle;

  @NonNull
  public final AppCompatTextView tvAreaCode;

  @NonNull
  public final MediumBoldTextView tvIsAppointAgentTitle;

  @NonNull
  public final TextView tvLevelFocus;

  @NonNull
  public final TextView tvLevelJustRecord;

  @NonNull
  public final TextView tvLevelNormal;

  @NonNull
  public final TextView tvLevelPay;

  @NonNull
  public final MediumBoldTextView tvLevelTitle;

  @NonNull
  public final MediumBoldTextView tvMoreInfo;

  @NonNull
  public final MediumBoldTextView tvNameTitle;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final TextView tvSexFemale;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final MediumBoldTextView tvSexTitle;

  @NonNull
  public final QMUITextView tvTypeBuy;

  @NonNull
  public final QMUITextView tvTypeBuyAndRent;

  @NonNull
  public final QMUITextView tvTypeRent;

  @NonNull
  public final MediumBoldTextView tvTypeTitle;

  /**
   * The trailing fields are typed only as View, so a caller that needs a subtype has to cast.
   */
  @NonNull
  public final View vCloseRemark;

  @NonNull
  public final View vImportContacts;

  @NonNull
  public final View vOpenRemark;

  @NonNull
  public final View viewTopLine;

  private ActivityCustomerNeedsBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIMediumTextView btnSave, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etRemarkName, @NonNull EditText etRemarkPhone, @NonNull FrameLayout flBottom,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull LayoutCustomerNeedsBinding layoutRent,
      @NonNull LayoutCustomerNeedsBinding layoutbuy, @NonNull LinearLayout llAppointAgent,
      @NonNull LinearLayout llAppointAgentRoot, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRemarkName, @NonNull LinearLayout llRemarkPhone,
      @NonNull RadioButton rbAppointAgent, @NonNull RadioButton rbUnAppointAgent,
      @NonNull RadioGroup rgAppointAgent, @NonNull TopTitleView topTitleView,
      @NonNull TextView tvAppointAgent, @NonNull MediumBoldTextView tvAppointAgentTitle,
      @NonNull AppCompatTextView tvAreaCode, @NonNull MediumBoldTextView tvIsAppointAgentTitle,
      @NonNull TextView tvLevelFocus, @NonNull TextView tvLevelJustRecord,
      @NonNull TextView tvLevelNormal, @NonNull TextView tvLevelPay,
      @NonNull MediumBoldTextView tvLevelTitle, @NonNull MediumBoldTextView tvMoreInfo,
      @NonNull MediumBoldTextView tvNameTitle, @NonNull MediumBoldTextView tvPhone,
      @NonNull TextView tvSexFemale, @NonNull TextView tvSexMan,
      @NonNull MediumBoldTextView tvSexTitle, @NonNull QMUITextView tvTypeBuy,
      @NonNull QMUITextView tvTypeBuyAndRent, @NonNull QMUITextView tvTypeRent,
      @NonNull MediumBoldTextView tvTypeTitle, @NonNull View vCloseRemark,
      @NonNull View vImportContacts, @NonNull View vOpenRemark, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemarkName = etRemarkName;
    this.etRemarkPhone = etRemarkPhone;
    this.flBottom = flBottom;
    this.fragmentContainer = fragmentContainer;
    this.layoutRent = layoutRent;
    this.layoutbuy = layoutbuy;
    this.llAppointAgent = llAppointAgent;
    this.llAppointAgentRoot = llAppointAgentRoot;
    this.llRemark = llRemark;
    this.llRemarkName = llRemarkName;
    this.llRemarkPhone = llRemarkPhone;
    this.rbAppointAgent = rbAppointAgent;
    this.rbUnAppointAgent = rbUnAppointAgent;
    this.rgAppointAgent = rgAppointAgent;
    this.topTitleView = topTitleView;
    this.tvAppointAgent = tvAppointAgent;
    this.tvAppointAgentTitle = tvAppointAgentTitle;
    this.tvAreaCode = tvAreaCode;
    this.tvIsAppointAgentTitle = tvIsAppointAgentTitle;
    this.tvLevelFocus = tvLevelFocus;
    this.tvLevelJustRecord = tvLevelJustRecord;
    this.tvLevelNormal = tvLevelNormal;
    this.tvLevelPay = tvLevelPay;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMoreInfo = tvMoreInfo;
    this.tvNameTitle = tvNameTitle;
    this.tvPhone = tvPhone;
    this.tvSexFemale = tvSexFemale;
    this.tvSexMan = tvSexMan;
    this.tvSexTitle = tvSexTitle;
    this.tvTypeBuy = tvTypeBuy;
    this.tvTypeBuyAndRent = tvTypeBuyAndRent;
    this.tvTypeRent = tvTypeRent;
    this.tvTypeTitle = tvTypeTitle;
    this.vCloseRemark = vCloseRemark;
    this.vImportContacts = vImportContacts;
    this.vOpenRemark = vOpenRemark;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the same view that bind received, which after either inflate overload is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityCustomerNeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerNeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attachToRoot is false
    // so that the call returns the layout root itself rather than parent, which is the view bind
    // must search.
    View root = inflater.inflate(R.layout.activity_customer_needs, parent, false);
    // attachToParent true requires a non-null parent, since with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws on a missing view, root has already been added to parent by this point.
    return bind(root);
  }

  /**
   * Does not inflate, so it works on any existing view tree built from this layout; either all
   * lookups succeed and a binding is returned, or a NullPointerException names the first id, in
   * the order below, that could not be found.
   */
  @NonNull
  public static ActivityCustomerNeedsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // The labeled block lets every failed check jump past the return straight to the error path
    // with a single break, instead of nesting the checks or repeating the throw.
    missingId: {
      // id is reassigned before each lookup so that after a break it names exactly the view that
      // failed; for example, if btn_save and et_name are found but et_phone is not, id is
      // R.id.et_phone when control reaches the throw.
      id = R.id.btn_save;
      QMUIMediumTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark_name;
      EditText etRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkName == null) {
        break missingId;
      }

      id = R.id.et_remark_phone;
      EditText etRemarkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkPhone == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutRent;
      // The include root is fetched as a plain View because its concrete type comes from the
      // included layout; it is then wrapped in its own binding.
      View layoutRent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRent == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include root is found, before the remaining ids
      // are checked.
      LayoutCustomerNeedsBinding binding_layoutRent = LayoutCustomerNeedsBinding.bind(layoutRent);

      id = R.id.layoutbuy;
      View layoutbuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutbuy == null) {
        break missingId;
      }
      // Same nested binding class as layoutRent but bound to a different include root, so the two
      // sections keep separate view references.
      LayoutCustomerNeedsBinding binding_layoutbuy = LayoutCustomerNeedsBinding.bind(layoutbuy);

      id = R.id.llAppointAgent;
      LinearLayout llAppointAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAppointAgent == null) {
        break missingId;
      }

      id = R.id.llAppointAgentRoot;
      LinearLayout llAppointAgentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llAppointAgentRoot == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_name;
      LinearLayout llRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkName == null) {
        break missingId;
      }

      id = R.id.ll_remark_phone;
      LinearLayout llRemarkPhone = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkPhone == null) {
        break missingId;
      }

      id = R.id.rbAppointAgent;
      RadioButton rbAppointAgent = ViewBindings.findChildViewById(rootView, id);
      if (rbAppointAgent == null) {
        break missingId;
      }

      id = R.id.rbUnAppointAgent;
      RadioButton rbUnAppointAgent = ViewBindings.findChildViewById(rootView, id);
      if (rbUnAppointAgent == null) {
        break missingId;
      }

      id = R.id.rgAppointAgent;
      RadioGroup rgAppointAgent = ViewBindings.findChildViewById(rootView, id);
      if (rgAppointAgent == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      TopTitleView topTitleView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tvAppointAgent;
      TextView tvAppointAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAgent == null) {
        break missingId;
      }

      id = R.id.tvAppointAgentTitle;
      MediumBoldTextView tvAppointAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointAgentTitle == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      AppCompatTextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvIsAppointAgentTitle;
      MediumBoldTextView tvIsAppointAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAppointAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_focus;
      TextView tvLevelFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelFocus == null) {
        break missingId;
      }

      id = R.id.tv_level_just_record;
      TextView tvLevelJustRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelJustRecord == null) {
        break missingId;
      }

      id = R.id.tv_level_normal;
      TextView tvLevelNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNormal == null) {
        break missingId;
      }

      id = R.id.tv_level_pay;
      TextView tvLevelPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelPay == null) {
        break missingId;
      }

      id = R.id.tvLevelTitle;
      MediumBoldTextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      MediumBoldTextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      MediumBoldTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MediumBoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex_female;
      TextView tvSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvSexFemale == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      MediumBoldTextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeBuy;
      QMUITextView tvTypeBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBuy == null) {
        break missingId;
      }

      id = R.id.tvTypeBuyAndRent;
      QMUITextView tvTypeBuyAndRent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBuyAndRent == null) {
        break missingId;
      }

      id = R.id.tvTypeRent;
      QMUITextView tvTypeRent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRent == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      MediumBoldTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_close_remark;
      View vCloseRemark = ViewBindings.findChildViewById(rootView, id);
      if (vCloseRemark == null) {
        break missingId;
      }

      id = R.id.v_import_contacts;
      View vImportContacts = ViewBindings.findChildViewById(rootView, id);
      if (vImportContacts == null) {
        break missingId;
      }

      id = R.id.v_open_remark;
      View vOpenRemark = ViewBindings.findChildViewById(rootView, id);
      if (vOpenRemark == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when every lookup above is non-null; if the layout root is not a
      // RelativeLayout, this cast throws ClassCastException instead.
      return new ActivityCustomerNeedsBinding((RelativeLayout) rootView, btnSave, etName, etPhone,
          etRemarkName, etRemarkPhone, flBottom, fragmentContainer, binding_layoutRent,
          binding_layoutbuy, llAppointAgent, llAppointAgentRoot, llRemark, llRemarkName,
          llRemarkPhone, rbAppointAgent, rbUnAppointAgent, rgAppointAgent, topTitleView,
          tvAppointAgent, tvAppointAgentTitle, tvAreaCode, tvIsAppointAgentTitle, tvLevelFocus,
          tvLevelJustRecord, tvLevelNormal, tvLevelPay, tvLevelTitle, tvMoreInfo, tvNameTitle,
          tvPhone, tvSexFemale, tvSexMan, tvSexTitle, tvTypeBuy, tvTypeBuyAndRent, tvTypeRent,
          tvTypeTitle, vCloseRemark, vImportContacts, vOpenRemark, viewTopLine);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, e.g. one
    // ending in id/et_phone, so the message names the view readably; this local is separate from
    // the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a single absent view fails the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
