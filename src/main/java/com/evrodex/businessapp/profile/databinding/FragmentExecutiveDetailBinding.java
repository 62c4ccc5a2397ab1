/*
 * Binds the executive detail layout to typed references. The layout holds role and business
 * spinners, a working-type spinner, a city section with a select-all checkbox, access and needs
 * sections, and a RecyclerView for working entries. An instance is built only through inflate,
 * inflateWithParent or bind. bind looks up all 22 required children in order and throws at the
 * first one absent, so each public field of a returned binding is non-null. The binding stores
 * references only and sets up none of the widgets' contents or listeners.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for {@code R.layout.fragment_executive_detail}.
 */
public final class FragmentExecutiveDetailBinding implements ViewBinding {
  /**
   * Private root of the layout, cast to LinearLayout in bind and read through getRootLayout or
   * getRoot.
   */
  private final LinearLayout root;

  public final TextView assignAccessSubText;

  public final TextView assignAccessTitle;

  public final TextView assignNeedsSubText;

  public final TextView assignNeedsTitle;

  public final TextView assignTitle;

  public final TextView chooseCity;

  public final TextView citySubText;

  public final LinearLayout llAccess;

  public final LinearLayout llCities;

  public final LinearLayout llExecutiveWorkTime;

  public final LinearLayout llNeeds;

  public final TextView optionBox;

  public final TextView roleTitle;

  /**
   * Only the reference is captured here. The RecyclerView's layout manager and adapter are not set
   * by this class.
   */
  public final RecyclerView rvWorking;

  /**
   * Declared as a plain CheckBox, so the layout widget must be a CheckBox or a subclass of it, or
   * the cast in bind fails.
   */
  public final CheckBox selectAllCitiesCheckBox;

  /**
   * Both spinners and workingTypeSpinner are typed as android.widget.Spinner, not the AppCompat
   * variant, so the layout must use a compatible class for the casts in bind to succeed.
   */
  public final Spinner spBusinesses;

  public final Spinner spRoles;

  public final TextView tvBusinessRow;

  public final TextView tvEditWorkHour;

  public final TextView workingDateTime;

  public final Spinner workingTypeSpinner;

  public final TextView workingTypeTitle;

  /**
   * Private, so instances come only from bind. The long list mixes TextViews, LinearLayouts and
   * Spinners, and argument order must follow the field list, because a swap between two TextViews
   * would compile and silently cross the fields.
   */
  private FragmentExecutiveDetailBinding(LinearLayout root, TextView assignAccessSubText,
      TextView assignAccessTitle, TextView assignNeedsSubText, TextView assignNeedsTitle,
      TextView assignTitle, TextView chooseCity, TextView citySubText, LinearLayout llAccess,
      LinearLayout llCities, LinearLayout llExecutiveWorkTime, LinearLayout llNeeds,
      TextView optionBox, TextView roleTitle, RecyclerView rvWorking,
      CheckBox selectAllCitiesCheckBox, Spinner spBusinesses, Spinner spRoles,
      TextView tvBusinessRow, TextView tvEditWorkHour, TextView workingDateTime,
      Spinner workingTypeSpinner, TextView workingTypeTitle) {
    this.root = root;
    this.assignAccessSubText = assignAccessSubText;
    this.assignAccessTitle = assignAccessTitle;
    this.assignNeedsSubText = assignNeedsSubText;
    this.assignNeedsTitle = assignNeedsTitle;
    this.assignTitle = assignTitle;
    this.chooseCity = chooseCity;
    this.citySubText = citySubText;
    this.llAccess = llAccess;
    this.llCities = llCities;
    this.llExecutiveWorkTime = llExecutiveWorkTime;
    this.llNeeds = llNeeds;
    this.optionBox = optionBox;
    this.roleTitle = roleTitle;
    this.rvWorking = rvWorking;
    this.selectAllCitiesCheckBox = selectAllCitiesCheckBox;
    this.spBusinesses = spBusinesses;
    this.spRoles = spRoles;
    this.tvBusinessRow = tvBusinessRow;
    this.tvEditWorkHour = tvEditWorkHour;
    this.workingDateTime = workingDateTime;
    this.workingTypeSpinner = workingTypeSpinner;
    this.workingTypeTitle = workingTypeTitle;
  }

  /**
   * Root with its concrete type, so callers can use LinearLayout methods without casting.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  /**
   * ViewBinding's accessor, which returns the same root as a View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and binds together. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentExecutiveDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, and attachToRoot false keeps the
    // returned view as the layout root that bind works on.
    View view = inflater.inflate(R.layout.fragment_executive_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Parentless inflation, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentExecutiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Walks the required ids in a fixed order and builds the binding only when every child is found.
   * Otherwise it throws and names the first missing id.
   */
  @NonNull
  public static FragmentExecutiveDetailBinding bind(@NonNull View view) {
    int id;
    // A failed lookup breaks out of this block to the error path, while success returns from
    // within it. The id variable outside the block keeps the last id tried.
    missingId: {
      id = R.id.assignAccessSubText;
      TextView assignAccessSubText = (TextView) ViewBindings.findChildViewById(view, id);
      if (assignAccessSubText == null) {
        break missingId;
      }

      id = R.id.assignAccessTitle;
      TextView assignAccessTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (assignAccessTitle == null) {
        break missingId;
      }

      id = R.id.assignNeedsSubText;
      TextView assignNeedsSubText = (TextView) ViewBindings.findChildViewById(view, id);
      if (assignNeedsSubText == null) {
        break missingId;
      }

      id = R.id.assignNeedsTitle;
      TextView assignNeedsTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (assignNeedsTitle == null) {
        break missingId;
      }

      id = R.id.assignTitle;
      TextView assignTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (assignTitle == null) {
        break missingId;
      }

      id = R.id.chooseCity;
      TextView chooseCity = (TextView) ViewBindings.findChildViewById(view, id);
      if (chooseCity == null) {
        break missingId;
      }

      id = R.id.citySubText;
      TextView citySubText = (TextView) ViewBindings.findChildViewById(view, id);
      if (citySubText == null) {
        break missingId;
      }

      id = R.id.llAccess;
      LinearLayout llAccess = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llAccess == null) {
        break missingId;
      }

      id = R.id.llCities;
      LinearLayout llCities = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llCities == null) {
        break missingId;
      }

      // The id is written in snake case but fills the camel-case field llExecutiveWorkTime, and
      // tv_edit_workHour likewise fills tvEditWorkHour. Search by the id string when changing the
      // layout.
      id = R.id.ll_executive_work_time;
      LinearLayout llExecutiveWorkTime = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llExecutiveWorkTime == null) {
        break missingId;
      }

      id = R.id.llNeeds;
      LinearLayout llNeeds = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llNeeds == null) {
        break missingId;
      }

      id = R.id.optionBox;
      TextView optionBox = (TextView) ViewBindings.findChildViewById(view, id);
      if (optionBox == null) {
        break missingId;
      }

      id = R.id.roleTitle;
      TextView roleTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (roleTitle == null) {
        break missingId;
      }

      id = R.id.rvWorking;
      RecyclerView rvWorking = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (rvWorking == null) {
        break missingId;
      }

      id = R.id.selectAllCitiesCheckBox;
      CheckBox selectAllCitiesCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
      if (selectAllCitiesCheckBox == null) {
        break missingId;
      }

      id = R.id.spBusinesses;
      Spinner spBusinesses = (Spinner) ViewBindings.findChildViewById(view, id);
      if (spBusinesses == null) {
        break missingId;
      }

      id = R.id.spRoles;
      Spinner spRoles = (Spinner) ViewBindings.findChildViewById(view, id);
      if (spRoles == null) {
        break missingId;
      }

      id = R.id.tvBusinessRow;
      TextView tvBusinessRow = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvBusinessRow == null) {
        break missingId;
      }

      // Each lookup depends on id being set just before it. Without that, a missing view here
      // would be reported under the previous id, tvBusinessRow.
      id = R.id.tv_edit_workHour;
      TextView tvEditWorkHour = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvEditWorkHour == null) {
        break missingId;
      }

      id = R.id.workingDateTime;
      TextView workingDateTime = (TextView) ViewBindings.findChildViewById(view, id);
      if (workingDateTime == null) {
        break missingId;
      }

      id = R.id.workingTypeSpinner;
      Spinner workingTypeSpinner = (Spinner) ViewBindings.findChildViewById(view, id);
      if (workingTypeSpinner == null) {
        break missingId;
      }

      id = R.id.workingTypeTitle;
      TextView workingTypeTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (workingTypeTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass. A non-LinearLayout root therefore
      // passes every child check and then fails here with a ClassCastException.
      return new FragmentExecutiveDetailBinding((LinearLayout) view, assignAccessSubText,
          assignAccessTitle, assignNeedsSubText, assignNeedsTitle, assignTitle, chooseCity,
          citySubText, llAccess, llCities, llExecutiveWorkTime, llNeeds, optionBox, roleTitle,
          rvWorking, selectAllCitiesCheckBox, spBusinesses, spRoles, tvBusinessRow, tvEditWorkHour,
          workingDateTime, workingTypeSpinner, workingTypeTitle);
    }
    // Maps the failing numeric id to its resource name for a readable message, then signals the
    // missing view with a NullPointerException.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
