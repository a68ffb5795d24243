/*
 * Holds typed references to the views of the activity_certification_card_select layout. Either
 * inflate overload builds the view tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up the five required children by id in a fixed order and
 * constructs the holder only when every one is found. The fields are final, so a holder keeps the
 * same root and children for its whole lifetime.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.widget.TopTitleView;
import com.lihang.ShadowLayout;

public final class ActivityCertificationCardSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout cvMainland;

  @NonNull
  public final ShadowLayout cvNonMainland;

  @NonNull
  public final TextView tvMainlandCard;

  @NonNull
  public final TextView tvNonMainlandCard;

  @NonNull
  public final TopTitleView tvTopTitle;

  private ActivityCertificationCardSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout cvMainland, @NonNull ShadowLayout cvNonMainland,
      @NonNull TextView tvMainlandCard, @NonNull TextView tvNonMainlandCard,
      @NonNull TopTitleView tvTopTitle) {
    this.rootView = rootView;
    this.cvMainland = cvMainland;
    this.cvNonMainland = cvNonMainland;
    this.tvMainlandCard = tvMainlandCard;
    this.tvNonMainlandCard = tvNonMainlandCard;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but not attached, so its layout attributes become
    // params for that parent, and addView then attaches it once. Passing attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_certification_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationCardSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this block skips the constructor and falls through to the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.cv_mainland;
      ShadowLayout cvMainland = ViewBindings.findChildViewById(rootView, id);
      if (cvMainland == null) {
        break missingId;
      }

      id = R.id.cv_non_mainland;
      ShadowLayout cvNonMainland = ViewBindings.findChildViewById(rootView, id);
      if (cvNonMainland == null) {
        break missingId;
      }

      id = R.id.tv_mainland_card;
      TextView tvMainlandCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMainlandCard == null) {
        break missingId;
      }

      id = R.id.tv_non_mainland_card;
      TextView tvNonMainlandCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNonMainlandCard == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TopTitleView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCertificationCardSelectBinding((LinearLayout) rootView, cvMainland,
          cvNonMainland, tvMainlandCard, tvNonMainlandCard, tvTopTitle);
    }
    // Example: if cv_non_mainland is absent, id still holds R.id.cv_non_mainland, the message ends
    // with a name of the form package:id/cv_non_mainland, and the three later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
