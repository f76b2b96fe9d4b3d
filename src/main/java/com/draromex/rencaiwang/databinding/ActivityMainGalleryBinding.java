/*
 * Binds the activity_main_gallery layout, whose root is a FrameLayout, to twelve typed fields:
 * three ImageViews, a LinearLayout, three RelativeLayouts, four TextViews and a ViewPager2. There
 * is no toolbar include, so every field is a direct view reference. inflate creates the tree and
 * passes it to bind, and bind can also be called alone on an already inflated root. Lookups run in
 * field order, and the first absent id stops binding with a NullPointerException that names it.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.draromex.rencaiwang.R;

public final class ActivityMainGalleryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind requires the top-level element
   * to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMine;

  /**
   * llBottomMenu and the rl fields are stored as separate references; the binding does not record
   * which views are nested inside which.
   */
  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  /**
   * tvUnreadNum is required like the rest; the binding holds it but sets no text or visibility.
   */
  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgHome,
      @NonNull ImageView imgMessage, @NonNull ImageView imgMine,
      @NonNull LinearLayout llBottomMenu, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlMine, @NonNull TextView tvHome,
      @NonNull TextView tvMessage, @NonNull TextView tvMine, @NonNull TextView tvUnreadNum,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgMessage = imgMessage;
    this.imgMine = imgMine;
    this.llBottomMenu = llBottomMenu;
    this.rlHome = rlHome;
    this.rlMessage = rlMessage;
    this.rlMine = rlMine;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvUnreadNum = tvUnreadNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_main_gallery, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in the order the fields are declared. If tvUnreadNum were absent, the first
   * ten would succeed, id would stay at R.id.tvUnreadNum, and viewPager2 would never be checked. A
   * view found under the right id but of another class fails with a ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivityMainGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgMine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.llBottomMenu;
      LinearLayout llBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMenu == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlMine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvUnreadNum;
      TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadNum == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twelve lookups succeed; a root of another
      // type fails here with a ClassCastException.
      return new ActivityMainGalleryBinding((FrameLayout) rootView, imgHome, imgMessage, imgMine,
          llBottomMenu, rlHome, rlMessage, rlMine, tvHome, tvMessage, tvMine, tvUnreadNum,
          viewPager2);
    }
    // getResourceName converts the id left over from the failed lookup into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
