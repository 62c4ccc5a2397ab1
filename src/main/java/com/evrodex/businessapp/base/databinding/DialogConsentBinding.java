/*
 * Binds a consent dialog layout whose root is a ScrollView holding a description text and a
 * terms-and-conditions text. Callers get an instance from inflate or bind. bind requires both text
 * views and throws a NullPointerException naming the first one it cannot find.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConsentBinding implements ViewBinding {
  private final ScrollView root;

  public final TextView tvDescription;

  public final TextView tvTermsAndConditions;

  private DialogConsentBinding(ScrollView root, TextView tvDescription,
      TextView tvTermsAndConditions) {
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  public ScrollView getRoot() {
    return root;
  }

  public static DialogConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the ScrollView itself; it is added to parent
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogConsentBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The ScrollView cast runs only after both children are found, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view message.
      return new DialogConsentBinding((ScrollView) rootView, tvDescription, tvTermsAndConditions);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable, for example ending in "id/tv_terms_and_conditions" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
