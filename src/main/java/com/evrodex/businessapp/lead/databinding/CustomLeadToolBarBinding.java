/*
 * Binds the back image, the appcompat SearchView and the title text of the custom_lead_tool_bar
 * layout, whose root must be an appcompat Toolbar. inflate always passes the root to bind. bind
 * throws, naming the missing id, unless all three lookups succeed, and stores the root both
 * privately for getRoot and publicly as toolbar.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomLeadToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SearchView svLead;

  /**
   * Same object as the root; filled by a cast, not an id lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only bind calls this, after ivBack, svLead and tvPageTitle were all found.
   */
  private CustomLeadToolBarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull SearchView svLead, @NonNull Toolbar toolbar, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.svLead = svLead;
    this.toolbar = toolbar;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLeadToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLeadToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the Toolbar root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_lead_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLeadToolBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.sv_lead;
      // A view under sv_lead that is not an appcompat SearchView throws ClassCastException on this
      // assignment.
      SearchView svLead = ViewBindings.findChildViewById(rootView, id);
      if (svLead == null) {
        break missingId;
      }

      // Runs after the first two lookups and changes no id; a root that is not an appcompat
      // Toolbar throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new CustomLeadToolBarBinding((Toolbar) rootView, ivBack, svLead, toolbar, tvPageTitle);
    }
    // Reports the first absent id in order: iv_back, then sv_lead, then tv_page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
