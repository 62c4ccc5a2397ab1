/*
 * Binds the views of the tutorial_home_custom_layout layout to typed fields: two buttons and a
 * text view under a RelativeLayout root. inflate inflates the layout and hands its root to bind.
 * bind also accepts a root inflated elsewhere; it looks up the three children by ID and throws on
 * the first one that is missing.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class TutorialHomeCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnHomeActionDismiss;

  @NonNull
  public final Button btnHomeActionNext;

  /**
   * This is the same RelativeLayout object as rootLayout, because bind assigns the root view to
   * both.
   */
  @NonNull
  public final RelativeLayout customLayout;

  @NonNull
  public final TextView tvHomeCustomView;

  private TutorialHomeCustomLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnHomeActionDismiss, @NonNull Button btnHomeActionNext,
      @NonNull RelativeLayout customLayout, @NonNull TextView tvHomeCustomView) {
    this.rootLayout = rootLayout;
    this.btnHomeActionDismiss = btnHomeActionDismiss;
    this.btnHomeActionNext = btnHomeActionNext;
    this.customLayout = customLayout;
    this.tvHomeCustomView = tvHomeCustomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static TutorialHomeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialHomeCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the binding is built from the layout root rather
    // than from the parent. For that reason parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_home_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialHomeCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_home_action_dismiss;
      Button btnHomeActionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeActionDismiss == null) {
        break missingId;
      }

      id = R.id.btn_home_action_next;
      Button btnHomeActionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeActionNext == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup and no change to id, because the child search
      // would not return the root itself. If the next lookup fails, id already holds
      // R.id.tv_home_custom_view, so the error message never names this view.
      RelativeLayout customLayout = (RelativeLayout) rootView;

      id = R.id.tv_home_custom_view;
      TextView tvHomeCustomView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCustomView == null) {
        break missingId;
      }

      return new TutorialHomeCustomLayoutBinding((RelativeLayout) rootView, btnHomeActionDismiss,
          btnHomeActionNext, customLayout, tvHomeCustomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing btn_home_action_next produces a message ending in that ID's full
    // resource name, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
