/*
 * Inflates the template list screen and exposes its RecyclerView and three text views as non-null
 * final fields, with a LinearLayout as root. inflate calls inflateWithParent with no parent, which
 * hands the inflated tree to bind. bind is also the entry point for a view that is already
 * inflated. Every path that returns an object has found all four children.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final TextView tvAdTemplateDes;

  @NonNull
  public final TextView tvDescriptionTwo;

  @NonNull
  public final TextView tvSelectPackage;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityTemplateBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView rvTemplates, @NonNull TextView tvAdTemplateDes,
      @NonNull TextView tvDescriptionTwo, @NonNull TextView tvSelectPackage) {
    this.rootLayout = rootLayout;
    this.rvTemplates = rvTemplates;
    this.tvAdTemplateDes = tvAdTemplateDes;
    this.tvDescriptionTwo = tvDescriptionTwo;
    this.tvSelectPackage = tvSelectPackage;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Same object as getRootLayout, typed as View to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_template, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if both rvTemplates and tv_select_package are
      // absent, only rvTemplates appears in the message.
      id = R.id.rvTemplates;
      RecyclerView rvTemplates = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplates == null) {
        break missingId;
      }

      id = R.id.tv_ad_template_des;
      TextView tvAdTemplateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTemplateDes == null) {
        break missingId;
      }

      id = R.id.tv_description_two;
      TextView tvDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_select_package;
      TextView tvSelectPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPackage == null) {
        break missingId;
      }

      return new ActivityTemplateBinding((LinearLayout) rootView, rvTemplates, tvAdTemplateDes,
          tvDescriptionTwo, tvSelectPackage);
    }
    // Reached only through a break, so id holds the resource id of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
