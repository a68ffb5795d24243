/*
 * Binds a LinearLayout row with three AppCompatTextView children: tvBindBuild, tvIssueDate and
 * tvPreSaleLicense. inflate builds the tree from R.layout.item_pre_sale_license and hands the root
 * to bind. bind finds each child by id in order and either builds the binding through the private
 * constructor or throws naming the first id it could not find. Every public field is set once and
 * not reassigned.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;

public final class ItemPreSaleLicenseBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBindBuild;

  @NonNull
  public final AppCompatTextView tvIssueDate;

  @NonNull
  public final AppCompatTextView tvPreSaleLicense;

  private ItemPreSaleLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBindBuild, @NonNull AppCompatTextView tvIssueDate,
      @NonNull AppCompatTextView tvPreSaleLicense) {
    this.rootView = rootView;
    this.tvBindBuild = tvBindBuild;
    this.tvIssueDate = tvIssueDate;
    this.tvPreSaleLicense = tvPreSaleLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreSaleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreSaleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false in every call. The optional addView call below does the attaching,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_sale_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreSaleLicenseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so on a break it holds the id that returned null. For
    // example, if tv_issue_date is absent but tv_bind_build exists, the message names
    // tv_issue_date.
    missingId: {
      id = R.id.tv_bind_build;
      AppCompatTextView tvBindBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBuild == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      AppCompatTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_sale_license;
      AppCompatTextView tvPreSaleLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleLicense == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The cast then requires a LinearLayout root, or
      // it throws ClassCastException.
      return new ItemPreSaleLicenseBinding((LinearLayout) rootView, tvBindBuild, tvIssueDate,
          tvPreSaleLicense);
    }
    // getResourceName turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
