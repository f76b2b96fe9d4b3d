/*
 * Binds the activity_web layout, whose root is a RelativeLayout, to typed fields for its back
 * button, title, close and cancel texts, web view and several linear and relative layouts. inflate
 * creates the tree and hands its root to bind. bind checks each required child in turn and then
 * either builds the binding through the private constructor or throws, naming the first absent id.
 * The webgen field is not looked up but is the root itself, so webgen and getRoot() return the
 * same object.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Same object as webgen, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarView;

  @NonNull
  public final WebView basewebview;

  @NonNull
  public final LinearLayout haoyou;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lianjie;

  @NonNull
  public final LinearLayout quan;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout webgen;

  @NonNull
  public final RelativeLayout yczt;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarView, @NonNull WebView basewebview,
      @NonNull LinearLayout haoyou, @NonNull ImageView imgBack, @NonNull LinearLayout lianjie,
      @NonNull LinearLayout quan, @NonNull TextView quxiao, @NonNull TextView tvClose,
      @NonNull TextView tvTitle, @NonNull RelativeLayout webgen, @NonNull RelativeLayout yczt) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.basewebview = basewebview;
    this.haoyou = haoyou;
    this.imgBack = imgBack;
    this.lianjie = lianjie;
    this.quan = quan;
    this.quxiao = quxiao;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.webgen = webgen;
    this.yczt = yczt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent. Attaching
    // is done separately by the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // Requires a non-null parent whenever attachToParent is true. The one-argument inflate passes
    // false, so it never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw, and each break leaves id set
    // to the lookup that just returned null.
    missingId: {
      id = R.id.actionBarView;
      RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.basewebview;
      WebView basewebview = ViewBindings.findChildViewById(rootView, id);
      if (basewebview == null) {
        break missingId;
      }

      id = R.id.haoyou;
      LinearLayout haoyou = ViewBindings.findChildViewById(rootView, id);
      if (haoyou == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lianjie;
      LinearLayout lianjie = ViewBindings.findChildViewById(rootView, id);
      if (lianjie == null) {
        break missingId;
      }

      id = R.id.quan;
      LinearLayout quan = ViewBindings.findChildViewById(rootView, id);
      if (quan == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // There is no findChildViewById call here, because that search covers only the root's
      // descendants, so the root view is reused directly. This step can never break out of the
      // block, but the cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout webgen = (RelativeLayout) rootView;

      id = R.id.yczt;
      RelativeLayout yczt = ViewBindings.findChildViewById(rootView, id);
      if (yczt == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the private root and once, through webgen, as a
      // public field.
      return new ActivityWebBinding((RelativeLayout) rootView, actionBarView, basewebview, haoyou,
          imgBack, lianjie, quan, quxiao, tvClose, tvTitle, webgen, yczt);
    }
    // The id named here is the first one in lookup order whose view was absent. With both quan and
    // yczt missing, only quan would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
