/*
 * Binds the home overlay layout, giving typed access to two tutorial buttons, three text views and
 * the ConstraintLayout root. inflate builds the tree from the layout and delegates to bind. bind
 * resolves five children by id in a fixed order and takes the container straight from the root. A
 * missing child aborts with a NullPointerException that carries its resource name, so callers
 * never see a partly filled binding.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class HomeOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTutDismiss;

  @NonNull
  public final Button btnTutNext;

  /**
   * Holds the same object as rootView, so changes made through overlayContainer affect the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout overlayContainer;

  @NonNull
  public final TextView overlayBusinessName;

  @NonNull
  public final TextView tutorial;

  @NonNull
  public final TextView welcome;

  private HomeOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTutDismiss,
      @NonNull Button btnTutNext, @NonNull ConstraintLayout overlayContainer,
      @NonNull TextView overlayBusinessName, @NonNull TextView tutorial, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.btnTutDismiss = btnTutDismiss;
    this.btnTutNext = btnTutNext;
    this.overlayContainer = overlayContainer;
    this.overlayBusinessName = overlayBusinessName;
    this.tutorial = tutorial;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params. A true attachToParent then adds it by
    // hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOverlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is btn_tut_dismiss, btn_tut_next, overlayBusinessName, tutorial, welcome. With
    // tutorial and welcome both absent, the reported id is tutorial.
    missingId: {
      id = R.id.btn_tut_dismiss;
      Button btnTutDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnTutDismiss == null) {
        break missingId;
      }

      id = R.id.btn_tut_next;
      Button btnTutNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTutNext == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so no lookup or null check is done for it
      // and id is left unchanged.
      ConstraintLayout overlayContainer = (ConstraintLayout) rootView;

      id = R.id.overlayBusinessName;
      TextView overlayBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (overlayBusinessName == null) {
        break missingId;
      }

      id = R.id.tutorial;
      TextView tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both fields refer to one
      // ConstraintLayout, and a non-ConstraintLayout root would already have failed at the earlier
      // cast.
      return new HomeOverlayBinding((ConstraintLayout) rootView, btnTutDismiss, btnTutNext,
          overlayContainer, overlayBusinessName, tutorial, welcome);
    }
    // id is the value set just before the failed lookup, so the resource name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
