/*
 * Binds the activity_image_preview layout: a FrameLayout root holding an ImageView, three
 * TextViews and a ViewPager. inflate creates the tree and hands its root to bind, which looks up
 * the five ids in order and throws an error naming the first one missing. A binding therefore only
 * exists with all five views present.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draromex.rencaiwang.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Unlike the other fields, it is not found by id; it is
   * the view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFinish;

  @NonNull
  public final TextView tvCurrentPager;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotalPager;

  /**
   * Pages come from whatever adapter callers set on it. tvCurrentPager and tvTotalPager are
   * separate views that this binding does not keep in step with it.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageFinish, @NonNull TextView tvCurrentPager, @NonNull TextView tvSave,
      @NonNull TextView tvTotalPager, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageFinish = imageFinish;
    this.tvCurrentPager = tvCurrentPager;
    this.tvSave = tvSave;
    this.tvTotalPager = tvTotalPager;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the FrameLayout root that bind
    // casts; attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Ids here use underscore names while the fields are camelCase, e.g. tv_current_pager backs
      // tvCurrentPager. The error message shows the underscore form.
      id = R.id.image_finish;
      ImageView imageFinish = ViewBindings.findChildViewById(rootView, id);
      if (imageFinish == null) {
        break missingId;
      }

      id = R.id.tv_current_pager;
      TextView tvCurrentPager = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPager == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total_pager;
      TextView tvTotalPager = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPager == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is done only here, after all five lookups succeed, so a non-FrameLayout root
      // throws ClassCastException, not the missing-view error.
      return new ActivityImagePreviewBinding((FrameLayout) rootView, imageFinish, tvCurrentPager,
          tvSave, tvTotalPager, viewPager);
    }
    // For a missing tv_save, for example, the message ends in "<package>:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
