package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the fragment_flex_lead_overview layout.
 */
public final class FragmentFlexLeadOverviewBinding implements ViewBinding {

  /**
   * The root layout of the inflated view.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  /**
   * Filter icon.
   */
  @NonNull
  public final ImageView filter;

  /**
   * Header separator view.
   */
  @NonNull
  public final View headerSeparator;

  /**
   * Incoming queries text.
   */
  @NonNull
  public final TextView incomingQueries;

  /**
   * Label text.
   */
  @NonNull
  public final TextView label;

  /**
   * Left margin guideline.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * Right margin guideline.
   */
  @NonNull
  public final Guideline rightMargin;

  /**
   * Service accepted text.
   */
  @NonNull
  public final TextView serviceAccepted;

  /**
   * Service incoming queries view.
   */
  @NonNull
  public final View serviceIncomingQueries;

  /**
   * Service received text.
   */
  @NonNull
  public final TextView serviceReceived;

  /**
   * Service received separator view.
   */
  @NonNull
  public final View serviceReceivedSeparator;

  /**
   * Service accepted view.
   */
  @NonNull
  public final View serviceServiceAccepted;

  /**
   * Top margin guideline.
   */
  @NonNull
  public final Guideline topMargin;

  /**
   * Total incoming queries text.
   */
  @NonNull
  public final TextView totalIncomingQueries;

  /**
   * Total service accepted text.
   */
  @NonNull
  public final TextView totalServiceAccepted;

  /**
   * Total service received text.
   */
  @NonNull
  public final TextView totalServiceReceived;

  /**
   * Private constructor - use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   *
   * @param rootLayout             Root layout view
   * @param filter                 Filter icon
   * @param headerSeparator        Header separator
   * @param incomingQueries        Incoming queries text
   * @param label                  Label text
   * @param leftMargin             Left margin guideline
   * @param rightMargin            Right margin guideline
   * @param serviceAccepted        Service accepted text
   * @param serviceIncomingQueries Service incoming queries view
   * @param serviceReceived        Service received text
   * @param serviceReceivedSeparator Service received separator
   * @param serviceServiceAccepted Service accepted view
   * @param topMargin              Top margin guideline
   * @param totalIncomingQueries   Total incoming queries text
   * @param totalServiceAccepted   Total service accepted text
   * @param totalServiceReceived   Total service received text
   */
  private FragmentFlexLeadOverviewBinding(
          @NonNull CoordinatorLayout rootLayout,
          @NonNull ImageView filter,
          @NonNull View headerSeparator,
          @NonNull TextView incomingQueries,
          @NonNull TextView label,
          @NonNull Guideline leftMargin,
          @NonNull Guideline rightMargin,
          @NonNull TextView serviceAccepted,
          @NonNull View serviceIncomingQueries,
          @NonNull TextView serviceReceived,
          @NonNull View serviceReceivedSeparator,
          @NonNull View serviceServiceAccepted,
          @NonNull Guideline topMargin,
          @NonNull TextView totalIncomingQueries,
          @NonNull TextView totalServiceAccepted,
          @NonNull TextView totalServiceReceived) {
    // Stores the views exactly as bind() found them. The constructor does no null or type checks
    // of its own, so every argument must come from a completed lookup.
    this.rootLayout = rootLayout;
    this.filter = filter;
    this.headerSeparator = headerSeparator;
    this.incomingQueries = incomingQueries;
    this.label = label;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.serviceAccepted = serviceAccepted;
    this.serviceIncomingQueries = serviceIncomingQueries;
    this.serviceReceived = serviceReceived;
    this.serviceReceivedSeparator = serviceReceivedSeparator;
    this.serviceServiceAccepted = serviceServiceAccepted;
    this.topMargin = topMargin;
    this.totalIncomingQueries = totalIncomingQueries;
    this.totalServiceAccepted = totalServiceAccepted;
    this.totalServiceReceived = totalServiceReceived;
  }

  /**
   * Inflates the overview layout.
   *
   * @param inflater the layout inflater
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentFlexLeadOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are not turned into layout
    // params, so the caller must supply params when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the overview layout with optional parent attachment.
   *
   * @param inflater the layout inflater
   * @param parent   the parent view group
   * @param attachToParent whether to attach to parent
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentFlexLeadOverviewBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // Inflation always passes false, so the root is never attached here. The parent is still given
    // so the root gets layout params matching that parent's type.
    View root = inflater.inflate(R.layout.fragment_flex_lead_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view references using the provided view.
   *
   * @param rootView root view of the layout
   * @return bound fragment binding instance
   */
  @NonNull
  public static FragmentFlexLeadOverviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all fifteen child views exist.
    missingId:
    {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even if several are absent.
      id = R.id.filter;
      // findChildViewById searches beneath rootView only, so the root itself never matches an ID
      // here.
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      View headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.incoming_queries;
      TextView incomingQueries = ViewBindings.findChildViewById(rootView, id);
      if (incomingQueries == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The three guidelines are required like any other view. Removing one from the layout makes
      // bind() throw.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.service_accepted;
      TextView serviceAccepted = ViewBindings.findChildViewById(rootView, id);
      if (serviceAccepted == null) {
        break missingId;
      }

      id = R.id.service_incoming_queries;
      View serviceIncomingQueries = ViewBindings.findChildViewById(rootView, id);
      if (serviceIncomingQueries == null) {
        break missingId;
      }

      id = R.id.service_received;
      TextView serviceReceived = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceived == null) {
        break missingId;
      }

      id = R.id.service_received_separator;
      View serviceReceivedSeparator = ViewBindings.findChildViewById(rootView, id);
      if (serviceReceivedSeparator == null) {
        break missingId;
      }

      id = R.id.service_service_accepted;
      View serviceServiceAccepted = ViewBindings.findChildViewById(rootView, id);
      if (serviceServiceAccepted == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.total_incoming_queries;
      TextView totalIncomingQueries = ViewBindings.findChildViewById(rootView, id);
      if (totalIncomingQueries == null) {
        break missingId;
      }

      id = R.id.total_service_accepted;
      TextView totalServiceAccepted = ViewBindings.findChildViewById(rootView, id);
      if (totalServiceAccepted == null) {
        break missingId;
      }

      id = R.id.total_service_received;
      TextView totalServiceReceived = ViewBindings.findChildViewById(rootView, id);
      if (totalServiceReceived == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // every lookup has passed.
      return new FragmentFlexLeadOverviewBinding(
              (CoordinatorLayout) rootView,
              filter,
              headerSeparator,
              incomingQueries,
              label,
              leftMargin,
              rightMargin,
              serviceAccepted,
              serviceIncomingQueries,
              serviceReceived,
              serviceReceivedSeparator,
              serviceServiceAccepted,
              topMargin,
              totalIncomingQueries,
              totalServiceAccepted,
              totalServiceReceived
      );
    }
    // getResourceName gives the qualified form, for example "<package>:id/top_margin" when
    // top_margin is the first view missing.
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly bound object. It signals a layout that no longer
    // matches this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Same instance as getRoot(), typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  public CoordinatorLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Satisfies ViewBinding by exposing the root as a plain View.
    return rootLayout;
  }
}
