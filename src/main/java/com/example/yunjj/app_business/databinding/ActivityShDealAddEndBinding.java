/*
 * Holds typed references to the twelve child views of the activity_sh_deal_add_end layout and to
 * its ConstraintLayout root, so callers reach views without repeated lookups. Callers either use
 * inflate, which inflates the layout and hands the new root to bind, or call bind directly on a
 * view tree they already have. bind looks up each id in a fixed order and builds the object only
 * when every view is found. The fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ActivityShDealAddEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final QMUIConstraintLayout flEditContent;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TopTitleView title;

  @NonNull
  public final QMUIMediumTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MediumBoldTextView tvTitle2;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final QMUITextView tvTopTip;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final View vArrow;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShDealAddEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull QMUIConstraintLayout flEditContent, @NonNull View line1,
      @NonNull RelativeLayout rlTime, @NonNull TopTitleView title,
      @NonNull QMUIMediumTextView tvConfirm, @NonNull TextView tvCount,
      @NonNull MediumBoldTextView tvTitle2, @NonNull TextView tvTitleTime,
      @NonNull QMUITextView tvTopTip, @NonNull TextView tvVisitTime, @NonNull View vArrow) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.flEditContent = flEditContent;
    this.line1 = line1;
    this.rlTime = rlTime;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitle2 = tvTitle2;
    this.tvTitleTime = tvTitleTime;
    this.tvTopTip = tvTopTip;
    this.tvVisitTime = tvVisitTime;
    this.vArrow = vArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShDealAddEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without parent layout params and left
    // detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShDealAddEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent,
    // while parent is still used for layout params. Attaching happens on the next line instead, so
    // attachToParent true needs a non-null parent or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sh_deal_add_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShDealAddEndBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break out of the labeled block it names
    // the first missing view in the order below. For example, if etRemark exists but flEditContent
    // does not, the error reports flEditContent.
    int id;
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.flEditContent;
      QMUIConstraintLayout flEditContent = ViewBindings.findChildViewById(rootView, id);
      if (flEditContent == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.title;
      TopTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      QMUIMediumTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      MediumBoldTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      QMUITextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tvVisitTime;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets the fields be
      // @NonNull.
      return new ActivityShDealAddEndBinding((ConstraintLayout) rootView, etRemark, flEditContent,
          line1, rlTime, title, tvConfirm, tvCount, tvTitle2, tvTitleTime, tvTopTip, tvVisitTime,
          vArrow);
    }
    // Converts the failing numeric id into its resource name, so the message shows a readable id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
