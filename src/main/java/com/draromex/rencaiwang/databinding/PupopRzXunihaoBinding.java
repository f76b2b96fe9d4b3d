/*
 * Binds the pupop_rz_xunihao layout, whose root is the app's RoundShadowLayout, exposing one edit
 * text and two text views. inflate inflates the layout without attaching, adds it to a parent on
 * request, and passes the root to bind. bind resolves editYZM, tvStatus and tvVerifyNow in that
 * order. It either builds the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.RoundShadowLayout;

public final class PupopRzXunihaoBinding implements ViewBinding {
  @NonNull
  private final RoundShadowLayout rootView;

  @NonNull
  public final EditText editYZM;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVerifyNow;

  private PupopRzXunihaoBinding(@NonNull RoundShadowLayout rootView, @NonNull EditText editYZM,
      @NonNull TextView tvStatus, @NonNull TextView tvVerifyNow) {
    this.rootView = rootView;
    this.editYZM = editYZM;
    this.tvStatus = tvStatus;
    this.tvVerifyNow = tvVerifyNow;
  }

  @Override
  @NonNull
  public RoundShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopRzXunihaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopRzXunihaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pupop_rz_xunihao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopRzXunihaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editYZM;
      EditText editYZM = ViewBindings.findChildViewById(rootView, id);
      if (editYZM == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifyNow;
      TextView tvVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNow == null) {
        break missingId;
      }

      // The root must be a RoundShadowLayout for this cast; a root of another type throws
      // ClassCastException even when every child was found.
      return new PupopRzXunihaoBinding((RoundShadowLayout) rootView, editYZM, tvStatus, tvVerifyNow);
    }
    // Resolves the stored id to its resource name. For example, with editYZM present but tvStatus
    // missing, the message ends in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
