/*
 * Binds the text entry layout, a LinearLayout root holding an edit field and two text views.
 * inflate creates the root detached, attaches it when asked and passes it to bind. In bind the
 * containerInput field is the root view itself, not a looked-up child. Only the three inner views
 * are checked, and the first missing one is named in the thrown exception.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class NodeChoosingEnteringInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout containerInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCommonWords;

  @NonNull
  public final TextView tvInputNum;

  private NodeChoosingEnteringInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerInput, @NonNull EditText etInput,
      @NonNull TextView tvCommonWords, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.containerInput = containerInput;
    this.etInput = etInput;
    this.tvCommonWords = tvCommonWords;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeChoosingEnteringInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeChoosingEnteringInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so parent must be non-null only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.node_choosing_entering_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeChoosingEnteringInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // There is no lookup and no null check here, because the child search never examines the
      // root itself, so the root fills containerInput directly. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout containerInput = (LinearLayout) rootView;

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCommonWords;
      TextView tvCommonWords = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonWords == null) {
        break missingId;
      }

      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      // rootView and containerInput are passed the same LinearLayout, so changes made through
      // either field affect one view.
      return new NodeChoosingEnteringInputBinding((LinearLayout) rootView, containerInput, etInput,
          tvCommonWords, tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
