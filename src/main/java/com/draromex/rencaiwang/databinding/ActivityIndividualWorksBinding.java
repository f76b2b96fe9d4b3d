/*
 * Inflates or binds the activity_individual_works layout and keeps typed references to its toolbar
 * include and its XBanner. Both inflate methods end in bind, which can also be called alone on a
 * view inflated elsewhere. bind looks up each required id in turn and throws as soon as one is
 * absent. The root is cast to LinearLayout and returned by getRoot, so the layout's top-level
 * element must be a LinearLayout.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.stx.xhb.androidx.XBanner;

public final class ActivityIndividualWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a wrapper built by ActionToolbarBinding.bind from the view with id actionToolbar, not
   * the raw view itself.
   */
  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final XBanner xbanner;

  private ActivityIndividualWorksBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is left to
    // addView below, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_individual_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualWorksBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves the labeled block at once, with id still holding the id that was
    // not found, so the error names the exact view.
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      return new ActivityIndividualWorksBinding((LinearLayout) rootView, binding_actionToolbar,
          xbanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
