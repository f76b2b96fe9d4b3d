/*
 * Wraps the activity_my_collection_details layout, whose root is a LinearLayout, in an object that
 * exposes its named views as final public fields: a nested ActionToolbarBinding, a
 * ShapeableImageView, five LinearLayout rows and fifteen TextViews. The inflate overloads create
 * the tree from that layout and funnel into bind, which is also the entry point for a tree the
 * caller already has. bind looks the views up one at a time in a fixed order, and it calls the
 * private constructor only after the last lookup succeeds, so a binding never exists with a
 * missing view. A failed lookup ends in a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;

public final class ActivityMyCollectionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private, unlike the child views, and typed as LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final ShapeableImageView imgCover;

  @NonNull
  public final LinearLayout llBlockchainAddress;

  @NonNull
  public final LinearLayout llBlockchainOwnership;

  @NonNull
  public final LinearLayout llCollectionAddress;

  @NonNull
  public final LinearLayout llHash;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvBlockchainAddress;

  @NonNull
  public final TextView tvBlockchainOwnership;

  @NonNull
  public final TextView tvCollectionAddress;

  @NonNull
  public final TextView tvCollectionHolder;

  @NonNull
  public final TextView tvHash;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResale;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvTag01;

  @NonNull
  public final TextView tvTag02;

  @NonNull
  public final TextView tvTag03;

  @NonNull
  public final TextView tvTakeDown;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityMyCollectionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull ShapeableImageView imgCover,
      @NonNull LinearLayout llBlockchainAddress, @NonNull LinearLayout llBlockchainOwnership,
      @NonNull LinearLayout llCollectionAddress, @NonNull LinearLayout llHash,
      @NonNull LinearLayout llTag, @NonNull TextView tvBlockchainAddress,
      @NonNull TextView tvBlockchainOwnership, @NonNull TextView tvCollectionAddress,
      @NonNull TextView tvCollectionHolder, @NonNull TextView tvHash, @NonNull TextView tvIncrease,
      @NonNull TextView tvNumber, @NonNull TextView tvResale, @NonNull TextView tvSavePic,
      @NonNull TextView tvTag01, @NonNull TextView tvTag02, @NonNull TextView tvTag03,
      @NonNull TextView tvTakeDown, @NonNull TextView tvTitle3, @NonNull TextView tvUpdateTime) {
    // Only bind calls this constructor, and only after every lookup has returned a non-null view,
    // which is what backs the NonNull marks on the fields.
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.imgCover = imgCover;
    this.llBlockchainAddress = llBlockchainAddress;
    this.llBlockchainOwnership = llBlockchainOwnership;
    this.llCollectionAddress = llCollectionAddress;
    this.llHash = llHash;
    this.llTag = llTag;
    this.tvBlockchainAddress = tvBlockchainAddress;
    this.tvBlockchainOwnership = tvBlockchainOwnership;
    this.tvCollectionAddress = tvCollectionAddress;
    this.tvCollectionHolder = tvCollectionHolder;
    this.tvHash = tvHash;
    this.tvIncrease = tvIncrease;
    this.tvNumber = tvNumber;
    this.tvResale = tvResale;
    this.tvSavePic = tvSavePic;
    this.tvTag01 = tvTag01;
    this.tvTag02 = tvTag02;
    this.tvTag03 = tvTag03;
    this.tvTakeDown = tvTakeDown;
    this.tvTitle3 = tvTitle3;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's layout
    // attributes from the XML are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate hand back the layout root itself, which
    // bind needs. The parent, when given, only supplies layout params here, and the addView below
    // does the attaching, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return with id still holding the
    // view that was not found, so one throw site serves all the lookups.
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      // The toolbar is exposed as its own binding built from the found view rather than as a plain
      // View.
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      // Lookups run in the order of the fields, so if imgCover and tvHash were both absent, id
      // would hold R.id.imgCover when the block is left and only that name would be reported.
      id = R.id.imgCover;
      ShapeableImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.llBlockchainAddress;
      LinearLayout llBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.llBlockchainOwnership;
      LinearLayout llBlockchainOwnership = ViewBindings.findChildViewById(rootView, id);
      if (llBlockchainOwnership == null) {
        break missingId;
      }

      id = R.id.llCollectionAddress;
      LinearLayout llCollectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionAddress == null) {
        break missingId;
      }

      id = R.id.llHash;
      LinearLayout llHash = ViewBindings.findChildViewById(rootView, id);
      if (llHash == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvBlockchainAddress;
      TextView tvBlockchainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainAddress == null) {
        break missingId;
      }

      id = R.id.tvBlockchainOwnership;
      TextView tvBlockchainOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockchainOwnership == null) {
        break missingId;
      }

      id = R.id.tvCollectionAddress;
      TextView tvCollectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionAddress == null) {
        break missingId;
      }

      id = R.id.tvCollectionHolder;
      TextView tvCollectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionHolder == null) {
        break missingId;
      }

      id = R.id.tvHash;
      TextView tvHash = ViewBindings.findChildViewById(rootView, id);
      if (tvHash == null) {
        break missingId;
      }

      id = R.id.tvIncrease;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvResale;
      TextView tvResale = ViewBindings.findChildViewById(rootView, id);
      if (tvResale == null) {
        break missingId;
      }

      id = R.id.tvSavePic;
      TextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      id = R.id.tvTag01;
      TextView tvTag01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag01 == null) {
        break missingId;
      }

      id = R.id.tvTag02;
      TextView tvTag02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag02 == null) {
        break missingId;
      }

      id = R.id.tvTag03;
      TextView tvTag03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag03 == null) {
        break missingId;
      }

      id = R.id.tvTakeDown;
      TextView tvTakeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeDown == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every earlier check passed.
      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a tree with another root type would
      // fail here with a ClassCastException rather than the missing-view message.
      return new ActivityMyCollectionDetailsBinding((LinearLayout) rootView, binding_actionToolbar,
          imgCover, llBlockchainAddress, llBlockchainOwnership, llCollectionAddress, llHash, llTag,
          tvBlockchainAddress, tvBlockchainOwnership, tvCollectionAddress, tvCollectionHolder,
          tvHash, tvIncrease, tvNumber, tvResale, tvSavePic, tvTag01, tvTag02, tvTag03, tvTakeDown,
          tvTitle3, tvUpdateTime);
    }
    // getResourceName turns the int id into a package:id/entry name, so a missing tvUpdateTime
    // produces a message ending in id/tvUpdateTime instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
