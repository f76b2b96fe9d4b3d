/*
 * Binds the pupop_permission_des layout, a LinearLayout root with two text views, tvDes and
 * tvShooting. inflate creates the views without attaching, optionally adds the root to a parent,
 * and passes it to bind. bind checks tvDes first, then tvShooting, and throws naming whichever
 * fails first.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class PupopPermissionDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvShooting;

  private PupopPermissionDesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvShooting) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvShooting = tvShooting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopPermissionDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopPermissionDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding wraps this layout's root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pupop_permission_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopPermissionDesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvShooting;
      TextView tvShooting = ViewBindings.findChildViewById(rootView, id);
      if (tvShooting == null) {
        break missingId;
      }

      return new PupopPermissionDesBinding((LinearLayout) rootView, tvDes, tvShooting);
    }
    // If both ids are absent, id still holds R.id.tvDes because the break happens before the
    // second lookup, so only tvDes is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
