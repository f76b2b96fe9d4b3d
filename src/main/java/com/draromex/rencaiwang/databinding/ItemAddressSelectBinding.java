/*
 * Binds the item_address_select layout, whose root must be a LinearLayout, to five typed view
 * fields. Both inflate methods inflate the layout and pass the root to bind. bind finds
 * imagSingalSelect, rbDefault, tvAddress, tvName and tvPhone in that order and builds the instance
 * only if all five exist; otherwise it throws, naming the first id that was missing.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class ItemAddressSelectBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, set from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagSingalSelect;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagSingalSelect, @NonNull RadioButton rbDefault,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imagSingalSelect = imagSingalSelect;
    this.rbDefault = rbDefault;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, a non-null parent only supplies the root's LayoutParams.
   */
  @NonNull
  public static ItemAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imagSingalSelect;
      ImageView imagSingalSelect = ViewBindings.findChildViewById(rootView, id);
      if (imagSingalSelect == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      // rbDefault must be a RadioButton; the typed assignment throws ClassCastException if this id
      // belongs to a view of another class.
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the LinearLayout cast fails with
      // ClassCastException if the layout root is of another type.
      return new ItemAddressSelectBinding((LinearLayout) rootView, imagSingalSelect, rbDefault,
          tvAddress, tvName, tvPhone);
    }
    // Example: if tvName is absent, id is R.id.tvName here and the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
