/*
 * Binds the views of the fragment_service_delivery_v2 layout to typed final fields, including a
 * nested binding object for an included booking-summary layout. inflate inflates the layout and
 * hands the root to bind. bind looks up each required child in a fixed order and stops at the
 * first one not found, throwing a NullPointerException that names its id, so an instance exists
 * only when every required view was found. The root is also exposed as the scrollView field.
 */
package com.evrodex.businessapp.lead.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so each
 * instance stays tied to the single view tree it was bound against.
 */
public final class FragmentServiceDeliveryV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etServiceAmount;

  /**
   * Stores a LayoutBookingSummaryBinding built from the included view, not the view itself.
   * Callers reach the included layout's widgets through that object.
   */
  @NonNull
  public final LayoutBookingSummaryBinding includeBookingSummary;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llBookingSummary;

  @NonNull
  public final LinearLayout llTotalServiceAmount;

  /**
   * The same NestedScrollView object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvAmountPaidOnline;

  @NonNull
  public final TextView tvAmountPaidOnlineLabel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPleaseCollectLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalServiceAmount;

  @NonNull
  public final TextView tvTotalServiceAmountLabel;

  /**
   * Both dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Stores each argument unchanged in the field of the same name. Several neighbouring parameters
   * share a type, so the argument order in bind must match this list exactly or widgets end up in
   * the wrong fields.
   */
  private FragmentServiceDeliveryV2Binding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnSubmit,
      @NonNull EditText etServiceAmount,
      @NonNull LayoutBookingSummaryBinding includeBookingSummary, @NonNull ImageView ivBack,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llBookingSummary,
      @NonNull LinearLayout llTotalServiceAmount, @NonNull NestedScrollView scrollView,
      @NonNull Guideline rightMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvAmountPaidOnline, @NonNull TextView tvAmountPaidOnlineLabel,
      @NonNull TextView tvCancel, @NonNull TextView tvPayment,
      @NonNull TextView tvPleaseCollectLabel, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalServiceAmount, @NonNull TextView tvTotalServiceAmountLabel,
      @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnSubmit = btnSubmit;
    this.etServiceAmount = etServiceAmount;
    this.includeBookingSummary = includeBookingSummary;
    this.ivBack = ivBack;
    this.leftMargin = leftMargin;
    this.llBookingSummary = llBookingSummary;
    this.llTotalServiceAmount = llTotalServiceAmount;
    this.scrollView = scrollView;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvAmountPaidOnline = tvAmountPaidOnline;
    this.tvAmountPaidOnlineLabel = tvAmountPaidOnlineLabel;
    this.tvCancel = tvCancel;
    this.tvPayment = tvPayment;
    this.tvPleaseCollectLabel = tvPleaseCollectLabel;
    this.tvTitle = tvTitle;
    this.tvTotalServiceAmount = tvTotalServiceAmount;
    this.tvTotalServiceAmountLabel = tvTotalServiceAmountLabel;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that bind received, which is also the object held in scrollView.
    return rootView;
  }

  @NonNull
  public static FragmentServiceDeliveryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDeliveryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters for the root.
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_delivery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDeliveryV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below. The return at the end
    // of the block is the only normal exit.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etServiceAmount;
      EditText etServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (etServiceAmount == null) {
        break missingId;
      }

      id = R.id.include_booking_summary;
      // The include's id is looked up as a generic View, because what is needed is its subtree,
      // which is then handed to the nested binding's own bind.
      View includeBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeBookingSummary == null) {
        break missingId;
      }
      // id is not reassigned here. It still names the include, and the next lookup overwrites it.
      LayoutBookingSummaryBinding binding_includeBookingSummary = LayoutBookingSummaryBinding.bind(includeBookingSummary);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llBookingSummary;
      LinearLayout llBookingSummary = ViewBindings.findChildViewById(rootView, id);
      if (llBookingSummary == null) {
        break missingId;
      }

      id = R.id.llTotalServiceAmount;
      LinearLayout llTotalServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalServiceAmount == null) {
        break missingId;
      }

      // No lookup is needed here, since findChildViewById searches only below the root and the
      // scroll view is the root itself. The cast throws ClassCastException for a root of another
      // type, and it does so before the remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      id = R.id.tvAmountPaidOnline;
      TextView tvAmountPaidOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaidOnline == null) {
        break missingId;
      }

      id = R.id.tvAmountPaidOnlineLabel;
      TextView tvAmountPaidOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaidOnlineLabel == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPleaseCollectLabel;
      TextView tvPleaseCollectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCollectLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalServiceAmount;
      TextView tvTotalServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalServiceAmountLabel;
      TextView tvTotalServiceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalServiceAmountLabel == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The first argument and scrollView are the same object, so rootView and the scrollView
      // field always match.
      return new FragmentServiceDeliveryV2Binding((NestedScrollView) rootView, bottomMargin,
          btnSubmit, etServiceAmount, binding_includeBookingSummary, ivBack, leftMargin,
          llBookingSummary, llTotalServiceAmount, scrollView, rightMargin, topMargin,
          tvAmountPaidOnline, tvAmountPaidOnlineLabel, tvCancel, tvPayment, tvPleaseCollectLabel,
          tvTitle, tvTotalServiceAmount, tvTotalServiceAmountLabel, viewDivider1, viewDivider2);
    }
    // id holds the last value assigned, the one whose lookup returned null. For example, a missing
    // tvTitle gives a resource name ending in :id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a missing view is reported here rather than when a field is later
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
