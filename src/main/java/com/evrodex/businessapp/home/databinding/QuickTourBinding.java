/*
 * Binds the quick_tour layout: inflate builds its view tree, and bind collects two tutorial text
 * views and two separators under a ConstraintLayout root. bind throws if any of the four ids is
 * absent, naming the first one it could not find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final View applicationSeparator;

  @NonNull
  public final TextView applicationTutorial;

  @NonNull
  public final TextView leadManagementTutorial;

  @NonNull
  public final View tourSeparator;

  /**
   * Private, so instances come only from bind after all four lookups return non-null views.
   */
  private QuickTourBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View applicationSeparator, @NonNull TextView applicationTutorial,
      @NonNull TextView leadManagementTutorial, @NonNull View tourSeparator) {
    this.rootLayout = rootLayout;
    this.applicationSeparator = applicationSeparator;
    this.applicationTutorial = applicationTutorial;
    this.leadManagementTutorial = leadManagementTutorial;
    this.tourSeparator = tourSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuickTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attachment happens below only when requested, and it then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.quick_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickTourBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path after it; the return
    // inside runs only when all four lookups succeed.
    missingId: {
      id = R.id.applicationSeparator;
      // Separators are kept as plain View with no cast, so any view type with this id is accepted,
      // as with tourSeparator.
      View applicationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (applicationSeparator == null) {
        break missingId;
      }

      id = R.id.applicationTutorial;
      TextView applicationTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applicationTutorial == null) {
        break missingId;
      }

      id = R.id.leadManagementTutorial;
      TextView leadManagementTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leadManagementTutorial == null) {
        break missingId;
      }

      id = R.id.tourSeparator;
      View tourSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tourSeparator == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here.
      return new QuickTourBinding((ConstraintLayout) rootView, applicationSeparator,
          applicationTutorial, leadManagementTutorial, tourSeparator);
    }
    // For example, if applicationTutorial is absent, id still holds R.id.applicationTutorial and
    // the message ends with id/applicationTutorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
