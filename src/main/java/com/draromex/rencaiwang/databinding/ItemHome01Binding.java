/*
 * Binds the item_home01 layout to seven typed child views under a LinearLayout root. inflate()
 * produces the view tree and passes it to bind(), which checks the seven required child IDs in
 * field order. The first absent one ends the lookups and is named in a NullPointerException;
 * otherwise all seven and the root go to the private constructor, so no field of a returned
 * binding is null.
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

public final class ItemHome01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgRenZheng;

  @NonNull
  public final TextView tvRoyalty;

  @NonNull
  public final TextView tvTAG;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZaiZhao;

  /**
   * Only bind() calls this, after every argument has passed its null check.
   */
  private ItemHome01Binding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imgHead,
      @NonNull ImageView imgRenZheng, @NonNull TextView tvRoyalty, @NonNull TextView tvTAG,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvZaiZhao) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgRenZheng = imgRenZheng;
    this.tvRoyalty = tvRoyalty;
    this.tvTAG = tvTAG;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZaiZhao = tvZaiZhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome01Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the inflated root itself.
    View root = inflater.inflate(R.layout.item_home01, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome01Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; for example with imgHead and imgRenZheng present but
    // tvRoyalty absent, the break leaves id at R.id.tvRoyalty.
    missingId: {
      id = R.id.imgHead;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgRenZheng;
      ImageView imgRenZheng = ViewBindings.findChildViewById(rootView, id);
      if (imgRenZheng == null) {
        break missingId;
      }

      id = R.id.tvRoyalty;
      TextView tvRoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoyalty == null) {
        break missingId;
      }

      id = R.id.tvTAG;
      TextView tvTAG = ViewBindings.findChildViewById(rootView, id);
      if (tvTAG == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZaiZhao;
      TextView tvZaiZhao = ViewBindings.findChildViewById(rootView, id);
      if (tvZaiZhao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, but only after
      // all seven lookups have passed.
      return new ItemHome01Binding((LinearLayout) rootView, imgHead, imgRenZheng, tvRoyalty, tvTAG,
          tvTime, tvUserName, tvZaiZhao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
