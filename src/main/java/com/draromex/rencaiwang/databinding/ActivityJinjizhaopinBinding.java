/*
 * Binds the activity_jinjizhaopin layout, exposing a toolbar include, a RecyclerView and a
 * SmartRefreshLayout as typed fields. Both inflate methods end in bind. bind looks up the three
 * ids in order and throws a NullPointerException naming the first one missing. The root is cast to
 * LinearLayout, so a different top-level element fails with a ClassCastException.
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

import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJinjizhaopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  /**
   * Found by id among the descendants of the root, so it may sit inside mSmartRefreshLayout rather
   * than be a direct child of the root.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityJinjizhaopinBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinjizhaopinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinjizhaopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jinjizhaopin, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinjizhaopinBinding bind(@NonNull View rootView) {
    int id;
    // If mSmartRefreshLayout alone is missing, the first two lookups succeed and id is left at
    // R.id.mSmartRefreshLayout when the block is exited, so that is the name reported.
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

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

      return new ActivityJinjizhaopinBinding((LinearLayout) rootView, binding_actionToolbar,
          mRecyclerView, mSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
