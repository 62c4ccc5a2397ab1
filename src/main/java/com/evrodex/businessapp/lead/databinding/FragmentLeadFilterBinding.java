/*
 * Wraps the inflated lead filter layout in one object that holds a typed, final reference to each
 * named view, so callers reach views through fields instead of repeated ID lookups. Control runs
 * from inflate to bind to the private constructor. inflate turns the layout resource into a view
 * tree, and bind looks up each required view by ID under that root. Only when every lookup
 * succeeds does bind build the object; otherwise it throws a NullPointerException that names the
 * missing resource, so no instance ever holds a null field. All fields are assigned once and never
 * reassigned.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout's structure;
 * instances come only from bind, because the constructor is private.
 */
public final class FragmentLeadFilterBinding implements ViewBinding {
  /**
   * Each public field below is a view found under the root by its layout ID, and each is non-null
   * by construction, because bind refuses to finish otherwise.
   */
  public final LinearLayout bottomCta;

  public final View bottomSheetView;

  public final Button applyButton;

  public final TextView cancelButton;

  public final TextView city;

  /**
   * Group comes from ConstraintLayout; setting visibility on a Group applies it to every view the
   * group references, so one call can show or hide a whole block.
   */
  public final Group cityBlock;

  /**
   * The RecyclerView grids are only located here; the caller must attach an adapter and a layout
   * manager before they display anything.
   */
  public final RecyclerView cityFilterGrid;

  public final NestedScrollView constraintScroll;

  public final TextView customEndDate;

  public final TextView customStartDate;

  public final TextView dateTitle;

  public final ProgressBar filterProgress;

  public final LinearLayout filterTitle;

  public final TextView leadStatusTitle;

  /**
   * Guidelines take no space on screen; other views are constrained to them, so code rarely needs
   * to touch them.
   */
  public final Guideline leftMargin;

  public final Group needBlock;

  public final RecyclerView needFilterGrid;

  public final TextView needs;

  public final View radioSep1;

  public final View radioSep2;

  public final View radioSep3;

  /**
   * Each of the four rbFilter buttons gets its own field, so its checked state can be read or set
   * directly without searching the layout.
   */
  public final RadioButton rbFilterCustomDate;

  public final RadioButton rbFilterMonth;

  public final RadioButton rbFilterToday;

  public final RadioButton rbFilterWeek;

  /**
   * Private root returned by getRootLayout and getRoot; bind passes the same object as
   * rootContainer.
   */
  private final RelativeLayout rootView;

  /**
   * Public alias of the root. bind fills it by casting the root view itself rather than by looking
   * up a child, so changes made through it apply to the whole inflated layout.
   */
  public final RelativeLayout rootContainer;

  public final Guideline rightMargin;

  public final Group roleBlock;

  public final RadioGroup roleRadioGroup;

  public final TextView roles;

  public final View section1;

  public final View section2;

  public final View section3;

  public final View section4;

  public final View section5;

  public final View section6;

  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final Group statusBlock;

  public final RecyclerView statusFilterGrid;

  public final Group tagBlock;

  public final RecyclerView tagFilterGrid;

  public final TextView tags;

  public final TextView clearAllFilters;

  public final TextView filterText;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument.
   * Argument order must match the call in bind exactly: many parameters share a type, so a swapped
   * pair would still compile.
   */
  private FragmentLeadFilterBinding(RelativeLayout rootView, LinearLayout bottomCta,
      View bottomSheetView, Button applyButton, TextView cancelButton, TextView city,
      Group cityBlock, RecyclerView cityFilterGrid, NestedScrollView constraintScroll,
      TextView customEndDate, TextView customStartDate, TextView dateTitle,
      ProgressBar filterProgress, LinearLayout filterTitle, TextView leadStatusTitle,
      Guideline leftMargin, Group needBlock, RecyclerView needFilterGrid, TextView needs,
      View radioSep1, View radioSep2, View radioSep3, RadioButton rbFilterCustomDate,
      RadioButton rbFilterMonth, RadioButton rbFilterToday, RadioButton rbFilterWeek,
      RelativeLayout rootContainer, Guideline rightMargin, Group roleBlock,
      RadioGroup roleRadioGroup, TextView roles, View section1, View section2, View section3,
      View section4, View section5, View section6, View separator1, View separator2,
      View separator3, View separator4, View separator5, View separator6, Group statusBlock,
      RecyclerView statusFilterGrid, Group tagBlock, RecyclerView tagFilterGrid, TextView tags,
      TextView clearAllFilters, TextView filterText) {
    // Plain assignments with no checks; validity rests entirely on bind.
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.bottomSheetView = bottomSheetView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.city = city;
    this.cityBlock = cityBlock;
    this.cityFilterGrid = cityFilterGrid;
    this.constraintScroll = constraintScroll;
    this.customEndDate = customEndDate;
    this.customStartDate = customStartDate;
    this.dateTitle = dateTitle;
    this.filterProgress = filterProgress;
    this.filterTitle = filterTitle;
    this.leadStatusTitle = leadStatusTitle;
    this.leftMargin = leftMargin;
    this.needBlock = needBlock;
    this.needFilterGrid = needFilterGrid;
    this.needs = needs;
    this.radioSep1 = radioSep1;
    this.radioSep2 = radioSep2;
    this.radioSep3 = radioSep3;
    this.rbFilterCustomDate = rbFilterCustomDate;
    this.rbFilterMonth = rbFilterMonth;
    this.rbFilterToday = rbFilterToday;
    this.rbFilterWeek = rbFilterWeek;
    this.rootContainer = rootContainer;
    this.rightMargin = rightMargin;
    this.roleBlock = roleBlock;
    this.roleRadioGroup = roleRadioGroup;
    this.roles = roles;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.section6 = section6;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.statusBlock = statusBlock;
    this.statusFilterGrid = statusFilterGrid;
    this.tagBlock = tagBlock;
    this.tagFilterGrid = tagFilterGrid;
    this.tags = tags;
    this.clearAllFilters = clearAllFilters;
    this.filterText = filterText;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, for callers that need layout-specific
   * methods without a cast.
   */
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    // Delegates so that both accessors always return the same root instance.
    return getRootLayout();
  }

  public static FragmentLeadFilterBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the layout parameters declared on the
    // root tag, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static FragmentLeadFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build fitting layout params for the root, but always with
    // false for attaching. With true, the inflater would return the parent rather than the new
    // root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_lead_filter, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout in both
      // cases.
      parent.addView(root);
    }
    // bind checks the tree now, so a layout missing any required ID fails here rather than at the
    // first use of a field.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one a fragment created, and it must be this
   * layout's root. The root is cast to RelativeLayout further down, so any other root type throws
   * ClassCastException.
   */
  public static FragmentLeadFilterBinding bind(View rootView) {
    // Looks up every required child in turn; the first missing one leaves the block.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks to the code after it
    // instead of throwing in place.
    missingId: {
      // Lookups run in a fixed order, and id is set just before each one. If btnApply were
      // missing, id would hold R.id.btnApply at the break, and the error would name that resource
      // while the later IDs go unchecked.
      id = R.id.bottom_cta;
      LinearLayout bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      id = R.id.bottom_Sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityBlock;
      Group cityBlock = ViewBindings.findChildViewById(rootView, id);
      if (cityBlock == null) {
        break missingId;
      }

      id = R.id.city_filter_grid;
      RecyclerView cityFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (cityFilterGrid == null) {
        break missingId;
      }

      id = R.id.constraintScroll;
      NestedScrollView constraintScroll = ViewBindings.findChildViewById(rootView, id);
      if (constraintScroll == null) {
        break missingId;
      }

      id = R.id.custom_end_date;
      TextView customEndDate = ViewBindings.findChildViewById(rootView, id);
      if (customEndDate == null) {
        break missingId;
      }

      id = R.id.custom_start_date;
      TextView customStartDate = ViewBindings.findChildViewById(rootView, id);
      if (customStartDate == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.filter_progress;
      ProgressBar filterProgress = ViewBindings.findChildViewById(rootView, id);
      if (filterProgress == null) {
        break missingId;
      }

      id = R.id.filter_title;
      LinearLayout filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.leadStatusTitle;
      TextView leadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusTitle == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.needBlock;
      Group needBlock = ViewBindings.findChildViewById(rootView, id);
      if (needBlock == null) {
        break missingId;
      }

      id = R.id.need_filter_grid;
      RecyclerView needFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (needFilterGrid == null) {
        break missingId;
      }

      id = R.id.needs;
      TextView needs = ViewBindings.findChildViewById(rootView, id);
      if (needs == null) {
        break missingId;
      }

      id = R.id.radioSep1;
      View radioSep1 = ViewBindings.findChildViewById(rootView, id);
      if (radioSep1 == null) {
        break missingId;
      }

      id = R.id.radioSep2;
      View radioSep2 = ViewBindings.findChildViewById(rootView, id);
      if (radioSep2 == null) {
        break missingId;
      }

      id = R.id.radioSep3;
      View radioSep3 = ViewBindings.findChildViewById(rootView, id);
      if (radioSep3 == null) {
        break missingId;
      }

      id = R.id.rb_filter_custom_date;
      RadioButton rbFilterCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterCustomDate == null) {
        break missingId;
      }

      id = R.id.rb_filter_month;
      RadioButton rbFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterMonth == null) {
        break missingId;
      }

      id = R.id.rb_filter_today;
      RadioButton rbFilterToday = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterToday == null) {
        break missingId;
      }

      id = R.id.rb_filter_week;
      RadioButton rbFilterWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterWeek == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused as rootContainer, so this step cannot break out
      // on a missing ID and does not set id.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.roleBlock;
      Group roleBlock = ViewBindings.findChildViewById(rootView, id);
      if (roleBlock == null) {
        break missingId;
      }

      id = R.id.role_radioGroup;
      RadioGroup roleRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleRadioGroup == null) {
        break missingId;
      }

      id = R.id.roles;
      TextView roles = ViewBindings.findChildViewById(rootView, id);
      if (roles == null) {
        break missingId;
      }

      id = R.id.section1;
      View section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      View section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      View section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.section4;
      View section4 = ViewBindings.findChildViewById(rootView, id);
      if (section4 == null) {
        break missingId;
      }

      id = R.id.section5;
      View section5 = ViewBindings.findChildViewById(rootView, id);
      if (section5 == null) {
        break missingId;
      }

      id = R.id.section6;
      View section6 = ViewBindings.findChildViewById(rootView, id);
      if (section6 == null) {
        break missingId;
      }

      id = R.id.separator1;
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

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.statusBlock;
      Group statusBlock = ViewBindings.findChildViewById(rootView, id);
      if (statusBlock == null) {
        break missingId;
      }

      id = R.id.status_filter_grid;
      RecyclerView statusFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (statusFilterGrid == null) {
        break missingId;
      }

      id = R.id.tagBlock;
      Group tagBlock = ViewBindings.findChildViewById(rootView, id);
      if (tagBlock == null) {
        break missingId;
      }

      id = R.id.tag_filter_grid;
      RecyclerView tagFilterGrid = ViewBindings.findChildViewById(rootView, id);
      if (tagFilterGrid == null) {
        break missingId;
      }

      id = R.id.tags;
      TextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.txtClearAllFilters;
      TextView clearAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFilters == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every ID resolved.
      id = R.id.txt_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again here, and it is the same
      // object already held in rootContainer.
      return new FragmentLeadFilterBinding((RelativeLayout) rootView, bottomCta, bottomSheetView,
          applyButton, cancelButton, city, cityBlock, cityFilterGrid, constraintScroll,
          customEndDate, customStartDate, dateTitle, filterProgress, filterTitle, leadStatusTitle,
          leftMargin, needBlock, needFilterGrid, needs, radioSep1, radioSep2, radioSep3,
          rbFilterCustomDate, rbFilterMonth, rbFilterToday, rbFilterWeek, rootContainer, rightMargin,
          roleBlock, roleRadioGroup, roles, section1, section2, section3, section4, section5,
          section6, separator1, separator2, separator3, separator4, separator5, separator6,
          statusBlock, statusFilterGrid, tagBlock, tagFilterGrid, tags, clearAllFilters, filterText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name string, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
