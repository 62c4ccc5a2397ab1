/*
 * Wraps the add-new-executive screen layout and exposes its required views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. Bind finds each child by id in a fixed order, wraps the header view in its own
 * binding class, and builds the holder only when all seven views are present. A missing view stops
 * binding with a NullPointerException that names the first absent id, and a view of the wrong type
 * fails its cast with ClassCastException.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddNewExecutiveBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. Bind casts it, so a layout whose top
   * view is not a RelativeLayout fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, built by passing the view found under
   * add_new_header to AddNewExecutiveHeaderBinding.bind.
   */
  @NonNull
  public final AddNewExecutiveHeaderBinding addNewHeader;

  @NonNull
  public final View bottomSheetView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView llAssignBusiness;

  @NonNull
  public final LinearLayout llExecutiveContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final NestedScrollView svContent;

  private ActivityAddNewExecutiveBinding(@NonNull RelativeLayout rootView,
      @NonNull AddNewExecutiveHeaderBinding addNewHeader, @NonNull View bottomSheetView,
      @NonNull Button btnSave, @NonNull TextView llAssignBusiness,
      @NonNull LinearLayout llExecutiveContainer, @NonNull View separator,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.addNewHeader = addNewHeader;
    this.bottomSheetView = bottomSheetView;
    this.btnSave = btnSave;
    this.llAssignBusiness = llAssignBusiness;
    this.llExecutiveContainer = llExecutiveContainer;
    this.separator = separator;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_executive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewExecutiveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, and a break leaves it unchanged, so after a failed lookup id
    // still holds the missing view's id. For example, if btnSave is absent, id equals R.id.btnSave
    // when control reaches the message below.
    int id;
    missingId: {
      id = R.id.add_new_header;
      View addNewHeader = ViewBindings.findChildViewById(rootView, id);
      if (addNewHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before the six later lookups
      // run.
      AddNewExecutiveHeaderBinding binding_addNewHeader = AddNewExecutiveHeaderBinding.bind(addNewHeader);

      id = R.id.bottom_Sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // The cast runs before the null check, so a view under btnSave that is not a Button fails
      // here rather than being reported as missing.
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llAssignBusiness;
      TextView llAssignBusiness = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llAssignBusiness == null) {
        break missingId;
      }

      id = R.id.llExecutiveContainer;
      LinearLayout llExecutiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExecutiveContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens last, so a missing child
      // is reported before a wrong root type.
      return new ActivityAddNewExecutiveBinding((RelativeLayout) rootView, binding_addNewHeader,
          bottomSheetView, btnSave, llAssignBusiness, llExecutiveContainer, separator, svContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
