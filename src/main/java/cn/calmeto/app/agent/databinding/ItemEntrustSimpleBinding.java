/*
 * Wraps a view tree from the item_entrust_simple layout whose root is a QMUIConstraintLayout,
 * keeping typed references to five text views so callers can set them without further lookups.
 * Inflating goes through bind. bind finds each view by id in a fixed order, then either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemEntrustSimpleBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * tvName, tvPhone and tvStatus are typed as MediumBoldTextView, so the views with those ids must
   * be that class or a subclass; a plain TextView there would fail the assignment in bind.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final MediumBoldTextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MediumBoldTextView tvStatus;

  private ItemEntrustSimpleBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvName,
      @NonNull MediumBoldTextView tvPhone, @NonNull TextView tvPrice,
      @NonNull MediumBoldTextView tvStatus) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root unattached and without layout params from a parent, so it suits
    // callers that set up sizing themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entrust_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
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

      id = R.id.tvPhone;
      MediumBoldTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumBoldTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast requires the passed root to be a
      // QMUIConstraintLayout.
      return new ItemEntrustSimpleBinding((QMUIConstraintLayout) rootView, tvContent, tvName,
          tvPhone, tvPrice, tvStatus);
    }
    // If tvPrice were absent, for example, tvContent, tvName and tvPhone would be found first, and
    // this line would resolve tvPrice's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
