/*
 * Holds typed references into the lead_detail_activity layout, whose root is a RelativeLayout.
 * Plain views are stored as found. Ids that point at included sub-layouts are found as a bare View
 * and passed to that sub-layout's own binding class, so those fields hold nested bindings rather
 * than views. Construction runs inflate, then bind, then the private constructor, and bind throws
 * a NullPointerException naming the first required id it cannot find.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.lead.R;

public final class LeadDetailActivityBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; the public fields are the children found by bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Holds the binding built from the included view, not the view itself, so its children are
   * reached through this object.
   */
  @NonNull
  public final AppointmentInfoBinding appointmentBlock;

  @NonNull
  public final Button btnJobDone;

  @NonNull
  public final Button btnLeadFeedback;

  @NonNull
  public final Button btnPaymentRequest;

  @NonNull
  public final ConstraintLayout cta;

  @NonNull
  public final LeadDetailHeaderBinding header;

  @NonNull
  public final ScrollView headerSection;

  @NonNull
  public final TabLayout leadDetailTabHeader;

  @NonNull
  public final ViewPager leadDetailViewPager;

  @NonNull
  public final LinearLayout llDetailViewpager;

  @NonNull
  public final ItemPaymentBlockBinding paymentBlock;

  @NonNull
  public final ItemAdvacePaymentBlockBinding paymentBlock2;

  @NonNull
  public final View tabSeparator;

  @NonNull
  public final ConstraintLayout topScroll;

  /**
   * Private, so the only way to get an instance is bind, which has checked every argument first.
   */
  private LeadDetailActivityBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppointmentInfoBinding appointmentBlock, @NonNull Button btnJobDone,
      @NonNull Button btnLeadFeedback, @NonNull Button btnPaymentRequest,
      @NonNull ConstraintLayout cta, @NonNull LeadDetailHeaderBinding header,
      @NonNull ScrollView headerSection, @NonNull TabLayout leadDetailTabHeader,
      @NonNull ViewPager leadDetailViewPager, @NonNull LinearLayout llDetailViewpager,
      @NonNull ItemPaymentBlockBinding paymentBlock,
      @NonNull ItemAdvacePaymentBlockBinding paymentBlock2, @NonNull View tabSeparator,
      @NonNull ConstraintLayout topScroll) {
    this.rootLayout = rootLayout;
    this.appointmentBlock = appointmentBlock;
    this.btnJobDone = btnJobDone;
    this.btnLeadFeedback = btnLeadFeedback;
    this.btnPaymentRequest = btnPaymentRequest;
    this.cta = cta;
    this.header = header;
    this.headerSection = headerSection;
    this.leadDetailTabHeader = leadDetailTabHeader;
    this.leadDetailViewPager = leadDetailViewPager;
    this.llDetailViewpager = llDetailViewpager;
    this.paymentBlock = paymentBlock;
    this.paymentBlock2 = paymentBlock2;
    this.tabSeparator = tabSeparator;
    this.topScroll = topScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LeadDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LeadDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind casts; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.lead_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that a break leaves it holding the id that was not
    // found.
    missingId: {
      id = R.id.appointmentBlock;
      // Fetched as a plain View because only its presence matters here; its children are resolved
      // by the nested bind on the next step.
      View appointmentBlock = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBlock == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, before later ids are checked, so it has
      // already run even if a later view turns out to be missing.
      AppointmentInfoBinding binding_appointmentBlock = AppointmentInfoBinding.bind(appointmentBlock);

      id = R.id.btn_job_done;
      Button btnJobDone = ViewBindings.findChildViewById(rootView, id);
      if (btnJobDone == null) {
        break missingId;
      }

      id = R.id.btn_lead_feedback;
      Button btnLeadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadFeedback == null) {
        break missingId;
      }

      id = R.id.btn_payment_request;
      Button btnPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRequest == null) {
        break missingId;
      }

      id = R.id.cta;
      ConstraintLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as appointmentBlock: the header view is found first and then wrapped in its
      // own binding.
      LeadDetailHeaderBinding binding_header = LeadDetailHeaderBinding.bind(header);

      id = R.id.headerSection;
      ScrollView headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.lead_detail_tab_header;
      TabLayout leadDetailTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailTabHeader == null) {
        break missingId;
      }

      id = R.id.lead_detail_view_pager;
      ViewPager leadDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (leadDetailViewPager == null) {
        break missingId;
      }

      id = R.id.ll_detail_viewpager;
      LinearLayout llDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (llDetailViewpager == null) {
        break missingId;
      }

      id = R.id.paymentBlock;
      View paymentBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlock == null) {
        break missingId;
      }
      ItemPaymentBlockBinding binding_paymentBlock = ItemPaymentBlockBinding.bind(paymentBlock);

      id = R.id.paymentBlock2;
      View paymentBlock2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentBlock2 == null) {
        break missingId;
      }
      // The second payment block uses a different binding class from the first, so the two fields
      // expose different sets of views.
      ItemAdvacePaymentBlockBinding binding_paymentBlock2 = ItemAdvacePaymentBlockBinding.bind(paymentBlock2);

      id = R.id.tabSeparator;
      View tabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabSeparator == null) {
        break missingId;
      }

      id = R.id.topScroll;
      ConstraintLayout topScroll = ViewBindings.findChildViewById(rootView, id);
      if (topScroll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a RelativeLayout, otherwise the
      // cast throws ClassCastException.
      return new LeadDetailActivityBinding((RelativeLayout) rootView, binding_appointmentBlock,
          btnJobDone, btnLeadFeedback, btnPaymentRequest, cta, binding_header, headerSection,
          leadDetailTabHeader, leadDetailViewPager, llDetailViewpager, binding_paymentBlock,
          binding_paymentBlock2, tabSeparator, topScroll);
    }
    // getResourceName converts the failing int id into its package:id/entry name for the message,
    // e.g. ending in id/btn_job_done if that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
