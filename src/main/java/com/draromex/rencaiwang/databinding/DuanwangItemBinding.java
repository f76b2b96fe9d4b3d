/*
 * Binds R.layout.duanwang_item: a RelativeLayout root containing an ImageView with id canzhao.
 * bind finds canzhao and reuses the root itself as the duanwang field, so getRoot() and duanwang
 * return the same object. A missing canzhao throws a NullPointerException naming that id.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class DuanwangItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView canzhao;

  /**
   * Same object as the root; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final RelativeLayout duanwang;

  private DuanwangItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView canzhao,
      @NonNull RelativeLayout duanwang) {
    this.rootView = rootView;
    this.canzhao = canzhao;
    this.duanwang = duanwang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DuanwangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuanwangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.duanwang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuanwangItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.canzhao;
      ImageView canzhao = ViewBindings.findChildViewById(rootView, id);
      if (canzhao == null) {
        break missingId;
      }

      // No lookup is made for duanwang; the root is cast instead, so this field can never be the
      // missing view.
      RelativeLayout duanwang = (RelativeLayout) rootView;

      return new DuanwangItemBinding((RelativeLayout) rootView, canzhao, duanwang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
