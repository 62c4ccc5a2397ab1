/*
 * Wraps the social-auth bottom-sheet layout so callers reach its checkbox, terms text, progress
 * bar, connect button, close icon and three text views as typed fields, without repeated
 * findViewById calls. A caller either uses one of the two inflate overloads, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up each required child in
 * a fixed order. It either builds the binding or throws naming the first absent id, so a
 * constructed instance holds only non-null references.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetSocialAuthBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final CheckBox acceptCheck;

  public final TextView acceptTerms;

  public final ProgressBar authProgress;

  public final Button btnConnect;

  public final ImageView ivAuthClose;

  public final TextView tvDescription;

  public final TextView tvHeader;

  public final TextView tvNote;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private BottomsheetSocialAuthBinding(ConstraintLayout root, CheckBox acceptCheck,
      TextView acceptTerms, ProgressBar authProgress, Button btnConnect, ImageView ivAuthClose,
      TextView tvDescription, TextView tvHeader, TextView tvNote) {
    this.root = root;
    this.acceptCheck = acceptCheck;
    this.acceptTerms = acceptTerms;
    this.authProgress = authProgress;
    this.btnConnect = btnConnect;
    this.ivAuthClose = ivAuthClose;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvNote = tvNote;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML have nothing to be resolved against.
   */
  public static BottomsheetSocialAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetSocialAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout's own root rather than the parent, which bind needs for its cast. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottomsheet_social_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomsheetSocialAuthBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error code after it. The block's last
    // statement returns, so the code after the block runs only through a break.
    missingId: {
      id = R.id.acceptCheck;
      CheckBox acceptCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (acceptCheck == null) {
        break missingId;
      }

      id = R.id.acceptTerms;
      TextView acceptTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.authProgress;
      ProgressBar authProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (authProgress == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      Button btnConnect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ivAuthClose;
      ImageView ivAuthClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with a missing-view
      // message.
      return new BottomsheetSocialAuthBinding((ConstraintLayout) rootView, acceptCheck, acceptTerms,
          authProgress, btnConnect, ivAuthClose, tvDescription, tvHeader, tvNote);
    }
    // Only the first missing view in lookup order is reported. If btnConnect and tvNote were both
    // absent, the search stops at btnConnect, tvNote is never checked, and the message ends in
    // "id/btnConnect".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
