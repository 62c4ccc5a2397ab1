package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

/**
 * Holds the views of activity_about_business. Only bind builds it, and only after every required
 * view is found.
 */
public final class ActivityAboutBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etAboutBusiness;

  private ActivityAboutBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etAboutBusiness) {
    this.rootView = rootView;
    this.etAboutBusiness = etAboutBusiness;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind always gets the layout root. If
    // attachToParent is true, a null parent throws.
    View root = inflater.inflate(R.layout.activity_about_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBusinessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etAboutBusiness;
      CustomEditText etAboutBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etAboutBusiness == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new ActivityAboutBusinessBinding((LinearLayout) rootView, etAboutBusiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id, for example "Missing required view with ID:
    // <package>:id/etAboutBusiness".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
