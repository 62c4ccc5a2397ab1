/*
 * Binds the proof layout, whose ConstraintLayout root holds four text views and an upload button.
 * inflate creates the tree from R.layout.layout_proof and passes it to bind. bind looks up each
 * required child by ID in a fixed order and throws, naming the first absent ID, if any is missing.
 * getRoot returns the ConstraintLayout for display.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class LayoutProofBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvDocNumber;

  @NonNull
  public final TextView tvProofDoc;

  @NonNull
  public final TextView tvProofType;

  /**
   * Typed as Button, so the view with ID tv_upload_proof must be a Button or a subclass of it;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Button tvUploadProof;

  private LayoutProofBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDoc,
      @NonNull TextView tvDocNumber, @NonNull TextView tvProofDoc, @NonNull TextView tvProofType,
      @NonNull Button tvUploadProof) {
    this.rootView = rootView;
    this.tvDoc = tvDoc;
    this.tvDocNumber = tvDocNumber;
    this.tvProofDoc = tvProofDoc;
    this.tvProofType = tvProofType;
    this.tvUploadProof = tvUploadProof;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProofBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters. The attach flag
    // stays false so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProofBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break out of this block can report exactly which view was
    // absent.
    missingId: {
      id = R.id.tv_doc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.tv_doc_number;
      TextView tvDocNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocNumber == null) {
        break missingId;
      }

      id = R.id.tv_proof_doc;
      TextView tvProofDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvProofDoc == null) {
        break missingId;
      }

      id = R.id.tv_proof_type;
      TextView tvProofType = ViewBindings.findChildViewById(rootView, id);
      if (tvProofType == null) {
        break missingId;
      }

      id = R.id.tv_upload_proof;
      Button tvUploadProof = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadProof == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; a different
      // root type throws a ClassCastException here.
      return new LayoutProofBinding((ConstraintLayout) rootView, tvDoc, tvDocNumber, tvProofDoc,
          tvProofType, tvUploadProof);
    }
    // This code runs only after a failed lookup. The last id, for example R.id.tv_proof_type, is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
