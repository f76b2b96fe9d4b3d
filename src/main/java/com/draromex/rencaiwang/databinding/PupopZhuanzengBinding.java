/*
 * Binds the pupop_zhuanzeng layout: an EditText and a TextView under a RoundShadowLayout root.
 * inflate creates the view tree and passes it to bind. bind checks both children in order and
 * returns a binding only when both exist; otherwise it throws a NullPointerException naming the
 * missing ID.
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

public final class PupopZhuanzengBinding implements ViewBinding {
  @NonNull
  private final RoundShadowLayout rootView;

  @NonNull
  public final EditText etPas;

  @NonNull
  public final TextView tvOk;

  /**
   * Only bind calls this, so both child fields are known to be non-null.
   */
  private PupopZhuanzengBinding(@NonNull RoundShadowLayout rootView, @NonNull EditText etPas,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etPas = etPas;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopZhuanzengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopZhuanzengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means bind always receives the layout root; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.pupop_zhuanzeng, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopZhuanzengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etPas is searched before tvOk, so if both are absent the exception names R.id.etPas.
    missingId: {
      id = R.id.etPas;
      EditText etPas = ViewBindings.findChildViewById(rootView, id);
      if (etPas == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a RoundShadowLayout.
      return new PupopZhuanzengBinding((RoundShadowLayout) rootView, etPas, tvOk);
    }
    // Converts the failing ID held in id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
