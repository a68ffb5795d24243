/*
 * Wraps the item_home_list_news layout and binds sixteen child views under a ConstraintLayout
 * root, including two Barriers, three CircleImageViews and three Space views. Whichever inflate
 * overload is used, the tree ends up in bind. bind searches for each child by id in a fixed order
 * and throws on the first one it cannot find; if it finds all of them, the private constructor
 * stores them. Callers can also call bind directly on a view inflated elsewhere.
 */
package cn.calmeto.app.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.calmeto.app.agent.R;

import com.solvitor.commonlib.widget.CircleImageView;

public final class ItemHomeListNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Space views show no content of their own but are still required: bind throws if
   * the layout lacks any of them.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  /**
   * imgUser1 to imgUser3 are three separate required views; bind fails if any one of them is
   * absent, not only when all three are.
   */
  @NonNull
  public final CircleImageView imgUser1;

  @NonNull
  public final CircleImageView imgUser2;

  @NonNull
  public final CircleImageView imgUser3;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Space space0;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textSellInfo;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvRecommendReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind reaches this, after all sixteen lookups succeeded, so every field holds a non-null
   * view for as long as the binding exists.
   */
  private ItemHomeListNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull CircleImageView imgUser1,
      @NonNull CircleImageView imgUser2, @NonNull CircleImageView imgUser3,
      @NonNull ImageView ivHouseIcon, @NonNull LinearLayout layoutShare,
      @NonNull RecyclerView recyclerview, @NonNull Space space0, @NonNull Space space1,
      @NonNull Space space2, @NonNull TextView textSellInfo, @NonNull TextView tvReadNum,
      @NonNull TextView tvReadTime, @NonNull TextView tvRecommendReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.imgUser1 = imgUser1;
    this.imgUser2 = imgUser2;
    this.imgUser3 = imgUser3;
    this.ivHouseIcon = ivHouseIcon;
    this.layoutShare = layoutShare;
    this.recyclerview = recyclerview;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.textSellInfo = textSellInfo;
    this.tvReadNum = tvReadNum;
    this.tvReadTime = tvReadTime;
    this.tvRecommendReason = tvRecommendReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the caller then has to place the returned root into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but does not attach, so the returned view
    // is the root of this layout. Attaching happens in the next step, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_list_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every null check breaks to the code after this block; only the return at its end leaves bind
    // normally, so a partly filled binding is never built.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView, so an id set on rootView itself would
      // not be found.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.img_user_1;
      CircleImageView imgUser1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser1 == null) {
        break missingId;
      }

      id = R.id.img_user_2;
      CircleImageView imgUser2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser2 == null) {
        break missingId;
      }

      id = R.id.img_user_3;
      CircleImageView imgUser3 = ViewBindings.findChildViewById(rootView, id);
      if (imgUser3 == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.space0;
      Space space0 = ViewBindings.findChildViewById(rootView, id);
      if (space0 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_sell_info;
      TextView textSellInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSellInfo == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_recommend_reason;
      TextView tvRecommendReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout; it runs only after all children were found.
      return new ItemHomeListNewsBinding((ConstraintLayout) rootView, barrier, barrier2, imgUser1,
          imgUser2, imgUser3, ivHouseIcon, layoutShare, recyclerview, space0, space1, space2,
          textSellInfo, tvReadNum, tvReadTime, tvRecommendReason, tvTitle);
    }
    // id is the last id assigned before the break. For example, a layout without space1 passes the
    // first nine lookups and leaves id at R.id.space1, so the message names that resource, and
    // space2 and all later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
