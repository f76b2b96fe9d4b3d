/*
 * Binds the fragment_message_child_02 layout, a SmartRefreshLayout root around a RecyclerView.
 * inflate produces the tree and calls bind, which finds the RecyclerView by id, reuses the cast
 * root as mSmartRefresh and builds the binding. A missing RecyclerView ends in a
 * NullPointerException naming its id.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageChild02Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentMessageChild02Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageChild02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout attributes are not tied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChild02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_child_02, parent, false);
    // Adding the view here rather than through the inflater keeps root as the layout's own root
    // for bind. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChild02Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // mSmartRefresh and getRoot() return the same object. The cast throws ClassCastException if
      // the layout root is not a SmartRefreshLayout.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentMessageChild02Binding((SmartRefreshLayout) rootView, mRecyclerView,
          mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
