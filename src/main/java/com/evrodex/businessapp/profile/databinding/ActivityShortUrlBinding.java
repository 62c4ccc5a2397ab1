/*
 * Binds the short-URL screen layout: a text entry, availability and save buttons, a suggestion
 * card with a checkbox, status and label texts, two guidelines and a domain text. inflate and
 * inflateAndAttach inflate the layout and pass its root to bind. bind resolves the twelve children
 * in a fixed order and throws naming the first missing one.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShortUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckAvailability;

  @NonNull
  public final Button btnSaveUrl;

  @NonNull
  public final CheckBox chkSuggestionUrl;

  /**
   * CustomEditText comes from the base module's extension package; bind casts to it, so the layout
   * must declare that widget or a subclass under edtUrl, or a ClassCastException results.
   */
  @NonNull
  public final CustomEditText edtUrl;

  /**
   * Shares the id name left_margin with the post-ad success layout; each binding looks it up
   * within its own root, so the two do not conflict.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llUrlBlock;

  @NonNull
  public final Guideline rightMargin;

  /**
   * An androidx CardView; bind fails with ClassCastException if this id is on another widget type.
   */
  @NonNull
  public final CardView suggestionBlock;

  @NonNull
  public final TextView txtHttps;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSuggestedLabel;

  @NonNull
  public final TextView txtDomain;

  private ActivityShortUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckAvailability, @NonNull Button btnSaveUrl,
      @NonNull CheckBox chkSuggestionUrl, @NonNull CustomEditText edtUrl,
      @NonNull Guideline leftMargin, @NonNull LinearLayout llUrlBlock,
      @NonNull Guideline rightMargin, @NonNull CardView suggestionBlock,
      @NonNull TextView txtHttps, @NonNull TextView txtStatus,
      @NonNull TextView txtSuggestedLabel, @NonNull TextView txtDomain) {
    this.rootView = rootView;
    this.btnCheckAvailability = btnCheckAvailability;
    this.btnSaveUrl = btnSaveUrl;
    this.chkSuggestionUrl = chkSuggestionUrl;
    this.edtUrl = edtUrl;
    this.leftMargin = leftMargin;
    this.llUrlBlock = llUrlBlock;
    this.rightMargin = rightMargin;
    this.suggestionBlock = suggestionBlock;
    this.txtHttps = txtHttps;
    this.txtStatus = txtStatus;
    this.txtSuggestedLabel = txtSuggestedLabel;
    this.txtDomain = txtDomain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityShortUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityShortUrlBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent-specific layout
    // params; addView then attaches it while root still refers to the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_short_url, parent, false);
    // With attachToParent true, a null parent fails at parent.addView, so a parent must be passed
    // whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityShortUrlBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityShortUrlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // First in lookup order, so a layout that lost every view reports btnCheckAvailability.
      id = R.id.btnCheckAvailability;
      Button btnCheckAvailability = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAvailability == null) {
        break missingId;
      }

      id = R.id.btnSaveUrl;
      Button btnSaveUrl = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUrl == null) {
        break missingId;
      }

      id = R.id.chkSuggestionUrl;
      CheckBox chkSuggestionUrl = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chkSuggestionUrl == null) {
        break missingId;
      }

      id = R.id.edtUrl;
      CustomEditText edtUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llUrlBlock;
      LinearLayout llUrlBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUrlBlock == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.suggestionBlock;
      CardView suggestionBlock = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionBlock == null) {
        break missingId;
      }

      id = R.id.txtHttps;
      TextView txtHttps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHttps == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSuggestedLabel;
      TextView txtSuggestedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedLabel == null) {
        break missingId;
      }

      // The field is named txtDomain but is bound from R.id.txtEvrodex. Renaming the id in the
      // layout requires updating this line to match.
      id = R.id.txtEvrodex;
      TextView txtDomain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDomain == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; with two Buttons, two
      // Guidelines and four TextViews, swapping two arguments of the same type would still compile
      // but bind the wrong views.
      return new ActivityShortUrlBinding((ConstraintLayout) rootView, btnCheckAvailability,
          btnSaveUrl, chkSuggestionUrl, edtUrl, leftMargin, llUrlBlock, rightMargin,
          suggestionBlock, txtHttps, txtStatus, txtSuggestedLabel, txtDomain);
    }
    // If suggestionBlock were the first absent view, id would still hold R.id.suggestionBlock here
    // and the message would end in the entry name suggestionBlock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
