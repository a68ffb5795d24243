/*
 * Binds the activity_dialog_to_login layout, exposing a vertical divider and two text views
 * alongside the ConstraintLayout root. The static inflate overloads and bind are the only ways to
 * obtain an instance, and bind refuses to build one unless all three views are found, throwing
 * instead of returning a partly filled object.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

public final class ActivityDialogToLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final AppCompatTextView tvToLogin;

  @NonNull
  public final AppCompatTextView tvWarning;

  private ActivityDialogToLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerVertical, @NonNull AppCompatTextView tvToLogin,
      @NonNull AppCompatTextView tvWarning) {
    this.rootView = rootView;
    this.dividerVertical = dividerVertical;
    this.tvToLogin = tvToLogin;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogToLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent only the first missing id,
    // checked starting with divider_vertical, is reported.
    missingId: {
      id = R.id.divider_vertical;
      View dividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dividerVertical == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      AppCompatTextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityDialogToLoginBinding((ConstraintLayout) rootView, dividerVertical,
          tvToLogin, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
