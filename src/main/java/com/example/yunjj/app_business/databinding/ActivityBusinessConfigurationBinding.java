/*
 * Binds the activity_business_configuration layout, which holds three ItemLayout rows and three
 * MyLabelsView groups under a LinearLayout root. The inflate overloads inflate the layout and then
 * hand the root to bind. bind looks up all six children in order and builds the instance through
 * the private constructor. A missing child stops construction with an exception naming its id.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.view.MyLabelsView;
import com.solvitor.commonlib.widget.ItemLayout;

public final class ActivityBusinessConfigurationBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is cast to LinearLayout only in the final constructor call, so a
   * wrong root type is detected after all six lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLabelsView areaLabels;

  @NonNull
  public final MyLabelsView cityLabels;

  @NonNull
  public final ItemLayout ilMainArea;

  @NonNull
  public final ItemLayout ilMainCity;

  @NonNull
  public final ItemLayout ilMainProject;

  @NonNull
  public final MyLabelsView projectLabels;

  /**
   * Private, so every instance comes from a bind call in which all six views were found.
   */
  private ActivityBusinessConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull MyLabelsView areaLabels, @NonNull MyLabelsView cityLabels,
      @NonNull ItemLayout ilMainArea, @NonNull ItemLayout ilMainCity,
      @NonNull ItemLayout ilMainProject, @NonNull MyLabelsView projectLabels) {
    this.rootView = rootView;
    this.areaLabels = areaLabels;
    this.cityLabels = cityLabels;
    this.ilMainArea = ilMainArea;
    this.ilMainCity = ilMainCity;
    this.ilMainProject = ilMainProject;
    this.projectLabels = projectLabels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityBusinessConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_business_configuration, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessConfigurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves it on the first missing view. For
    // example, a layout without il_main_city reports that name, even if project_labels is also
    // absent.
    missingId: {
      id = R.id.area_labels;
      // The result is cast to MyLabelsView. A different view class under area_labels raises
      // ClassCastException, not the missing-view exception.
      MyLabelsView areaLabels = ViewBindings.findChildViewById(rootView, id);
      if (areaLabels == null) {
        break missingId;
      }

      id = R.id.city_labels;
      MyLabelsView cityLabels = ViewBindings.findChildViewById(rootView, id);
      if (cityLabels == null) {
        break missingId;
      }

      id = R.id.il_main_area;
      ItemLayout ilMainArea = ViewBindings.findChildViewById(rootView, id);
      if (ilMainArea == null) {
        break missingId;
      }

      id = R.id.il_main_city;
      ItemLayout ilMainCity = ViewBindings.findChildViewById(rootView, id);
      if (ilMainCity == null) {
        break missingId;
      }

      id = R.id.il_main_project;
      ItemLayout ilMainProject = ViewBindings.findChildViewById(rootView, id);
      if (ilMainProject == null) {
        break missingId;
      }

      id = R.id.project_labels;
      MyLabelsView projectLabels = ViewBindings.findChildViewById(rootView, id);
      if (projectLabels == null) {
        break missingId;
      }

      return new ActivityBusinessConfigurationBinding((LinearLayout) rootView, areaLabels,
          cityLabels, ilMainArea, ilMainCity, ilMainProject, projectLabels);
    }
    // Converts the failing numeric id into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
