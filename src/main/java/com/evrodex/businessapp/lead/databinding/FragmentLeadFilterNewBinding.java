/*
 * View binding for the fragment_lead_filter_new layout: it holds a typed, final reference to each
 * of its required child views so callers need no findViewById calls of their own. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already-inflated root to
 * bind. Both paths end in bind, which looks up every id one after another in a fixed order. If all
 * are present, it builds the binding through the private constructor. If any is absent, it stops
 * at the first one and throws a NullPointerException naming that id. getRoot hands back the
 * CoordinatorLayout that everything else hangs from.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Instances exist only through bind, because the constructor is private, so any binding a caller
 * holds has passed every lookup and has no null field despite the layout having dozens of views.
 */
public final class FragmentLeadFilterNewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class before construction;
   * getRoot returns this exact object, which callers usually hand back as the fragment's content
   * view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomCta;

  /**
   * Declared as plain View, so only the base View API is available here; a caller needing a more
   * specific type must cast, and that cast is not checked by this class.
   */
  @NonNull
  public final View bottomSheetView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView city;

  /**
   * A ConstraintLayout Group, whose visibility and elevation changes are applied to every view it
   * references; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group cityBlock;

  /**
   * Only the widget is bound; no adapter or layout manager is attached in this class, so the
   * caller must set both before the grid can show items.
   */
  @NonNull
  public final RecyclerView cityFilterGrid;

  @NonNull
  public final NestedScrollView constraintScroll;

  @NonNull
  public final TextView customEndDate;

  @NonNull
  public final TextView customStartDate;

  @NonNull
  public final Group dateBlock;

  @NonNull
  public final TextView dateTitle;

  /**
   * Held like the other views with no initial state set here; its starting visibility comes
   * entirely from the layout.
   */
  @NonNull
  public final ProgressBar filterProgress;

  @NonNull
  public final LinearLayout filterTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCityFilter;

  @NonNull
  public final ImageView ivDateFilter;

  @NonNull
  public final ImageView ivLeadStatus;

  @NonNull
  public final ImageView ivNeedFilter;

  @NonNull
  public final ImageView ivRoleFilter;

  @NonNull
  public final ImageView ivTagsFilter;

  @NonNull
  public final TextView leadStatusTitle;

  /**
   * A ConstraintLayout Guideline is never drawn; it only positions constrained siblings, so
   * changing its offset at run time shifts every view tied to it.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Group needBlock;

  @NonNull
  public final RecyclerView needFilterGrid;

  @NonNull
  public final TextView needs;

  @NonNull
  public final View radioSep1;

  @NonNull
  public final View radioSep2;

  @NonNull
  public final View radioSep3;

  /**
   * The four date RadioButton fields are separate references; this class does not tie them to any
   * RadioGroup, so keeping them mutually exclusive depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton rbFilterCustomDate;

  @NonNull
  public final RadioButton rbFilterMonth;

  @NonNull
  public final RadioButton rbFilterToday;

  @NonNull
  public final RadioButton rbFilterWeek;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final Group roleBlock;

  /**
   * Bound as a RadioGroup, but nothing here inspects its children or selects a default, so the
   * checked id stays whatever the layout declares until the caller changes it.
   */
  @NonNull
  public final RadioGroup roleRadioGroup;

  @NonNull
  public final TextView roles;

  @NonNull
  public final View section1;

  @NonNull
  public final View section2;

  @NonNull
  public final View section3;

  @NonNull
  public final View section4;

  @NonNull
  public final View section5;

  @NonNull
  public final View section6;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final Group statusBlock;

  @NonNull
  public final RecyclerView statusFilterGrid;

  @NonNull
  public final Group tagBlock;

  @NonNull
  public final RecyclerView tagFilterGrid;

  @NonNull
  public final TextView tags;

  /**
   * Kept apart from cityBlock even though both are Groups, so a caller can hide one group of views
   * while leaving the other's referenced views as they are.
   */
  @NonNull
  public final Group totalCityBlock;

  @NonNull
  public final Group totalNeedBlock;

  @NonNull
  public final Group totalRoleBlock;

  @NonNull
  public final Group totalStatusBlock;

  @NonNull
  public final Group totalTagsBlock;

  @NonNull
  public final TextView txtClearAllFilters;

  @NonNull
  public final TextView txtFilter;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share the type
   * View or Group, so swapping two of them compiles but binds the wrong widget to a field.
   */
  private FragmentLeadFilterNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomCta, @NonNull View bottomSheetView, @NonNull Button btnApply,
      @NonNull TextView btnCancel, @NonNull TextView city, @NonNull Group cityBlock,
      @NonNull RecyclerView cityFilterGrid, @NonNull NestedScrollView constraintScroll,
      @NonNull TextView customEndDate, @NonNull TextView customStartDate,
      @NonNull Group dateBlock, @NonNull TextView dateTitle, @NonNull ProgressBar filterProgress,
      @NonNull LinearLayout filterTitle, @NonNull ImageView ivBack, @NonNull ImageView ivCityFilter,
      @NonNull ImageView ivDateFilter, @NonNull ImageView ivLeadStatus,
      @NonNull ImageView ivNeedFilter, @NonNull ImageView ivRoleFilter,
      @NonNull ImageView ivTagsFilter, @NonNull TextView leadStatusTitle,
      @NonNull Guideline leftMargin, @NonNull Group needBlock, @NonNull RecyclerView needFilterGrid,
      @NonNull TextView needs, @NonNull View radioSep1, @NonNull View radioSep2,
      @NonNull View radioSep3, @NonNull RadioButton rbFilterCustomDate,
      @NonNull RadioButton rbFilterMonth, @NonNull RadioButton rbFilterToday,
      @NonNull RadioButton rbFilterWeek, @NonNull Guideline rightMargin,
      @NonNull RelativeLayout rlLayout, @NonNull Group roleBlock,
      @NonNull RadioGroup roleRadioGroup, @NonNull TextView roles, @NonNull View section1,
      @NonNull View section2, @NonNull View section3, @NonNull View section4, @NonNull View section5,
      @NonNull View section6, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull View separator5,
      @NonNull View separator6, @NonNull View separatorTop, @NonNull Group statusBlock,
      @NonNull RecyclerView statusFilterGrid, @NonNull Group tagBlock,
      @NonNull RecyclerView tagFilterGrid, @NonNull TextView tags, @NonNull Group totalCityBlock,
      @NonNull Group totalNeedBlock, @NonNull Group totalRoleBlock,
      @NonNull Group totalStatusBlock, @NonNull Group totalTagsBlock,
      @NonNull TextView txtClearAllFilters, @NonNull TextView txtFilter) {
    // Assignments only: no null checks or view calls happen here, because bind has already proved
    // every reference non-null before calling.
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.bottomSheetView = bottomSheetView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.city = city;
    this.cityBlock = cityBlock;
    this.cityFilterGrid = cityFilterGrid;
    this.constraintScroll = constraintScroll;
    this.customEndDate = customEndDate;
    this.customStartDate = customStartDate;
    this.dateBlock = dateBlock;
    this.dateTitle = dateTitle;
    this.filterProgress = filterProgress;
    this.filterTitle = filterTitle;
    this.ivBack = ivBack;
    this.ivCityFilter = ivCityFilter;
    this.ivDateFilter = ivDateFilter;
    this.ivLeadStatus = ivLeadStatus;
    this.ivNeedFilter = ivNeedFilter;
    this.ivRoleFilter = ivRoleFilter;
    this.ivTagsFilter = ivTagsFilter;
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
    this.rightMargin = rightMargin;
    this.rlLayout = rlLayout;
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
    this.separatorTop = separatorTop;
    this.statusBlock = statusBlock;
    this.statusFilterGrid = statusFilterGrid;
    this.tagBlock = tagBlock;
    this.tagFilterGrid = tagFilterGrid;
    this.tags = tags;
    this.totalCityBlock = totalCityBlock;
    this.totalNeedBlock = totalNeedBlock;
    this.totalRoleBlock = totalRoleBlock;
    this.totalStatusBlock = totalStatusBlock;
    this.totalTagsBlock = totalTagsBlock;
    this.txtClearAllFilters = txtClearAllFilters;
    this.txtFilter = txtFilter;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls are cheap and
   * always yield the same object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent the inflater has
   * no container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentLeadFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call below
   * throws a NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentLeadFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater build layout params sized
    // for that parent without adding the view; attachment is then done by hand below so the root
    // is added exactly once.
    View root = inflater.inflate(R.layout.fragment_lead_filter_new, parent, false);
    // When attachToParent is false the root is returned detached, and the caller, often the
    // fragment machinery itself, is responsible for adding it to a hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge on bind, so a layout missing a required id fails the same way
    // whether it was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Each lookup is generic in its result type, so the compiler inserts a cast at every assignment;
   * if a view with the right id has a different class than declared here, bind throws a
   * ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public static FragmentLeadFilterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks straight past the
    // constructor call to the error path below, skipping all remaining lookups.
    missingId: {
      // First of the lookups; because they run in this fixed order, the error always names the
      // earliest missing id in this sequence, not every missing one.
      id = R.id.bottom_cta;
      LinearLayout bottomCta = ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      // The id is used exactly as spelled in the layout resources, including its mixed case; the
      // field name is derived separately, so renaming one does not rename the other.
      id = R.id.bottom_Sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      // Looked up among the root's descendants like every other view, so nesting depth in the
      // layout does not matter as long as the id is unique enough for the first match to be the
      // intended view.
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

      id = R.id.dateBlock;
      Group dateBlock = ViewBindings.findChildViewById(rootView, id);
      if (dateBlock == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_city_filter;
      ImageView ivCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCityFilter == null) {
        break missingId;
      }

      id = R.id.iv_date_filter;
      ImageView ivDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFilter == null) {
        break missingId;
      }

      id = R.id.iv_lead_status;
      ImageView ivLeadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadStatus == null) {
        break missingId;
      }

      id = R.id.iv_need_filter;
      ImageView ivNeedFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedFilter == null) {
        break missingId;
      }

      id = R.id.iv_role_filter;
      ImageView ivRoleFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleFilter == null) {
        break missingId;
      }

      id = R.id.iv_tags_filter;
      ImageView ivTagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTagsFilter == null) {
        break missingId;
      }

      id = R.id.leadStatusTitle;
      TextView leadStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (leadStatusTitle == null) {
        break missingId;
      }

      // Guidelines are found by id like ordinary views, so removing one from the layout fails
      // binding even though it never appears on screen.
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

      // The four date buttons are looked up one by one; if for example rb_filter_month were
      // absent, id would hold R.id.rb_filter_month when the break fires, and the error would name
      // that id, not the others.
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

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.roleBlock;
      Group roleBlock = ViewBindings.findChildViewById(rootView, id);
      if (roleBlock == null) {
        break missingId;
      }

      // Only the group itself is bound here; its child buttons are not listed and so are not
      // required for binding to succeed.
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

      // Six section views are each required; a layout that drops any one of them fails binding at
      // that id even if the remaining sections are intact.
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

      // Separators are matched by exact id, so a layout that renumbers them, for example removing
      // separator3, stops binding there and never reaches separator4.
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

      id = R.id.separatorTop;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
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

      // The total_ groups are required along with the plain Block groups; both sets must exist for
      // the constructor to be reached.
      id = R.id.total_cityBlock;
      Group totalCityBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalCityBlock == null) {
        break missingId;
      }

      id = R.id.total_needBlock;
      Group totalNeedBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalNeedBlock == null) {
        break missingId;
      }

      id = R.id.total_roleBlock;
      Group totalRoleBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalRoleBlock == null) {
        break missingId;
      }

      id = R.id.total_statusBlock;
      Group totalStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalStatusBlock == null) {
        break missingId;
      }

      id = R.id.total_tagsBlock;
      Group totalTagsBlock = ViewBindings.findChildViewById(rootView, id);
      if (totalTagsBlock == null) {
        break missingId;
      }

      id = R.id.txtClearAllFilters;
      TextView txtClearAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (txtClearAllFilters == null) {
        break missingId;
      }

      // Last lookup: only when this one also succeeds does control fall through to construction,
      // so reaching the return means every earlier lookup found its view.
      id = R.id.txt_filter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has passed, so a root that is not a
      // CoordinatorLayout is reported by a ClassCastException here rather than by a missing-id
      // message.
      return new FragmentLeadFilterNewBinding((CoordinatorLayout) rootView, bottomCta,
          bottomSheetView, btnApply, btnCancel, city, cityBlock, cityFilterGrid, constraintScroll,
          customEndDate, customStartDate, dateBlock, dateTitle, filterProgress, filterTitle, ivBack,
          ivCityFilter, ivDateFilter, ivLeadStatus, ivNeedFilter, ivRoleFilter, ivTagsFilter,
          leadStatusTitle, leftMargin, needBlock, needFilterGrid, needs, radioSep1, radioSep2,
          radioSep3, rbFilterCustomDate, rbFilterMonth, rbFilterToday, rbFilterWeek, rightMargin,
          rlLayout, roleBlock, roleRadioGroup, roles, section1, section2, section3, section4,
          section5, section6, separator1, separator2, separator3, separator4, separator5,
          separator6, separatorTop, statusBlock, statusFilterGrid, tagBlock, tagFilterGrid, tags,
          totalCityBlock, totalNeedBlock, totalRoleBlock, totalStatusBlock, totalTagsBlock,
          txtClearAllFilters, txtFilter);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if filter_progress were missing, every lookup from bottom_cta through dateTitle
    // would succeed, id would hold R.id.filter_progress, and the message would end in
    // :id/filter_progress, pointing straight at the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
