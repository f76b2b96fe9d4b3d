/*
 * Binds the activity_hot_talent layout. inflate builds the tree and passes its root to bind, which
 * finds a toolbar, a RecyclerView and a SmartRefreshLayout by id, wraps the toolbar in its own
 * ActionToolbarBinding, and throws an error naming the first id it cannot find.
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

public final class ActivityHotTalentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and the public rootView field to the same LinearLayout, the
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * A nested binding over the toolbar's layout, made by ActionToolbarBinding.bind from the view
   * found under the actionToolbar id.
   */
  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LinearLayout rootView;

  private ActivityHotTalentBinding(@NonNull LinearLayout rootView_,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionToolbar = actionToolbar;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHotTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root bind expects. The
    // view is added to the parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTalentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      // Runs the nested bind right away, so its failures surface before mRecyclerView and
      // mSmartRefreshLayout are looked up.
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

      // Casts the root itself; a root of another type throws ClassCastException, not the
      // missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityHotTalentBinding(rootView_, binding_actionToolbar,
          mRecyclerView, mSmartRefreshLayout, rootView_);
    }
    // id is the first id not found. For example, if mRecyclerView is missing, its resource name
    // then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
