/*
 * Binds the activity_jubao layout into a toolbar include, an EditText and a TextView, plus a
 * public rootView field. Unlike the other fields, rootView is not looked up by id. bind casts the
 * root itself, so rootView and getRoot() refer to the same LinearLayout object. A missing id among
 * the three lookups ends in a NullPointerException that names it.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;

public final class ActivityJubaoBinding implements ViewBinding {
  /**
   * Backs getRoot. The public rootView field below holds this same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private ActivityJubaoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull EditText edContent,
      @NonNull LinearLayout rootView, @NonNull TextView tvOk) {
    this.rootLayout = rootLayout;
    this.actionToolbar = actionToolbar;
    this.edContent = edContent;
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jubao, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJubaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      // The root is taken from the parameter itself rather than searched for by id among its
      // children. This step cannot hit the missing-id path and fails only with a
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The first and fourth constructor arguments are the same cast root object.
      return new ActivityJubaoBinding((LinearLayout) rootView, binding_actionToolbar, edContent,
          rootView2, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
