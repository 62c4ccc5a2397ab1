/*
 * Binds the toolbar_locality layout, whose root is an androidx Toolbar, and exposes that toolbar
 * plus a title TextView inside it. bind casts the root, looks up toolbar_title, and returns the
 * binding or throws naming the missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ToolbarLocalityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView and getRoot, assigned in bind from the cast root.
   */
  @NonNull
  public final Toolbar toolbarLocality;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLocalityBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarLocality,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarLocality = toolbarLocality;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate hand back the Toolbar, not the parent. Attaching follows only on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLocalityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is a different class, and this
      // happens before the title lookup.
      Toolbar toolbarLocality = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarLocalityBinding((Toolbar) rootView, toolbarLocality, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
