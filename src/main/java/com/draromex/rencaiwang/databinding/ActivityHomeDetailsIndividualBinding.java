/*
 * Wraps the activity_home_details_individual layout in an object whose public final fields point
 * at its views, so callers reach each view without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be used on a tree inflated
 * elsewhere. bind looks up every id in a fixed order, stops at the first one not found and reports
 * it by resource name, so a binding is only ever created with all its views present. One nested
 * view is wrapped in its own LaoutShimmerframeBinding, and the root LinearLayout is held twice,
 * under rootView and rootView2.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.RoundShadowLayout;
import com.draromex.rencaiwang.view.tickview.TickView;
import com.draromex.rencaiwang.view.tvsegment.SegmentTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so a binding never re-reads the tree after bind, and
 * views added or replaced later are not reflected in it.
 */
public final class ActivityHomeDetailsIndividualBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind fills it with the same object as
   * rootView2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarView;

  @NonNull
  public final MaterialButton btnCommunicate;

  @NonNull
  public final MaterialButton btnFillPosition;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCompayLogo;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llEnterpriseDetails;

  @NonNull
  public final LinearLayout llQQ;

  /**
   * Looked up among the root's children by id, so it is never the root itself and is a different
   * view from rootView and rootView2.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RoundShadowLayout llTickView;

  /**
   * Not a raw view but a binding for a nested layout, built in bind by
   * LaoutShimmerframeBinding.bind on the view found under the mShimmerframe id; that layout's
   * views are reached through this object.
   */
  @NonNull
  public final LaoutShimmerframeBinding mShimmerframe;

  @NonNull
  public final TickView mTickView;

  /**
   * The same LinearLayout object as rootView, kept as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final RecyclerView rvEcruitmentPosition;

  @NonNull
  public final TagFlowLayout rvEnterpriseLabel;

  @NonNull
  public final TextView tvAcademic;

  @NonNull
  public final TextView tvAccommodation;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyArea;

  @NonNull
  public final SegmentTextView tvCompanyName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvEnterpriseIntroduction;

  @NonNull
  public final TextView tvEnterpriseLabelTip;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvInterviewInvitation;

  /**
   * Held as a WebView, so its content is given through WebView methods such as
   * loadDataWithBaseURL, not setText.
   */
  @NonNull
  public final WebView tvJobDescription;

  @NonNull
  public final TextView tvMianyi;

  @NonNull
  public final TextView tvNumberRecruits;

  @NonNull
  public final TextView tvPositionNum;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvReimbursementTravel;

  @NonNull
  public final TextView tvSalaryTreatment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvWarkType;

  @NonNull
  public final TextView tvWorkExperience;

  @NonNull
  public final TextView tvWorkingTime;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final TextView tvZhiWeiName;

  /**
   * Private, so bind is the only way to build a binding. Each argument is stored as is with no
   * check of its own, which relies on bind having found every view before calling here. Arguments
   * come in field order, and the root is passed twice, first as rootView and again as rootView2.
   */
  private ActivityHomeDetailsIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarView, @NonNull MaterialButton btnCommunicate,
      @NonNull MaterialButton btnFillPosition, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCompayLogo,
      @NonNull ImageView imgPhone, @NonNull ImageView imgRight,
      @NonNull LinearLayout llEnterpriseDetails, @NonNull LinearLayout llQQ,
      @NonNull LinearLayout llRootView, @NonNull RoundShadowLayout llTickView,
      @NonNull LaoutShimmerframeBinding mShimmerframe, @NonNull TickView mTickView,
      @NonNull LinearLayout rootView2, @NonNull RecyclerView rvEcruitmentPosition,
      @NonNull TagFlowLayout rvEnterpriseLabel, @NonNull TextView tvAcademic,
      @NonNull TextView tvAccommodation, @NonNull TextView tvArea, @NonNull TextView tvCommunicate,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCompanyArea,
      @NonNull SegmentTextView tvCompanyName, @NonNull TextView tvContact,
      @NonNull TextView tvContactInformation, @NonNull TextView tvEnterpriseIntroduction,
      @NonNull TextView tvEnterpriseLabelTip, @NonNull TextView tvGender,
      @NonNull TextView tvInterested, @NonNull TextView tvInterviewInvitation,
      @NonNull WebView tvJobDescription, @NonNull TextView tvMianyi,
      @NonNull TextView tvNumberRecruits, @NonNull TextView tvPositionNum, @NonNull TextView tvQQ,
      @NonNull TextView tvReimbursementTravel, @NonNull TextView tvSalaryTreatment,
      @NonNull TextView tvTitle, @NonNull TextView tvViews, @NonNull TextView tvWarkType,
      @NonNull TextView tvWorkExperience, @NonNull TextView tvWorkingTime,
      @NonNull TextView tvYears, @NonNull TextView tvZhiWeiName) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnCommunicate = btnCommunicate;
    this.btnFillPosition = btnFillPosition;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgCompayLogo = imgCompayLogo;
    this.imgPhone = imgPhone;
    this.imgRight = imgRight;
    this.llEnterpriseDetails = llEnterpriseDetails;
    this.llQQ = llQQ;
    this.llRootView = llRootView;
    this.llTickView = llTickView;
    this.mShimmerframe = mShimmerframe;
    this.mTickView = mTickView;
    this.rootView2 = rootView2;
    this.rvEcruitmentPosition = rvEcruitmentPosition;
    this.rvEnterpriseLabel = rvEnterpriseLabel;
    this.tvAcademic = tvAcademic;
    this.tvAccommodation = tvAccommodation;
    this.tvArea = tvArea;
    this.tvCommunicate = tvCommunicate;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyArea = tvCompanyArea;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvContactInformation = tvContactInformation;
    this.tvEnterpriseIntroduction = tvEnterpriseIntroduction;
    this.tvEnterpriseLabelTip = tvEnterpriseLabelTip;
    this.tvGender = tvGender;
    this.tvInterested = tvInterested;
    this.tvInterviewInvitation = tvInterviewInvitation;
    this.tvJobDescription = tvJobDescription;
    this.tvMianyi = tvMianyi;
    this.tvNumberRecruits = tvNumberRecruits;
    this.tvPositionNum = tvPositionNum;
    this.tvQQ = tvQQ;
    this.tvReimbursementTravel = tvReimbursementTravel;
    this.tvSalaryTreatment = tvSalaryTreatment;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.tvWarkType = tvWarkType;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkingTime = tvWorkingTime;
    this.tvYears = tvYears;
    this.tvZhiWeiName = tvZhiWeiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast; for example,
    // setContentView(binding.getRoot()) installs the whole tree.
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailsIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is inflated with no parent to resolve its layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailsIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root get layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_home_details_individual, parent, false);
    // The view is attached here, after inflation, only when asked; attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same path as binding a tree inflated elsewhere, so the checks and the exception in
    // bind apply to both.
    return bind(root);
  }

  /**
   * Looks up each id beneath rootView in a fixed order and returns a binding only when all are
   * found. The generic lookup's result is cast to each local's declared type on assignment, so an
   * id that belongs to a view of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ActivityHomeDetailsIndividualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Labeled block used as a jump target: any failed lookup leaves through break and skips the
    // return, so reaching the code after the block means a view was missing.
    missingId: {
      // id is reassigned before every lookup, so it names the view being searched for whenever a
      // break happens.
      id = R.id.actionBarView;
      RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search and later ids are never looked up, so only one
      // missing view is reported even if several are absent.
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btnCommunicate;
      MaterialButton btnCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunicate == null) {
        break missingId;
      }

      id = R.id.btnFillPosition;
      MaterialButton btnFillPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnFillPosition == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCollection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.imgCompayLogo;
      ImageView imgCompayLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompayLogo == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.llEnterpriseDetails;
      LinearLayout llEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (llEnterpriseDetails == null) {
        break missingId;
      }

      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llRootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.llTickView;
      RoundShadowLayout llTickView = ViewBindings.findChildViewById(rootView, id);
      if (llTickView == null) {
        break missingId;
      }

      id = R.id.mShimmerframe;
      // Fetched as a plain View because it is the root of a nested layout, which gets its own
      // binding next.
      View mShimmerframe = ViewBindings.findChildViewById(rootView, id);
      if (mShimmerframe == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so anything it throws escapes before
      // the rest of the lookups run.
      LaoutShimmerframeBinding binding_mShimmerframe = LaoutShimmerframeBinding.bind(mShimmerframe);

      id = R.id.mTickView;
      TickView mTickView = ViewBindings.findChildViewById(rootView, id);
      if (mTickView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. This throws ClassCastException if the tree passed
      // in has no LinearLayout at its root, and it cannot break out to the missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.rvEcruitmentPosition;
      RecyclerView rvEcruitmentPosition = ViewBindings.findChildViewById(rootView, id);
      if (rvEcruitmentPosition == null) {
        break missingId;
      }

      id = R.id.rvEnterpriseLabel;
      TagFlowLayout rvEnterpriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseLabel == null) {
        break missingId;
      }

      id = R.id.tvAcademic;
      TextView tvAcademic = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademic == null) {
        break missingId;
      }

      id = R.id.tvAccommodation;
      TextView tvAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccommodation == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCommunicate;
      TextView tvCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicate == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvCompanyArea;
      TextView tvCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyArea == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      SegmentTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseIntroduction;
      TextView tvEnterpriseIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseIntroduction == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseLabelTip;
      TextView tvEnterpriseLabelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseLabelTip == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvInterested;
      TextView tvInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvInterested == null) {
        break missingId;
      }

      id = R.id.tvInterviewInvitation;
      TextView tvInterviewInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewInvitation == null) {
        break missingId;
      }

      id = R.id.tvJobDescription;
      WebView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tvMianyi;
      TextView tvMianyi = ViewBindings.findChildViewById(rootView, id);
      if (tvMianyi == null) {
        break missingId;
      }

      id = R.id.tvNumberRecruits;
      TextView tvNumberRecruits = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRecruits == null) {
        break missingId;
      }

      id = R.id.tvPositionNum;
      TextView tvPositionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNum == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      id = R.id.tvReimbursementTravel;
      TextView tvReimbursementTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementTravel == null) {
        break missingId;
      }

      id = R.id.tvSalaryTreatment;
      TextView tvSalaryTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryTreatment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tvWarkType;
      TextView tvWarkType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarkType == null) {
        break missingId;
      }

      id = R.id.tvWorkExperience;
      TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExperience == null) {
        break missingId;
      }

      id = R.id.tvWorkingTime;
      TextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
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

      // Reached only when every lookup succeeded. rootView2 fills both the rootView and the
      // rootView2 parameters, which is why the two fields always hold the same object.
      return new ActivityHomeDetailsIndividualBinding(rootView2, actionBarView, btnCommunicate,
          btnFillPosition, imgBack, imgCollection, imgCompayLogo, imgPhone, imgRight,
          llEnterpriseDetails, llQQ, llRootView, llTickView, binding_mShimmerframe, mTickView,
          rootView2, rvEcruitmentPosition, rvEnterpriseLabel, tvAcademic, tvAccommodation, tvArea,
          tvCommunicate, tvCompanyAddress, tvCompanyArea, tvCompanyName, tvContact,
          tvContactInformation, tvEnterpriseIntroduction, tvEnterpriseLabelTip, tvGender,
          tvInterested, tvInterviewInvitation, tvJobDescription, tvMianyi, tvNumberRecruits,
          tvPositionNum, tvQQ, tvReimbursementTravel, tvSalaryTreatment, tvTitle, tvViews,
          tvWarkType, tvWorkExperience, tvWorkingTime, tvYears, tvZhiWeiName);
    }
    // id still holds the last id tried, the one that was missing. getResourceName turns it into a
    // "package:type/entry" name; for example, a missing imgPhone gives "<package>:id/imgPhone".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name in the message, e.g. "Missing required view
    // with ID: <package>:id/imgPhone". A layout that lacks a view therefore fails at bind time
    // instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
