/*
 * Wraps the hearder_view layout, a LinearLayout root with four LinearLayouts, a SimpleMarqueeView
 * and an XBanner. inflate builds the tree and passes its root to bind. bind finds the six children
 * by id in a fixed order and constructs the binding only when all are present. The first absent
 * child aborts bind with a NullPointerException naming its id.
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

import com.gongwen.marqueen.SimpleMarqueeView;
import com.draromex.rencaiwang.R;
import com.stx.xhb.androidx.XBanner;

public final class HearderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imgJFGG;

  @NonNull
  public final LinearLayout imgJFSC;

  @NonNull
  public final LinearLayout imgJJFS;

  @NonNull
  public final LinearLayout llNotifyCenter;

  @NonNull
  public final SimpleMarqueeView simpleMarqueeView;

  @NonNull
  public final XBanner xbanner;

  private HearderViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imgJFGG,
      @NonNull LinearLayout imgJFSC, @NonNull LinearLayout imgJJFS,
      @NonNull LinearLayout llNotifyCenter, @NonNull SimpleMarqueeView simpleMarqueeView,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.imgJFGG = imgJFGG;
    this.imgJFSC = imgJFSC;
    this.imgJJFS = imgJJFS;
    this.llNotifyCenter = llNotifyCenter;
    this.simpleMarqueeView = simpleMarqueeView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HearderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HearderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root for bind. A non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.hearder_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HearderViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookup order is imgJFGG, imgJFSC, imgJJFS, llNotifyCenter, simpleMarqueeView, xbanner.
    // If both simpleMarqueeView and xbanner are missing, the message names simpleMarqueeView.
    missingId: {
      id = R.id.imgJFGG;
      LinearLayout imgJFGG = ViewBindings.findChildViewById(rootView, id);
      if (imgJFGG == null) {
        break missingId;
      }

      id = R.id.imgJFSC;
      LinearLayout imgJFSC = ViewBindings.findChildViewById(rootView, id);
      if (imgJFSC == null) {
        break missingId;
      }

      id = R.id.imgJJFS;
      LinearLayout imgJJFS = ViewBindings.findChildViewById(rootView, id);
      if (imgJJFS == null) {
        break missingId;
      }

      id = R.id.llNotifyCenter;
      LinearLayout llNotifyCenter = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyCenter == null) {
        break missingId;
      }

      id = R.id.simpleMarqueeView;
      SimpleMarqueeView simpleMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (simpleMarqueeView == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException when bind is handed a view of another
      // type, even with every child present.
      return new HearderViewBinding((LinearLayout) rootView, imgJFGG, imgJFSC, imgJJFS,
          llNotifyCenter, simpleMarqueeView, xbanner);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
