package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_set_appointment.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivitySetAppointmentBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view referenced by the "btnSent" resource ID.
   */
  @NonNull
  public final Button btnSent;

  /**
   * The root view of the associated layout, exposed as a field.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * The view referenced by the "iv_from_date" resource ID.
   */
  @NonNull
  public final ImageView fromDateIcon;

  /**
   * The view referenced by the "iv_to_date" resource ID.
   */
  @NonNull
  public final ImageView toDateIcon;

  /**
   * The view referenced by the "tv_from_date" resource ID.
   */
  @NonNull
  public final TextView fromDateText;

  /**
   * The view referenced by the "tv_to_date" resource ID.
   */
  @NonNull
  public final TextView toDateText;

  /**
   * Reached only from bind, so every field is non-null.
   */
  private ActivitySetAppointmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSent,
      @NonNull LinearLayout rootContainer, @NonNull ImageView fromDateIcon,
      @NonNull ImageView toDateIcon, @NonNull TextView fromDateText, @NonNull TextView toDateText) {
    this.rootView = rootView;
    this.btnSent = btnSent;
    this.rootContainer = rootContainer;
    this.fromDateIcon = fromDateIcon;
    this.toDateIcon = toDateIcon;
    this.fromDateText = fromDateText;
    this.toDateText = toDateText;
  }

  /**
   * Same object as rootContainer and getRoot.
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
   * Inflates and returns a new {@link ActivitySetAppointmentBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivitySetAppointmentBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_set_appointment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivitySetAppointmentBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivitySetAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivitySetAppointmentBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivitySetAppointmentBinding bind(@NonNull View rootView) {
    // ID of the view being looked up, named in the exception if that view is missing.
    int missingId;
    // missingId is set before each lookup, so a break names the view that was absent. Lookups run
    // in this order and only the first missing one is reported.
    missingRequiredView: {
      missingId = R.id.btnSent;
      Button btnSent = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSent);
      if (btnSent == null) {
        break missingRequiredView;
      }
      // rootContainer is rootView itself, so it needs no lookup and cannot be missing. The cast
      // runs only after btnSent was found and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;
      missingId = R.id.iv_from_date;
      // fromDateIcon is bound from iv_from_date and fromDateText from tv_from_date; changing a
      // field name does not change the ID it reads.
      ImageView fromDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_from_date);
      if (fromDateIcon == null) {
        break missingRequiredView;
      }
      missingId = R.id.iv_to_date;
      ImageView toDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_to_date);
      if (toDateIcon == null) {
        break missingRequiredView;
      }
      missingId = R.id.tv_from_date;
      TextView fromDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_from_date);
      if (fromDateText == null) {
        break missingRequiredView;
      }
      missingId = R.id.tv_to_date;
      TextView toDateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_to_date);
      if (toDateText == null) {
        break missingRequiredView;
      }
      // rootView and rootContainer passed here are the same object.
      return new ActivitySetAppointmentBinding((LinearLayout) rootView, btnSent, rootContainer,
          fromDateIcon, toDateIcon, fromDateText, toDateText);
    }
    // Only a break reaches here.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
