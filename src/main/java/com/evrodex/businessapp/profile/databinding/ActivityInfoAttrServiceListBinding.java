/*
 * Gives typed access to the twelve named views of the activity_info_attr_service_list layout: two
 * progress bars, a service list, three separators and several title and percentage texts. Callers
 * either inflate the layout or pass an already inflated root to bind, which resolves each id in a
 * fixed order and then calls the private constructor. If any id is not found, bind stops at that
 * id and throws with its resource name, so it never returns a partial binding. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInfoAttrServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mappedServiceList;

  @NonNull
  public final ProgressBar needProgress;

  @NonNull
  public final RecyclerView infoServicesList;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final ProgressBar serviceProgress;

  @NonNull
  public final TextView emptyServiceText;

  @NonNull
  public final TextView needTitleText;

  @NonNull
  public final TextView progressPercentageText;

  @NonNull
  public final TextView progressTitleText;

  @NonNull
  public final TextView serviceMappedTitleText;

  /**
   * Only called from bind, after all twelve lookups have returned non-null views, which backs the
   * NonNull marks on the fields.
   */
  private ActivityInfoAttrServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mappedServiceList, @NonNull ProgressBar needProgress,
      @NonNull RecyclerView infoServicesList, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull ProgressBar serviceProgress,
      @NonNull TextView emptyServiceText, @NonNull TextView needTitleText,
      @NonNull TextView progressPercentageText, @NonNull TextView progressTitleText,
      @NonNull TextView serviceMappedTitleText) {
    this.rootView = rootView;
    this.mappedServiceList = mappedServiceList;
    this.needProgress = needProgress;
    this.infoServicesList = infoServicesList;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.serviceProgress = serviceProgress;
    this.emptyServiceText = emptyServiceText;
    this.needTitleText = needTitleText;
    this.progressPercentageText = progressPercentageText;
    this.progressTitleText = progressTitleText;
    this.serviceMappedTitleText = serviceMappedTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAttrServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAttrServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but never attaches here. If attachToParent is
    // true, parent must be non-null, since addView below is called on it.
    View root = inflater.inflate(R.layout.activity_info_attr_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAttrServiceListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The block records each id before searching for it, so after a break id still holds the one
      // that failed. For example, if separator2 and tv_empty_service are both absent, separator2
      // is reported because it is looked up first.
      id = R.id.cc_mapped_service_list;
      ConstraintLayout mappedServiceList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mappedServiceList == null) {
        break missingId;
      }

      // needProgress is read from progress_need, while serviceProgress below comes from
      // serviceProgress. Keep this pairing in mind when renaming either id.
      id = R.id.progress_need;
      ProgressBar needProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (needProgress == null) {
        break missingId;
      }

      id = R.id.rv_info_services;
      RecyclerView infoServicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoServicesList == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Separators are kept as plain View, so no cast is done and any widget type with this id is
      // accepted.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.serviceProgress;
      ProgressBar serviceProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (serviceProgress == null) {
        break missingId;
      }

      id = R.id.tv_empty_service;
      TextView emptyServiceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyServiceText == null) {
        break missingId;
      }

      id = R.id.tv_need_title;
      TextView needTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needTitleText == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView progressPercentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressPercentageText == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView progressTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_service_mapped;
      TextView serviceMappedTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceMappedTitleText == null) {
        break missingId;
      }

      // Casting rootView here throws ClassCastException if the layout's root is not a
      // ConstraintLayout, even when all child views were found.
      return new ActivityInfoAttrServiceListBinding((ConstraintLayout) rootView, mappedServiceList,
          needProgress, infoServicesList, separator1, separator2, separator3, serviceProgress,
          emptyServiceText, needTitleText, progressPercentageText, progressTitleText,
          serviceMappedTitleText);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example one ending
    // in id/rv_info_services, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
