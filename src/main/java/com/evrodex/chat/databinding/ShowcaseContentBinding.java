package com.evrodex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView actionText;

  private ShowcaseContentBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout,
      @NonNull TextView primaryText,
      @NonNull TextView secondaryText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionText = actionText;
  }

  /**
   * Inflates and optionally attaches the layout hierarchy to a given parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent A parent to which the layout hierarchy is attached to.
   * @param attachToParent True to attach the inflated hierarchy to the parent, false otherwise.
   * @return A newly-inflated {@code ShowcaseContentBinding} object.
   */
  @NonNull
  public static ShowcaseContentBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and returns
    // the inflated root rather than the parent.
    View rootView = inflater.inflate(LayoutIds2.layoutShowcaseContent, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a resolved view hierarchy to a new binding instance.
   *
   * <p>The provided root view must represent the layout from which this binding is based.
   *
   * @param rootView The root view of the resolved view hierarchy.
   * @return A newly-created {@code ShowcaseContentBinding} object.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the ID of the first
    // missing view for the error message.
    missingId: {
      // The root itself serves as contentLayout; a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.showcasePrimaryText;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = ViewIds.showcaseSecondaryText;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ViewIds.showcaseActionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new ShowcaseContentBinding((LinearLayout) rootView, contentLayout, primaryText,
          secondaryText, actionText);
    }
    // The first missing view is reported by resource name, and lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout hierarchy without attaching to a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A newly-inflated {@code ShowcaseContentBinding} object.
   */
  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
