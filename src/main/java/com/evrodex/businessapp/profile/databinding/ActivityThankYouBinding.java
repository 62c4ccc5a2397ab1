/*
 * Inflates the thank-you screen and exposes each of its children as a non-null final field. The
 * root is a ConstraintLayout holding thank-you and share labels, two share icons with their
 * labels, three separator views and two guidelines. inflate passes no parent to inflateWithParent,
 * which inflates detached, attaches if asked, then calls bind. bind resolves the eleven children
 * in a fixed order and builds the object only when all are found; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgFaceBook;

  @NonNull
  public final ImageView imgWhatsApp;

  /**
   * Guidelines only position other views and draw nothing, but they are still required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView txtFaceBookLabel;

  @NonNull
  public final TextView txtShareLabel;

  @NonNull
  public final TextView txtThankYouLabel;

  @NonNull
  public final TextView txtWhatsAppLabel;

  /**
   * Arguments follow bind's lookup order, and the constructor only stores them.
   */
  private ActivityThankYouBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgFaceBook, @NonNull ImageView imgWhatsApp, @NonNull Guideline leftMargin,
      @NonNull Guideline rightMargin, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull TextView txtFaceBookLabel, @NonNull TextView txtShareLabel,
      @NonNull TextView txtThankYouLabel, @NonNull TextView txtWhatsAppLabel) {
    this.rootLayout = rootLayout;
    this.imgFaceBook = imgFaceBook;
    this.imgWhatsApp = imgWhatsApp;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.txtFaceBookLabel = txtFaceBookLabel;
    this.txtShareLabel = txtShareLabel;
    this.txtThankYouLabel = txtThankYouLabel;
    this.txtWhatsAppLabel = txtWhatsAppLabel;
  }

  /**
   * Typed accessor for the root; getRoot returns the same instance as a View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The root is inflated detached with parent supplying layout parameters. It is then added by
   * hand when attachToParent is true, which requires a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityThankYouBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_thank_you, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Icons are checked first, then guidelines, separators and labels, so a layout lacking both
      // imgWhatsApp and txtThankYouLabel reports imgWhatsApp.
      id = R.id.imgFaceBook;
      ImageView imgFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceBook == null) {
        break missingId;
      }

      id = R.id.imgWhatsApp;
      ImageView imgWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsApp == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.txtFaceBookLabel;
      TextView txtFaceBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFaceBookLabel == null) {
        break missingId;
      }

      id = R.id.txtShareLabel;
      TextView txtShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLabel == null) {
        break missingId;
      }

      id = R.id.txtThankYouLabel;
      TextView txtThankYouLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtThankYouLabel == null) {
        break missingId;
      }

      id = R.id.txtWhatsAppLabel;
      TextView txtWhatsAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsAppLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups pass, so a missing child is
      // reported before a root of the wrong type raises ClassCastException.
      return new ActivityThankYouBinding((ConstraintLayout) rootView, imgFaceBook, imgWhatsApp,
          leftMargin, rightMargin, separator1, separator2, separator3, txtFaceBookLabel,
          txtShareLabel, txtThankYouLabel, txtWhatsAppLabel);
    }
    // The message uses the "package:id/name" form, so an absent imgFaceBook gives one ending in
    // ":id/imgFaceBook".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
