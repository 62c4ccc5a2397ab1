/*
 * Gives typed access to the views of the business information attribute layout. Either inflate
 * overload builds the layout and passes the new root to bind. bind looks up seven required child
 * ids in a fixed order and builds the binding only when all of them are found. A missing id makes
 * bind throw a NullPointerException naming that resource, so a layout that loses one of these
 * views fails at bind time instead of at first use.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessInformationAttributeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final Button btnSave;

  public final CardView cardView;

  public final LinearLayout contentLayout;

  public final TextView messageText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final RelativeLayout loadingContainer;

  private FragmentBusinessInformationAttributeBinding(RelativeLayout rootView,
      Button btnSave, CardView cardView, LinearLayout contentLayout,
      TextView messageText, ProgressBar progressBar,
      RecyclerView recyclerView, RelativeLayout loadingContainer) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  public static FragmentBusinessInformationAttributeBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessInformationAttributeBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it. Attaching happens just below, and only on request; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_business_information_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessInformationAttributeBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mMessageText;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlLoadingContainer;
      RelativeLayout loadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new FragmentBusinessInformationAttributeBinding((RelativeLayout) rootView, btnSave,
          cardView, contentLayout, messageText, progressBar, recyclerView, loadingContainer);
    }
    // id still holds the id whose lookup failed. For example, if btn_save and pbLoading are both
    // absent, the message names btn_save because it is checked first.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
