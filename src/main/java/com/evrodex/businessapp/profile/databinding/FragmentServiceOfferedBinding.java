/*
 * Binds fragment_service_offered, whose LinearLayout root also serves as the layout field, to four
 * text views for a title, two services and a view-more link. Both inflate overloads inflate
 * without attaching, optionally add the root to parent, then call bind. bind checks the four text
 * ids in order and throws on the first one absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServiceOfferedBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself, so this is the same object as rootView.
   */
  public final LinearLayout layout;

  public final TextView serviceOneText;

  public final TextView serviceTitleText;

  public final TextView serviceTwoText;

  public final TextView viewMoreText;

  private FragmentServiceOfferedBinding(LinearLayout rootView, LinearLayout layout,
      TextView serviceOneText, TextView serviceTitleText, TextView serviceTwoText,
      TextView viewMoreText) {
    this.rootView = rootView;
    this.layout = layout;
    this.serviceOneText = serviceOneText;
    this.serviceTitleText = serviceTitleText;
    this.serviceTwoText = serviceTwoText;
    this.viewMoreText = viewMoreText;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentServiceOfferedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceOfferedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here so parent only shapes layout parameters; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_offered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceOfferedBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and with no id recorded, so a root that is not a
      // LinearLayout throws ClassCastException at once rather than the missing-view message; no
      // break can happen before id is assigned below.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvServiceOne;
      TextView serviceOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceOneText == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView serviceTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleText == null) {
        break missingId;
      }

      id = R.id.tvServiceTwo;
      TextView serviceTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceTwoText == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView viewMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      return new FragmentServiceOfferedBinding((LinearLayout) rootView, layout, serviceOneText,
          serviceTitleText, serviceTwoText, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
