/*
 * Binds the activity_contact_support layout. Its root must be a SwipeRefreshLayout, and bind looks
 * up thirty-eight descendants of it by id. All of them, plus the root, go to a private constructor
 * that stores them in forty final fields; the root is held twice, privately as rootLayout for
 * getRoot and publicly as swipeRefreshLayout. Lookups run in a fixed order and stop at the first
 * absent view, raising a NullPointerException that names its resource. As a result, every child
 * reference in a returned binding was actually found.
 */
package com.evrodex.businessapp.home.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Every instance is built by bind, because the constructor is private, and each field is assigned
 * once there.
 */
public final class ActivityContactSupportBinding implements ViewBinding {
  /**
   * The same object as swipeRefreshLayout; this private field backs getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootLayout;

  /**
   * The four Guideline and four Group fields hold ConstraintLayout helper views; they are still
   * required, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnRateNow;

  @NonNull
  public final Group callBackGroup;

  @NonNull
  public final Button callMeNow;

  @NonNull
  public final ConstraintLayout ccCall;

  @NonNull
  public final ConstraintLayout ccChat;

  @NonNull
  public final ConstraintLayout ccEmail;

  @NonNull
  public final TextView chatUnreadCountTv;

  @NonNull
  public final Group emailGroup;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llTickets;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Group ratingBlockGroup;

  /**
   * Typed as the rating bar class from the imported library, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final MaterialRatingBar rbManagerRating;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Group rmGroup;

  @NonNull
  public final TextView rmLabel;

  /**
   * spaceArea and the view-prefixed fields are typed as plain View, so any widget class carrying
   * their ids satisfies the lookup.
   */
  @NonNull
  public final View spaceArea;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCallBack;

  @NonNull
  public final TextView tvCallCustomerSupport;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvChatSupport;

  @NonNull
  public final TextView tvEmailSupport;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerNo;

  @NonNull
  public final TextView tvManagerRating;

  @NonNull
  public final View viewBlockFull;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewCallMeBlock;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewRateLine;

  @NonNull
  public final View viewRating;

  /**
   * Positional order is the only thing tying each argument to its field. Many parameters share a
   * type (ten TextView, eight View, four Guideline, four Group), so the call in bind must list
   * them in exactly this order.
   */
  private ActivityContactSupportBinding(@NonNull SwipeRefreshLayout rootLayout,
      @NonNull Guideline bottomMargin, @NonNull Button btnRateNow, @NonNull Group callBackGroup,
      @NonNull Button callMeNow, @NonNull ConstraintLayout ccCall,
      @NonNull ConstraintLayout ccChat, @NonNull ConstraintLayout ccEmail,
      @NonNull TextView chatUnreadCountTv, @NonNull Group emailGroup,
      @NonNull EditText etMobileNumber, @NonNull ImageView ivCall, @NonNull ImageView ivChat,
      @NonNull ImageView ivEmail, @NonNull Guideline leftMargin, @NonNull LinearLayout llTickets,
      @NonNull NestedScrollView nestedScrollView, @NonNull Group ratingBlockGroup,
      @NonNull MaterialRatingBar rbManagerRating, @NonNull Guideline rightMargin,
      @NonNull Group rmGroup, @NonNull TextView rmLabel, @NonNull View spaceArea,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Guideline topMargin,
      @NonNull TextView tvCallBack, @NonNull TextView tvCallCustomerSupport,
      @NonNull TextView tvCallNumber, @NonNull TextView tvChatSupport,
      @NonNull TextView tvEmailSupport, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerNo, @NonNull TextView tvManagerRating,
      @NonNull View viewBlockFull, @NonNull View viewCall, @NonNull View viewCallMeBlock,
      @NonNull View viewChat, @NonNull View viewEmail, @NonNull View viewRateLine,
      @NonNull View viewRating) {
    // Each line copies one reference; nothing is created, validated or copied deeper here.
    this.rootLayout = rootLayout;
    this.bottomMargin = bottomMargin;
    this.btnRateNow = btnRateNow;
    this.callBackGroup = callBackGroup;
    this.callMeNow = callMeNow;
    this.ccCall = ccCall;
    this.ccChat = ccChat;
    this.ccEmail = ccEmail;
    this.chatUnreadCountTv = chatUnreadCountTv;
    this.emailGroup = emailGroup;
    this.etMobileNumber = etMobileNumber;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivEmail = ivEmail;
    this.leftMargin = leftMargin;
    this.llTickets = llTickets;
    this.nestedScrollView = nestedScrollView;
    this.ratingBlockGroup = ratingBlockGroup;
    this.rbManagerRating = rbManagerRating;
    this.rightMargin = rightMargin;
    this.rmGroup = rmGroup;
    this.rmLabel = rmLabel;
    this.spaceArea = spaceArea;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topMargin = topMargin;
    this.tvCallBack = tvCallBack;
    this.tvCallCustomerSupport = tvCallCustomerSupport;
    this.tvCallNumber = tvCallNumber;
    this.tvChatSupport = tvChatSupport;
    this.tvEmailSupport = tvEmailSupport;
    this.tvManagerName = tvManagerName;
    this.tvManagerNo = tvManagerNo;
    this.tvManagerRating = tvManagerRating;
    this.viewBlockFull = viewBlockFull;
    this.viewCall = viewCall;
    this.viewCallMeBlock = viewCallMeBlock;
    this.viewChat = viewChat;
    this.viewEmail = viewEmail;
    this.viewRateLine = viewRateLine;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, the same instance as the public swipeRefreshLayout
    // field.
    return rootLayout;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent supplies layout parameters
    // while the call still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_contact_support, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided its root is a SwipeRefreshLayout and it
   * contains every required id.
   */
  @NonNull
  public static ActivityContactSupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below with id still set to
    // the identifier that was not found.
    missingId: {
      id = R.id.bottom_margin;
      // findChildViewById is generic, so assigning its result to Guideline casts it; a view with
      // this id but an unrelated class throws ClassCastException instead of taking the
      // missing-view path.
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_rate_now;
      Button btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        // Example: if bottom_margin is found and btn_rate_now is not, id equals R.id.btn_rate_now
        // at the jump, so the message names btn_rate_now and no later id is searched.
        break missingId;
      }

      id = R.id.call_back_group;
      Group callBackGroup = ViewBindings.findChildViewById(rootView, id);
      if (callBackGroup == null) {
        break missingId;
      }

      id = R.id.call_me_now;
      Button callMeNow = ViewBindings.findChildViewById(rootView, id);
      if (callMeNow == null) {
        break missingId;
      }

      id = R.id.cc_call;
      ConstraintLayout ccCall = ViewBindings.findChildViewById(rootView, id);
      if (ccCall == null) {
        break missingId;
      }

      id = R.id.cc_chat;
      ConstraintLayout ccChat = ViewBindings.findChildViewById(rootView, id);
      if (ccChat == null) {
        break missingId;
      }

      id = R.id.cc_email;
      ConstraintLayout ccEmail = ViewBindings.findChildViewById(rootView, id);
      if (ccEmail == null) {
        break missingId;
      }

      id = R.id.chatUnreadCountTv;
      TextView chatUnreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadCountTv == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_tickets;
      LinearLayout llTickets = ViewBindings.findChildViewById(rootView, id);
      if (llTickets == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rating_block_group;
      Group ratingBlockGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingBlockGroup == null) {
        break missingId;
      }

      id = R.id.rb_manager_rating;
      MaterialRatingBar rbManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbManagerRating == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rm_group;
      Group rmGroup = ViewBindings.findChildViewById(rootView, id);
      if (rmGroup == null) {
        break missingId;
      }

      id = R.id.rm_label;
      TextView rmLabel = ViewBindings.findChildViewById(rootView, id);
      if (rmLabel == null) {
        break missingId;
      }

      id = R.id.spaceArea;
      View spaceArea = ViewBindings.findChildViewById(rootView, id);
      if (spaceArea == null) {
        break missingId;
      }

      // The root is cast here, between the spaceArea and top_margin lookups, so a root of another
      // type throws ClassCastException only after the first twenty-two lookups succeed, and never
      // reaches the NullPointerException path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.top_margin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_call_back;
      TextView tvCallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCallBack == null) {
        break missingId;
      }

      id = R.id.tv_call_customer_support;
      TextView tvCallCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_call_number;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tv_chat_support;
      TextView tvChatSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSupport == null) {
        break missingId;
      }

      id = R.id.tv_email_support;
      TextView tvEmailSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSupport == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_no;
      TextView tvManagerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerNo == null) {
        break missingId;
      }

      id = R.id.tv_manager_rating;
      TextView tvManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerRating == null) {
        break missingId;
      }

      id = R.id.view_block_full;
      View viewBlockFull = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockFull == null) {
        break missingId;
      }

      id = R.id.view_call;
      View viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.view_call_me_block;
      View viewCallMeBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewCallMeBlock == null) {
        break missingId;
      }

      id = R.id.view_chat;
      View viewChat = ViewBindings.findChildViewById(rootView, id);
      if (viewChat == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_rate_line;
      View viewRateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRateLine == null) {
        break missingId;
      }

      id = R.id.view_rating;
      View viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The root is cast again for rootLayout; both casts yield the same object, which therefore
      // fills two constructor slots.
      return new ActivityContactSupportBinding((SwipeRefreshLayout) rootView, bottomMargin,
          btnRateNow, callBackGroup, callMeNow, ccCall, ccChat, ccEmail, chatUnreadCountTv,
          emailGroup, etMobileNumber, ivCall, ivChat, ivEmail, leftMargin, llTickets,
          nestedScrollView, ratingBlockGroup, rbManagerRating, rightMargin, rmGroup, rmLabel,
          spaceArea, swipeRefreshLayout, topMargin, tvCallBack, tvCallCustomerSupport, tvCallNumber,
          tvChatSupport, tvEmailSupport, tvManagerName, tvManagerNo, tvManagerRating, viewBlockFull,
          viewCall, viewCallMeBlock, viewChat, viewEmail, viewRateLine, viewRating);
    }
    // getResourceName turns the integer id into its package:type/entry name, giving a readable
    // identifier for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout missing a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
