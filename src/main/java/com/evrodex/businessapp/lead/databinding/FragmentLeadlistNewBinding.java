/*
 * Wraps the fragment_leadlist_new layout in one object of typed, final view references, so callers
 * need no repeated findViewById calls or casts. Either inflate overload leads to bind. bind looks
 * up every required id under the root and hands the results to the private constructor only when
 * all of them are found. Otherwise it throws, naming the first absent id. Four of the ids point at
 * included layouts, and those are held as their own binding objects rather than as bare views.
 * Nothing is reassigned after construction, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.lead.R;

/**
 * The constructor is private, so bind is the only producer of instances. Every public field is
 * assigned once with a view that bind has already null-checked, so callers can use any field
 * without a null check of their own.
 */
public final class FragmentLeadlistNewBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object bind received, cast to ConstraintLayout,
     * so the layout's top element must be a ConstraintLayout or the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup dateFilterGroup;

    @NonNull
    public final RadioGroup statusTimeSortGroup;

    @NonNull
    public final Chip allDaysChip;

    @NonNull
    public final Chip fifteenDaysChip;

    @NonNull
    public final RadioButton lastDeliveredButton;

    @NonNull
    public final Chip sevenDaysChip;

    @NonNull
    public final RadioButton sortByStatusButton;

    @NonNull
    public final Chip thirtyDaysChip;

    @NonNull
    public final Chip threeDaysChip;

    /**
     * This field, errorLayout, freeBizContent and inProgressLayout hold binding objects made from
     * included views, not the views themselves. bind finds each included view by id and passes it
     * to that class's own bind, so children of an included layout are reached through the nested
     * binding.
     */
    @NonNull
    public final ItemEmptyNoLeadsBinding emptyNoLeads;

    @NonNull
    public final ItemEmptyOopsBinding errorLayout;

    @NonNull
    public final FloatingActionButton filterFab;

    @NonNull
    public final View filterDivider;

    @NonNull
    public final View filterDivider2;

    @NonNull
    public final ItemEmptyUpgradeBinding freeBizContent;

    @NonNull
    public final HorizontalScrollView dateFilterScroll;

    @NonNull
    public final HorizontalScrollView statusTimeSortScroll;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout attemptedLayout;

    @NonNull
    public final LinearLayout fabOptionsLayout;

    @NonNull
    public final ItemEmptyProcessingBinding inProgressLayout;

    @NonNull
    public final LinearLayout tabTopLayout;

    @NonNull
    public final LinearLayout unAttemptedLayout;

    @NonNull
    public final ProgressBar mainProgress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View shadowView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView advanceFiltersText;

    @NonNull
    public final TextView bookmarkFilterText;

    @NonNull
    public final TextView sortByText;

    @NonNull
    public final TextView unAttemptedDescText;

    @NonNull
    public final TextView unAttemptedViewText;

    @NonNull
    public final LinearLayout versionLayout;

    @NonNull
    public final View viewBg;

    /**
     * Stores each argument unchanged. The parameter order must match the call at the end of bind
     * exactly, because neighbouring parameters often share a type; there are five Chip and five
     * TextView parameters, for example. A swap would still compile but would point fields at the
     * wrong views.
     */
    private FragmentLeadlistNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup dateFilterGroup, @NonNull RadioGroup statusTimeSortGroup,
            @NonNull Chip allDaysChip, @NonNull Chip fifteenDaysChip,
            @NonNull RadioButton lastDeliveredButton, @NonNull Chip sevenDaysChip,
            @NonNull RadioButton sortByStatusButton, @NonNull Chip thirtyDaysChip,
            @NonNull Chip threeDaysChip, @NonNull ItemEmptyNoLeadsBinding emptyNoLeads,
            @NonNull ItemEmptyOopsBinding errorLayout, @NonNull FloatingActionButton filterFab,
            @NonNull View filterDivider, @NonNull View filterDivider2,
            @NonNull ItemEmptyUpgradeBinding freeBizContent,
            @NonNull HorizontalScrollView dateFilterScroll,
            @NonNull HorizontalScrollView statusTimeSortScroll, @NonNull TabLayout tabs,
            @NonNull LinearLayout attemptedLayout, @NonNull LinearLayout fabOptionsLayout,
            @NonNull ItemEmptyProcessingBinding inProgressLayout,
            @NonNull LinearLayout tabTopLayout, @NonNull LinearLayout unAttemptedLayout,
            @NonNull ProgressBar mainProgress, @NonNull RecyclerView recyclerView,
            @NonNull View shadowView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView advanceFiltersText, @NonNull TextView bookmarkFilterText,
            @NonNull TextView sortByText, @NonNull TextView unAttemptedDescText,
            @NonNull TextView unAttemptedViewText, @NonNull LinearLayout versionLayout,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.dateFilterGroup = dateFilterGroup;
        this.statusTimeSortGroup = statusTimeSortGroup;
        this.allDaysChip = allDaysChip;
        this.fifteenDaysChip = fifteenDaysChip;
        this.lastDeliveredButton = lastDeliveredButton;
        this.sevenDaysChip = sevenDaysChip;
        this.sortByStatusButton = sortByStatusButton;
        this.thirtyDaysChip = thirtyDaysChip;
        this.threeDaysChip = threeDaysChip;
        this.emptyNoLeads = emptyNoLeads;
        this.errorLayout = errorLayout;
        this.filterFab = filterFab;
        this.filterDivider = filterDivider;
        this.filterDivider2 = filterDivider2;
        this.freeBizContent = freeBizContent;
        this.dateFilterScroll = dateFilterScroll;
        this.statusTimeSortScroll = statusTimeSortScroll;
        this.tabs = tabs;
        this.attemptedLayout = attemptedLayout;
        this.fabOptionsLayout = fabOptionsLayout;
        this.inProgressLayout = inProgressLayout;
        this.tabTopLayout = tabTopLayout;
        this.unAttemptedLayout = unAttemptedLayout;
        this.mainProgress = mainProgress;
        this.recyclerView = recyclerView;
        this.shadowView = shadowView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.advanceFiltersText = advanceFiltersText;
        this.bookmarkFilterText = bookmarkFilterText;
        this.sortByText = sortByText;
        this.unAttemptedDescText = unAttemptedDescText;
        this.unAttemptedViewText = unAttemptedViewText;
        this.versionLayout = versionLayout;
        this.viewBg = viewBg;
    }

    /**
     * Returns the view that bind received; after an inflate call, this is the freshly inflated top
     * element of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLeadlistNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching is wanted. A given parent then only
        // supplies layout params for the root's layout_ attributes, and LayoutInflater returns the
        // inflated root instead of the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_leadlist_new, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated view whose tree holds the required ids. Each lookup takes its
     * type from the receiving variable through the generic return of
     * ViewBindings.findChildViewById. A view found under an id but of another class therefore
     * throws ClassCastException at that assignment instead of taking the missing-id path.
     */
    @NonNull
    public static FragmentLeadlistNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Every failed lookup leaves the labeled block with id still holding the id just tried.
        // The return at the end of the block is the only way past the throw below. Lookups run in
        // a fixed order, so only the earliest absent id is ever reported. If fab_filter and
        // recyclerView were both absent, the message would name fab_filter, which is checked
        // first.
        missingId: {
            id = R.id.cg_date_filter;
            ChipGroup dateFilterGroup = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterGroup == null) {
                break missingId;
            }

            id = R.id.cgStatusTimeSort;
            RadioGroup statusTimeSortGroup = ViewBindings.findChildViewById(rootView, id);
            if (statusTimeSortGroup == null) {
                break missingId;
            }

            id = R.id.chp_all_days;
            Chip allDaysChip = ViewBindings.findChildViewById(rootView, id);
            if (allDaysChip == null) {
                break missingId;
            }

            id = R.id.chp_fifteen_days;
            Chip fifteenDaysChip = ViewBindings.findChildViewById(rootView, id);
            if (fifteenDaysChip == null) {
                break missingId;
            }

            id = R.id.chpLastDelivered;
            RadioButton lastDeliveredButton = ViewBindings.findChildViewById(rootView, id);
            if (lastDeliveredButton == null) {
                break missingId;
            }

            id = R.id.chp_seven_days;
            Chip sevenDaysChip = ViewBindings.findChildViewById(rootView, id);
            if (sevenDaysChip == null) {
                break missingId;
            }

            id = R.id.chpSortByStatus;
            RadioButton sortByStatusButton = ViewBindings.findChildViewById(rootView, id);
            if (sortByStatusButton == null) {
                break missingId;
            }

            id = R.id.chp_thirty_days;
            Chip thirtyDaysChip = ViewBindings.findChildViewById(rootView, id);
            if (thirtyDaysChip == null) {
                break missingId;
            }

            id = R.id.chp_three_days;
            Chip threeDaysChip = ViewBindings.findChildViewById(rootView, id);
            if (threeDaysChip == null) {
                break missingId;
            }

            id = R.id.empty_no_leads;
            View emptyNoLeads = ViewBindings.findChildViewById(rootView, id);
            if (emptyNoLeads == null) {
                break missingId;
            }
            // The null check above runs before this call, so the nested bind is never passed null.
            // The field keeps the resulting binding, not the raw view.
            ItemEmptyNoLeadsBinding binding_emptyNoLeads = ItemEmptyNoLeadsBinding.bind(emptyNoLeads);

            id = R.id.error_layout;
            View errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            // Wrapped in its nested binding the same way as empty_no_leads.
            ItemEmptyOopsBinding binding_errorLayout = ItemEmptyOopsBinding.bind(errorLayout);

            id = R.id.fab_filter;
            FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
            if (filterFab == null) {
                break missingId;
            }

            id = R.id.filter_divider;
            View filterDivider = ViewBindings.findChildViewById(rootView, id);
            if (filterDivider == null) {
                break missingId;
            }

            id = R.id.filter_divider2;
            View filterDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (filterDivider2 == null) {
                break missingId;
            }

            id = R.id.free_biz_content;
            View freeBizContent = ViewBindings.findChildViewById(rootView, id);
            if (freeBizContent == null) {
                break missingId;
            }
            // Same wrapping, here with ItemEmptyUpgradeBinding.
            ItemEmptyUpgradeBinding binding_freeBizContent = ItemEmptyUpgradeBinding.bind(freeBizContent);

            id = R.id.hsv_date_filter;
            HorizontalScrollView dateFilterScroll = ViewBindings.findChildViewById(rootView, id);
            if (dateFilterScroll == null) {
                break missingId;
            }

            id = R.id.hsv_status_time_sort;
            HorizontalScrollView statusTimeSortScroll = ViewBindings.findChildViewById(rootView, id);
            if (statusTimeSortScroll == null) {
                break missingId;
            }

            id = R.id.id_tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.ll_attemptted;
            LinearLayout attemptedLayout = ViewBindings.findChildViewById(rootView, id);
            if (attemptedLayout == null) {
                break missingId;
            }

            id = R.id.ll_fab_options;
            LinearLayout fabOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (fabOptionsLayout == null) {
                break missingId;
            }

            id = R.id.ll_in_progress;
            View inProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (inProgressLayout == null) {
                break missingId;
            }
            // Same wrapping, with ItemEmptyProcessingBinding; the lookup itself is typed as a
            // plain View.
            ItemEmptyProcessingBinding binding_inProgressLayout = ItemEmptyProcessingBinding.bind(inProgressLayout);

            id = R.id.ll_tab_top;
            LinearLayout tabTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabTopLayout == null) {
                break missingId;
            }

            id = R.id.ll_un_attempted;
            LinearLayout unAttemptedLayout = ViewBindings.findChildViewById(rootView, id);
            if (unAttemptedLayout == null) {
                break missingId;
            }

            id = R.id.main_progress;
            ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
            if (mainProgress == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shadow_view;
            View shadowView = ViewBindings.findChildViewById(rootView, id);
            if (shadowView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_advance_filters;
            TextView advanceFiltersText = ViewBindings.findChildViewById(rootView, id);
            if (advanceFiltersText == null) {
                break missingId;
            }

            id = R.id.tv_bookmark_filter;
            TextView bookmarkFilterText = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkFilterText == null) {
                break missingId;
            }

            id = R.id.tvSortBy;
            TextView sortByText = ViewBindings.findChildViewById(rootView, id);
            if (sortByText == null) {
                break missingId;
            }

            id = R.id.tv_un_attempted_des;
            TextView unAttemptedDescText = ViewBindings.findChildViewById(rootView, id);
            if (unAttemptedDescText == null) {
                break missingId;
            }

            id = R.id.tv_un_attempted_view;
            TextView unAttemptedViewText = ViewBindings.findChildViewById(rootView, id);
            if (unAttemptedViewText == null) {
                break missingId;
            }

            id = R.id.tv_version_new;
            // The view under tv_version_new is assigned to a LinearLayout, so the layout must
            // place a LinearLayout or a subclass under that id, or this assignment throws
            // ClassCastException.
            LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The root is cast to ConstraintLayout
            // only at this point, so a root of another ViewGroup type fails here with
            // ClassCastException after all children were found.
            return new FragmentLeadlistNewBinding((ConstraintLayout) rootView, dateFilterGroup,
                    statusTimeSortGroup, allDaysChip, fifteenDaysChip, lastDeliveredButton,
                    sevenDaysChip, sortByStatusButton, thirtyDaysChip, threeDaysChip,
                    binding_emptyNoLeads, binding_errorLayout, filterFab, filterDivider,
                    filterDivider2, binding_freeBizContent, dateFilterScroll, statusTimeSortScroll,
                    tabs, attemptedLayout, fabOptionsLayout, binding_inProgressLayout, tabTopLayout,
                    unAttemptedLayout, mainProgress, recyclerView, shadowView, swipeRefreshLayout,
                    advanceFiltersText, bookmarkFilterText, sortByText, unAttemptedDescText,
                    unAttemptedViewText, versionLayout, viewBg);
        }
        // getResourceName turns the numeric id that caused the break into its full resource name,
        // of the form package:id/entry. The message therefore shows a readable name such as one
        // ending in id/fab_filter rather than a bare number. Callers of bind see
        // NullPointerException for any layout lacking a required view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with no parent and no attaching. With a null parent, the root's own layout_
     * attributes are not turned into layout params.
     */
    @NonNull
    public static FragmentLeadlistNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
