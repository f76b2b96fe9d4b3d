/*
 * Wraps the home_fragment layout so callers reach twenty of its views through typed final fields.
 * Both inflate methods inflate the layout and hand its root to bind, and bind can also take a tree
 * inflated elsewhere. bind looks up each id in a fixed order and calls the private constructor
 * only once all are found, so a returned instance holds no null field. The root must be a
 * FrameLayout, and the first absent id ends binding with an exception naming it.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAllPositions;

  @NonNull
  public final LinearLayout llAllZhiWei;

  @NonNull
  public final LinearLayout llGeRen;

  @NonNull
  public final LinearLayout llHotTalent;

  @NonNull
  public final LinearLayout llJianliTop;

  @NonNull
  public final LinearLayout llJinjZP;

  @NonNull
  public final LinearLayout llQiye;

  @NonNull
  public final LinearLayout llQiyeZD;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llZuiXinZW;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final MagicIndicator mMagicIndicator;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to build an instance; it stores the already checked views
   * without checking them again.
   */
  private HomeFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgScrollTop, @NonNull View line, @NonNull LinearLayout llAllPositions,
      @NonNull LinearLayout llAllZhiWei, @NonNull LinearLayout llGeRen,
      @NonNull LinearLayout llHotTalent, @NonNull LinearLayout llJianliTop,
      @NonNull LinearLayout llJinjZP, @NonNull LinearLayout llQiye, @NonNull LinearLayout llQiyeZD,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llZuiXinZW, @NonNull AppBarLayout mAppBarLayout,
      @NonNull MagicIndicator mMagicIndicator, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.img = img;
    this.imgScrollTop = imgScrollTop;
    this.line = line;
    this.llAllPositions = llAllPositions;
    this.llAllZhiWei = llAllZhiWei;
    this.llGeRen = llGeRen;
    this.llHotTalent = llHotTalent;
    this.llJianliTop = llJianliTop;
    this.llJinjZP = llJinjZP;
    this.llQiye = llQiye;
    this.llQiyeZD = llQiyeZD;
    this.llSearch = llSearch;
    this.llVip = llVip;
    this.llZuiXinZW = llZuiXinZW;
    this.mAppBarLayout = mAppBarLayout;
    this.mMagicIndicator = mMagicIndicator;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.smartRefresh = smartRefresh;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams to apply
   * to.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root without adding
    // it, so attaching stays in the next step.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Attaching comes before bind, so a missing view throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up among the descendants of rootView, never rootView itself, in the order the
   * fields are declared.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The label and the String declared after the block can share a name because Java keeps labels
    // and variables apart.
    missingId: {
      // Example: if img is found but imgScrollTop is not, id holds R.id.imgScrollTop when the
      // break runs.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgScrollTop;
      ImageView imgScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollTop == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so a view of any class under this id passes, whereas the typed lookups
      // throw ClassCastException when their id belongs to a view of another class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAllPositions;
      LinearLayout llAllPositions = ViewBindings.findChildViewById(rootView, id);
      if (llAllPositions == null) {
        break missingId;
      }

      id = R.id.llAllZhiWei;
      LinearLayout llAllZhiWei = ViewBindings.findChildViewById(rootView, id);
      if (llAllZhiWei == null) {
        break missingId;
      }

      id = R.id.llGeRen;
      LinearLayout llGeRen = ViewBindings.findChildViewById(rootView, id);
      if (llGeRen == null) {
        break missingId;
      }

      id = R.id.llHotTalent;
      LinearLayout llHotTalent = ViewBindings.findChildViewById(rootView, id);
      if (llHotTalent == null) {
        break missingId;
      }

      id = R.id.llJianliTop;
      LinearLayout llJianliTop = ViewBindings.findChildViewById(rootView, id);
      if (llJianliTop == null) {
        break missingId;
      }

      id = R.id.llJinjZP;
      LinearLayout llJinjZP = ViewBindings.findChildViewById(rootView, id);
      if (llJinjZP == null) {
        break missingId;
      }

      id = R.id.llQiye;
      LinearLayout llQiye = ViewBindings.findChildViewById(rootView, id);
      if (llQiye == null) {
        break missingId;
      }

      id = R.id.llQiyeZD;
      LinearLayout llQiyeZD = ViewBindings.findChildViewById(rootView, id);
      if (llQiyeZD == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.llZuiXinZW;
      LinearLayout llZuiXinZW = ViewBindings.findChildViewById(rootView, id);
      if (llZuiXinZW == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mMagicIndicator;
      MagicIndicator mMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new HomeFragmentBinding((FrameLayout) rootView, img, imgScrollTop, line, llAllPositions,
          llAllZhiWei, llGeRen, llHotTalent, llJianliTop, llJinjZP, llQiye, llQiyeZD, llSearch,
          llVip, llZuiXinZW, mAppBarLayout, mMagicIndicator, mNestedScrollView, mRecyclerView,
          smartRefresh, tvSearch);
    }
    // getResourceName gives the package:type/entry form, so a missing tvSearch yields a message
    // ending in id/tvSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers learn of a missing view through this NullPointerException, never through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
