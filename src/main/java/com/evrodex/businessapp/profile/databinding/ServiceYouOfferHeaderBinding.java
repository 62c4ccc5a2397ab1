/*
 * Binds the service_you_offer_header layout and exposes its expand icon, a checkbox-typed
 * serviceName, four LinearLayout containers and the lead-flow and CPL text views. bind resolves
 * ten children under the LinearLayout root in a fixed order. The first null lookup stops the
 * search and becomes a NullPointerException naming that id, so a binding exists only when all ten
 * are present. Callers get the same view instances for the binding's lifetime, and getRoot is the
 * view that gets added to a container.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ServiceYouOfferHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llAttributeValues;

  @NonNull
  public final LinearLayout llAttributes;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llParentAttributes;

  /**
   * Typed as AppCompatCheckBox, so this view is checkable, not only a label. Any other class under
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatCheckBox serviceName;

  @NonNull
  public final TextView tvCplLabel;

  @NonNull
  public final TextView tvCplValue;

  @NonNull
  public final TextView tvLeadFlowCount;

  @NonNull
  public final TextView tvLeadFlowLabel;

  private ServiceYouOfferHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpand, @NonNull LinearLayout llAttributeValues,
      @NonNull LinearLayout llAttributes, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llParentAttributes, @NonNull AppCompatCheckBox serviceName,
      @NonNull TextView tvCplLabel, @NonNull TextView tvCplValue,
      @NonNull TextView tvLeadFlowCount, @NonNull TextView tvLeadFlowLabel) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llAttributeValues = llAttributeValues;
    this.llAttributes = llAttributes;
    this.llHeader = llHeader;
    this.llParentAttributes = llParentAttributes;
    this.serviceName = serviceName;
    this.tvCplLabel = tvCplLabel;
    this.tvCplValue = tvCplValue;
    this.tvLeadFlowCount = tvLeadFlowCount;
    this.tvLeadFlowLabel = tvLeadFlowLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceYouOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceYouOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, which bind expects.
    // addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.service_you_offer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceYouOfferHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llAttributeValues;
      LinearLayout llAttributeValues = ViewBindings.findChildViewById(rootView, id);
      if (llAttributeValues == null) {
        break missingId;
      }

      id = R.id.llAttributes;
      LinearLayout llAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llAttributes == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llParentAttributes;
      LinearLayout llParentAttributes = ViewBindings.findChildViewById(rootView, id);
      if (llParentAttributes == null) {
        break missingId;
      }

      id = R.id.serviceName;
      AppCompatCheckBox serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tvCplLabel;
      TextView tvCplLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCplLabel == null) {
        break missingId;
      }

      id = R.id.tvCplValue;
      TextView tvCplValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCplValue == null) {
        break missingId;
      }

      id = R.id.tvLeadFlowCount;
      TextView tvLeadFlowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlowCount == null) {
        break missingId;
      }

      id = R.id.tvLeadFlowLabel;
      TextView tvLeadFlowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadFlowLabel == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a LinearLayout fails only after all ten
      // children were found.
      return new ServiceYouOfferHeaderBinding((LinearLayout) rootView, ivExpand, llAttributeValues,
          llAttributes, llHeader, llParentAttributes, serviceName, tvCplLabel, tvCplValue,
          tvLeadFlowCount, tvLeadFlowLabel);
    }
    // getResourceName turns the int id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
