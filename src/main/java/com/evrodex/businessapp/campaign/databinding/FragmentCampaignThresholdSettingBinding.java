/*
 * Binds the campaign threshold setting layout under a RelativeLayout root. The layout holds two
 * radio buttons, a numeric-looking input field, two text views, a close icon, a progress bar and a
 * button. Several fields are named differently from their ids (for example allLeadsRadio comes
 * from allLeadsRb), so layout edits must follow the ids used in bind. bind checks all eight ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class FragmentCampaignThresholdSettingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.allLeadsRb.
   */
  public final RadioButton allLeadsRadio;

  /**
   * Looked up by R.id.closeIv.
   */
  public final ImageView closeIcon;

  public final TextView conditionText;

  /**
   * Looked up by R.id.customValueRb. No RadioGroup is bound here, so nothing in this class links
   * this button to allLeadsRadio.
   */
  public final RadioButton customValueRadio;

  public final ProgressBar progressBar;

  /**
   * Looked up by R.id.setThresholdBtn.
   */
  public final Button setThresholdButton;

  /**
   * Looked up by R.id.thresholdEt. Its text is read live from the view, so a value taken before
   * the user edits it goes stale.
   */
  public final EditText thresholdInput;

  public final TextView thresholdText;

  private FragmentCampaignThresholdSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton allLeadsRadio, @NonNull ImageView closeIcon,
      @NonNull TextView conditionText, @NonNull RadioButton customValueRadio,
      @NonNull ProgressBar progressBar, @NonNull Button setThresholdButton,
      @NonNull EditText thresholdInput, @NonNull TextView thresholdText) {
    this.rootView = rootView;
    this.allLeadsRadio = allLeadsRadio;
    this.closeIcon = closeIcon;
    this.conditionText = conditionText;
    this.customValueRadio = customValueRadio;
    this.progressBar = progressBar;
    this.setThresholdButton = setThresholdButton;
    this.thresholdInput = thresholdInput;
    this.thresholdText = thresholdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignThresholdSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignThresholdSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_campaign_threshold_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignThresholdSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out with id set to the id just tried, which is what the message
    // after the block reports.
    missingId: {
      id = R.id.allLeadsRb;
      RadioButton allLeadsRadio = ViewBindings.findChildViewById(rootView, id);
      if (allLeadsRadio == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.conditionTv;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.customValueRb;
      RadioButton customValueRadio = ViewBindings.findChildViewById(rootView, id);
      if (customValueRadio == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.setThresholdBtn;
      Button setThresholdButton = ViewBindings.findChildViewById(rootView, id);
      if (setThresholdButton == null) {
        break missingId;
      }

      id = R.id.thresholdEt;
      EditText thresholdInput = ViewBindings.findChildViewById(rootView, id);
      if (thresholdInput == null) {
        break missingId;
      }

      id = R.id.thresholdTv;
      TextView thresholdText = ViewBindings.findChildViewById(rootView, id);
      if (thresholdText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentCampaignThresholdSettingBinding((RelativeLayout) rootView, allLeadsRadio,
          closeIcon, conditionText, customValueRadio, progressBar, setThresholdButton,
          thresholdInput, thresholdText);
    }
    // Only reached on a break, so the name is that of the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
