/*
 * Binds item_chat_detail_interview_left, a layout rooted in a LinearLayout, to fourteen public
 * fields: two ShapeableImageViews, an ImageView, a TagFlowLayout, nine TextViews and itemRootView.
 * Callers inflate it through either inflate method or pass an existing tree to bind. bind resolves
 * the thirteen child ids in a fixed order, takes itemRootView from the root without a lookup, and
 * calls the private constructor only after every id is found. The first absent id aborts binding
 * with a NullPointerException that names it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChatDetailInterviewLeftBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; itemRootView holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgChatHead;

  @NonNull
  public final ShapeableImageView imgComapy;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout itemRootView;

  /**
   * Must be a TagFlowLayout; the typed assignment in bind throws ClassCastException for a view of
   * another class under this id.
   */
  @NonNull
  public final TagFlowLayout rvTag;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvInterviewLocation;

  @NonNull
  public final TextView tvInterviewTiem;

  @NonNull
  public final TextView tvInvitedInterview;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWarkType;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final TextView tvZhiWeiName;

  /**
   * Takes the root and the fourteen views in field order; bind passes the root twice, once as
   * rootView and once as itemRootView.
   */
  private ItemChatDetailInterviewLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgChatHead, @NonNull ShapeableImageView imgComapy,
      @NonNull ImageView imgVip, @NonNull LinearLayout itemRootView, @NonNull TagFlowLayout rvTag,
      @NonNull TextView tvCompanyname, @NonNull TextView tvInterviewLocation,
      @NonNull TextView tvInterviewTiem, @NonNull TextView tvInvitedInterview,
      @NonNull TextView tvNumber, @NonNull TextView tvSalary, @NonNull TextView tvWarkType,
      @NonNull TextView tvYears, @NonNull TextView tvZhiWeiName) {
    this.rootView = rootView;
    this.imgChatHead = imgChatHead;
    this.imgComapy = imgComapy;
    this.imgVip = imgVip;
    this.itemRootView = itemRootView;
    this.rvTag = rvTag;
    this.tvCompanyname = tvCompanyname;
    this.tvInterviewLocation = tvInterviewLocation;
    this.tvInterviewTiem = tvInterviewTiem;
    this.tvInvitedInterview = tvInvitedInterview;
    this.tvNumber = tvNumber;
    this.tvSalary = tvSalary;
    this.tvWarkType = tvWarkType;
    this.tvYears = tvYears;
    this.tvZhiWeiName = tvZhiWeiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailInterviewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw; with false, parent is used only
   * so the inflater can create LayoutParams for the root.
   */
  @NonNull
  public static ItemChatDetailInterviewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_detail_interview_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from imgChatHead to tvZhiWeiName in field order and stop at the first gap, so a
   * layout missing both tvSalary and tvYears reports only tvSalary.
   */
  @NonNull
  public static ItemChatDetailInterviewLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imgChatHead;
      ShapeableImageView imgChatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHead == null) {
        break missingId;
      }

      id = R.id.imgComapy;
      ShapeableImageView imgComapy = ViewBindings.findChildViewById(rootView, id);
      if (imgComapy == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is always present, so itemRootView cannot cause
      // the missing-view error, and a root that is not a LinearLayout fails with
      // ClassCastException instead.
      LinearLayout itemRootView = (LinearLayout) rootView;

      id = R.id.rvTag;
      TagFlowLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyname;
      TextView tvCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyname == null) {
        break missingId;
      }

      id = R.id.tvInterviewLocation;
      TextView tvInterviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewLocation == null) {
        break missingId;
      }

      id = R.id.tvInterviewTiem;
      TextView tvInterviewTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTiem == null) {
        break missingId;
      }

      id = R.id.tvInvitedInterview;
      TextView tvInvitedInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedInterview == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSalary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tvWarkType;
      TextView tvWarkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarkType == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.tvZhiWeiName;
      TextView tvZhiWeiName = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiWeiName == null) {
        break missingId;
      }

      // Every local is non-null at this point, because each null result above left the block
      // before this return.
      return new ItemChatDetailInterviewLeftBinding((LinearLayout) rootView, imgChatHead,
          imgComapy, imgVip, itemRootView, rvTag, tvCompanyname, tvInterviewLocation,
          tvInterviewTiem, tvInvitedInterview, tvNumber, tvSalary, tvWarkType, tvYears,
          tvZhiWeiName);
    }
    // id still holds the last value assigned before the break, which is the id that was not found;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
