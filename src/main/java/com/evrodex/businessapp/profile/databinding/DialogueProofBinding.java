/*
 * Binds the proof dialog layout, which holds a document image, its name, a close icon and two
 * Guideline views on a ConstraintLayout root. inflate builds the tree, and bind looks up all five
 * children by id in a fixed order. The binding is constructed only when each child is present;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogueProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView document;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers, but they are still required
   * here: a layout without left_margin fails bind just like one missing a visible view.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView documentName;

  /**
   * The constructor is private; bind is the only path that creates a binding, and only after all
   * lookups succeed.
   */
  private DialogueProofBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView document, @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull TextView documentName) {
    this.rootView = rootView;
    this.close = close;
    this.document = document;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.documentName = documentName;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DialogueProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueProofBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, and id then holds the id that
    // failed. For example, if only right_margin is absent, the ivClose, ivDocument and left_margin
    // lookups pass and the error names right_margin.
    missingId: {
      id = R.id.ivClose;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView document = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (document == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      return new DialogueProofBinding((ConstraintLayout) rootView, close, document, leftMargin,
          rightMargin, documentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
