/*
 * Binds R.layout.dialog_activity_layout, whose RelativeLayout root holds two ImageViews,
 * imgActivity and tvCancel. inflate creates the tree, and bind resolves both ids in that order
 * before constructing, so a returned binding has both set. The first missing id aborts binding
 * with a NullPointerException carrying its resource name.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class DialogActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  /**
   * The view under R.id.tvCancel is typed as ImageView, so a layout that declares another view
   * type there fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvCancel;

  private DialogActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ImageView tvCancel) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; addView runs afterwards only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imgActivity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogActivityLayoutBinding((RelativeLayout) rootView, imgActivity, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
