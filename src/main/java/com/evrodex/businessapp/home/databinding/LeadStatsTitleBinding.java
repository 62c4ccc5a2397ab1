/*
 * Holds typed references to the views of the lead_stats_title layout, so callers reach each child
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by id and constructs the binding only when
 * every one is found. The root must be a ConstraintLayout, because bind casts it without checking.
 * Once built, every field is final, so a binding stays tied to the single tree it was made from.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is final and set once from one inflated tree, so binding a newly inflated tree
 * needs a new instance.
 */
public final class LeadStatsTitleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView allFilter;

  @NonNull
  public final TextView appointmentFixed;

  @NonNull
  public final TextView appointmentFixedText;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * appointment views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group appointmentGroup;

  @NonNull
  public final ImageView appointmentIcon;

  @NonNull
  public final View bgAppointmentFixed;

  @NonNull
  public final View bgTotalLeads;

  @NonNull
  public final View filterSeparator;

  @NonNull
  public final HorizontalScrollView hsvFilter;

  @NonNull
  public final ImageView imageView5;

  /**
   * Guidelines draw nothing; they act as constraint anchors, as rightMargin does on the other
   * side.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView month;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView today;

  @NonNull
  public final Group totalLeadGroup;

  @NonNull
  public final TextView totalLeadsCount;

  @NonNull
  public final TextView totalLeadsText;

  @NonNull
  public final TextView week;

  /**
   * Private, so instances come only from bind, which calls this after all nineteen child lookups
   * have returned non-null views.
   */
  private LeadStatsTitleBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView allFilter,
      @NonNull TextView appointmentFixed, @NonNull TextView appointmentFixedText,
      @NonNull Group appointmentGroup, @NonNull ImageView appointmentIcon,
      @NonNull View bgAppointmentFixed, @NonNull View bgTotalLeads, @NonNull View filterSeparator,
      @NonNull HorizontalScrollView hsvFilter, @NonNull ImageView imageView5,
      @NonNull Guideline leftMargin, @NonNull TextView month, @NonNull Guideline rightMargin,
      @NonNull TextView summary, @NonNull TextView today, @NonNull Group totalLeadGroup,
      @NonNull TextView totalLeadsCount, @NonNull TextView totalLeadsText,
      @NonNull TextView week) {
    this.rootLayout = rootLayout;
    this.allFilter = allFilter;
    this.appointmentFixed = appointmentFixed;
    this.appointmentFixedText = appointmentFixedText;
    this.appointmentGroup = appointmentGroup;
    this.appointmentIcon = appointmentIcon;
    this.bgAppointmentFixed = bgAppointmentFixed;
    this.bgTotalLeads = bgTotalLeads;
    this.filterSeparator = filterSeparator;
    this.hsvFilter = hsvFilter;
    this.imageView5 = imageView5;
    this.leftMargin = leftMargin;
    this.month = month;
    this.rightMargin = rightMargin;
    this.summary = summary;
    this.today = today;
    this.totalLeadGroup = totalLeadGroup;
    this.totalLeadsCount = totalLeadsCount;
    this.totalLeadsText = totalLeadsText;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container
   * before it can be shown.
   */
  @NonNull
  public static LeadStatsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadStatsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params suited to that
    // parent while the flag below decides attachment. With attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.lead_stats_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadStatsTitleBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a failed lookup it still names the view that
    // was absent.
    int id;
    // A labeled block used as a jump: any failed lookup breaks out to the error path after the
    // block. The return inside is reached only when every lookup succeeds, and because lookups run
    // in order, only the first absent id is reported.
    missingId: {
      // The field allFilter is paired with the id all; the two names differ, so a rename on either
      // side must keep this pairing.
      id = R.id.all;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of the missing-view error below.
      TextView allFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allFilter == null) {
        break missingId;
      }

      id = R.id.appointment_fixed;
      TextView appointmentFixed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFixed == null) {
        break missingId;
      }

      id = R.id.appointment_fixed_text;
      TextView appointmentFixedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentFixedText == null) {
        break missingId;
      }

      id = R.id.appointmentGroup;
      Group appointmentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (appointmentGroup == null) {
        break missingId;
      }

      id = R.id.appointmentIcon;
      ImageView appointmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.bgAppointmentFixed;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted;
      // bgTotalLeads and filterSeparator are handled the same way.
      View bgAppointmentFixed = ViewBindings.findChildViewById(rootView, id);
      if (bgAppointmentFixed == null) {
        break missingId;
      }

      id = R.id.bgTotalLeads;
      View bgTotalLeads = ViewBindings.findChildViewById(rootView, id);
      if (bgTotalLeads == null) {
        break missingId;
      }

      id = R.id.filter_separator;
      View filterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (filterSeparator == null) {
        break missingId;
      }

      id = R.id.hsv_filter;
      HorizontalScrollView hsvFilter = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvFilter == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.totalLeadGroup;
      Group totalLeadGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (totalLeadGroup == null) {
        break missingId;
      }

      id = R.id.total_leads_count;
      TextView totalLeadsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLeadsCount == null) {
        break missingId;
      }

      id = R.id.total_leads_text;
      TextView totalLeadsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLeadsText == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root is never looked up; it is cast directly, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new LeadStatsTitleBinding((ConstraintLayout) rootView, allFilter, appointmentFixed,
          appointmentFixedText, appointmentGroup, appointmentIcon, bgAppointmentFixed, bgTotalLeads,
          filterSeparator, hsvFilter, imageView5, leftMargin, month, rightMargin, summary, today,
          totalLeadGroup, totalLeadsCount, totalLeadsText, week);
    }
    // Turns the id left over from the failed lookup into its resource name. For example, if the
    // week view is absent, id still holds R.id.week and the message ends with id/week.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so their callers receive this exception too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
