/*
 * Binds R.layout.fragment_market, a LinearLayout root holding a TabLayout, several LinearLayouts
 * and ImageViews, a RecyclerView and a SmartRefreshLayout. inflate only creates the tree and
 * delegates to bind. bind resolves all ten child ids one by one, in alphabetical field order, and
 * calls the private constructor only when every lookup succeeds. The first absent id stops binding
 * with a NullPointerException carrying its resource name, so callers never get a partly filled
 * binding.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 市场首页
 */
public final class FragmentMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPriceSort;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView imgTimeSort;

  @NonNull
  public final LinearLayout llPriceSort;

  /**
   * Looked up by id among the root's descendants, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llTimeSort;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Found under R.id.mSmartRefresh, which is a different id from the mSmartRefreshLayout id that
   * ActivityZhuixinZwBinding looks up.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private so that bind, after checking every child, is the only way to create an instance.
   */
  private FragmentMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPriceSort,
      @NonNull ImageView imgSort, @NonNull ImageView imgTimeSort,
      @NonNull LinearLayout llPriceSort, @NonNull LinearLayout llRootView,
      @NonNull LinearLayout llScreen, @NonNull LinearLayout llTimeSort,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.imgPriceSort = imgPriceSort;
    this.imgSort = imgSort;
    this.imgTimeSort = imgTimeSort;
    this.llPriceSort = llPriceSort;
    this.llRootView = llRootView;
    this.llScreen = llScreen;
    this.llTimeSort = llTimeSort;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the parent only provides layout params; addView below attaches on request,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which id the error names: if both tabLayout and mRecyclerView
    // are missing, the message names mRecyclerView because it is checked earlier.
    missingId: {
      id = R.id.imgPriceSort;
      ImageView imgPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceSort == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.imgTimeSort;
      ImageView imgTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeSort == null) {
        break missingId;
      }

      id = R.id.llPriceSort;
      LinearLayout llPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (llPriceSort == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.llScreen;
      LinearLayout llScreen = ViewBindings.findChildViewById(rootView, id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.llTimeSort;
      LinearLayout llTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSort == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups passed; the cast further requires the root to be a
      // LinearLayout.
      return new FragmentMarketBinding((LinearLayout) rootView, imgPriceSort, imgSort, imgTimeSort,
          llPriceSort, llRootView, llScreen, llTimeSort, mRecyclerView, mSmartRefresh, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
