package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "appointment_info.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class AppointmentInfoBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view referenced by the "addressBlockGroup" resource ID.
   */
  @NonNull
  public final Group addressBlockGroup;

  /**
   * The view referenced by the "address_content" resource ID.
   */
  @NonNull
  public final TextView addressContent;

  /**
   * The view referenced by the "addressText" resource ID.
   */
  @NonNull
  public final TextView addressText;

  /**
   * The view referenced by the "appointmentBlockGroup" resource ID.
   */
  @NonNull
  public final Group appointmentBlockGroup;

  /**
   * The view referenced by the "appointment_date" resource ID.
   */
  @NonNull
  public final TextView appointmentDate;

  /**
   * The view referenced by the "appointmentSeparator" resource ID.
   */
  @NonNull
  public final View appointmentSeparator;

  /**
   * The view referenced by the "appointment_time" resource ID.
   */
  @NonNull
  public final TextView appointmentTime;

  /**
   * The view referenced by the "appointmentTitleText" resource ID.
   */
  @NonNull
  public final TextView appointmentTitleText;

  /**
   * The view referenced by the "copy_address" resource ID.
   */
  @NonNull
  public final TextView copyAddress;

  /**
   * The view referenced by the "get_direction" resource ID.
   */
  @NonNull
  public final TextView getDirection;

  /**
   * The view referenced by the "view_vertical" resource ID.
   */
  @NonNull
  public final View viewVertical;

  /**
   * Private: instances come only from bind, so no field is null.
   */
  private AppointmentInfoBinding(@NonNull LinearLayout rootView, @NonNull Group addressBlockGroup,
      @NonNull TextView addressContent, @NonNull TextView addressText,
      @NonNull Group appointmentBlockGroup, @NonNull TextView appointmentDate,
      @NonNull View appointmentSeparator, @NonNull TextView appointmentTime,
      @NonNull TextView appointmentTitleText, @NonNull TextView copyAddress,
      @NonNull TextView getDirection, @NonNull View viewVertical) {
    this.rootView = rootView;
    this.addressBlockGroup = addressBlockGroup;
    this.addressContent = addressContent;
    this.addressText = addressText;
    this.appointmentBlockGroup = appointmentBlockGroup;
    this.appointmentDate = appointmentDate;
    this.appointmentSeparator = appointmentSeparator;
    this.appointmentTime = appointmentTime;
    this.appointmentTitleText = appointmentTitleText;
    this.copyAddress = copyAddress;
    this.getDirection = getDirection;
    this.viewVertical = viewVertical;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link AppointmentInfoBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AppointmentInfoBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root that bind casts, not the
    // parent. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.appointment_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link AppointmentInfoBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static AppointmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are built for the root.
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link AppointmentInfoBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static AppointmentInfoBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, named in the exception if that view is missing.
    int missingId;
    // missingId is set before each lookup, so a break names the view that was absent. With several
    // missing, only the first in this order is reported.
    missingRequiredView: {
      missingId = R.id.addressBlockGroup;
      // Both Groups are required views; removing either from the layout makes bind throw.
      Group addressBlockGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.addressBlockGroup);
      if (addressBlockGroup == null) {
        break missingRequiredView;
      }
      missingId = R.id.address_content;
      // Cast throws ClassCastException if address_content is not a TextView in the layout; the
      // same holds for each typed lookup below.
      TextView addressContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.address_content);
      if (addressContent == null) {
        break missingRequiredView;
      }
      missingId = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.addressText);
      if (addressText == null) {
        break missingRequiredView;
      }
      missingId = R.id.appointmentBlockGroup;
      Group appointmentBlockGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.appointmentBlockGroup);
      if (appointmentBlockGroup == null) {
        break missingRequiredView;
      }
      missingId = R.id.appointment_date;
      TextView appointmentDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.appointment_date);
      if (appointmentDate == null) {
        break missingRequiredView;
      }
      missingId = R.id.appointmentSeparator;
      // Not cast, so any view type under appointmentSeparator is accepted.
      View appointmentSeparator = ViewBindings.findChildViewById(rootView, R.id.appointmentSeparator);
      if (appointmentSeparator == null) {
        break missingRequiredView;
      }
      missingId = R.id.appointment_time;
      TextView appointmentTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.appointment_time);
      if (appointmentTime == null) {
        break missingRequiredView;
      }
      missingId = R.id.appointmentTitleText;
      TextView appointmentTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.appointmentTitleText);
      if (appointmentTitleText == null) {
        break missingRequiredView;
      }
      missingId = R.id.copy_address;
      TextView copyAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.copy_address);
      if (copyAddress == null) {
        break missingRequiredView;
      }
      missingId = R.id.get_direction;
      // The field getDirection is a TextView, not a method; it is bound from R.id.get_direction.
      TextView getDirection = (TextView) ViewBindings.findChildViewById(rootView, R.id.get_direction);
      if (getDirection == null) {
        break missingRequiredView;
      }
      missingId = R.id.view_vertical;
      // Bound as a plain View like appointmentSeparator, so changing its type in the layout does
      // not break bind.
      View viewVertical = ViewBindings.findChildViewById(rootView, R.id.view_vertical);
      if (viewVertical == null) {
        break missingRequiredView;
      }
      // Reached only when all eleven views were found; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new AppointmentInfoBinding((LinearLayout) rootView, addressBlockGroup, addressContent,
          addressText, appointmentBlockGroup, appointmentDate, appointmentSeparator, appointmentTime,
          appointmentTitleText, copyAddress, getDirection, viewVertical);
    }
    // Only a break reaches this line, with missingId naming the missing view.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
