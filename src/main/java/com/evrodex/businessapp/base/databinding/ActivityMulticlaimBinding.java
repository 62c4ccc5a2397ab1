/*
 * Binds the activity_multiclaim layout: a LinearLayout root holding a FrameLayout with id
 * container. inflate passes no parent, while inflateAndAttach inflates, optionally attaches and
 * then calls bind. bind looks up container and throws with that id's resource name if it is
 * absent. rootLayout and the private root hold the same view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMulticlaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityMulticlaimBinding(@NonNull LinearLayout root, @NonNull FrameLayout container,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
    this.container = container;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMulticlaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityMulticlaimBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multiclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMulticlaimBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing container is reported before a wrong root
      // type could be.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityMulticlaimBinding((LinearLayout) rootView, container, rootLayout);
    }
    // Reached only through the break, with id still set to R.id.container. getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
