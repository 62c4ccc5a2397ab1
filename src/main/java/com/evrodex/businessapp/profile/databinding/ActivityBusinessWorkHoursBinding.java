/*
 * Wraps the business work-hours layout, a LinearLayout root that holds a CardView and a content
 * LinearLayout, and is exposed again as rootLayout. Bind looks up the two children in order and
 * throws a NullPointerException naming the first missing id. Otherwise it casts the root once and
 * passes it in as both rootView and rootLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBusinessWorkHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under card_view_logo and cast to CardView.
   */
  @NonNull
  public final CardView cardViewLogo;

  @NonNull
  public final LinearLayout llParentContent;

  /**
   * The same instance as rootView, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityBusinessWorkHoursBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewLogo, @NonNull LinearLayout llParentContent,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.cardViewLogo = cardViewLogo;
    this.llParentContent = llParentContent;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_work_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessWorkHoursBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If card_view_logo is missing, the break leaves id at R.id.card_view_logo, and the message
      // names it even when ll_parent_content is missing too.
      id = R.id.card_view_logo;
      CardView cardViewLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogo == null) {
        break missingId;
      }

      id = R.id.ll_parent_content;
      LinearLayout llParentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentContent == null) {
        break missingId;
      }

      // Cast only after both lookups succeed, so a missing child is reported before a wrong root
      // type. The one cast result feeds both root fields.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ActivityBusinessWorkHoursBinding(rootLayout, cardViewLogo, llParentContent,
          rootLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
