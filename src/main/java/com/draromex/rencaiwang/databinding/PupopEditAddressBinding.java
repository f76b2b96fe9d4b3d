/*
 * Binds the pupop_edit_address layout, whose root is the app's RoundShadowLayout, exposing three
 * edit texts, a radio button and two text views. inflate creates the view tree without attaching,
 * adds it to a parent when asked, and delegates to bind. bind checks the six ids in field order
 * and returns a binding only when every one is present. Otherwise it throws a NullPointerException
 * that names the first absent id. The fields are final and filled once.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.RoundShadowLayout;

public final class PupopEditAddressBinding implements ViewBinding {
  @NonNull
  private final RoundShadowLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioButton rbSetDefaultAddress;

  /**
   * tvAddress is typed EditText, like tvPhone, so the views at both ids must be EditText instances
   * or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTitle4;

  private PupopEditAddressBinding(@NonNull RoundShadowLayout rootView, @NonNull EditText etName,
      @NonNull RadioButton rbSetDefaultAddress, @NonNull EditText tvAddress, @NonNull TextView tvOk,
      @NonNull EditText tvPhone, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.etName = etName;
    this.rbSetDefaultAddress = rbSetDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public RoundShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.pupop_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rbSetDefaultAddress;
      RadioButton rbSetDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbSetDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RoundShadowLayout; all six children are
      // non-null at this point.
      return new PupopEditAddressBinding((RoundShadowLayout) rootView, etName, rbSetDefaultAddress,
          tvAddress, tvOk, tvPhone, tvTitle4);
    }
    // Reached only through a break. For example, with tvOk missing, the checks for etName,
    // rbSetDefaultAddress and tvAddress pass, id is R.id.tvOk, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
