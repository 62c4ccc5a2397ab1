/*
 * Binds the record-ticket bottom sheet: margin guidelines, record, stop and save buttons, a
 * recording timer, a radio group and three radio buttons, a comment field with its input layout,
 * an attached-file row and several labels. inflate builds the sheet from its layout and passes it
 * to bind, attaching it to a parent only when asked. bind checks 25 IDs in a fixed order and casts
 * the root for the container field. It returns a binding with all fields set, or throws naming the
 * first missing ID. Fields are final, so a binding never points at other views later.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is non-null once one exists.
 */
public final class LayoutBottomsheetRecordTicketBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Guidelines are invisible anchors that other views constrain to; the four here frame the
   * sheet's content from its layout.
   */
  public final Guideline bottomMargin;

  public final LinearLayout attachedFileLayout;

  public final TextView attachedFileName;

  public final TextView cancelRecordText;

  public final LinearLayout ctaLayout;

  /**
   * Same object as the root; bind gets it by casting, not by ID.
   */
  public final ConstraintLayout layoutContainer;

  /**
   * Declared as CustomEditText from the base module, so the view with ID et_comment must be that
   * class or the lookup assignment throws ClassCastException.
   */
  public final CustomEditText commentEdit;

  /**
   * Bound from ID tv_comment but typed as TextInputLayout, so that view must be a TextInputLayout
   * for binding to succeed.
   */
  public final TextInputLayout commentLayout;

  public final Guideline leftMargin;

  public final TextView headerText;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout at once.
   */
  public final Group recordGroup;

  public final Guideline rightMargin;

  public final TextView otherIssueText;

  public final LinearLayout otherIssuesLayout;

  public final ImageView playIcon;

  public final ImageView removeIcon;

  public final Button recordButton;

  public final TextView recordText;

  /**
   * A Chronometer counts up from its base time once started. The binding only holds it; starting,
   * stopping and setting the base are left to callers.
   */
  public final Chronometer recordTimer;

  public final Button saveRecordButton;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked at a time.
   */
  public final RadioGroup reasonGroup;

  /**
   * Bound from the layout ID rbIrrelevent, spelled that way in R.id.
   */
  public final RadioButton irrelevantRadio;

  public final RadioButton leadsRadio;

  public final RadioButton otherRadio;

  public final Button stopButton;

  public final Guideline topMargin;

  /**
   * 27 parameters in an order unrelated to field order. Several same-typed parameters sit side by
   * side, such as the three Buttons, the three RadioButtons and the trailing TextViews. A swap in
   * bind's call would compile and bind the wrong views.
   */
  private LayoutBottomsheetRecordTicketBinding(ConstraintLayout rootLayout,
      Guideline bottomMargin, Button recordButton,
      Button saveRecordButton, Button stopButton, LinearLayout ctaLayout,
      ConstraintLayout layoutContainer, CustomEditText commentEdit,
      Group recordGroup, ImageView playIcon, ImageView removeIcon,
      Guideline leftMargin, LinearLayout attachedFileLayout,
      LinearLayout otherIssuesLayout, RadioGroup reasonGroup,
      RadioButton irrelevantRadio, RadioButton leadsRadio,
      RadioButton otherRadio, Chronometer recordTimer,
      Guideline rightMargin, Guideline topMargin,
      TextView attachedFileName, TextView cancelRecordText,
      TextInputLayout commentLayout, TextView headerText,
      TextView otherIssueText, TextView recordText) {
    this.rootLayout = rootLayout;
    this.bottomMargin = bottomMargin;
    this.attachedFileLayout = attachedFileLayout;
    this.attachedFileName = attachedFileName;
    this.cancelRecordText = cancelRecordText;
    this.ctaLayout = ctaLayout;
    this.layoutContainer = layoutContainer;
    this.commentEdit = commentEdit;
    this.commentLayout = commentLayout;
    this.leftMargin = leftMargin;
    this.headerText = headerText;
    this.recordGroup = recordGroup;
    this.rightMargin = rightMargin;
    this.otherIssueText = otherIssueText;
    this.otherIssuesLayout = otherIssuesLayout;
    this.playIcon = playIcon;
    this.removeIcon = removeIcon;
    this.recordButton = recordButton;
    this.recordText = recordText;
    this.recordTimer = recordTimer;
    this.saveRecordButton = saveRecordButton;
    this.reasonGroup = reasonGroup;
    this.irrelevantRadio = irrelevantRadio;
    this.leadsRadio = leadsRadio;
    this.otherRadio = otherRadio;
    this.stopButton = stopButton;
    this.topMargin = topMargin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static LayoutBottomsheetRecordTicketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the sheet root, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_bottomsheet_record_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the sheet already attached to
    // parent.
    return bind(root);
  }

  /**
   * IDs are checked in the order below, and only the first missing one is reported. For example,
   * with btnStop and tvHeader both absent, the message names btnStop.
   */
  public static LayoutBottomsheetRecordTicketBinding bind(View rootView) {
    // Breaking out of missingId leaves the ID of the absent view in id.
    int id;
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      Button recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.btn_save_record;
      Button saveRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (saveRecordButton == null) {
        break missingId;
      }

      id = R.id.btnStop;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.cta;
      LinearLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-ConstraintLayout root, but only after the first five
      // lookups succeed. A missing bottom_margin is reported ahead of a wrong root type.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      // The generic lookup returns the declared type. A view with this ID but of another class
      // throws ClassCastException here, instead of reaching the missing-ID branch.
      CustomEditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.group_record;
      Group recordGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordGroup == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_attached_file;
      LinearLayout attachedFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_issues;
      LinearLayout otherIssuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherIssuesLayout == null) {
        break missingId;
      }

      // The radio group and its three buttons are each looked up separately, so all four IDs must
      // exist even though the buttons may sit inside the group.
      id = R.id.radioGroup;
      RadioGroup reasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonGroup == null) {
        break missingId;
      }

      id = R.id.rbIrrelevent;
      RadioButton irrelevantRadio = ViewBindings.findChildViewById(rootView, id);
      if (irrelevantRadio == null) {
        break missingId;
      }

      id = R.id.rbLeads;
      RadioButton leadsRadio = ViewBindings.findChildViewById(rootView, id);
      if (leadsRadio == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.id.recordTimer;
      Chronometer recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_attached_file_name;
      TextView attachedFileName = ViewBindings.findChildViewById(rootView, id);
      if (attachedFileName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_record;
      TextView cancelRecordText = ViewBindings.findChildViewById(rootView, id);
      if (cancelRecordText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvOtherIssue;
      TextView otherIssueText = ViewBindings.findChildViewById(rootView, id);
      if (otherIssueText == null) {
        break missingId;
      }

      id = R.id.tvRecordText;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      // Only reached after all 25 lookups succeed; the root is cast again for the private root
      // field.
      return new LayoutBottomsheetRecordTicketBinding((ConstraintLayout) rootView, bottomMargin,
          recordButton, saveRecordButton, stopButton, ctaLayout, layoutContainer, commentEdit,
          recordGroup, playIcon, removeIcon, leftMargin, attachedFileLayout, otherIssuesLayout,
          reasonGroup, irrelevantRadio, leadsRadio, otherRadio, recordTimer, rightMargin, topMargin,
          attachedFileName, cancelRecordText, commentLayout, headerText, otherIssueText, recordText);
    }
    // getResourceName turns the int ID left in id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends here in a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutBottomsheetRecordTicketBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the sheet is never attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }
}
