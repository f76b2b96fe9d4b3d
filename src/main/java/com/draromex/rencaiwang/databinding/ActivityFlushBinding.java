/*
 * Binds the two image views of the flush layout, either by inflating the layout through inflate or
 * by accepting an inflated root in bind. bind checks v1 and then v2 by id and throws with the
 * missing resource's name if either is absent, so a returned instance always holds both.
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

public final class ActivityFlushBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView v1;

    @NonNull
    public final ImageView v2;

    private ActivityFlushBinding(@NonNull RelativeLayout rootView, @NonNull ImageView v1, @NonNull ImageView v2) {
        this.rootView = rootView;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the inflater itself never attaches, so
     * the root is what reaches bind.
     */
    @NonNull
    public static ActivityFlushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_flush, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFlushBinding bind(@NonNull View rootView) {
        // Records the id of each lookup, so the error names whichever of v1 or v2 was not found
        // first.
        int id;
        missingId: {
            id = R.id.v1;
            ImageView v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            ImageView v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws a
            // ClassCastException here.
            return new ActivityFlushBinding((RelativeLayout) rootView, v1, v2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
