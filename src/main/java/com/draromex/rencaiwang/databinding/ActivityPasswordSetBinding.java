/*
 * Exposes the views of the activity_password_set layout through a binding object: the toolbar as a
 * nested ActionToolbarBinding plus three EditText and two TextView fields, all under a
 * LinearLayout root. Inflating goes through inflate, which builds the tree and delegates to bind,
 * while bind alone serves a tree that is already inflated. Each id is resolved in field order, and
 * the binding is created only when all of them are present.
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

public final class ActivityPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionToolbarBinding actionToolbar;

  @NonNull
  public final EditText edOkPassWord;

  @NonNull
  public final EditText edPassWord;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final TextView tvGetYzm;

  @NonNull
  public final TextView tvOk;

  private ActivityPasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull ActionToolbarBinding actionToolbar, @NonNull EditText edOkPassWord,
      @NonNull EditText edPassWord, @NonNull EditText etYzm, @NonNull TextView tvGetYzm,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.edOkPassWord = edOkPassWord;
    this.edPassWord = edPassWord;
    this.etYzm = etYzm;
    this.tvGetYzm = tvGetYzm;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent and without attaching, the returned root is detached, and its XML layout
    // attributes have no parent to be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent in place of the layout root. Attaching happens
    // through addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves this block with id set to the failed lookup. For example, if etYzm is
    // absent while the three views before it exist, the exception names etYzm, and tvGetYzm and
    // tvOk are never searched for.
    missingId: {
      id = R.id.actionToolbar;
      View actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }
      ActionToolbarBinding binding_actionToolbar = ActionToolbarBinding.bind(actionToolbar);

      id = R.id.edOkPassWord;
      EditText edOkPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edOkPassWord == null) {
        break missingId;
      }

      id = R.id.edPassWord;
      EditText edPassWord = ViewBindings.findChildViewById(rootView, id);
      if (edPassWord == null) {
        break missingId;
      }

      id = R.id.etYzm;
      EditText etYzm = ViewBindings.findChildViewById(rootView, id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.tvGetYzm;
      TextView tvGetYzm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetYzm == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityPasswordSetBinding((LinearLayout) rootView, binding_actionToolbar,
          edOkPassWord, edPassWord, etYzm, tvGetYzm, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
