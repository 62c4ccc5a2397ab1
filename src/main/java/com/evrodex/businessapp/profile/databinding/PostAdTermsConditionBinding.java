/*
 * Binds the post_ad_terms_condition layout: a title text, a TextView used as the add-terms
 * control, and a LinearLayout container. inflate creates the tree from the layout, and bind
 * resolves the three children by id before it builds the immutable binding. rootLayout and the
 * private rootView are the same LinearLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostAdTermsConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button, filled from R.id.btAddTerms, so click handling set on it
   * works through the TextView API.
   */
  @NonNull
  public final TextView addTermsButton;

  /**
   * Only the container itself is bound; any child views it holds must be reached through it.
   */
  @NonNull
  public final LinearLayout dynamicTermsLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from R.id.tvTermsEditTextTitle, which is the name that appears in the missing-view
   * message.
   */
  @NonNull
  public final TextView termsEditTextTitle;

  private PostAdTermsConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTermsButton, @NonNull LinearLayout dynamicTermsLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView termsEditTextTitle) {
    this.rootView = rootView;
    this.addTermsButton = addTermsButton;
    this.dynamicTermsLayout = dynamicTermsLayout;
    this.rootLayout = rootLayout;
    this.termsEditTextTitle = termsEditTextTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PostAdTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater only borrows the parent for layout params; the
    // addView below does the attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.post_ad_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdTermsConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      id = R.id.btAddTerms;
      TextView addTermsButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTermsButton == null) {
        break missingId;
      }

      id = R.id.dynamicTermsLayout;
      LinearLayout dynamicTermsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dynamicTermsLayout == null) {
        break missingId;
      }

      // The root cast runs only after both earlier children were found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvTermsEditTextTitle;
      TextView termsEditTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsEditTextTitle == null) {
        break missingId;
      }

      return new PostAdTermsConditionBinding((LinearLayout) rootView, addTermsButton,
          dynamicTermsLayout, rootLayout, termsEditTextTitle);
    }
    // Example: if only the title view is missing, both earlier lookups succeed and the message
    // ends in ":id/tvTermsEditTextTitle", the id's name and not the field name termsEditTextTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
