package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the fragment_full_payments layout.
 */
public final class FragmentFullPaymentsBinding implements ViewBinding {

    /**
     * The root layout of the inflated view.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Full payment progress indicator.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Layout for the no-full-payments state.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * RecyclerView for the list of full payments.
     */
    @NonNull
    public final RecyclerView paymentsList;

    /**
     * In-progress text.
     */
    @NonNull
    public final TextView inProgressText;

    /**
     * Private constructor - use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
     *
     * @param rootLayout      The root ConstraintLayout view
     * @param progressBar     Progress indicator
     * @param emptyLayout     Empty state layout
     * @param paymentsList    RecyclerView for payments list
     * @param inProgressText  In-progress text
     */
    private FragmentFullPaymentsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar,
            @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView paymentsList,
            @NonNull TextView inProgressText) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.paymentsList = paymentsList;
        this.inProgressText = inProgressText;
    }

    /**
     * Inflates the fragment layout.
     *
     * @param inflater the layout inflater
     * @return the fragment binding instance
     */
    @NonNull
    public static FragmentFullPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the fragment layout with optional parent attachment.
     *
     * @param inflater    the layout inflater
     * @param parent      the parent view group
     * @param attachToParent whether to attach to parent
     * @return the fragment binding instance
     */
    @NonNull
    public static FragmentFullPaymentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached. The parent only supplies layout params, and attachment, if
        // asked for, happens below.
        View root = inflater.inflate(R.layout.fragment_full_payments, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds view references using the provided view.
     *
     * @param rootView the root view of the layout
     * @return bound fragment binding instance
     */
    @NonNull
    public static FragmentFullPaymentsBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the ID of the view that was
        // missing.
        int id;
        // Breaking out skips the return. Falling through to the end means one of the four required
        // views was absent.
        missingId:
        {
            // Lookups stop at the first miss, so a layout missing both the progress bar and the
            // list reports only fullPaymentProgress.
            id = R.id.fullPaymentProgress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ll_no_full_payments;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.rvFullPayments;
            RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, id);
            if (paymentsList == null) {
                break missingId;
            }

            id = R.id.tv_in_progress;
            TextView inProgressText = ViewBindings.findChildViewById(rootView, id);
            if (inProgressText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentFullPaymentsBinding(
                    (ConstraintLayout) rootView,
                    progressBar,
                    emptyLayout,
                    paymentsList,
                    inProgressText
            );
        }
        // Gives the qualified name for the exception text, for example
        // "<package>:id/rvFullPayments".
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRoot(), already typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
