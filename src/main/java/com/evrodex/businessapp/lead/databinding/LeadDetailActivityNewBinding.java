/*
 * Binds the lead_detail_activity_new layout, whose root is a ConstraintLayout, to typed final
 * fields. Views found under ids for included sub-layouts (accept/reject, appointment, header,
 * complaint, both payment blocks, status) are passed on to those sub-layouts' binding classes, and
 * the nested bindings are stored in place of the views. Other views, including a custom chat
 * presence widget, are stored directly. The flow matches the other binding classes: inflate
 * produces the tree, bind checks each id in turn and throws on the first one missing, and only a
 * complete set reaches the private constructor.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceViewV2;

public final class LeadDetailActivityNewBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot; it is the ConstraintLayout that bind casts rootView
   * to.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AcceptRejectContainerBinding acceptRejectBlock;

  @NonNull
  public final AppointmentInfoBinding appointmentBlock;

  @NonNull
  public final Button btnBookingLeadStatus;

  /**
   * Typed TextView here, while LeadDetailActivityBinding types the field of the same name as
   * Button, so code using both bindings cannot treat the two fields alike.
   */
  @NonNull
  public final TextView btnJobDone;

  @NonNull
  public final Button btnLeadFeedback;

  @NonNull
  public final TextView btnPaymentRequest;

  @NonNull
  public final Button btnQuote;

  /**
   * callNow is a ConstraintLayout container, not a single view, so anything set on it applies to
   * the whole group.
   */
  @NonNull
  public final ConstraintLayout callNow;

  @NonNull
  public final TextView clAppointment;

  @NonNull
  public final ConstraintLayout clScsCall;

  @NonNull
  public final FrameLayout flNeedSummary;

  @NonNull
  public final LeadDetailHeaderBinding header;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallStatus;

  @NonNull
  public final ImageView ivScsCall;

  /**
   * The lookup result is cast to CustomChatPresenceViewV2 on assignment, so the ll_chat view must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomChatPresenceViewV2 llChat;

  @NonNull
  public final LinearLayout llChatCall;

  /**
   * Despite its ll prefix, this field holds a FeedbackInfoBinding built from the included view,
   * not a LinearLayout.
   */
  @NonNull
  public final FeedbackInfoBinding llComplaint;

  @NonNull
  public final LinearLayout llOthers;

  @NonNull
  public final NestedScrollView nsvData;

  @NonNull
  public final ItemPaymentBlockBinding paymentBlock;

  @NonNull
  public final ItemAdvacePaymentBlockBinding paymentBlock2;

  @NonNull
  public final TextView sendQuote;

  /**
   * statusBlock is another nested binding; its children are reached through
   * ItemLeadDetailStatusBinding, not through this class.
   */
  @NonNull
  public final ItemLeadDetailStatusBinding statusBlock;

  @NonNull
  public final TextView tvAskRating;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewChatCall;

  @NonNull
  public final View viewUp;

  /**
   * Private, so every instance comes from bind after all arguments have passed the null checks.
   */
  private LeadDetailActivityNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AcceptRejectContainerBinding acceptRejectBlock,
      @NonNull AppointmentInfoBinding appointmentBlock, @NonNull Button btnBookingLeadStatus,
      @NonNull TextView btnJobDone, @NonNull Button btnLeadFeedback,
      @NonNull TextView btnPaymentRequest, @NonNull Button btnQuote,
      @NonNull ConstraintLayout callNow, @NonNull TextView clAppointment,
      @NonNull ConstraintLayout clScsCall, @NonNull FrameLayout flNeedSummary,
      @NonNull LeadDetailHeaderBinding header, @NonNull ImageView ivCall,
      @NonNull ImageView ivCallStatus, @NonNull ImageView ivScsCall,
      @NonNull CustomChatPresenceViewV2 llChat, @NonNull LinearLayout llChatCall,
      @NonNull FeedbackInfoBinding llComplaint, @NonNull LinearLayout llOthers,
      @NonNull NestedScrollView nsvData, @NonNull ItemPaymentBlockBinding paymentBlock,
      @NonNull ItemAdvacePaymentBlockBinding paymentBlock2, @NonNull TextView sendQuote,
      @NonNull ItemLeadDetailStatusBinding statusBlock, @NonNull TextView tvAskRating,
      @NonNull View viewBottom, @NonNull View viewChatCall, @NonNull View viewUp) {
    this.rootLayout = rootLayout;
    this.acceptRejectBlock = acceptRejectBlock;
    this.appointmentBlock = appointmentBlock;
    this.btnBookingLeadStatus = btnBookingLeadStatus;
    this.btnJobDone = btnJobDone;
    this.btnLeadFeedback = btnLeadFeedback;
    this.btnPaymentRequest = btnPaymentRequest;
    this.btnQuote = btnQuote;
    this.callNow = callNow;
    this.clAppointment = clAppointment;
    this.clScsCall = clScsCall;
    this.flNeedSummary = flNeedSummary;
    this.header = header;
    this.ivCall = ivCall;
    this.ivCallStatus = ivCallStatus;
    this.ivScsCall = ivScsCall;
    this.llChat = llChat;
    this.llChatCall = llChatCall;
    this.llComplaint = llComplaint;
    this.llOthers = llOthers;
    this.nsvData = nsvData;
    this.paymentBlock = paymentBlock;
    this.paymentBlock2 = paymentBlock2;
    this.sendQuote = sendQuote;
    this.statusBlock = statusBlock;
    this.tvAskRating = tvAskRating;
    this.viewBottom = viewBottom;
    this.viewChatCall = viewChatCall;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LeadDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree; no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LeadDetailActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts; any requested
    // attachment happens on the next lines.
    View root = inflater.inflate(R.layout.lead_detail_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadDetailActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.accept_reject_block;
      View acceptRejectBlock = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectBlock == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so included blocks are bound even when a
      // later required view is absent and bind still throws.
      AcceptRejectContainerBinding binding_acceptRejectBlock = AcceptRejectContainerBinding.bind(
          acceptRejectBlock);

      id = R.id.appointmentBlock;
      View appointmentBlock = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBlock == null) {
        break missingId;
      }
      AppointmentInfoBinding binding_appointmentBlock = AppointmentInfoBinding.bind(appointmentBlock);

      id = R.id.btn_booking_lead_status;
      Button btnBookingLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnBookingLeadStatus == null) {
        break missingId;
      }

      id = R.id.btn_job_done;
      // The lookup result is cast to TextView on assignment; a view of a different class under
      // btn_job_done raises ClassCastException instead of taking the null branch.
      TextView btnJobDone = ViewBindings.findChildViewById(rootView, id);
      if (btnJobDone == null) {
        break missingId;
      }

      id = R.id.btn_lead_feedback;
      Button btnLeadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadFeedback == null) {
        break missingId;
      }

      id = R.id.btn_payment_request;
      TextView btnPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRequest == null) {
        break missingId;
      }

      id = R.id.btnQuote;
      Button btnQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnQuote == null) {
        break missingId;
      }

      id = R.id.call_now;
      ConstraintLayout callNow = ViewBindings.findChildViewById(rootView, id);
      if (callNow == null) {
        break missingId;
      }

      id = R.id.cl_appointment;
      // cl_appointment resolves to a TextView, so the field type follows the view class found
      // under that id, not the cl prefix.
      TextView clAppointment = ViewBindings.findChildViewById(rootView, id);
      if (clAppointment == null) {
        break missingId;
      }

      id = R.id.clScsCall;
      ConstraintLayout clScsCall = ViewBindings.findChildViewById(rootView, id);
      if (clScsCall == null) {
        break missingId;
      }

      id = R.id.fl_need_summary;
      FrameLayout flNeedSummary = ViewBindings.findChildViewById(rootView, id);
      if (flNeedSummary == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LeadDetailHeaderBinding binding_header = LeadDetailHeaderBinding.bind(header);

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call_status;
      ImageView ivCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCallStatus == null) {
        break missingId;
      }

      id = R.id.iv_scs_call;
      ImageView ivScsCall = ViewBindings.findChildViewById(rootView, id);
      if (ivScsCall == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      // A missing ll_chat still takes the null branch; only a view of the wrong class fails
      // differently, with ClassCastException.
      CustomChatPresenceViewV2 llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_chat_call;
      LinearLayout llChatCall = ViewBindings.findChildViewById(rootView, id);
      if (llChatCall == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      View llComplaint = ViewBindings.findChildViewById(rootView, id);
      if (llComplaint == null) {
        break missingId;
      }
      // The complaint block is wrapped in FeedbackInfoBinding right after it is found, in the same
      // way as the other included blocks.
      FeedbackInfoBinding binding_llComplaint = FeedbackInfoBinding.bind(llComplaint);

      id = R.id.ll_others;
      LinearLayout llOthers = ViewBindings.findChildViewById(rootView, id);
      if (llOthers == null) {
        break missingId;
      }

      id = R.id.nsv_data;
      NestedScrollView nsvData = ViewBindings.findChildViewById(rootView, id);
      if (nsvData == null) {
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
      ItemAdvacePaymentBlockBinding binding_paymentBlock2 = ItemAdvacePaymentBlockBinding.bind(paymentBlock2);

      id = R.id.send_quote;
      TextView sendQuote = ViewBindings.findChildViewById(rootView, id);
      if (sendQuote == null) {
        break missingId;
      }

      id = R.id.statusBlock;
      View statusBlock = ViewBindings.findChildViewById(rootView, id);
      if (statusBlock == null) {
        break missingId;
      }
      // The status block is wrapped last among the included views, after both payment blocks,
      // following the id order used throughout.
      ItemLeadDetailStatusBinding binding_statusBlock = ItemLeadDetailStatusBinding.bind(statusBlock);

      id = R.id.tvAskRating;
      TextView tvAskRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAskRating == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_chat_call;
      View viewChatCall = ViewBindings.findChildViewById(rootView, id);
      if (viewChatCall == null) {
        break missingId;
      }

      id = R.id.view_up;
      View viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires rootView to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new LeadDetailActivityNewBinding((ConstraintLayout) rootView, binding_acceptRejectBlock,
          binding_appointmentBlock, btnBookingLeadStatus, btnJobDone, btnLeadFeedback,
          btnPaymentRequest, btnQuote, callNow, clAppointment, clScsCall, flNeedSummary,
          binding_header, ivCall, ivCallStatus, ivScsCall, llChat, llChatCall, binding_llComplaint,
          llOthers, nsvData, binding_paymentBlock, binding_paymentBlock2, sendQuote,
          binding_statusBlock, tvAskRating, viewBottom, viewChatCall, viewUp);
    }
    // For example, if every view up to send_quote is found but statusBlock is not, id holds
    // R.id.statusBlock here and the message ends with its id/statusBlock resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
