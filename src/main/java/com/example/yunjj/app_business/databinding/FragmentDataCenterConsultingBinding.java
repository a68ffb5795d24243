/*
 * Binds the fragment_data_center_consulting layout: a ConstraintLayout root with three background
 * views and a DataCenterPieChart. The layout also holds two Groups, four RecyclerViews, four
 * AppCompatTextViews and a date filter icon. inflate builds the tree and passes it to bind. bind
 * resolves the fifteen children in a fixed order and returns the binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found.
 * Because the fields are final, a binding always refers to the one view tree it was built from; a
 * new inflate or bind call gives a new binding.
 */
package com.example.yunjj.app_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterPieChart;

public final class FragmentDataCenterConsultingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; each of the fifteen public fields is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgChat, bgCloudCall and bgCloudIncoming are typed as plain View, so only base View methods
   * apply without a cast.
   */
  @NonNull
  public final View bgChat;

  @NonNull
  public final View bgCloudCall;

  @NonNull
  public final View bgCloudIncoming;

  /**
   * Declared as the app's own pie chart class, so its methods can be called without a cast.
   */
  @NonNull
  public final DataCenterPieChart chartChat;

  /**
   * A ConstraintLayout Group passes its visibility on to the views it references, so changing
   * gCloudCall hides or shows that whole set at once instead of each view separately.
   */
  @NonNull
  public final Group gCloudCall;

  @NonNull
  public final Group gCloudIncoming;

  /**
   * Separate from tvFilterDate; the icon and the text of the date filter are distinct views, each
   * needing its own handling.
   */
  @NonNull
  public final AppCompatImageView ivFilterDate;

  /**
   * First of four RecyclerViews in this binding; they share a type, so swapping two fields still
   * compiles but binds data to the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerViewCall;

  @NonNull
  public final RecyclerView recyclerViewChatTime;

  @NonNull
  public final RecyclerView recyclerViewConsultingNum;

  @NonNull
  public final RecyclerView recyclerViewIncoming;

  /**
   * One of four AppCompatTextViews; tvFilterDate is the only one whose name does not end in Title.
   */
  @NonNull
  public final AppCompatTextView tvChatTitle;

  @NonNull
  public final AppCompatTextView tvCloudCallTitle;

  @NonNull
  public final AppCompatTextView tvCloudIncomingTitle;

  @NonNull
  public final AppCompatTextView tvFilterDate;

  /**
   * Private; its single caller is bind, which passes only views already checked against null.
   */
  private FragmentDataCenterConsultingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgChat, @NonNull View bgCloudCall, @NonNull View bgCloudIncoming,
      @NonNull DataCenterPieChart chartChat, @NonNull Group gCloudCall,
      @NonNull Group gCloudIncoming, @NonNull AppCompatImageView ivFilterDate,
      @NonNull RecyclerView recyclerViewCall, @NonNull RecyclerView recyclerViewChatTime,
      @NonNull RecyclerView recyclerViewConsultingNum,
      @NonNull RecyclerView recyclerViewIncoming, @NonNull AppCompatTextView tvChatTitle,
      @NonNull AppCompatTextView tvCloudCallTitle,
      @NonNull AppCompatTextView tvCloudIncomingTitle, @NonNull AppCompatTextView tvFilterDate) {
    this.rootView = rootView;
    this.bgChat = bgChat;
    this.bgCloudCall = bgCloudCall;
    this.bgCloudIncoming = bgCloudIncoming;
    this.chartChat = chartChat;
    this.gCloudCall = gCloudCall;
    this.gCloudIncoming = gCloudIncoming;
    this.ivFilterDate = ivFilterDate;
    this.recyclerViewCall = recyclerViewCall;
    this.recyclerViewChatTime = recyclerViewChatTime;
    this.recyclerViewConsultingNum = recyclerViewConsultingNum;
    this.recyclerViewIncoming = recyclerViewIncoming;
    this.tvChatTitle = tvChatTitle;
    this.tvCloudCallTitle = tvCloudCallTitle;
    this.tvCloudIncomingTitle = tvCloudIncomingTitle;
    this.tvFilterDate = tvFilterDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataCenterConsultingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataCenterConsultingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching. The parent, if given, only supplies layout
    // params, and attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_center_consulting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the final cast. Lookups follow field order, so
   * if both gCloudCall and tvFilterDate are absent the message names gCloudCall.
   */
  @NonNull
  public static FragmentDataCenterConsultingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to build the error message.
    int id;
    missingId: {
      id = R.id.bgChat;
      View bgChat = ViewBindings.findChildViewById(rootView, id);
      if (bgChat == null) {
        break missingId;
      }

      id = R.id.bgCloudCall;
      View bgCloudCall = ViewBindings.findChildViewById(rootView, id);
      if (bgCloudCall == null) {
        break missingId;
      }

      id = R.id.bgCloudIncoming;
      View bgCloudIncoming = ViewBindings.findChildViewById(rootView, id);
      if (bgCloudIncoming == null) {
        break missingId;
      }

      id = R.id.chartChat;
      DataCenterPieChart chartChat = ViewBindings.findChildViewById(rootView, id);
      if (chartChat == null) {
        break missingId;
      }

      // A Group has an id like any other child, so it is looked up and checked the same way;
      // leaving it out of the layout fails the bind.
      id = R.id.gCloudCall;
      Group gCloudCall = ViewBindings.findChildViewById(rootView, id);
      if (gCloudCall == null) {
        break missingId;
      }

      id = R.id.gCloudIncoming;
      Group gCloudIncoming = ViewBindings.findChildViewById(rootView, id);
      if (gCloudIncoming == null) {
        break missingId;
      }

      id = R.id.ivFilterDate;
      AppCompatImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterDate == null) {
        break missingId;
      }

      id = R.id.recyclerViewCall;
      RecyclerView recyclerViewCall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCall == null) {
        break missingId;
      }

      id = R.id.recyclerViewChatTime;
      RecyclerView recyclerViewChatTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChatTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewConsultingNum;
      RecyclerView recyclerViewConsultingNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewConsultingNum == null) {
        break missingId;
      }

      id = R.id.recyclerViewIncoming;
      RecyclerView recyclerViewIncoming = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIncoming == null) {
        break missingId;
      }

      id = R.id.tvChatTitle;
      AppCompatTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudCallTitle;
      AppCompatTextView tvCloudCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudCallTitle == null) {
        break missingId;
      }

      id = R.id.tvCloudIncomingTitle;
      AppCompatTextView tvCloudIncomingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloudIncomingTitle == null) {
        break missingId;
      }

      id = R.id.tvFilterDate;
      AppCompatTextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDate == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by here, so every field of the binding is set and non-null.
      return new FragmentDataCenterConsultingBinding((ConstraintLayout) rootView, bgChat,
          bgCloudCall, bgCloudIncoming, chartChat, gCloudCall, gCloudIncoming, ivFilterDate,
          recyclerViewCall, recyclerViewChatTime, recyclerViewConsultingNum, recyclerViewIncoming,
          tvChatTitle, tvCloudCallTitle, tvCloudIncomingTitle, tvFilterDate);
    }
    // The message carries the full resource name, such as package:id/recyclerViewCall, taken from
    // the id saved before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
