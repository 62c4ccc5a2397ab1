/*
 * Gives typed access to the views of the activity_enquiry_detail layout: content, user name and
 * action texts, two guidelines, two separators, and a nested binding for the note section. inflate
 * builds the tree and hands the root to bind, which resolves each view by id in a fixed order and
 * throws on the first one that is absent. The note section is found as a plain view under id
 * fl_note and then handed to EnquiryNoteSectionBinding.bind, so this binding holds a second
 * binding object for that subtree.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnquiryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enquiryContent;

  /**
   * Bound from the view with id fl_note; the field name does not match the layout id.
   */
  @NonNull
  public final EnquiryNoteSectionBinding noteSection;

  /**
   * Bound from ids left1_margin and right1_margin; a Guideline is an invisible ConstraintLayout
   * anchor that other views in the layout can be constrained to.
   */
  @NonNull
  public final Guideline left1Margin;

  @NonNull
  public final Guideline right1Margin;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TextView userAction;

  @NonNull
  public final TextView userName;

  private ActivityEnquiryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enquiryContent, @NonNull EnquiryNoteSectionBinding noteSection,
      @NonNull Guideline left1Margin, @NonNull Guideline right1Margin, @NonNull View separator,
      @NonNull View separator1, @NonNull TextView userAction, @NonNull TextView userName) {
    this.rootView = rootView;
    this.enquiryContent = enquiryContent;
    this.noteSection = noteSection;
    this.left1Margin = left1Margin;
    this.right1Margin = right1Margin;
    this.separator = separator;
    this.separator1 = separator1;
    this.userAction = userAction;
    this.userName = userName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enquiry_detail, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it. The inflate
    // call itself never attaches, so bind always gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.enquiryContent;
      TextView enquiryContent = ViewBindings.findChildViewById(rootView, id);
      if (enquiryContent == null) {
        break missingId;
      }

      // The wrapper view is checked for null here, before the nested bind runs, so a missing
      // fl_note is reported by this method under its own id.
      id = R.id.fl_note;
      View fl_note = ViewBindings.findChildViewById(rootView, id);
      if (fl_note == null) {
        break missingId;
      }
      // If the nested bind throws, the lookups after it do not run, and that exception leaves this
      // method instead of the one below.
      EnquiryNoteSectionBinding noteSection = EnquiryNoteSectionBinding.bind(fl_note);

      id = R.id.left1_margin;
      Guideline left1Margin = ViewBindings.findChildViewById(rootView, id);
      if (left1Margin == null) {
        break missingId;
      }

      id = R.id.right1_margin;
      Guideline right1Margin = ViewBindings.findChildViewById(rootView, id);
      if (right1Margin == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.userAction;
      TextView userAction = ViewBindings.findChildViewById(rootView, id);
      if (userAction == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new ActivityEnquiryDetailBinding((ConstraintLayout) rootView, enquiryContent,
          noteSection, left1Margin, right1Margin, separator, separator1, userAction, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
