/*
 * Turns the activity_interview_invitation layout into typed fields: a toolbar include, three
 * EditText inputs and four TextViews. inflate builds the view tree from the layout resource and
 * hands it to bind. bind resolves each id in a fixed order, and the first id it cannot find is
 * reported by resource name in a NullPointerException. No instance is built until all lookups
 * pass. The root must be a LinearLayout, because bind casts it to one.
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

public final class ActivityInterviewInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  /**
   * tvAddress, tvLXR and tvPhone carry the tv prefix but are typed as EditText, so they take
   * input; the other tv fields are plain TextView.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvLXR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZhiWei;

  private ActivityInterviewInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull EditText tvAddress,
      @NonNull EditText tvLXR, @NonNull TextView tvName, @NonNull EditText tvPhone,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvZhiWei) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.tvAddress = tvAddress;
    this.tvLXR = tvLXR;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvZhiWei = tvZhiWei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterviewInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterviewInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interview_invitation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when one fails, id names that view. For example,
   * if tvPhone is absent but the four lookups before it succeed, the message ends with its
   * resource name, in the form package:id/tvPhone. findChildViewById is generic, so a view found
   * under the right id but of another class fails with a ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static ActivityInterviewInvitationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.tvAddress;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLXR;
      EditText tvLXR = ViewBindings.findChildViewById(rootView, id);
      if (tvLXR == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZhiWei;
      TextView tvZhiWei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiWei == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups have passed; a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityInterviewInvitationBinding((LinearLayout) rootView, binding_actionToolbar,
          tvAddress, tvLXR, tvName, tvPhone, tvSend, tvTime, tvZhiWei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
