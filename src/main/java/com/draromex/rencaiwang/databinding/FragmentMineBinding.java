/*
 * Gives typed access to the fragment_mine layout, a NestedScrollView root holding a
 * ShapeableImageView, eight LinearLayouts and three TextViews. inflate builds the tree and passes
 * its root to bind, which resolves all twelve children by id in field order and hands them to the
 * private constructor. A binding is produced only when every lookup succeeds; the first absent id
 * aborts bind with a NullPointerException naming that id. All references are final, so a caller
 * that re-inflates the layout must create a new binding.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView imgHead1;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llPtkf;

  @NonNull
  public final LinearLayout llRootViewMine;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTransactionRecord;

  @NonNull
  public final LinearLayout llpaihang;

  @NonNull
  public final LinearLayout llyaoqing;

  @NonNull
  public final LinearLayout llzhuanzeng;

  @NonNull
  public final TextView tvBlockchainAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   * The argument order matches the field order and must stay aligned with the call in bind.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView imgHead1, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llPtkf, @NonNull LinearLayout llRootViewMine,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTransactionRecord,
      @NonNull LinearLayout llpaihang, @NonNull LinearLayout llyaoqing,
      @NonNull LinearLayout llzhuanzeng, @NonNull TextView tvBlockchainAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.imgHead1 = imgHead1;
    this.llAbout = llAbout;
    this.llPtkf = llPtkf;
    this.llRootViewMine = llRootViewMine;
    this.llSetting = llSetting;
    this.llTransactionRecord = llTransactionRecord;
    this.llpaihang = llpaihang;
    this.llyaoqing = llyaoqing;
    this.llzhuanzeng = llzhuanzeng;
    this.tvBlockchainAddress = tvBlockchainAddress;
    this.tvPhone = tvPhone;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the NestedScrollView root rather
    // than the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. If attachToParent is true and parent is null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // one that was not found. For example, with imgHead1 and llAbout present but llPtkf absent,
    // the message names llPtkf.
    missingId: {
      id = R.id.imgHead1;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id, which is why each result is checked.
      ShapeableImageView imgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHead1 == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llPtkf;
      LinearLayout llPtkf = ViewBindings.findChildViewById(rootView, id);
      if (llPtkf == null) {
        break missingId;
      }

      id = R.id.llRootViewMine;
      LinearLayout llRootViewMine = ViewBindings.findChildViewById(rootView, id);
      if (llRootViewMine == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTransactionRecord;
      LinearLayout llTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionRecord == null) {
        break missingId;
      }

      id = R.id.llpaihang;
      LinearLayout llpaihang = ViewBindings.findChildViewById(rootView, id);
      if (llpaihang == null) {
        break missingId;
      }

      id = R.id.llyaoqing;
      LinearLayout llyaoqing = ViewBindings.findChildViewById(rootView, id);
      if (llyaoqing == null) {
        break missingId;
      }

      id = R.id.llzhuanzeng;
      LinearLayout llzhuanzeng = ViewBindings.findChildViewById(rootView, id);
      if (llzhuanzeng == null) {
        break missingId;
      }

      id = R.id.tvBlockchainAddress;
      TextView tvBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a view of another
      // type, even when all twelve children were found.
      return new FragmentMineBinding((NestedScrollView) rootView, imgHead1, llAbout, llPtkf,
          llRootViewMine, llSetting, llTransactionRecord, llpaihang, llyaoqing, llzhuanzeng,
          tvBlockchainAddress, tvPhone, tvVersionName);
    }
    // getResourceName gives the full name, for example "com.draromex.rencaiwang:id/tvPhone", so
    // the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
