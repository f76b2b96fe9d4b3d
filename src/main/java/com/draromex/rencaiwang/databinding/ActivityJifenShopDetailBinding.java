/*
 * Binds the activity_jifen_shop_detail layout into typed fields: a toolbar include, a
 * ShapeableImageView, a nested LinearLayout, five TextViews and a WebView. inflate builds the tree
 * from the layout resource and passes it to bind, and bind can also be called alone on a view
 * inflated elsewhere. Lookups run in field order and stop at the first absent id, which is named
 * in the thrown NullPointerException. The top-level element must be a LinearLayout, matching both
 * the cast in bind and the return type of getRoot.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class ActivityJifenShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final ShapeableImageView imgCover;

  /**
   * llAddress is a LinearLayout found below the root by its own id; it is a separate object from
   * rootView, and getRoot returns only rootView.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvLimitedNumber;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only the reference to the WebView is stored here; the binding does no loading or setup on it.
   */
  @NonNull
  public final WebView webDetail;

  private ActivityJifenShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull ShapeableImageView imgCover,
      @NonNull LinearLayout llAddress, @NonNull TextView tvAddress2, @NonNull TextView tvJifen,
      @NonNull TextView tvLimitedNumber, @NonNull TextView tvRedeem, @NonNull TextView tvTitle2,
      @NonNull WebView webDetail) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.imgCover = imgCover;
    this.llAddress = llAddress;
    this.tvAddress2 = tvAddress2;
    this.tvJifen = tvJifen;
    this.tvLimitedNumber = tvLimitedNumber;
    this.tvRedeem = tvRedeem;
    this.tvTitle2 = tvTitle2;
    this.webDetail = webDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so placing getRoot in a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_jifen_shop_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from actionToolbar to webDetail. If only webDetail is missing, all eight earlier
   * lookups succeed, including the ActionToolbarBinding.bind call, and the exception then names
   * webDetail. A view found under the right id but of another class fails with a
   * ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityJifenShopDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      // The toolbar wrapper is built as soon as its view is found, before the later ids are
      // checked.
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.imgCover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvJifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tvLimitedNumber;
      TextView tvLimitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNumber == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.webDetail;
      WebView webDetail = ViewBindings.findChildViewById(rootView, id);
      if (webDetail == null) {
        break missingId;
      }

      return new ActivityJifenShopDetailBinding((LinearLayout) rootView, binding_actionToolbar,
          imgCover, llAddress, tvAddress2, tvJifen, tvLimitedNumber, tvRedeem, tvTitle2, webDetail);
    }
    // getResourceName turns the numeric id into a readable name, and it runs only on this failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
