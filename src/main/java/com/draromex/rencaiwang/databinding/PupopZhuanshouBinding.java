/*
 * Binds the pupop_zhuanshou layout, whose root is the app's RoundShadowLayout and which holds two
 * EditText fields and two TextViews. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves all four children in order and throws on the first one it cannot find, so a
 * returned binding never has a null field.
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

public final class PupopZhuanshouBinding implements ViewBinding {
  /**
   * Typed as RoundShadowLayout, so getRoot gives callers the custom layout's own API without a
   * cast.
   */
  @NonNull
  private final RoundShadowLayout rootView;

  @NonNull
  public final EditText edSellPrice;

  @NonNull
  public final EditText etPas;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOk;

  private PupopZhuanshouBinding(@NonNull RoundShadowLayout rootView,
      @NonNull EditText edSellPrice, @NonNull EditText etPas, @NonNull TextView tvIncome,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.edSellPrice = edSellPrice;
    this.etPas = etPas;
    this.tvIncome = tvIncome;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RoundShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopZhuanshouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopZhuanshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, so bind
    // always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.pupop_zhuanshou, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopZhuanshouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so the break carries the failing ID out of the block.
    // If etPas is missing, for example, the message names R.id.etPas and the remaining two views
    // are skipped.
    missingId: {
      id = R.id.edSellPrice;
      EditText edSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (edSellPrice == null) {
        break missingId;
      }

      id = R.id.etPas;
      EditText etPas = ViewBindings.findChildViewById(rootView, id);
      if (etPas == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed to bind is not a RoundShadowLayout.
      return new PupopZhuanshouBinding((RoundShadowLayout) rootView, edSellPrice, etPas, tvIncome,
          tvOk);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
