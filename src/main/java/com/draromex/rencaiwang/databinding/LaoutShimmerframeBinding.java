package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draromex.rencaiwang.R;

/**
 * Binding for laout_shimmerframe, the placeholder shown while a detail page loads. Its only view
 * is the root, exposed as shimmerViewContainer.
 */
public final class LaoutShimmerframeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shimmerViewContainer;

  private LaoutShimmerframeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaoutShimmerframeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaoutShimmerframeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.laout_shimmerframe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaoutShimmerframeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so both fields hold the same FrameLayout.
    FrameLayout shimmerViewContainer = (FrameLayout) rootView;

    return new LaoutShimmerframeBinding(shimmerViewContainer, shimmerViewContainer);
  }
}
