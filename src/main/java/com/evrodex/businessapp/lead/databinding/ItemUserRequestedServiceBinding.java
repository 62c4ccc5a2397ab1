/*
 * Holds the views of item_user_requested_service: a ConstraintLayout root with a service name text
 * and a service amount text. The inflate methods end in bind, which casts the root, looks up the
 * two text views and throws with the name of the first missing id. The container field and getRoot
 * return the same view.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemUserRequestedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Filled by casting the root, not by a lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceName;

  private ItemUserRequestedServiceBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView tvServiceAmount,
      @NonNull TextView tvServiceName) {
    this.root = root;
    this.container = container;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUserRequestedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRequestedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView keeps the returned view the layout root that bind expects; a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_user_requested_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRequestedServiceBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvServiceAmount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      // Reached only after tvServiceAmount was found, so when this view is absent the message
      // names tvServiceName.
      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemUserRequestedServiceBinding((ConstraintLayout) rootView, container,
          tvServiceAmount, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
