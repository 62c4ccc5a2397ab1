/*
 * Wraps activity_edit_contact: a ScrollView root with a TextView, a CardView and a TableLayout as
 * required children. bind resolves them in that order and throws at the first one that is missing.
 * Both inflate overloads end in bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditContactBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ScrollView rootView;

    /**
     * Although the name says btn, this field is typed as TextView, so only TextView and View
     * methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final TextView btnAddNewNumber;

    @androidx.annotation.NonNull
    public final CardView cardView7;

    /**
     * The table is exposed exactly as the layout defines it; this class adds and removes no rows.
     */
    @androidx.annotation.NonNull
    public final TableLayout tblContactNumbers;

    private ActivityEditContactBinding(@androidx.annotation.NonNull ScrollView rootView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull TableLayout tableLayout) {
        this.rootView = rootView;
        this.btnAddNewNumber = textView;
        this.cardView7 = cardView;
        this.tblContactNumbers = tableLayout;
    }

    @androidx.annotation.NonNull
    public ScrollView getRootLayout() {
        return rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityEditContactBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityEditContactBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the ScrollView root that bind
        // needs. Attaching is handled just below.
        android.view.View view = inflater.inflate(R.layout.activity_edit_contact, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityEditContactBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        missingId:
        {
            id = R.id.btnAddNewNumber;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // This id is searched only below this rootView, so other layouts that use card_view7
            // do not interfere with this lookup.
            id = R.id.card_view7;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // The R field keeps the layout id's exact mixed case, tbl_ContactNumbers, which
            // differs from the field name tblContactNumbers.
            id = R.id.tbl_ContactNumbers;
            TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ScrollView.
            return new ActivityEditContactBinding((ScrollView) rootView, textView, cardView, tableLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
