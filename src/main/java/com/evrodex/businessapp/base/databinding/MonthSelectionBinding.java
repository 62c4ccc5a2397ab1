/*
 * Binds a LinearLayout-rooted layout holding an icon, a nested LinearLayout and a text view, all
 * named for a three-months option. bind looks up the three by id in order and builds the binding
 * only when all are present. Otherwise it throws with the resource name of the first one missing.
 * inflate runs bind on the freshly inflated root.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MonthSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView threeMonthsIcon;

    @NonNull
    public final LinearLayout threeMonthsLayout;

    @NonNull
    public final TextView threeMonthsText;

    /**
     * Stores the found views unchanged; bind is the only caller, so none is null here.
     */
    private MonthSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView threeMonthsIcon, @NonNull LinearLayout threeMonthsLayout,
            @NonNull TextView threeMonthsText) {
        this.rootView = rootView;
        this.threeMonthsIcon = threeMonthsIcon;
        this.threeMonthsLayout = threeMonthsLayout;
        this.threeMonthsText = threeMonthsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends its layout params to the root, but the layout root, not the parent, is
        // what reaches bind.
        View root = inflater.inflate(R.layout.month_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        // The icon is checked first, then ll_three_months, then tv_three_months; if the icon and
        // text are both missing, the message names iv_three_months.
        missingId: {
            id = R.id.iv_three_months;
            ImageView threeMonthsIcon = ViewBindings.findChildViewById(rootView, id);
            if (threeMonthsIcon == null) {
                break missingId;
            }

            id = R.id.ll_three_months;
            LinearLayout threeMonthsLayout = ViewBindings.findChildViewById(rootView, id);
            if (threeMonthsLayout == null) {
                break missingId;
            }

            id = R.id.tv_three_months;
            TextView threeMonthsText = ViewBindings.findChildViewById(rootView, id);
            if (threeMonthsText == null) {
                break missingId;
            }

            // Casting the root to LinearLayout happens only after all lookups succeed, so a wrong
            // root type surfaces as ClassCastException, not as a missing-view error.
            return new MonthSelectionBinding((LinearLayout) rootView, threeMonthsIcon,
                    threeMonthsLayout, threeMonthsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
