/*
 * Gives typed access to every required view of the activity_home_details layout, so callers reach
 * them through final fields instead of repeated ID lookups. Callers either inflate the layout with
 * one of the two inflate methods, which both end in bind, or call bind on a root they already
 * inflated. bind resolves each child by ID and passes the results to the private constructor, or
 * throws a NullPointerException that names the first ID it could not find. The root must be a
 * LinearLayout because bind casts it, and getRoot hands back that same view. One child is wrapped
 * in a nested LaoutShimmerframeBinding rather than stored as a raw view.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.draromex.rencaiwang.R;
import com.draromex.rencaiwang.view.RoundShadowLayout;
import com.draromex.rencaiwang.view.tickview.TickView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances can only come from bind, because the constructor is private, and every field is final,
 * so a binding always points at the views of the one root it was built from.
 */
public final class ActivityHomeDetailsBinding implements ViewBinding {
    /**
     * Each public field below is non-null once construction finishes, because bind throws before
     * construction if any lookup returns null.
     */
    public final RelativeLayout actionBarView;

    public final MaterialButton btnCommunication;

    public final MaterialButton btnInterview;

    public final ImageView imgBack;

    public final ShapeableImageView imgHead;

    public final ImageView imgPhone;

    public final ImageView imgRenZheng;

    public final ImageView imgRight;

    public final LinearLayout llIndividualWorks;

    public final LinearLayout llQQ;

    public final LinearLayout llRootView;

    public final RoundShadowLayout llTickView;

    public final LinearLayout llWorkExperience;

    public final LinearLayout llWx;

    public final LottieAnimationView mLottie;

    /**
     * Stored as a nested binding rather than a View, so the children inside this included section
     * are reached through its own fields, for example mShimmerframe.getRoot() for the section
     * itself.
     */
    public final LaoutShimmerframeBinding mShimmerframe;

    public final TickView mTickView;

    /**
     * Typed as TagFlowLayout rather than RecyclerView, so RecyclerView adapter and layout-manager
     * calls do not apply to it despite its prefix.
     */
    public final TagFlowLayout rvPersonalLabel;

    public final RecyclerView rvWorkExperience;

    public final TextView tvBrowse;

    public final TextView tvContactInformation;

    public final TextView tvCurrentArea;

    public final TextView tvDateBirth;

    public final TextView tvExpectedAreas;

    public final TextView tvExpectedPosition;

    public final TextView tvExpectedSalary;

    /**
     * Typed as WebView, which has no setText, so content for it has to be loaded as web content.
     */
    public final WebView tvIntroduction;

    public final TextView tvJiGuan;

    /**
     * Typed as a plain View, so only View methods such as visibility changes are available on it.
     */
    public final View tvLableLine;

    public final TextView tvLableTip;

    public final TextView tvName;

    public final TextView tvPhtopNumber;

    public final TextView tvPublishTime;

    public final TextView tvQQ;

    public final TextView tvRight;

    public final TextView tvTag;

    public final TextView tvTitle;

    public final TextView tvWorkingMode;

    public final TextView tvWx;

    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    private final LinearLayout rootView;

    /**
     * Performs no null checks because its only caller, bind, has already rejected every null
     * lookup; the parameters follow the same order as the fields, and the root comes first.
     */
    private ActivityHomeDetailsBinding(LinearLayout rootView, RelativeLayout actionBarView,
            MaterialButton btnCommunication, MaterialButton btnInterview, ImageView imgBack,
            ShapeableImageView imgHead, ImageView imgPhone, ImageView imgRenZheng,
            ImageView imgRight, LinearLayout llIndividualWorks, LinearLayout llQQ,
            LinearLayout llRootView, RoundShadowLayout llTickView, LinearLayout llWorkExperience,
            LinearLayout llWx, LottieAnimationView mLottie, LaoutShimmerframeBinding mShimmerframe,
            TickView mTickView, TagFlowLayout rvPersonalLabel, RecyclerView rvWorkExperience,
            TextView tvBrowse, TextView tvContactInformation, TextView tvCurrentArea,
            TextView tvDateBirth, TextView tvExpectedAreas, TextView tvExpectedPosition,
            TextView tvExpectedSalary, WebView tvIntroduction, TextView tvJiGuan, View tvLableLine,
            TextView tvLableTip, TextView tvName, TextView tvPhtopNumber, TextView tvPublishTime,
            TextView tvQQ, TextView tvRight, TextView tvTag, TextView tvTitle,
            TextView tvWorkingMode, TextView tvWx) {
        this.rootView = rootView;
        this.actionBarView = actionBarView;
        this.btnCommunication = btnCommunication;
        this.btnInterview = btnInterview;
        this.imgBack = imgBack;
        this.imgHead = imgHead;
        this.imgPhone = imgPhone;
        this.imgRenZheng = imgRenZheng;
        this.imgRight = imgRight;
        this.llIndividualWorks = llIndividualWorks;
        this.llQQ = llQQ;
        this.llRootView = llRootView;
        this.llTickView = llTickView;
        this.llWorkExperience = llWorkExperience;
        this.llWx = llWx;
        this.mLottie = mLottie;
        this.mShimmerframe = mShimmerframe;
        this.mTickView = mTickView;
        this.rvPersonalLabel = rvPersonalLabel;
        this.rvWorkExperience = rvWorkExperience;
        this.tvBrowse = tvBrowse;
        this.tvContactInformation = tvContactInformation;
        this.tvCurrentArea = tvCurrentArea;
        this.tvDateBirth = tvDateBirth;
        this.tvExpectedAreas = tvExpectedAreas;
        this.tvExpectedPosition = tvExpectedPosition;
        this.tvExpectedSalary = tvExpectedSalary;
        this.tvIntroduction = tvIntroduction;
        this.tvJiGuan = tvJiGuan;
        this.tvLableLine = tvLableLine;
        this.tvLableTip = tvLableTip;
        this.tvName = tvName;
        this.tvPhtopNumber = tvPhtopNumber;
        this.tvPublishTime = tvPublishTime;
        this.tvQQ = tvQQ;
        this.tvRight = tvRight;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvWorkingMode = tvWorkingMode;
        this.tvWx = tvWx;
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so the
     * inflater returns the layout's own root rather than parent. Passing parent still lets the
     * root's layout parameters be resolved against it. When attachToParent is true, parent must be
     * non-null, otherwise addView is called on null.
     */
    public static ActivityHomeDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the root happens after any addView, so the returned binding refers to the
        // attached view.
        return bind(root);
    }

    /**
     * With no parent, LayoutInflater cannot resolve the root's layout_ attributes, so the caller
     * usually supplies the root to setContentView or a container that assigns its own parameters.
     */
    public static ActivityHomeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * rootView must be the root of activity_home_details or an equivalent layout whose root is a
     * LinearLayout; otherwise the cast at construction fails even if all IDs are present.
     */
    public static ActivityHomeDetailsBinding bind(View rootView) {
        // Looks up every required view in order; the first missing one ends the lookup.
        int id;
        // A labeled block stands in for a chain of early exits: each break skips the return and
        // lands at the throw below, while id still holds the ID that was being looked up. For
        // example, if actionBarView is found but btnCommunication is not, id equals
        // R.id.btnCommunication at the break, and the exception names that resource.
        missingId: {
            id = R.id.actionBarView;
            RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }

            id = R.id.btnCommunication;
            MaterialButton btnCommunication = ViewBindings.findChildViewById(rootView, id);
            if (btnCommunication == null) {
                break missingId;
            }

            id = R.id.btnInterview;
            MaterialButton btnInterview = ViewBindings.findChildViewById(rootView, id);
            if (btnInterview == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgHead;
            ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
            if (imgHead == null) {
                break missingId;
            }

            id = R.id.imgPhone;
            ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.imgRenZheng;
            ImageView imgRenZheng = ViewBindings.findChildViewById(rootView, id);
            if (imgRenZheng == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.llIndividualWorks;
            LinearLayout llIndividualWorks = ViewBindings.findChildViewById(rootView, id);
            if (llIndividualWorks == null) {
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

            id = R.id.llWorkExperience;
            LinearLayout llWorkExperience = ViewBindings.findChildViewById(rootView, id);
            if (llWorkExperience == null) {
                break missingId;
            }

            id = R.id.llWx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.mLottie;
            LottieAnimationView mLottie = ViewBindings.findChildViewById(rootView, id);
            if (mLottie == null) {
                break missingId;
            }

            id = R.id.mShimmerframe;
            // Fetched as a plain View because the nested binding does its own lookups inside this
            // subtree rather than relying on a specific view type here.
            View mShimmerframe = ViewBindings.findChildViewById(rootView, id);
            if (mShimmerframe == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so if it throws, the IDs after
            // mShimmerframe are never checked, and the error comes from the nested binding instead
            // of this method.
            LaoutShimmerframeBinding binding_mShimmerframe = LaoutShimmerframeBinding.bind(mShimmerframe);

            id = R.id.mTickView;
            TickView mTickView = ViewBindings.findChildViewById(rootView, id);
            if (mTickView == null) {
                break missingId;
            }

            id = R.id.rvPersonalLabel;
            TagFlowLayout rvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonalLabel == null) {
                break missingId;
            }

            id = R.id.rvWorkExperience;
            RecyclerView rvWorkExperience = ViewBindings.findChildViewById(rootView, id);
            if (rvWorkExperience == null) {
                break missingId;
            }

            id = R.id.tvBrowse;
            TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowse == null) {
                break missingId;
            }

            id = R.id.tvContactInformation;
            TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvContactInformation == null) {
                break missingId;
            }

            id = R.id.tvCurrentArea;
            TextView tvCurrentArea = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentArea == null) {
                break missingId;
            }

            id = R.id.tvDateBirth;
            TextView tvDateBirth = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBirth == null) {
                break missingId;
            }

            id = R.id.tvExpectedAreas;
            TextView tvExpectedAreas = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedAreas == null) {
                break missingId;
            }

            id = R.id.tvExpectedPosition;
            TextView tvExpectedPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedPosition == null) {
                break missingId;
            }

            id = R.id.tvExpectedSalary;
            TextView tvExpectedSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvExpectedSalary == null) {
                break missingId;
            }

            id = R.id.tvIntroduction;
            WebView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduction == null) {
                break missingId;
            }

            id = R.id.tvJiGuan;
            TextView tvJiGuan = ViewBindings.findChildViewById(rootView, id);
            if (tvJiGuan == null) {
                break missingId;
            }

            id = R.id.tvLableLine;
            View tvLableLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLableLine == null) {
                break missingId;
            }

            id = R.id.tvLableTip;
            TextView tvLableTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLableTip == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhtopNumber;
            TextView tvPhtopNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhtopNumber == null) {
                break missingId;
            }

            id = R.id.tvPublishTime;
            TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishTime == null) {
                break missingId;
            }

            id = R.id.tvQQ;
            TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
            if (tvQQ == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWorkingMode;
            TextView tvWorkingMode = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkingMode == null) {
                break missingId;
            }

            id = R.id.tvWx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast to LinearLayout is where a root of
            // another type fails with a ClassCastException. llRootView is a separate child found
            // by ID under the root and is not the view that getRoot returns.
            return new ActivityHomeDetailsBinding((LinearLayout) rootView, actionBarView,
                    btnCommunication, btnInterview, imgBack, imgHead, imgPhone, imgRenZheng,
                    imgRight, llIndividualWorks, llQQ, llRootView, llTickView, llWorkExperience,
                    llWx, mLottie, binding_mShimmerframe, mTickView, rvPersonalLabel,
                    rvWorkExperience, tvBrowse, tvContactInformation, tvCurrentArea, tvDateBirth,
                    tvExpectedAreas, tvExpectedPosition, tvExpectedSalary, tvIntroduction, tvJiGuan,
                    tvLableLine, tvLableTip, tvName, tvPhtopNumber, tvPublishTime, tvQQ, tvRight,
                    tvTag, tvTitle, tvWorkingMode, tvWx);
        }
        // Turns the numeric ID left from the failed lookup into its readable resource name, so the
        // message shows which view is absent from the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind therefore either returns a fully populated binding or throws; callers never receive
        // a null binding or a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, which is the view an activity passes to
        // setContentView when it uses inflate(inflater).
        return rootView;
    }
}
