/*
 * Binds the activity_zhiwei layout, a LinearLayout root holding an included toolbar, a
 * MaterialButton, a RecyclerView and a SmartRefreshLayout. inflate produces the tree, and bind
 * resolves each child in order. It wraps the included toolbar in its own ActionToolbarBinding,
 * then either builds this binding or throws, naming the first missing id. Callers reach toolbar
 * views through the nested binding rather than directly.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityZhiweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the object returned by ActionToolbarBinding.bind, not the included View itself.
   */
  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final MaterialButton btnFillPosition;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityZhiweiBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull MaterialButton btnFillPosition,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.btnFillPosition = btnFillPosition;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhiwei, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiweiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionToolbar;
      // Fetched as a plain View because it is handed straight to ActionToolbarBinding.bind and is
      // not used by its type here.
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before btnFillPosition and the
      // remaining views are checked. During that call, id still holds the actionToolbar id.
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.btnFillPosition;
      MaterialButton btnFillPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnFillPosition == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast root and the nested toolbar binding are stored together. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityZhiweiBinding((LinearLayout) rootView, binding_actionToolbar,
          btnFillPosition, mRecyclerView, mSmartRefreshLayout);
    }
    // Reached only from a break, so id names whichever of actionToolbar, btnFillPosition,
    // mRecyclerView or mSmartRefreshLayout was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
