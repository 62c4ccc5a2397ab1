/*
 * Gives typed access to the 13 views of the dialog_send_quote layout: an EditText, a LinearLayout,
 * a ProgressBar, a Button, five TextViews and four guidelines under a ConstraintLayout root. Both
 * inflate overloads inflate the root detached, add it to the parent only on request, and pass it
 * to bind. bind looks up each child and builds the binding through the private constructor only
 * when none is missing. Otherwise it throws NullPointerException naming the first absent ID, so
 * every field of a returned binding is non-null.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class DialogSendQuoteBinding implements ViewBinding {
  /**
   * Its ConstraintLayout type relies on the cast in bind; a root of any other class throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomMargin;

  @NonNull
  public final Button btnGiveQuote;

  @NonNull
  public final EditText etQuotedAmt;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llQuotedAmt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvCancelQuote;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorQuotedAmt;

  @NonNull
  public final TextView tvQuotedAmt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all 13 lookups succeed, so each final field is set
   * once to a non-null view.
   */
  private DialogSendQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomMargin, @NonNull Button btnGiveQuote, @NonNull EditText etQuotedAmt,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llQuotedAmt,
      @NonNull ProgressBar progressBar, @NonNull Guideline rightMargin,
      @NonNull Guideline topMargin, @NonNull TextView tvCancelQuote, @NonNull TextView tvDesc,
      @NonNull TextView tvErrorQuotedAmt, @NonNull TextView tvQuotedAmt,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btnGiveQuote = btnGiveQuote;
    this.etQuotedAmt = etQuotedAmt;
    this.leftMargin = leftMargin;
    this.llQuotedAmt = llQuotedAmt;
    this.progressBar = progressBar;
    this.rightMargin = rightMargin;
    this.topMargin = topMargin;
    this.tvCancelQuote = tvCancelQuote;
    this.tvDesc = tvDesc;
    this.tvErrorQuotedAmt = tvErrorQuotedAmt;
    this.tvQuotedAmt = tvQuotedAmt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without
    // container-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only shapes the root's LayoutParams, and any
    // attaching is done by addView below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_send_quote, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendQuoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break keeps id at the ID just tried. For example, if bottom_margin and btn_give_quote
    // are found but etQuotedAmt is not, the message names etQuotedAmt.
    missingId: {
      id = R.id.bottom_margin;
      Guideline bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btn_give_quote;
      Button btnGiveQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveQuote == null) {
        break missingId;
      }

      // This ID keeps its camelCase form, unlike most IDs in the layout; the field name is the
      // same either way, but R.id.etQuotedAmt must match the ID written in the XML.
      id = R.id.etQuotedAmt;
      // The assignment casts to EditText, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      EditText etQuotedAmt = ViewBindings.findChildViewById(rootView, id);
      if (etQuotedAmt == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llQuotedAmt;
      LinearLayout llQuotedAmt = ViewBindings.findChildViewById(rootView, id);
      if (llQuotedAmt == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_cancel_quote;
      TextView tvCancelQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelQuote == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Like etQuotedAmt, llQuotedAmt and tvQuotedAmt, this ID is referenced in camelCase and must
      // stay in step with the layout.
      id = R.id.tvErrorQuotedAmt;
      TextView tvErrorQuotedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorQuotedAmt == null) {
        break missingId;
      }

      id = R.id.tvQuotedAmt;
      TextView tvQuotedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotedAmt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the four Guideline and five TextView
      // parameters would still compile if swapped, binding fields to the wrong views.
      return new DialogSendQuoteBinding((ConstraintLayout) rootView, bottomMargin, btnGiveQuote,
          etQuotedAmt, leftMargin, llQuotedAmt, progressBar, rightMargin, topMargin, tvCancelQuote,
          tvDesc, tvErrorQuotedAmt, tvQuotedAmt, tvTitle);
    }
    // Only a missing view reaches here; getResourceName gives the full name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
