/*
 * Binds the views of the activity_shop_details layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers get an instance through inflate, which inflates the
 * layout and passes its root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind looks up 42 child ids in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. Otherwise it passes every view found to the private
 * constructor. An instance holds no state beyond these references, and getRoot returns the
 * FrameLayout at the root.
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
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * points at the same views for its whole life.
 */
public final class ActivityShopDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is non-null on any instance, because bind returns only after its null check
   * for that view has passed.
   */
  @NonNull
  public final RelativeLayout actionBarView;

  @NonNull
  public final TextView btnBuy;

  /**
   * The field name stands as the layout id spells it; renaming the field alone would break the
   * match with R.id.contentWewView used in bind.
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

  @NonNull
  public final CustomJzvdStd mVideoView;

  /**
   * Typed as ImageView despite its tv prefix, because the field type follows the view class
   * declared in the layout, not the name.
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

  /**
   * Also an ImageView, like tvAdd; calling TextView methods on it will not compile.
   */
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
   * Private, and within this class only bind calls it, so every instance has passed the full set
   * of lookups; arguments follow the field order exactly.
   */
  private ActivityShopDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBarView, @NonNull TextView btnBuy,
      @NonNull WebView contentWewView, @NonNull FrameLayout flCover, @NonNull ImageView imageShare,
      @NonNull ImageView imgBack, @NonNull ImageView imgBanQuan, @NonNull ShapeableImageView imgBig,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView imgPay,
      @NonNull LinearLayout llBanQuan, @NonNull LinearLayout llBlockchainAddress,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llContent, @NonNull LinearLayout llHash,
      @NonNull LinearLayout llLastTime, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llStarrySky, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llimgPay, @NonNull CountdownView mCountdownView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull WebView mTopWebView,
      @NonNull CustomJzvdStd mVideoView, @NonNull ImageView tvAdd,
      @NonNull TextView tvBlockchainAddress, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvCreator, @NonNull TextView tvHash, @NonNull TextView tvIssuer,
      @NonNull TextView tvLimitedNumber, @NonNull TextView tvName, @NonNull TextView tvOnSaleTime,
      @NonNull TextView tvPrice, @NonNull ImageView tvReduce, @NonNull TextView tvSortition,
      @NonNull TextView tvTag, @NonNull TextView tvTag01, @NonNull TextView tvTag02,
      @NonNull TextView tvTag03, @NonNull TextView tvTitle) {
    // Plain reference copies with no checks; the non-null guarantee comes entirely from bind's
    // checks before this call.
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
   * Returns the same root instance that bind was given, so adding it to a window shows the views
   * these fields point to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent container.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the result is the
    // layout's own root rather than the parent; a non-null parent still supplies layout params for
    // it.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    // Attaching happens by hand after inflation, so the root handed to bind below is the inflated
    // view, whether or not it was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of this layout; a root of another type passes
   * every lookup and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    // Labeled block: each break jumps just past its closing brace, and the return inside it means
    // that code after the block runs only when a lookup fails. The label and the String of the
    // same name below do not clash, since Java keeps labels and variables in separate namespaces.
    missingId: {
      // Order matters for error reporting: with both btnBuy and tvTitle absent, the break happens
      // while id holds R.id.btnBuy, and tvTitle is never looked up.
      id = R.id.actionBarView;
      // The generic return type is inferred from the assignment target, so a view that exists
      // under this id but has another class fails with a ClassCastException here, not with the
      // missing-view error.
      RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id, which happens when the layout variant
      // lacks it.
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
      // The refresh layout is checked like any other child; its id must still be under rootView,
      // whatever depth it sits at.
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
      // CustomJzvdStd is the app's own class, so the layout has to declare that exact class for
      // this assignment to succeed.
      CustomJzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 42 lookups have returned non-null, so the constructor gets no null
      // argument. The argument order must match the constructor's parameter order, since several
      // neighbours share a type and a swap would still compile.
      return new ActivityShopDetailsBinding((FrameLayout) rootView, actionBarView, btnBuy,
          contentWewView, flCover, imageShare, imgBack, imgBanQuan, imgBig, imgCover, imgPay,
          llBanQuan, llBlockchainAddress, llBuy, llContent, llHash, llLastTime, llNumber, llPrice,
          llStarrySky, llTag, llimgPay, mCountdownView, mSmartRefreshLayout, mTopWebView,
          mVideoView, tvAdd, tvBlockchainAddress, tvBuyNumber, tvCreator, tvHash, tvIssuer,
          tvLimitedNumber, tvName, tvOnSaleTime, tvPrice, tvReduce, tvSortition, tvTag, tvTag01,
          tvTag02, tvTag03, tvTitle);
    }
    // id still holds the value that failed. getResourceName gives the full "package:type/entry"
    // form, for example "com.draromex.rencaiwang:id/btnBuy" when the btnBuy lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no caller is forced to handle it; any id
    // missing from the layout surfaces as a failure on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
