/*
 * Binds the activity_sh_collate_detail layout to typed fields. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up nineteen child views by id and passes them,
 * with the root, to the private constructor. A binding exists only after every lookup succeeds, so
 * each public field is set once and is never null. getRoot() returns the top-level LinearLayout
 * that holds them all.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShCollateDetailBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot(), which returns it as a LinearLayout rather than the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper that sits in the tree like any view, so bind finds it
   * by id in the same way, although it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierCollatorBottom;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnError;

  @NonNull
  public final QMUITextView btnReport;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final LinearLayout flReportOrError;

  /**
   * A ConstraintLayout Group is also looked up as an ordinary child view; setting its visibility
   * changes the views it references in the layout.
   */
  @NonNull
  public final Group gCollator;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final ImageFilterView ivPeopleHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space sCollectorInBottom;

  @NonNull
  public final Space sCollectorOutBottom;

  @NonNull
  public final TextView tvCallNumber1;

  @NonNull
  public final TextView tvCollatorTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvPhoneNumber1;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id binds without a
   * cast error; the more specific fields make bind throw ClassCastException if the layout's class
   * does not match.
   */
  @NonNull
  public final View vCollatorInfoInBg;

  @NonNull
  public final View vCollatorInfoOutBg;

  private ActivityShCollateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierCollatorBottom, @NonNull Button btnEdit, @NonNull Button btnError,
      @NonNull QMUITextView btnReport, @NonNull FrameLayout flEdit,
      @NonNull LinearLayout flReportOrError, @NonNull Group gCollator,
      @NonNull AppCompatImageView ivMsg, @NonNull ImageFilterView ivPeopleHead,
      @NonNull RecyclerView rv, @NonNull Space sCollectorInBottom, @NonNull Space sCollectorOutBottom,
      @NonNull TextView tvCallNumber1, @NonNull TextView tvCollatorTitle,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvPhoneNumber1, @NonNull View vCollatorInfoInBg,
      @NonNull View vCollatorInfoOutBg) {
    this.rootView = rootView;
    this.barrierCollatorBottom = barrierCollatorBottom;
    this.btnEdit = btnEdit;
    this.btnError = btnError;
    this.btnReport = btnReport;
    this.flEdit = flEdit;
    this.flReportOrError = flReportOrError;
    this.gCollator = gCollator;
    this.ivMsg = ivMsg;
    this.ivPeopleHead = ivPeopleHead;
    this.rv = rv;
    this.sCollectorInBottom = sCollectorInBottom;
    this.sCollectorOutBottom = sCollectorOutBottom;
    this.tvCallNumber1 = tvCallNumber1;
    this.tvCollatorTitle = tvCollatorTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.vCollatorInfoInBg = vCollatorInfoInBg;
    this.vCollatorInfoOutBg = vCollatorInfoOutBg;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent: the root's layout params from the XML have no container to be
   * resolved against, and nothing is attached.
   */
  @NonNull
  public static ActivityShCollateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShCollateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout root itself comes back; parent is
    // still passed so that its LayoutParams type applies to the root.
    View root = inflater.inflate(R.layout.activity_sh_collate_detail, parent, false);
    // Attaching is done here by hand; a true flag needs a non-null parent, since parent.addView is
    // called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShCollateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order, and the first id that returns null decides the message: with
    // both btnEdit and tvName absent, the error names btnEdit.
    missingId: {
      id = R.id.barrierCollatorBottom;
      // findChildViewById searches below rootView; its generic result is cast on assignment to the
      // typed local, so a view of another class under this id fails here with ClassCastException.
      Barrier barrierCollatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierCollatorBottom == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnError;
      Button btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btnReport;
      QMUITextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.flEdit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.flReportOrError;
      LinearLayout flReportOrError = ViewBindings.findChildViewById(rootView, id);
      if (flReportOrError == null) {
        break missingId;
      }

      id = R.id.gCollator;
      Group gCollator = ViewBindings.findChildViewById(rootView, id);
      if (gCollator == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ivPeopleHead;
      ImageFilterView ivPeopleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sCollectorInBottom;
      Space sCollectorInBottom = ViewBindings.findChildViewById(rootView, id);
      if (sCollectorInBottom == null) {
        break missingId;
      }

      id = R.id.sCollectorOutBottom;
      Space sCollectorOutBottom = ViewBindings.findChildViewById(rootView, id);
      if (sCollectorOutBottom == null) {
        break missingId;
      }

      id = R.id.tvCallNumber1;
      TextView tvCallNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber1 == null) {
        break missingId;
      }

      id = R.id.tvCollatorTitle;
      TextView tvCollatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollatorTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.vCollatorInfoInBg;
      View vCollatorInfoInBg = ViewBindings.findChildViewById(rootView, id);
      if (vCollatorInfoInBg == null) {
        break missingId;
      }

      id = R.id.vCollatorInfoOutBg;
      View vCollatorInfoOutBg = ViewBindings.findChildViewById(rootView, id);
      if (vCollatorInfoOutBg == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout, and it runs only after
      // every lookup has passed.
      return new ActivityShCollateDetailBinding((LinearLayout) rootView, barrierCollatorBottom,
          btnEdit, btnError, btnReport, flEdit, flReportOrError, gCollator, ivMsg, ivPeopleHead,
          rv, sCollectorInBottom, sCollectorOutBottom, tvCallNumber1, tvCollatorTitle, tvContent,
          tvName, tvPhoneNumber1, vCollatorInfoInBg, vCollatorInfoOutBg);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/btnEdit, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception stops binding outright, so a missing view surfaces at bind time
    // instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
