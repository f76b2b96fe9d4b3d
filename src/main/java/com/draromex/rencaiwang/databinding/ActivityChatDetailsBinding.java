/*
 * Binds the views of the chat details layout to typed fields so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and builds the instance through the private constructor. If any lookup
 * fails, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists. Each field is final and is set only once, in the constructor.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatDetailsBinding implements ViewBinding {
    /**
     * The inflated layout root that getRoot returns; bind casts the given root to LinearLayout, so
     * a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView imgjubao;

    @NonNull
    public final LinearLayout llAboutInterview;

    @NonNull
    public final LinearLayout llBotton;

    @NonNull
    public final LinearLayout llCallout;

    @NonNull
    public final LinearLayout llChangePhone;

    @NonNull
    public final LinearLayout llEnterpriseTop;

    @NonNull
    public final LinearLayout llLookResume;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * The same object as rootView: bind takes it from the root itself rather than searching for
     * it, because the child lookup skips the root.
     */
    @NonNull
    public final LinearLayout mRootView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final RecyclerView rvCommonLanguage;

    @NonNull
    public final TextView tvCommonLanguage;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleSub;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which has
     * already checked every view for null.
     */
    private ActivityChatDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
            @NonNull ImageView imgBack, @NonNull ImageView imgRight, @NonNull ImageView imgjubao,
            @NonNull LinearLayout llAboutInterview, @NonNull LinearLayout llBotton, @NonNull LinearLayout llCallout,
            @NonNull LinearLayout llChangePhone, @NonNull LinearLayout llEnterpriseTop,
            @NonNull LinearLayout llLookResume, @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mRootView,
            @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull RecyclerView rvCommonLanguage,
            @NonNull TextView tvCommonLanguage, @NonNull TextView tvSend, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleSub) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.imgjubao = imgjubao;
        this.llAboutInterview = llAboutInterview;
        this.llBotton = llBotton;
        this.llCallout = llCallout;
        this.llChangePhone = llChangePhone;
        this.llEnterpriseTop = llEnterpriseTop;
        this.llLookResume = llLookResume;
        this.mRecyclerView = mRecyclerView;
        this.mRootView = mRootView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.rvCommonLanguage = rvCommonLanguage;
        this.tvCommonLanguage = tvCommonLanguage;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
        this.tvTitleSub = tvTitleSub;
    }

    /**
     * Returns the layout root, which is the view to place in a window or a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater only so the root's layout params are generated from it.
     * Attaching is always done here and not by the inflater, because inflating with attach set to
     * true returns the parent instead of the inflated root, and bind needs the root.
     */
    @NonNull
    public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. It checks children in a fixed order and
     * reports only the first one missing.
     */
    @NonNull
    public static ActivityChatDetailsBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break, it still holds the id that was
        // not found.
        int id;
        // The labeled block never completes normally: it either returns the binding or breaks out
        // to the throw below it.
        missingId: {
            id = R.id.edContent;
            // findChildViewById is generic, so its result takes the variable's type; a view with
            // this id but of another class fails with a ClassCastException.
            EditText edContent = ViewBindings.findChildViewById(rootView, id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgRight;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.imgjubao;
            ImageView imgjubao = ViewBindings.findChildViewById(rootView, id);
            if (imgjubao == null) {
                break missingId;
            }

            id = R.id.llAboutInterview;
            LinearLayout llAboutInterview = ViewBindings.findChildViewById(rootView, id);
            if (llAboutInterview == null) {
                break missingId;
            }

            id = R.id.llBotton;
            LinearLayout llBotton = ViewBindings.findChildViewById(rootView, id);
            if (llBotton == null) {
                break missingId;
            }

            id = R.id.llCallout;
            LinearLayout llCallout = ViewBindings.findChildViewById(rootView, id);
            if (llCallout == null) {
                break missingId;
            }

            id = R.id.llChangePhone;
            LinearLayout llChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (llChangePhone == null) {
                break missingId;
            }

            id = R.id.llEnterpriseTop;
            LinearLayout llEnterpriseTop = ViewBindings.findChildViewById(rootView, id);
            if (llEnterpriseTop == null) {
                break missingId;
            }

            id = R.id.llLookResume;
            LinearLayout llLookResume = ViewBindings.findChildViewById(rootView, id);
            if (llLookResume == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root itself is cast here rather than looked up, since the child search does not
            // match the root. This cast throws a ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout mRootView = (LinearLayout) rootView;

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.rvCommonLanguage;
            RecyclerView rvCommonLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonLanguage == null) {
                break missingId;
            }

            id = R.id.tvCommonLanguage;
            TextView tvCommonLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonLanguage == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleSub;
            TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSub == null) {
                break missingId;
            }

            // rootView and mRootView receive the same object.
            return new ActivityChatDetailsBinding((LinearLayout) rootView, edContent, imgBack, imgRight, imgjubao,
                    llAboutInterview, llBotton, llCallout, llChangePhone, llEnterpriseTop, llLookResume, mRecyclerView,
                    mRootView, mSmartRefreshLayout, rvCommonLanguage, tvCommonLanguage, tvSend, tvTitle, tvTitleSub);
        }
        // getResourceName turns the numeric id into a readable name. For example, if tvSend is the
        // first view missing, id still holds R.id.tvSend and the message names that resource
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An absent view is signalled with a NullPointerException carrying that name, so callers
        // handling a failed bind must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
