/*
 * Binds R.layout.bottom_layout_view, whose LinearLayout root contains an ImageView with id imgQy.
 * inflate creates the tree, optionally adds it to a parent, then calls bind to resolve imgQy. If
 * that view is absent, bind throws a NullPointerException naming the id instead of returning a
 * partial binding.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class BottomLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQy;

  private BottomLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQy) {
    this.rootView = rootView;
    this.imgQy = imgQy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the error path below can report which id was missing.
    missingId: {
      id = R.id.imgQy;
      ImageView imgQy = ViewBindings.findChildViewById(rootView, id);
      if (imgQy == null) {
        break missingId;
      }

      return new BottomLayoutViewBinding((LinearLayout) rootView, imgQy);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
