/*
 * Wraps the inflated item_chat_detail_interview_right layout so callers reach its views through
 * typed final fields instead of repeated lookups. Both inflate overloads funnel into bind(), which
 * looks up every required descendant by ID, stops at the first one that is absent and throws, and
 * otherwise passes all of them to the private constructor. Because bind() is the only path to the
 * constructor, every public field of a returned instance is non-null, and getRoot() hands back the
 * RelativeLayout that the tree was inflated or bound from.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemChatDetailInterviewRightBinding implements ViewBinding {
  /**
   * Same object as itemRootView; kept private and exposed through getRoot() as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChatHeadRight;

  @NonNull
  public final ShapeableImageView imgChatHeadRight;

  @NonNull
  public final ShapeableImageView imgComapy;

  @NonNull
  public final ImageView imgVip;

  /**
   * Not a separate child: bind() sets it by casting the root, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final LinearLayout llContentRight;

  @NonNull
  public final TagFlowLayout rvTag;

  @NonNull
  public final TextView tvCompanyname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInterviewLocation;

  @NonNull
  public final TextView tvInterviewTiem;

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
   * Private so instances come only from bind(), which has already checked each argument for null.
   */
  private ItemChatDetailInterviewRightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChatHeadRight, @NonNull ShapeableImageView imgChatHeadRight,
      @NonNull ShapeableImageView imgComapy, @NonNull ImageView imgVip,
      @NonNull RelativeLayout itemRootView, @NonNull LinearLayout llContentRight,
      @NonNull TagFlowLayout rvTag, @NonNull TextView tvCompanyname, @NonNull TextView tvContent,
      @NonNull TextView tvInterviewLocation, @NonNull TextView tvInterviewTiem,
      @NonNull TextView tvNumber, @NonNull TextView tvSalary, @NonNull TextView tvWarkType,
      @NonNull TextView tvYears, @NonNull TextView tvZhiWeiName) {
    this.rootView = rootView;
    this.flChatHeadRight = flChatHeadRight;
    this.imgChatHeadRight = imgChatHeadRight;
    this.imgComapy = imgComapy;
    this.imgVip = imgVip;
    this.itemRootView = itemRootView;
    this.llContentRight = llContentRight;
    this.rvTag = rvTag;
    this.tvCompanyname = tvCompanyname;
    this.tvContent = tvContent;
    this.tvInterviewLocation = tvInterviewLocation;
    this.tvInterviewTiem = tvInterviewTiem;
    this.tvNumber = tvNumber;
    this.tvSalary = tvSalary;
    this.tvWarkType = tvWarkType;
    this.tvYears = tvYears;
    this.tvZhiWeiName = tvZhiWeiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater cannot build layout params for the root from a
   * parent, and the view is left unattached.
   */
  @NonNull
  public static ItemChatDetailInterviewRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailInterviewRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout root itself rather than parent; attaching, when wanted, is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_chat_detail_interview_right, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so that
    // combination requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout; rootView must be a
   * RelativeLayout or the cast partway through throws ClassCastException.
   */
  @NonNull
  public static ItemChatDetailInterviewRightBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup breaks out of the block below it still names
    // the view that was missing.
    int id;
    // Lookups run in field order and the first null ends the block via break; for example if
    // imgComapy is absent, id is left at R.id.imgComapy and the later views are never searched.
    missingId: {
      id = R.id.flChatHeadRight;
      FrameLayout flChatHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (flChatHeadRight == null) {
        break missingId;
      }

      id = R.id.imgChatHeadRight;
      ShapeableImageView imgChatHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (imgChatHeadRight == null) {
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

      // findChildViewById searches only beneath rootView, not rootView itself, so the root is
      // taken by cast rather than by lookup and needs no null check.
      RelativeLayout itemRootView = (RelativeLayout) rootView;

      id = R.id.llContentRight;
      LinearLayout llContentRight = ViewBindings.findChildViewById(rootView, id);
      if (llContentRight == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as itemRootView.
      return new ItemChatDetailInterviewRightBinding((RelativeLayout) rootView, flChatHeadRight,
          imgChatHeadRight, imgComapy, imgVip, itemRootView, llContentRight, rvTag, tvCompanyname,
          tvContent, tvInterviewLocation, tvInterviewTiem, tvNumber, tvSalary, tvWarkType, tvYears,
          tvZhiWeiName);
    }
    // Converts the numeric ID into its resource name, such as "com.draromex.rencaiwang:id/rvTag",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null, so
    // callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
