/*
 * Binds the activity_web_instructions layout, whose root is a LinearLayout, to a CommonTitleBar
 * and a WebView. inflate creates the view tree and passes it to bind. bind requires both children
 * and throws, naming the first one absent.
 */
package com.draromex.rencaiwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draromex.rencaiwang.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public final class ActivityWebInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final WebView webview;

  private ActivityWebInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar titlebar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than the parent. Attaching is
    // done separately when requested.
    View root = inflater.inflate(R.layout.activity_web_instructions, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // titlebar is checked before webview, so if both are missing only the titlebar id is
      // reported.
      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast throws a ClassCastException if bind is given a root of another type.
      return new ActivityWebInstructionsBinding((LinearLayout) rootView, titlebar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
