/*
 * Gives typed access to the views of the activity_shop_details2 layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind; bind can also be called directly on a tree that was inflated elsewhere.
 * bind looks up every required child by id in a fixed order and passes the results to the private
 * constructor, which only stores them. If any lookup comes back empty, bind throws before any
 * instance exists, so every public field of a returned binding holds a real view.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.CustomJzvdStd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when it was built; it never looks them up again.
 */
public final class ActivityShopDetails2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed FrameLayout because bind casts the root to
   * that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBarView;

  @NonNull
  public final TextView btnBuy;

  /**
   * One of two WebView fields, the other being mTopWebView; each is bound to its own id, so the
   * two cannot be swapped.
   */
  @NonNull
  public final WebView contentWewView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanQuan;

  @NonNull
  public final ShapeableImageView imgBig;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final LinearLayout llBanQuan;

  @NonNull
  public final LinearLayout llBlockchainAddress;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHash;

  @NonNull
  public final LinearLayout llLastTime;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStarrySky;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llimgPay;

  @NonNull
  public final CountdownView mCountdownView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final WebView mTopWebView;

  /**
   * Typed with the app's own view class, so bind accepts only a view of that class (or a subclass)
   * under this id.
   */
  @NonNull
  public final CustomJzvdStd mVideoView;

  /**
   * Typed ImageView despite the tv prefix, so only ImageView methods are available on it; tvReduce
   * below is the same.
   */
  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvBlockchainAddress;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvLimitedNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnSaleTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView tvReduce;

  @NonNull
  public final TextView tvSortition;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag01;

  @NonNull
  public final TextView tvTag02;

  @NonNull
  public final TextView tvTag03;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. Its parameter order must match the
   * argument order in bind's new expression: many parameters share a type, so swapping, say, two
   * TextView arguments would still compile and silently bind the wrong views.
   */
  private ActivityShopDetails2Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBarView, @NonNull TextView btnBuy,
      @NonNull WebView contentWewView, @NonNull FrameLayout flCover, @NonNull ImageView imageShare,
      @NonNull ImageView imgBack, @NonNull ImageView imgBanQuan, @NonNull ShapeableImageView imgBig,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView imgPay,
      @NonNull LinearLayout llBanQuan, @NonNull LinearLayout llBlockchainAddress,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llContent, @NonNull LinearLayout llHash,
      @NonNull LinearLayout llLastTime, @NonNull LinearLayout llNumber, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llStarrySky, @NonNull LinearLayout llTag, @NonNull LinearLayout llimgPay,
      @NonNull CountdownView mCountdownView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull WebView mTopWebView, @NonNull CustomJzvdStd mVideoView, @NonNull ImageView tvAdd,
      @NonNull TextView tvBlockchainAddress, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvCreator, @NonNull TextView tvHash, @NonNull TextView tvIssuer,
      @NonNull TextView tvLimitedNumber, @NonNull TextView tvName, @NonNull TextView tvOnSaleTime,
      @NonNull TextView tvPrice, @NonNull ImageView tvReduce, @NonNull TextView tvSortition,
      @NonNull TextView tvTag, @NonNull TextView tvTag01, @NonNull TextView tvTag02,
      @NonNull TextView tvTag03, @NonNull TextView tvTitle) {
    // Plain reference copies; the constructor does no null checks of its own and relies on bind
    // having checked every view first.
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnBuy = btnBuy;
    this.contentWewView = contentWewView;
    this.flCover = flCover;
    this.imageShare = imageShare;
    this.imgBack = imgBack;
    this.imgBanQuan = imgBanQuan;
    this.imgBig = imgBig;
    this.imgCover = imgCover;
    this.imgPay = imgPay;
    this.llBanQuan = llBanQuan;
    this.llBlockchainAddress = llBlockchainAddress;
    this.llBuy = llBuy;
    this.llContent = llContent;
    this.llHash = llHash;
    this.llLastTime = llLastTime;
    this.llNumber = llNumber;
    this.llPrice = llPrice;
    this.llStarrySky = llStarrySky;
    this.llTag = llTag;
    this.llimgPay = llimgPay;
    this.mCountdownView = mCountdownView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopWebView = mTopWebView;
    this.mVideoView = mVideoView;
    this.tvAdd = tvAdd;
    this.tvBlockchainAddress = tvBlockchainAddress;
    this.tvBuyNumber = tvBuyNumber;
    this.tvCreator = tvCreator;
    this.tvHash = tvHash;
    this.tvIssuer = tvIssuer;
    this.tvLimitedNumber = tvLimitedNumber;
    this.tvName = tvName;
    this.tvOnSaleTime = tvOnSaleTime;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSortition = tvSortition;
    this.tvTag = tvTag;
    this.tvTag01 = tvTag01;
    this.tvTag02 = tvTag02;
    this.tvTag03 = tvTag03;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received; after inflate, this is the view to show or the one
   * already added to the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no layout params from a parent and nothing is
   * attached; the caller places getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivityShopDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since the attach step calls addView
   * on it.
   */
  @NonNull
  public static ActivityShopDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater then returns
    // the layout's own root rather than the parent, and the parent is used only to build the
    // root's layout params. Attaching separately below keeps root as the view that bind must
    // search.
    View root = inflater.inflate(R.layout.activity_shop_details2, parent, false);
    // Adding happens before bind runs, so if a lookup then fails, the exception propagates with
    // the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding object is only created inside bind, after every lookup has succeeded.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a FrameLayout and which contains every id listed below; the order
   * of the lookups only decides which absent id is reported first.
   */
  @NonNull
  public static ActivityShopDetails2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Every failed check jumps out of this labeled block to the throw after it; the only normal
    // exit is the return at its end. The label and the later String local share a name without
    // clashing, since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.actionBarView;
      // The found view is assigned to the declared type without an explicit cast, so a view of
      // another class under this id fails with ClassCastException at the assignment rather than
      // with the missing-view message.
      RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.contentWewView;
      WebView contentWewView = ViewBindings.findChildViewById(rootView, id);
      if (contentWewView == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBanQuan;
      ImageView imgBanQuan = ViewBindings.findChildViewById(rootView, id);
      if (imgBanQuan == null) {
        break missingId;
      }

      id = R.id.imgBig;
      // Needs a ShapeableImageView (or subclass) under this id; a plain ImageView there would fail
      // the assignment with ClassCastException; imgCover below has the same requirement.
      ShapeableImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgPay;
      ImageView imgPay = ViewBindings.findChildViewById(rootView, id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.llBanQuan;
      LinearLayout llBanQuan = ViewBindings.findChildViewById(rootView, id);
      if (llBanQuan == null) {
        break missingId;
      }

      id = R.id.llBlockchainAddress;
      LinearLayout llBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llHash;
      LinearLayout llHash = ViewBindings.findChildViewById(rootView, id);
      if (llHash == null) {
        break missingId;
      }

      id = R.id.llLastTime;
      LinearLayout llLastTime = ViewBindings.findChildViewById(rootView, id);
      if (llLastTime == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llStarrySky;
      LinearLayout llStarrySky = ViewBindings.findChildViewById(rootView, id);
      if (llStarrySky == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llimgPay;
      LinearLayout llimgPay = ViewBindings.findChildViewById(rootView, id);
      if (llimgPay == null) {
        break missingId;
      }

      id = R.id.mCountdownView;
      CountdownView mCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (mCountdownView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      // The refresh layout is looked up like any other child, by id under rootView; it is bound as
      // a descendant, not as the root.
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTopWebView;
      WebView mTopWebView = ViewBindings.findChildViewById(rootView, id);
      if (mTopWebView == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      // Bound as the app's custom video view type; the view found under this id must be an
      // instance of that class.
      CustomJzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      // Although its prefix suggests text, the view under this id is required to be an ImageView.
      ImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBlockchainAddress;
      TextView tvBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.tvBuyNumber;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNumber == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvIssuer;
      TextView tvIssuer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuer == null) {
        break missingId;
      }

      id = R.id.tvLimitedNumber;
      TextView tvLimitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnSaleTime;
      TextView tvOnSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      ImageView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tvSortition;
      TextView tvSortition = ViewBindings.findChildViewById(rootView, id);
      if (tvSortition == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag01;
      TextView tvTag01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag01 == null) {
        break missingId;
      }

      id = R.id.tvTag02;
      TextView tvTag02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag02 == null) {
        break missingId;
      }

      id = R.id.tvTag03;
      TextView tvTag03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag03 == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all the lookups above found a view
      // of the declared type.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root comes in as a plain View, so a root that is not a FrameLayout throws
      // ClassCastException here, after all the child lookups have passed. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityShopDetails2Binding((FrameLayout) rootView, actionBarView, btnBuy,
          contentWewView, flCover, imageShare, imgBack, imgBanQuan, imgBig, imgCover, imgPay,
          llBanQuan, llBlockchainAddress, llBuy, llContent, llHash, llLastTime, llNumber, llPrice,
          llStarrySky, llTag, llimgPay, mCountdownView, mSmartRefreshLayout, mTopWebView, mVideoView,
          tvAdd, tvBlockchainAddress, tvBuyNumber, tvCreator, tvHash, tvIssuer, tvLimitedNumber,
          tvName, tvOnSaleTime, tvPrice, tvReduce, tvSortition, tvTag, tvTag01, tvTag02, tvTag03,
          tvTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.draromex.rencaiwang:id/btnBuy", so the message names the exact layout id. The lookups
    // run in a fixed order, so only the first missing id is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never gets a partly filled instance. id
    // still holds the value from the lookup that failed, because every break happens right after
    // that lookup's assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
