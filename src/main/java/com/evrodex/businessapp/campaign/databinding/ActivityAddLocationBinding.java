/*
 * Turns the add-location screen layout into an object holding typed references to its views.
 * inflate and inflateInto build the view tree from activity_add_location and pass its root to
 * bind. bind looks up the expandable list, the submit button and the no-match text by id, in that
 * order. It stops at the first view that is missing and throws with that view's resource name.
 * rootLayout and rootContainer both end up as the inflated root.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.campaign.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ExpandableListView stateView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView noMatchText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityAddLocationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ExpandableListView stateView, @NonNull RelativeLayout rootContainer,
      @NonNull Button submitButton, @NonNull TextView noMatchText) {
    this.rootLayout = rootLayout;
    this.stateView = stateView;
    this.rootContainer = rootContainer;
    this.submitButton = submitButton;
    this.noMatchText = noMatchText;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocationBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to build layout params. When inflate attaches
    // the view itself it returns the parent, so attaching by hand below keeps the layout root as
    // the value given to bind.
    View root = inflater.inflate(R.layout.activity_add_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      id = R.id.expd_state_view;
      ExpandableListView stateView = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // Casts the root itself, so rootContainer and rootLayout are the same object. A root that is
      // not a RelativeLayout throws ClassCastException here, before submit_button and tv_no_match
      // are checked.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.submit_button;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_no_match;
      TextView noMatchText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMatchText == null) {
        break missingId;
      }

      return new ActivityAddLocationBinding((RelativeLayout) rootView, stateView, rootContainer,
          submitButton, noMatchText);
    }
    // Reached only through a break. getResourceName gives a package:type/entry string, so a
    // missing tv_no_match yields "Missing required view with ID: <package>:id/tv_no_match".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
