/*
 * Binds R.layout.empty_view_market: a LinearLayout root with an ImageView imge and a TextView
 * tvText. inflate builds the tree, and bind resolves imge then tvText. If either is absent, bind
 * throws a NullPointerException with the resource name of the first absent one. A returned binding
 * has both children and the root set.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

/**
 * 市场空布局
 */
public final class EmptyViewMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imge;

  @NonNull
  public final TextView tvText;

  private EmptyViewMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imge,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imge = imge;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; a true attachToParent adds
    // the view afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imge;
      ImageView imge = ViewBindings.findChildViewById(rootView, id);
      if (imge == null) {
        break missingId;
      }

      // Reached only after imge was found, so with both views missing the error names imge.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new EmptyViewMarketBinding((LinearLayout) rootView, imge, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
