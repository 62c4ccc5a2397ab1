/*
 * Inflates or wraps the service_empty layout and keeps direct references to its icon, add button
 * and two text views, so callers skip repeated lookups. Both inflate overloads end in bind, which
 * looks up each child by id in a fixed order and then either builds the binding or throws, naming
 * the first missing id. The fields never change after construction.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ServiceEmptyBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is set once from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addServiceIcon;

  @NonNull
  public final Button btnAddService;

  @NonNull
  public final TextView txtService1;

  @NonNull
  public final TextView txtService2;

  private ServiceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addServiceIcon,
      @NonNull Button btnAddService, @NonNull TextView txtService1,
      @NonNull TextView txtService2) {
    this.rootView = rootView;
    this.addServiceIcon = addServiceIcon;
    this.btnAddService = btnAddService;
    this.txtService1 = txtService1;
    this.txtService2 = txtService2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching happens separately below, and with a
    // null parent it fails at addView.
    View root = inflater.inflate(R.layout.service_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addServiceIcon;
      ImageView addServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (addServiceIcon == null) {
        break missingId;
      }

      id = R.id.btnAddService;
      Button btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.txt_service_1;
      TextView txtService1 = ViewBindings.findChildViewById(rootView, id);
      if (txtService1 == null) {
        break missingId;
      }

      id = R.id.txt_service_2;
      TextView txtService2 = ViewBindings.findChildViewById(rootView, id);
      if (txtService2 == null) {
        break missingId;
      }

      return new ServiceEmptyBinding((ConstraintLayout) rootView, addServiceIcon, btnAddService,
          txtService1, txtService2);
    }
    // id still holds the lookup that failed, and getResourceName turns it into package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
