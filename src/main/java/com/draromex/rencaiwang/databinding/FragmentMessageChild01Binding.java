/*
 * Wraps the fragment_message_child_01 layout, whose root is a SmartRefreshLayout containing a
 * LinearLayout, a RecyclerView and a TextView. inflate builds the view tree and delegates to bind.
 * bind resolves the three children by id in a fixed order and then constructs the binding. The
 * root is stored twice, as rootView and as mSmartRefresh, so both refer to the same object.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageChild01Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvOpenVIP;

  private FragmentMessageChild01Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llVip, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull TextView tvOpenVIP) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresh = mSmartRefresh;
    this.tvOpenVIP = tvOpenVIP;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageChild01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageChild01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_child_01, parent, false);
    // Inflating without attaching lets bind receive the layout root itself. If attachToParent is
    // true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageChild01Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run llVip, mRecyclerView, tvOpenVIP. If several are absent, the message names the
    // first, for example llVip.
    missingId: {
      id = R.id.llVip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout, so no id is
      // recorded. A root of another type fails with ClassCastException rather than the
      // missing-view message.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvOpenVIP;
      TextView tvOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      return new FragmentMessageChild01Binding((SmartRefreshLayout) rootView, llVip, mRecyclerView,
          mSmartRefresh, tvOpenVIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
