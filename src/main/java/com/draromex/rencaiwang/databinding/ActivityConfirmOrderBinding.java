/*
 * Gives typed access to the views of the confirm order layout, either by inflating the layout or
 * by taking an already inflated root in bind. bind looks up each required child by id in a fixed
 * order and throws on the first one missing, so an instance exists only with every field non-null.
 * The root is held twice: the private rootView_ backs getRoot, and the public rootView exposes the
 * same FrameLayout.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.draromex.rencaiwang.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this private field apart from the public rootView field; both
     * refer to the same object.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final RelativeLayout actionBarView;

    @NonNull
    public final MaterialButton btnConfirmPay;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgCover112;

    /**
     * Set in bind from the root view itself, not from a child lookup.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    private ActivityConfirmOrderBinding(@NonNull FrameLayout rootView_, @NonNull RelativeLayout actionBarView,
            @NonNull MaterialButton btnConfirmPay, @NonNull ImageView imgBack, @NonNull ImageView imgCover,
            @NonNull ImageView imgCover112, @NonNull FrameLayout rootView, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle) {
        this.rootView_ = rootView_;
        this.actionBarView = actionBarView;
        this.btnConfirmPay = btnConfirmPay;
        this.imgBack = imgBack;
        this.imgCover = imgCover;
        this.imgCover112 = imgCover112;
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false so the returned view is the layout root. Attaching,
     * when requested, is done by addView and needs a non-null parent.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
        int id;
        // After a failed lookup, id holds the missing id and control breaks out to the throw that
        // follows the block.
        missingId: {
            id = R.id.actionBarView;
            RelativeLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarView == null) {
                break missingId;
            }

            id = R.id.btnConfirmPay;
            MaterialButton btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPay == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.imgCover112;
            ImageView imgCover112 = ViewBindings.findChildViewById(rootView, id);
            if (imgCover112 == null) {
                break missingId;
            }

            // Casting the root here means that a root which is not a FrameLayout throws a
            // ClassCastException before the remaining lookups run.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The first argument and rootFrame are the same view, so getRoot() and rootView return
            // one object.
            return new ActivityConfirmOrderBinding((FrameLayout) rootView, actionBarView, btnConfirmPay, imgBack,
                    imgCover, imgCover112, rootFrame, tvPrice, tvTitle);
        }
        // For example, if tvPrice is absent, the message names the resource of R.id.tvPrice; the
        // views from actionBarView through imgCover112 were found, but no instance is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
