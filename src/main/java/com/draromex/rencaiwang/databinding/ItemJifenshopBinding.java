/*
 * Binds the item_jifenshop layout to typed fields for five required descendants and its
 * LinearLayout root. Both inflate overloads hand the new tree to bind(), which checks the child
 * IDs in field order and throws a NullPointerException naming the first absent one; otherwise it
 * builds an instance whose itemRootView and getRoot() are the same view.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class ItemJifenshopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout imgDuiWan;

  /**
   * Set from the root by cast in bind(), not looked up, since findChildViewById only searches
   * beneath the root.
   */
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLimitedNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemJifenshopBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image,
      @NonNull FrameLayout imgDuiWan, @NonNull LinearLayout itemRootView,
      @NonNull TextView tvIntegral, @NonNull TextView tvLimitedNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imgDuiWan = imgDuiWan;
    this.itemRootView = itemRootView;
    this.tvIntegral = tvIntegral;
    this.tvLimitedNumber = tvLimitedNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenshopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params generated for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated item rather than parent; bind() casts
    // that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_jifenshop, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenshopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgDuiWan;
      FrameLayout imgDuiWan = ViewBindings.findChildViewById(rootView, id);
      if (imgDuiWan == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after image and imgDuiWan were
      // found but before the text views are checked.
      LinearLayout itemRootView = (LinearLayout) rootView;

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLimitedNumber;
      TextView tvLimitedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNumber == null) {
        break missingId;
      }

      // Last check: for example if only tvTitle is missing, the two earlier text views pass, id
      // ends as R.id.tvTitle and the thrown message names it.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemJifenshopBinding((LinearLayout) rootView, image, imgDuiWan, itemRootView,
          tvIntegral, tvLimitedNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
