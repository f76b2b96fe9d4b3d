/*
 * Binds item_chat_detail_change_phone, a layout rooted in a RelativeLayout, to typed fields for a
 * head frame, a head image and a right-hand content text. inflate produces the root and passes it
 * to bind, which looks up flChatHeadRight, imgChatHeadRight and tvContentRight in that order and
 * throws, naming the first one missing. itemRootView is not looked up: it is the root itself, so
 * it can never be the missing view.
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

public final class ItemChatDetailChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChatHeadRight;

  @NonNull
  public final ShapeableImageView imgChatHeadRight;

  /**
   * Same object as rootView; both fields refer to the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final TextView tvContentRight;

  private ItemChatDetailChangePhoneBinding(@NonNull RelativeLayout rootView,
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
  public static ItemChatDetailChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is added to it in the next step, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailChangePhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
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

      // Taken from the root rather than searched for, since findChildViewById checks only
      // descendants of rootView and would not return the root itself; id is left unchanged because
      // this step cannot report a missing view.
      RelativeLayout itemRootView = (RelativeLayout) rootView;

      id = R.id.tvContentRight;
      TextView tvContentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRight == null) {
        break missingId;
      }

      // rootView is cast twice, into itemRootView and into the private root field, and both casts
      // yield the same object.
      return new ItemChatDetailChangePhoneBinding((RelativeLayout) rootView, flChatHeadRight,
          imgChatHeadRight, itemRootView, tvContentRight);
    }
    // id here is whichever of the three looked-up ids was found absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
