/*
 * Binds the address-select layout's views to typed fields for its screen. inflate creates the
 * tree, and bind looks up the eight required children by id in a fixed order. The first one
 * missing stops the lookup and raises a NullPointerException naming that id's resource name, so a
 * partly bound object is never returned. The root LinearLayout is stored twice, as the private
 * root behind getRoot and as the public rootView2.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.RoundShadowLayout;

/**
 * Binding for activity_address_select, the shipping-address list. The root has the id rootView2
 * and is also exposed under that name.
 */
public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llBottomSelect;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as the root: bind casts the root view instead of searching for a child.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final RoundShadowLayout rslAddress;

  @NonNull
  public final RoundShadowLayout rslDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull LinearLayout llBottomSelect,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout rootView2,
      @NonNull RoundShadowLayout rslAddress, @NonNull RoundShadowLayout rslDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.llBottomSelect = llBottomSelect;
    this.mRecyclerView = mRecyclerView;
    this.rootView2 = rootView2;
    this.rslAddress = rslAddress;
    this.rslDelete = rslDelete;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the root alone; with attachToParent the root
    // is added to parent afterwards, so parent must then not be null.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, on a break, it still holds the id that came back null.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.llBottomSelect;
      LinearLayout llBottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelect == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // No lookup for this one; the cast throws ClassCastException if the layout's root is some
      // other view type.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rslAddress;
      RoundShadowLayout rslAddress = ViewBindings.findChildViewById(rootView, id);
      if (rslAddress == null) {
        break missingId;
      }

      id = R.id.rslDelete;
      RoundShadowLayout rslDelete = ViewBindings.findChildViewById(rootView, id);
      if (rslDelete == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView2 fills both the private root and the public field, so getRoot() and rootView2
      // return the same view.
      return new ActivityAddressSelectBinding(rootView2, imgBack, imgRight, llBottomSelect,
          mRecyclerView, rootView2, rslAddress, rslDelete, tvCancel, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
