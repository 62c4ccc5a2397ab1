/*
 * Binds the bottomsheet_kyc_choose_action layout, whose LinearLayout root holds two TextViews that
 * are found by id. inflate builds the tree and passes it to bind, which looks up both ids and
 * throws on the first one that is absent. contentLayout is the root itself, so it and getRoot
 * return the same object.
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

public final class BottomsheetKycChooseActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView scanDocument;

  @NonNull
  public final TextView uploadProof;

  private BottomsheetKycChooseActionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView scanDocument,
      @NonNull TextView uploadProof) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.scanDocument = scanDocument;
    this.uploadProof = uploadProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetKycChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKycChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_kyc_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKycChooseActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked. No id is searched for this field.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The scan id is checked before the upload id, so if both are missing, only tv_scan_document
      // is named in the error.
      id = R.id.tv_scan_document;
      TextView scanDocument = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scanDocument == null) {
        break missingId;
      }

      id = R.id.tv_upload_proof;
      TextView uploadProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uploadProof == null) {
        break missingId;
      }

      return new BottomsheetKycChooseActionBinding((LinearLayout) rootView, contentLayout,
          scanDocument, uploadProof);
    }
    // The message carries the resource name of whichever id failed first, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
