/*
 * Binds item_chat_detail_change_phone_left, rooted in a LinearLayout, to a head image and three
 * text views, tvAgree, tvContent and tvReject. inflate creates the root, and bind resolves the ids
 * in order, building the instance only when all four exist and otherwise throwing with the first
 * missing id. itemRootView is the root itself, cast rather than looked up.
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

public final class ItemChatDetailChangePhoneLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgChatHead;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout itemRootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReject;

  private ItemChatDetailChangePhoneLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgChatHead, @NonNull LinearLayout itemRootView,
      @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.imgChatHead = imgChatHead;
    this.itemRootView = itemRootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailChangePhoneLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since parent.addView is called
   * directly in that case.
   */
  @NonNull
  public static ItemChatDetailChangePhoneLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_detail_change_phone_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailChangePhoneLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imgChatHead;
      ShapeableImageView imgChatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHead == null) {
        break missingId;
      }

      // Cast from the root instead of looked up; a root that is not a LinearLayout fails here with
      // ClassCastException before any later id is checked, so that failure is not the missing-view
      // error.
      LinearLayout itemRootView = (LinearLayout) rootView;

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      return new ItemChatDetailChangePhoneLeftBinding((LinearLayout) rootView, imgChatHead,
          itemRootView, tvAgree, tvContent, tvReject);
    }
    // If imgChatHead is found but tvAgree is not, id is R.id.tvAgree and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
