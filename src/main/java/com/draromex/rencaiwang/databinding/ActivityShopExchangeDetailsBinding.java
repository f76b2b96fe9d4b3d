/*
 * Connects the views of the activity_shop_exchange_details layout to typed final fields, so
 * callers reach its web views, images, tag texts, refresh layout, video view and list without
 * calling findViewById themselves. Both inflate methods create the view tree and pass its root to
 * bind. bind looks up all 34 child views in a fixed order and calls the private constructor only
 * after every lookup succeeds, so a binding object never holds a null field. If a lookup fails,
 * bind throws instead of returning and names the first missing id. The root is held privately and
 * returned by getRoot typed as FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.CustomJzvdStd;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopExchangeDetailsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the same View that was passed to bind, cast to
   * FrameLayout, so a layout whose top element is another type fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout actionBarView;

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
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHash;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llimgPay;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final WebView mTopWebView;

  @NonNull
  public final CustomJzvdStd mVideoView;

  @NonNull
  public final RecyclerView rvChangeRules;

  @NonNull
  public final TextView tvBlockchainAddress;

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

  /**
   * Typed as LinearLayout even though the other tv-prefixed fields are TextViews, so TextView
   * methods such as setText cannot be called on it.
   */
  @NonNull
  public final LinearLayout tvOk;

  @NonNull
  public final TextView tvOkTip;

  @NonNull
  public final TextView tvOnSaleTime;

  @NonNull
  public final TextView tvResidueNumber;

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
   * Only bind calls this constructor, and only after every argument has been checked for null. It
   * stores the references and does no lookups of its own.
   */
  private ActivityShopExchangeDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout actionBarView, @NonNull WebView contentWewView,
      @NonNull FrameLayout flCover, @NonNull ImageView imageShare, @NonNull ImageView imgBack,
      @NonNull ImageView imgBanQuan, @NonNull ShapeableImageView imgBig,
      @NonNull ShapeableImageView imgCover, @NonNull ImageView imgPay,
      @NonNull LinearLayout llBanQuan, @NonNull LinearLayout llBlockchainAddress,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHash, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llimgPay, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull WebView mTopWebView, @NonNull CustomJzvdStd mVideoView,
      @NonNull RecyclerView rvChangeRules, @NonNull TextView tvBlockchainAddress,
      @NonNull TextView tvCreator, @NonNull TextView tvHash, @NonNull TextView tvIssuer,
      @NonNull TextView tvLimitedNumber, @NonNull TextView tvName, @NonNull LinearLayout tvOk,
      @NonNull TextView tvOkTip, @NonNull TextView tvOnSaleTime, @NonNull TextView tvResidueNumber,
      @NonNull TextView tvTag, @NonNull TextView tvTag01, @NonNull TextView tvTag02,
      @NonNull TextView tvTag03, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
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
    this.llContent = llContent;
    this.llHash = llHash;
    this.llTag = llTag;
    this.llimgPay = llimgPay;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopWebView = mTopWebView;
    this.mVideoView = mVideoView;
    this.rvChangeRules = rvChangeRules;
    this.tvBlockchainAddress = tvBlockchainAddress;
    this.tvCreator = tvCreator;
    this.tvHash = tvHash;
    this.tvIssuer = tvIssuer;
    this.tvLimitedNumber = tvLimitedNumber;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvOkTip = tvOkTip;
    this.tvOnSaleTime = tvOnSaleTime;
    this.tvResidueNumber = tvResidueNumber;
    this.tvTag = tvTag;
    this.tvTag01 = tvTag01;
    this.tvTag02 = tvTag02;
    this.tvTag03 = tvTag03;
    this.tvTitle = tvTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers that need
   * FrameLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached, without a parent to generate
   * its layout params, and attaching it is left to the caller.
   */
  @NonNull
  public static ActivityShopExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. LayoutInflater.inflate with true returns the
    // parent instead of the new root, and bind needs the new root. The parent is still passed so
    // the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_shop_exchange_details, parent, false);
    // attachToParent set to true requires a non-null parent. The one-argument inflate never takes
    // this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as that tree contains every id looked up
   * below.
   */
  @NonNull
  public static ActivityShopExchangeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and success returns
    // from inside it. Reaching the code after the block therefore always means a view was missing,
    // with id holding that view's resource id. The label shares its name with the later String
    // variable, which Java allows because labels and variables are separate namespaces.
    missingId: {
      id = R.id.actionBarView;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself. Each id here must therefore belong to a view nested inside the root.
      RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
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

      id = R.id.mSmartRefreshLayout;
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
      CustomJzvdStd mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.rvChangeRules;
      RecyclerView rvChangeRules = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeRules == null) {
        break missingId;
      }

      id = R.id.tvBlockchainAddress;
      TextView tvBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both tvHash and tvTitle were absent, the exception
      // would name only tvHash, because tvHash is checked earlier.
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

      // tvOk is looked up with LinearLayout as the target type, so the layout must declare this id
      // on a LinearLayout or a subclass of it. Otherwise the assignment fails with a
      // ClassCastException instead of the missing-view error.
      id = R.id.tvOk;
      LinearLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvOkTip;
      TextView tvOkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOkTip == null) {
        break missingId;
      }

      id = R.id.tvOnSaleTime;
      TextView tvOnSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSaleTime == null) {
        break missingId;
      }

      id = R.id.tvResidueNumber;
      TextView tvResidueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvResidueNumber == null) {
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

      // The FrameLayout cast of the root happens only after all lookups succeed. A root of the
      // wrong type therefore shows up as a ClassCastException, not as the missing-view exception.
      return new ActivityShopExchangeDetailsBinding((FrameLayout) rootView, actionBarView,
          contentWewView, flCover, imageShare, imgBack, imgBanQuan, imgBig, imgCover, imgPay,
          llBanQuan, llBlockchainAddress, llContent, llHash, llTag, llimgPay, mSmartRefreshLayout,
          mTopWebView, mVideoView, rvChangeRules, tvBlockchainAddress, tvCreator, tvHash, tvIssuer,
          tvLimitedNumber, tvName, tvOk, tvOkTip, tvOnSaleTime, tvResidueNumber, tvTag, tvTag01,
          tvTag02, tvTag03, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.draromex.rencaiwang:id/tvHash", so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull return contract. Callers
    // get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
