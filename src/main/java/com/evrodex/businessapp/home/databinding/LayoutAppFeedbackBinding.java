/*
 * Binds the app-feedback block: a LinearLayout root holding a card, an icon, a text and a button.
 * inflate builds it from its layout, optionally attaches it to a parent, and passes it to bind.
 * bind resolves the four views by ID and returns them, or throws with the resource name of the
 * first one missing.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * Unlike the ConstraintLayout bindings, no field repeats the root here, so the four looked-up
 * views are all that bind requires.
 */
public final class LayoutAppFeedbackBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final Button feedbackButton;

  public final CardView feedbackCard;

  public final TextView feedbackText;

  public final ImageView feedbackIcon;

  private LayoutAppFeedbackBinding(LinearLayout rootLayout, Button feedbackButton,
      CardView feedbackCard, ImageView feedbackIcon,
      TextView feedbackText) {
    this.rootLayout = rootLayout;
    this.feedbackButton = feedbackButton;
    this.feedbackCard = feedbackCard;
    this.feedbackText = feedbackText;
    this.feedbackIcon = feedbackIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static LayoutAppFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the block itself,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.layout_app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAppFeedbackBinding bind(View rootView) {
    // Breaking out of missingId leaves the ID of the absent view in id.
    int id;
    // Lookups run btnGiveFeedback, cardFeedBack, ivFeedBack, tvFeedBack. With the card and the
    // text both missing, only cardFeedBack is named.
    missingId: {
      id = R.id.btnGiveFeedback;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.cardFeedBack;
      CardView feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.ivFeedBack;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four views were found. A missing ID is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new LayoutAppFeedbackBinding((LinearLayout) rootView, feedbackButton, feedbackCard,
          feedbackIcon, feedbackText);
    }
    // Turns the int ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutAppFeedbackBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the block is never attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }
}
