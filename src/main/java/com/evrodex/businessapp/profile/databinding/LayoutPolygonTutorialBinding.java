/*
 * Binds the polygon tutorial layout, whose RelativeLayout root holds dismiss and next buttons and
 * a text view. inflate builds the tree from R.layout.layout_polygon_tutorial and passes it to
 * bind. bind checks each required child by ID in turn and constructs the holder only when all are
 * present. getRoot and the container field both expose the root.
 */
package com.evrodex.businessapp.profile.databinding;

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

import com.evrodex.businessapp.profile.R;

public final class LayoutPolygonTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActionDismiss;

  @NonNull
  public final Button btnActionNext;

  /**
   * Filled by casting the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvCustomView;

  private LayoutPolygonTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActionDismiss, @NonNull Button btnActionNext,
      @NonNull RelativeLayout container, @NonNull TextView tvCustomView) {
    this.rootView = rootView;
    this.btnActionDismiss = btnActionDismiss;
    this.btnActionNext = btnActionNext;
    this.container = container;
    this.tvCustomView = tvCustomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPolygonTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPolygonTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is left to the addView below, and
    // that addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_polygon_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPolygonTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; a null result breaks out with id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_action_dismiss;
      Button btnActionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnActionDismiss == null) {
        break missingId;
      }

      id = R.id.btn_action_next;
      Button btnActionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNext == null) {
        break missingId;
      }

      // Between the button and text lookups the root is cast. A non-RelativeLayout root fails here
      // with a ClassCastException once both buttons have been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_custom_view;
      TextView tvCustomView = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomView == null) {
        break missingId;
      }

      return new LayoutPolygonTutorialBinding((RelativeLayout) rootView, btnActionDismiss,
          btnActionNext, container, tvCustomView);
    }
    // Reached only after a break; the failing ID's resource name is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
