/*
 * Holds typed references to the views of the fragment_aquisition_gst layout, so callers can reach
 * its buttons, checkbox, GST number field, images and containers without repeated id lookups.
 * Control passes from inflate to bind to the private constructor. inflate builds the view tree
 * from the layout resource, optionally attaches it to a parent, and hands its root to bind. bind
 * looks up fifteen required views by id in a fixed order. It either wraps them with the root in a
 * new instance or throws on the first one absent. Every field is final and set once, so an
 * instance never changes after construction.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAquisitionGstBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, whose return
   * type is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddGst;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AppCompatCheckBox cbGstNotRegistered;

  @NonNull
  public final EditText etGstNumber;

  @NonNull
  public final TextView gstLabel;

  @NonNull
  public final ImageView ivAttachFile;

  @NonNull
  public final AppCompatImageView ivGstClose;

  @NonNull
  public final AppCompatImageView ivGstEdit;

  @NonNull
  public final ImageView ivInvoiceProof;

  @NonNull
  public final LinearLayout llAttachInvoice;

  @NonNull
  public final LinearLayout llAttachedInvoice;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llEditChangeGst;

  @NonNull
  public final TextView tvAttachFile;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The constructor only stores references and does no validation of its own.
   */
  private FragmentAquisitionGstBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddGst,
      @NonNull Button btnNext, @NonNull Button btnSkip, @NonNull AppCompatCheckBox cbGstNotRegistered,
      @NonNull EditText etGstNumber, @NonNull TextView gstLabel, @NonNull ImageView ivAttachFile,
      @NonNull AppCompatImageView ivGstClose, @NonNull AppCompatImageView ivGstEdit,
      @NonNull ImageView ivInvoiceProof, @NonNull LinearLayout llAttachInvoice,
      @NonNull LinearLayout llAttachedInvoice, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llEditChangeGst, @NonNull TextView tvAttachFile) {
    this.rootView = rootView;
    this.btnAddGst = btnAddGst;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.cbGstNotRegistered = cbGstNotRegistered;
    this.etGstNumber = etGstNumber;
    this.gstLabel = gstLabel;
    this.ivAttachFile = ivAttachFile;
    this.ivGstClose = ivGstClose;
    this.ivGstEdit = ivGstEdit;
    this.ivInvoiceProof = ivInvoiceProof;
    this.llAttachInvoice = llAttachInvoice;
    this.llAttachedInvoice = llAttachedInvoice;
    this.llBottom = llBottom;
    this.llEditChangeGst = llEditChangeGst;
    this.tvAttachFile = tvAttachFile;
  }

  /**
   * Returns, unchanged, the root that bind received, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentAquisitionGstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAquisitionGstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type from the root's
    // layout attributes. attachToRoot false keeps the return value as the layout's own root
    // instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_aquisition_gst, parent, false);
    // Attaching happens only after inflation. attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAquisitionGstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id currently being checked, so a break names the view that was not
    // found. Reaching the return inside the block skips the throw below.
    missingId: {
      id = R.id.btnAddGst;
      // Each cast trusts the layout: a view with this id but of another type throws
      // ClassCastException here instead of yielding null.
      Button btnAddGst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddGst == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both btn_next and btn_skip are absent, only btn_next
      // is reported and btn_skip is never searched.
      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.cbGstNotRegistered;
      AppCompatCheckBox cbGstNotRegistered = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbGstNotRegistered == null) {
        break missingId;
      }

      id = R.id.etGstNumber;
      EditText etGstNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGstNumber == null) {
        break missingId;
      }

      id = R.id.gstLabel;
      TextView gstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstLabel == null) {
        break missingId;
      }

      id = R.id.iv_attach_file;
      ImageView ivAttachFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachFile == null) {
        break missingId;
      }

      id = R.id.ivGstClose;
      AppCompatImageView ivGstClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGstClose == null) {
        break missingId;
      }

      id = R.id.ivGstEdit;
      AppCompatImageView ivGstEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGstEdit == null) {
        break missingId;
      }

      id = R.id.iv_invoice_proof;
      ImageView ivInvoiceProof = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceProof == null) {
        break missingId;
      }

      id = R.id.ll_attach_invoice;
      LinearLayout llAttachInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttachInvoice == null) {
        break missingId;
      }

      id = R.id.ll_attached_invoice;
      LinearLayout llAttachedInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttachedInvoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit_change_gst;
      LinearLayoutCompat llEditChangeGst = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llEditChangeGst == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      TextView tvAttachFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttachFile == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentAquisitionGstBinding((ConstraintLayout) rootView, btnAddGst, btnNext,
          btnSkip, cbGstNotRegistered, etGstNumber, gstLabel, ivAttachFile, ivGstClose, ivGstEdit,
          ivInvoiceProof, llAttachInvoice, llAttachedInvoice, llBottom, llEditChangeGst,
          tvAttachFile);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view. It is thrown from bind,
    // and therefore also from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
