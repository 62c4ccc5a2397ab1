/*
 * Binds the fragment_ad_managements layout. Its LinearLayout root must contain the button
 * btn_manage_ad and the text view tv_title. The inflate methods hand the root to bind. bind
 * returns a binding only when both IDs are found and otherwise throws a NullPointerException
 * naming the first one that is missing.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdManagementsBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final Button manageAdButton;

  public final TextView titleView;

  /**
   * Private, so bind is the only caller.
   */
  private FragmentAdManagementsBinding(LinearLayout rootLayout, Button manageAdButton,
      TextView titleView) {
    this.rootLayout = rootLayout;
    this.manageAdButton = manageAdButton;
    this.titleView = titleView;
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static FragmentAdManagementsBinding inflate(LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  public static FragmentAdManagementsBinding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached. addView attaches it only when asked, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ad_managements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAdManagementsBinding bind(View rootView) {
    int id;
    // Breaks out when a lookup returns null. id then holds the missing ID, btn_manage_ad before
    // tv_title.
    missingId: {
      id = R.id.btn_manage_ad;
      Button manageAdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (manageAdButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAdManagementsBinding((LinearLayout) rootView, manageAdButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
