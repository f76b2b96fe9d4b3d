/*
 * Binds the pupop_callout layout, whose LinearLayout root holds three text views: tvElimination,
 * tvEmployment and tvStatus. Either inflate overload inflates the layout without attaching, adds
 * it to a parent on request, and calls bind. bind looks the three ids up in that order and returns
 * a binding only when all are found. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first missing id.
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

public final class PupopCalloutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvElimination;

  @NonNull
  public final TextView tvEmployment;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this private constructor, after checking each view for null.
   */
  private PupopCalloutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvElimination,
      @NonNull TextView tvEmployment, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvElimination = tvElimination;
    this.tvEmployment = tvEmployment;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopCalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopCalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method can return this layout's root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pupop_callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopCalloutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvElimination;
      TextView tvElimination = ViewBindings.findChildViewById(rootView, id);
      if (tvElimination == null) {
        break missingId;
      }

      id = R.id.tvEmployment;
      TextView tvEmployment = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployment == null) {
        break missingId;
      }

      // This is the last check. If only tvStatus is missing, id still holds R.id.tvStatus at the
      // break, so the message names tvStatus.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new PupopCalloutBinding((LinearLayout) rootView, tvElimination, tvEmployment,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
