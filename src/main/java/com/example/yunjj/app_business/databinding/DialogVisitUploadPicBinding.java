/*
 * Binds the dialog_visit_upload_pic layout, whose root is a LinearLayout holding a picture
 * RecyclerView, a submit TextView, a title view and a separator View. inflate creates the tree and
 * passes its root to bind. bind resolves the four ids in order and returns a binding only when all
 * are found. Otherwise it throws with the name of the first missing id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogVisitUploadPicBinding implements ViewBinding {
  /**
   * Unlike the dialogs bound with a ConstraintLayout root, this root is a LinearLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final MediumBoldTextView tvUploadTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogVisitUploadPicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPic,
      @NonNull TextView tvSubmit, @NonNull MediumBoldTextView tvUploadTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rvPic = rvPic;
    this.tvSubmit = tvSubmit;
    this.tvUploadTitle = tvUploadTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisitUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisitUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params that match it. Attaching separately keeps
    // the return value the root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_visit_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisitUploadPicBinding bind(@NonNull View rootView) {
    // Records the id being tried, so the exception can report which view was missing.
    int id;
    missingId: {
      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadTitle;
      MediumBoldTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogVisitUploadPicBinding((LinearLayout) rootView, rvPic, tvSubmit,
          tvUploadTitle, vLine);
    }
    // Example: with rvPic and tvSubmit present but tvUploadTitle absent, id ends at
    // R.id.tvUploadTitle and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
