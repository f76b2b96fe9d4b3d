/*
 * Binds the toolbar layout's views to typed fields. inflate builds the view tree and hands its
 * root to bind, which finds each required child by id and fails with the missing id's resource
 * name. Callers reach the back button and title through the public final fields and the whole bar
 * through getRoot.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

/**
 * Binding for action_toolbar, the title bar that other layouts include. It holds the back button
 * and the title text.
 */
public final class ActionToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTitle;

  private ActionToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.action_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionToolbarBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup, so after a break it names the child that was not found.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // When included, the root carries the include's id, so it is taken as given.
      return new ActionToolbarBinding((RelativeLayout) rootView, imgBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
