/*
 * Gives typed access to the activity_broker_start_page layout: an image view, a start text view
 * and a ViewPager under a ConstraintLayout root. Both inflate overloads build the view tree and
 * defer to bind, which resolves the three ids in order and only then calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.app.agent.R;

public final class ActivityBrokerStartPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgBroker;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBrokerStartPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgBroker, @NonNull AppCompatTextView tvStart,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bgBroker = bgBroker;
    this.tvStart = tvStart;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; adding happens below, so a null parent
    // is fine when attachToParent is false but makes addView throw when it is true.
    View root = inflater.inflate(R.layout.activity_broker_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerStartPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call; for example, if bgBroker is found but
    // tv_start is not, id still holds R.id.tv_start and the message names that resource.
    missingId: {
      id = R.id.bgBroker;
      AppCompatImageView bgBroker = ViewBindings.findChildViewById(rootView, id);
      if (bgBroker == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityBrokerStartPageBinding((ConstraintLayout) rootView, bgBroker, tvStart,
          viewpager);
    }
    // getResourceName turns the integer id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
