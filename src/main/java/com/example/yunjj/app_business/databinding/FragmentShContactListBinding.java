/*
 * Binds the fragment_sh_contact_list layout, a LinearLayout root with five required child views,
 * to typed final fields. inflate builds the tree and passes it to bind. bind looks up each id and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class FragmentShContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerHeaderContact;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView tvAdd;

  private FragmentShContactListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerHeaderContact, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRelativeLayout rlToolbar,
      @NonNull AppCompatTextView tvAdd) {
    this.rootView = rootView;
    this.containerHeaderContact = containerHeaderContact;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlToolbar = rlToolbar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_sh_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShContactListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The layout ids container_header_contact and tv_add use underscores while the fields are
      // camelCase; the id, not the field name, is what must exist in the layout.
      id = R.id.container_header_contact;
      FrameLayout containerHeaderContact = ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderContact == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      QMUIRelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // five children were found.
      return new FragmentShContactListBinding((LinearLayout) rootView, containerHeaderContact,
          ivBack, recyclerView, rlToolbar, tvAdd);
    }
    // Reached only by a break, with id holding the missing view's id, which getResourceName
    // renders as a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
