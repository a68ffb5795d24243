/*
 * Binds the item_find_room_by_wish layout, exposing its QMUIConstraintLayout root and five text
 * views as final fields. Creation goes only through bind. bind finds the views by id in the order
 * tvContent, tvPhone, tvRob, tvTime, tvType and throws a NullPointerException naming the first one
 * missing, so a returned binding has every field set.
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
import com.qmuiteam.qmui.layout.QMUIMediumTextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class ItemFindRoomByWishBinding implements ViewBinding {
  @NonNull
  private final QMUIConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final QMUIMediumTextView tvRob;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvType;

  /**
   * Stores each reference once; the fields are final, so pointing a binding at another tree needs
   * a new object from bind.
   */
  private ItemFindRoomByWishBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvPhone, @NonNull QMUIMediumTextView tvRob,
      @NonNull TextView tvTime, @NonNull MediumBoldTextView tvType) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
    this.tvRob = tvRob;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindRoomByWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindRoomByWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent, so the root's layout attributes are resolved against it, yet
    // the view joins parent only through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_room_by_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindRoomByWishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // tvRob is the only QMUIMediumTextView here; a view with this id of another class fails the
      // typed assignment rather than reaching the null check.
      id = R.id.tvRob;
      QMUIMediumTextView tvRob = ViewBindings.findChildViewById(rootView, id);
      if (tvRob == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumBoldTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemFindRoomByWishBinding((QMUIConstraintLayout) rootView, tvContent, tvPhone,
          tvRob, tvTime, tvType);
    }
    // For example, if the layout held everything but tvType, the first four lookups pass and this
    // line resolves tvType's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
