/*
 * Binds the item_shh_rule layout, whose root is a RelativeLayout, to three TextView fields named
 * content, title and tvRuleContent. Both inflate overloads lead into bind, which looks up the
 * three children by id and builds the instance only when all of them are present. A missing child
 * ends in a NullPointerException that names its resource.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemShhRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRuleContent;

  private ItemShhRuleBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView title, @NonNull TextView tvRuleContent) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.tvRuleContent = tvRuleContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemShhRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShhRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shh_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShhRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that failed.
    // For example, if title is absent, id is R.id.title and the message below names it.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a RelativeLayout; a root of a different type
      // would throw ClassCastException here.
      return new ItemShhRuleBinding((RelativeLayout) rootView, content, title, tvRuleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
