/*
 * Binds the bottomsheet_map_view layout: a FrameLayout named mapContainer, a title TextView, a
 * down-arrow ImageView, a got-it Button and an untyped bottom View under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which resolves five ids in order and throws a
 * NullPointerException naming the first one that is absent. Unlike the other sheets here, the root
 * cast for contentLayout comes after every lookup, so a wrong root type shows up only once all
 * five children are found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind takes it under bottomBtnView without a cast.
   */
  @NonNull
  public final View bottomButtonView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView titleText;

  /**
   * Found under the id mapView and typed FrameLayout; any view under that id that is not a
   * FrameLayout fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  private BottomsheetMapViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomButtonView, @NonNull Button gotItButton, @NonNull ImageView downArrow,
      @NonNull TextView titleText, @NonNull FrameLayout mapContainer,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.gotItButton = gotItButton;
    this.downArrow = downArrow;
    this.titleText = titleText;
    this.mapContainer = mapContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent true calls addView and requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMapViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The order is bottomBtnView, btnGotIt, downArrow, locateBusinessTitle, mapView. If only
    // mapView is absent, the four earlier checks pass, id holds R.id.mapView at the break, and the
    // error names it.
    missingId: {
      id = R.id.bottomBtnView;
      View bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      Button gotItButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.locateBusinessTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type.
      // The root is cast again for the constructor's first argument.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new BottomsheetMapViewBinding((ConstraintLayout) rootView, bottomButtonView,
          gotItButton, downArrow, titleText, mapContainer, contentLayout);
    }
    // getResourceName converts the failing id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
