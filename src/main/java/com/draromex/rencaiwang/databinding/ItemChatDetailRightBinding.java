/*
 * Binds the item_chat_detail_right layout: both inflate overloads produce the view tree and
 * delegate to bind(), which requires flChatHeadRight, imgChatHeadRight and tvContentRight under a
 * RelativeLayout root. Lookups stop at the first missing view and throw a NullPointerException
 * naming it; on success the private constructor receives the root twice, as rootView and as
 * itemRootView.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class ItemChatDetailRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChatHeadRight;

  @NonNull
  public final ShapeableImageView imgChatHeadRight;

  /**
   * Same RelativeLayout as getRoot(); set by cast in bind(), never by lookup.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final TextView tvContentRight;

  private ItemChatDetailRightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChatHeadRight, @NonNull ShapeableImageView imgChatHeadRight,
      @NonNull RelativeLayout itemRootView, @NonNull TextView tvContentRight) {
    this.rootView = rootView;
    this.flChatHeadRight = flChatHeadRight;
    this.imgChatHeadRight = imgChatHeadRight;
    this.itemRootView = itemRootView;
    this.tvContentRight = tvContentRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_detail_right, parent, false);
    // Attachment is done here rather than by the inflater; with attachToParent true a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flChatHeadRight;
      FrameLayout flChatHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (flChatHeadRight == null) {
        break missingId;
      }

      id = R.id.imgChatHeadRight;
      ShapeableImageView imgChatHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHeadRight == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, which is why the root is reused
      // directly; a root that is not a RelativeLayout fails this cast.
      RelativeLayout itemRootView = (RelativeLayout) rootView;

      id = R.id.tvContentRight;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      return new ItemChatDetailRightBinding((RelativeLayout) rootView, flChatHeadRight,
          imgChatHeadRight, itemRootView, tvContentRight);
    }
    // If tvContentRight alone is missing, id still holds R.id.tvContentRight here, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
