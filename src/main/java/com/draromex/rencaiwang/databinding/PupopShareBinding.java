/*
 * Wraps the inflated pupop_share layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * child by ID in field order. bind builds an instance only when every child is found; otherwise it
 * throws, naming the first ID that was not found. getRoot returns the root LinearLayout for
 * whoever displays the layout.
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

public final class PupopShareBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bcText;

  @NonNull
  public final LinearLayout flShare;

  @NonNull
  public final ImageView imageShareShop;

  @NonNull
  public final LinearLayout llAppQr;

  @NonNull
  public final TextView rvCancel;

  @NonNull
  public final ShapeableImageView shareImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaomaotip;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so that bind is the only way to build an instance, which means every field is non-null
   * once an instance exists.
   */
  private PupopShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView bcText,
      @NonNull LinearLayout flShare, @NonNull ImageView imageShareShop,
      @NonNull LinearLayout llAppQr, @NonNull TextView rvCancel,
      @NonNull ShapeableImageView shareImg, @NonNull TextView tvName,
      @NonNull TextView tvSaomaotip, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bcText = bcText;
    this.flShare = flShare;
    this.imageShareShop = imageShareShop;
    this.llAppQr = llAppQr;
    this.rvCancel = rvCancel;
    this.shareImg = shareImg;
    this.tvName = tvName;
    this.tvSaomaotip = tvSaomaotip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is then done by hand, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.pupop_share, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so true
      // must be paired with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before searching, so a break leaves id holding the ID that failed.
    // For example, if tvName is absent the exception names R.id.tvName, and tvSaomaotip and tvSave
    // are never searched.
    missingId: {
      id = R.id.bcText;
      ImageView bcText = ViewBindings.findChildViewById(rootView, id);
      if (bcText == null) {
        break missingId;
      }

      id = R.id.flShare;
      LinearLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.imageShareShop;
      ImageView imageShareShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShareShop == null) {
        break missingId;
      }

      id = R.id.llAppQr;
      LinearLayout llAppQr = ViewBindings.findChildViewById(rootView, id);
      if (llAppQr == null) {
        break missingId;
      }

      id = R.id.rvCancel;
      TextView rvCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.shareImg;
      ShapeableImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSaomaotip;
      TextView tvSaomaotip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaomaotip == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // instance the root of some other layout.
      return new PupopShareBinding((LinearLayout) rootView, bcText, flShare, imageShareShop,
          llAppQr, rvCancel, shareImg, tvName, tvSaomaotip, tvSave);
    }
    // Reached only through a break; the resource name turns the numeric ID into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
