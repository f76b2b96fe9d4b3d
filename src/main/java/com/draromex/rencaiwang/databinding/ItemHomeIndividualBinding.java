/*
 * Binds the item_home_individual layout, whose LinearLayout root must hold eleven required
 * descendants, including a TagFlowLayout and several text views. Both inflate overloads create the
 * tree and delegate to bind(), which searches for each ID in field order and throws a
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds does
 * bind() cast the root and call the private constructor, so each public field of a returned
 * binding refers to a view in that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemHomeIndividualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and assigned once in the constructor; replacing views in the tree later
   * does not update these references.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TagFlowLayout rvTag;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRoyalty;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWarkType;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so bind() is the single place that produces instances.
   */
  private ItemHomeIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView imgVip, @NonNull TagFlowLayout rvTag,
      @NonNull TextView tvAddTime, @NonNull TextView tvAddress, @NonNull TextView tvNickname,
      @NonNull TextView tvNumber, @NonNull TextView tvRoyalty, @NonNull TextView tvUserName,
      @NonNull TextView tvWarkType, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.img = img;
    this.imgVip = imgVip;
    this.rvTag = rvTag;
    this.tvAddTime = tvAddTime;
    this.tvAddress = tvAddress;
    this.tvNickname = tvNickname;
    this.tvNumber = tvNumber;
    this.tvRoyalty = tvRoyalty;
    this.tvUserName = tvUserName;
    this.tvWarkType = tvWarkType;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot keeps the return value as the inflated root, which is what bind()
    // needs; attachment, if any, follows below.
    View root = inflater.inflate(R.layout.item_home_individual, parent, false);
    if (attachToParent) {
      // This addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere from the same layout; rootView must be a LinearLayout.
   */
  @NonNull
  public static ItemHomeIndividualBinding bind(@NonNull View rootView) {
    int id;
    // A missing view skips the rest: if rvTag is absent, tvAddTime through tvYears are never
    // looked up and id is left at R.id.rvTag.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.rvTag;
      TagFlowLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRoyalty;
      TextView tvRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalty == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWarkType;
      TextView tvWarkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarkType == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // The root is cast only here, so a root that has all eleven views but is not a LinearLayout
      // fails with ClassCastException rather than a missing-view error.
      return new ItemHomeIndividualBinding((LinearLayout) rootView, img, imgVip, rvTag, tvAddTime,
          tvAddress, tvNickname, tvNumber, tvRoyalty, tvUserName, tvWarkType, tvYears);
    }
    // The reported name comes from rootView's Resources, resolving whichever R.id value the failed
    // lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
