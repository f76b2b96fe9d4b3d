/*
 * Binds the pupop_wx_share layout, exposing three LinearLayout children and one TextView as public
 * final fields under a LinearLayout root. Every path through inflate ends in bind. bind's lookup
 * is all-or-nothing: it either fills every field or throws a NullPointerException that carries the
 * missing view's resource name.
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

public final class PupopWxShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout haoyou;

  @NonNull
  public final LinearLayout lianjie;

  @NonNull
  public final LinearLayout quan;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so a PupopWxShareBinding only comes from bind, with all four children already
   * verified to be non-null.
   */
  private PupopWxShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout haoyou,
      @NonNull LinearLayout lianjie, @NonNull LinearLayout quan, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.haoyou = haoyou;
    this.lianjie = lianjie;
    this.quan = quan;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupopWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupopWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is attached below and only when
    // asked, so the same root object reaches bind either way.
    View root = inflater.inflate(R.layout.pupop_wx_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupopWxShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is haoyou, lianjie, quan, then tvCancel. If quan is missing, id is
    // R.id.quan when the block is left, and tvCancel is not searched.
    missingId: {
      id = R.id.haoyou;
      LinearLayout haoyou = ViewBindings.findChildViewById(rootView, id);
      if (haoyou == null) {
        break missingId;
      }

      id = R.id.lianjie;
      LinearLayout lianjie = ViewBindings.findChildViewById(rootView, id);
      if (lianjie == null) {
        break missingId;
      }

      id = R.id.quan;
      LinearLayout quan = ViewBindings.findChildViewById(rootView, id);
      if (quan == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the passed-in root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new PupopWxShareBinding((LinearLayout) rootView, haoyou, lianjie, quan, tvCancel);
    }
    // Runs only when a required child was not found, and turns its numeric ID into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
