/*
 * Binds the item_chat_detail_left layout to typed fields: inflate() builds the view tree and hands
 * it to bind(), which finds imgChatHead and tvContent under the LinearLayout root, throws if
 * either is absent, and otherwise returns an instance whose fields are all non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class ItemChatDetailLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgChatHead;

  /**
   * Not looked up: bind() assigns the root itself here, so this and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView tvContent;

  private ItemChatDetailLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgChatHead, @NonNull LinearLayout itemRootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgChatHead = imgChatHead;
    this.itemRootView = itemRootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attachment, if asked for,
    // happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChatHead;
      ShapeableImageView imgChatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it sits between the
      // two lookups, so a missing imgChatHead is reported first.
      LinearLayout itemRootView = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemChatDetailLeftBinding((LinearLayout) rootView, imgChatHead, itemRootView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
