/*
 * Gives typed field access to every view in the e-learning lead list item, built from the
 * item_lead_list_elearning layout, whose root is a ConstraintLayout. inflate creates the tree and
 * passes its root to bind. bind resolves each required child id in a fixed order and then calls
 * the private constructor, or throws with the name of the first id it could not find. The fields
 * never change after construction, and rootContainer and getRoot both refer to the root view given
 * to bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceView;

/**
 * Every field is non-null and points into the tree under getRoot, because bind refuses to build an
 * instance while any lookup comes back empty.
 */
public final class ItemLeadListElearningBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object as rootContainer, since both
   * are set from rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Barrier barrierCall;

  @NonNull
  public final Barrier barrierDetails;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * Declared as a plain View, so bind accepts any view class under e_view_call and checks only
   * that it is present; the same holds for eViewChat and eViewDivider.
   */
  @NonNull
  public final View eViewCall;

  @NonNull
  public final View eViewChat;

  @NonNull
  public final View eViewDivider;

  @NonNull
  public final ImageView ivBookmarkEl;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMenuMoreEl;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llDetailsAmount;

  @NonNull
  public final LinearLayout llDetailsBatch;

  /**
   * Despite the ll prefix, the lookup in bind gives this field the ConstraintLayout type, so the
   * layout must put a ConstraintLayout or a subclass under ll_e_call.
   */
  @NonNull
  public final ConstraintLayout llECall;

  /**
   * Typed as the app's CustomChatPresenceView, so the view under ll_e_chat must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomChatPresenceView llEChat;

  /**
   * Not found by id: bind fills it by casting the root itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountPaid;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvElearning;

  @NonNull
  public final TextView tvUserNameEl;

  /**
   * Private, so bind is the only way to get an instance, after it has null-checked every argument;
   * the argument order must match the call at the end of bind.
   */
  private ItemLeadListElearningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierCall, @NonNull Barrier barrierDetails,
      @NonNull Guideline bottomMargin, @NonNull View eViewCall, @NonNull View eViewChat,
      @NonNull View eViewDivider, @NonNull ImageView ivBookmarkEl, @NonNull ImageView ivCall,
      @NonNull ImageView ivMenuMoreEl, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llDetailsAmount, @NonNull LinearLayout llDetailsBatch,
      @NonNull ConstraintLayout llECall, @NonNull CustomChatPresenceView llEChat,
      @NonNull ConstraintLayout rootContainer, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvAmount, @NonNull TextView tvAmountPaid,
      @NonNull TextView tvBatch, @NonNull TextView tvBatchName, @NonNull TextView tvCallStatus,
      @NonNull TextView tvCallTitle, @NonNull TextView tvCourse, @NonNull TextView tvCourseName,
      @NonNull TextView tvDate, @NonNull TextView tvElearning, @NonNull TextView tvUserNameEl) {
    this.rootLayout = rootView;
    this.barrierCall = barrierCall;
    this.barrierDetails = barrierDetails;
    this.bottomMargin = bottomMargin;
    this.eViewCall = eViewCall;
    this.eViewChat = eViewChat;
    this.eViewDivider = eViewDivider;
    this.ivBookmarkEl = ivBookmarkEl;
    this.ivCall = ivCall;
    this.ivMenuMoreEl = ivMenuMoreEl;
    this.leftMargin = leftMargin;
    this.llDetailsAmount = llDetailsAmount;
    this.llDetailsBatch = llDetailsBatch;
    this.llECall = llECall;
    this.llEChat = llEChat;
    this.rootContainer = rootContainer;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAmount = tvAmount;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBatch = tvBatch;
    this.tvBatchName = tvBatchName;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTitle = tvCallTitle;
    this.tvCourse = tvCourse;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvElearning = tvElearning;
    this.tvUserNameEl = tvUserNameEl;
  }

  /**
   * Narrows the ViewBinding return type, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes are not turned into
   * LayoutParams until the caller attaches the view.
   */
  @NonNull
  public static ItemLeadListElearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadListElearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; parent is passed only so the new root gets
    // LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.item_lead_list_elearning, parent, false);
    // Manual attach: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a binding failure leaves the new view already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every required id. A missing id fails
   * with a NullPointerException, and a root or child of the wrong class fails with a
   * ClassCastException.
   */
  @NonNull
  public static ItemLeadListElearningBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; the id last looked up is reported below.
    int id;
    // The labeled block lets each failed lookup leave at once, with id still set to the id that
    // was being looked up.
    missingId: {
      // id is set before each lookup so that the error names the right view. For example, if both
      // iv_call and tv_date are missing, only iv_call is reported, because it is looked up first
      // and the break skips the rest.
      id = R.id.barrier_call;
      Barrier barrierCall = ViewBindings.findChildViewById(rootView, id);
      if (barrierCall == null) {
        break missingId;
      }

      id = R.id.barrier_details;
      Barrier barrierDetails = ViewBindings.findChildViewById(rootView, id);
      if (barrierDetails == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.e_view_call;
      // Because the target type is View, this lookup cannot fail on class and fails only when
      // e_view_call is absent.
      View eViewCall = ViewBindings.findChildViewById(rootView, id);
      if (eViewCall == null) {
        break missingId;
      }

      id = R.id.e_view_chat;
      View eViewChat = ViewBindings.findChildViewById(rootView, id);
      if (eViewChat == null) {
        break missingId;
      }

      id = R.id.e_view_divider;
      View eViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (eViewDivider == null) {
        break missingId;
      }

      id = R.id.iv_bookmark_el;
      ImageView ivBookmarkEl = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkEl == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_menu_more_el;
      ImageView ivMenuMoreEl = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMoreEl == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_details_amount;
      LinearLayout llDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsAmount == null) {
        break missingId;
      }

      id = R.id.ll_details_batch;
      LinearLayout llDetailsBatch = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsBatch == null) {
        break missingId;
      }

      id = R.id.ll_e_call;
      ConstraintLayout llECall = ViewBindings.findChildViewById(rootView, id);
      if (llECall == null) {
        break missingId;
      }

      id = R.id.ll_e_chat;
      // The generic result is cast to CustomChatPresenceView when it is assigned, so a different
      // view class under ll_e_chat throws here rather than giving null.
      CustomChatPresenceView llEChat = ViewBindings.findChildViewById(rootView, id);
      if (llEChat == null) {
        break missingId;
      }

      // No id lookup here, so this step never takes the break; the cast is what requires the root
      // to be a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid;
      TextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_batch_name;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_elearning;
      TextView tvElearning = ViewBindings.findChildViewById(rootView, id);
      if (tvElearning == null) {
        break missingId;
      }

      id = R.id.tv_user_name_el;
      TextView tvUserNameEl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameEl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root, so
      // getRoot() and rootContainer are the same object.
      return new ItemLeadListElearningBinding((ConstraintLayout) rootView, barrierCall,
          barrierDetails, bottomMargin, eViewCall, eViewChat, eViewDivider, ivBookmarkEl, ivCall,
          ivMenuMoreEl, leftMargin, llDetailsAmount, llDetailsBatch, llECall, llEChat,
          rootContainer, rightMargin, topMargin, tvAmount, tvAmountPaid, tvBatch, tvBatchName,
          tvCallStatus, tvCallTitle, tvCourse, tvCourseName, tvDate, tvElearning, tvUserNameEl);
    }
    // Reached only through a break, so id names the first missing view; getResourceName expands it
    // to the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
