/*
 * Binds the pupop_agreement layout, a LinearLayout root holding two text views and a
 * SegmentTextView. inflate inflates the layout detached, optionally adds it to the given parent,
 * and passes the root to bind. bind resolves rvRefuse, tvAgree and tvContent in that order. It
 * either returns a binding holding all three or throws a NullPointerException naming the first one
 * it could not find.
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
import com.draromex.rencaiwang.view.SegmentTextView;

public final class PupopAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rvRefuse;

  @NonNull
  public final TextView tvAgree;

  /**
   * Typed as the app's SegmentTextView, so the view at R.id.tvContent must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SegmentTextView tvContent;

  private PupopAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView rvRefuse,
      @NonNull TextView tvAgree, @NonNull SegmentTextView tvContent) {
    this.rootView = rootView;
    this.rvRefuse = rvRefuse;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. Otherwise the layout root, not the
    // parent, becomes the binding's root.
    View root = inflater.inflate(R.layout.pupop_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvRefuse;
      TextView rvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (rvRefuse == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SegmentTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a LinearLayout
      // for the cast.
      return new PupopAgreementBinding((LinearLayout) rootView, rvRefuse, tvAgree, tvContent);
    }
    // For example, with rvRefuse present but tvAgree missing, id holds R.id.tvAgree here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
