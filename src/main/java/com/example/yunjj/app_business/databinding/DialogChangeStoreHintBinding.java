/*
 * Binds the dialog_change_store_hint layout, a LinearLayout root with a Button and a
 * MediumBoldTextView, to typed fields. inflate creates the tree and delegates to bind. bind finds
 * btnSure and then mtvName, and throws naming the first id it cannot find, so a returned binding
 * holds both views.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public final class DialogChangeStoreHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Typed as the library's MediumBoldTextView, so the view found under mtvName must be that type
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView mtvName;

  private DialogChangeStoreHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull MediumBoldTextView mtvName) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.mtvName = mtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeStoreHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogChangeStoreHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_store_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeStoreHintBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps id pointing at the first missing view.
    int id;
    missingId: {
      id = R.id.btnSure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mtvName;
      MediumBoldTextView mtvName = ViewBindings.findChildViewById(rootView, id);
      if (mtvName == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so missing ids are reported before a wrong root
      // type.
      return new DialogChangeStoreHintBinding((LinearLayout) rootView, btnSure, mtvName);
    }
    // Reached only through a break; if both views are missing, id names btnSure, because btnSure
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
