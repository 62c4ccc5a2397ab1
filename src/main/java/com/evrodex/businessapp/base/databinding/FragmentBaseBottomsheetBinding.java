/*
 * Gives typed access to the three children of R.layout.fragment_base_bottomsheet, a text view, a
 * progress bar and a ViewStub under a RelativeLayout root, using ids distinct from those of
 * fragment_base. Both inflate overloads build the tree and call bind, which returns a binding only
 * when every child is found and otherwise throws naming the missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentBaseBottomsheetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView baseEmptyContentTv;

    @NonNull
    public final ProgressBar baseProgressbar;

    /**
     * Captured before any inflation of the stub; once the stub inflates it is swapped out of the
     * tree, so the inflated content is reached through the View that ViewStub.inflate returns, not
     * through this field.
     */
    @NonNull
    public final ViewStub fragmentContent;

    private FragmentBaseBottomsheetBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView baseEmptyContentTv, @NonNull ProgressBar baseProgressbar,
            @NonNull ViewStub fragmentContent) {
        this.rootView = rootView;
        this.baseEmptyContentTv = baseEmptyContentTv;
        this.baseProgressbar = baseProgressbar;
        this.fragmentContent = fragmentContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false and attached by hand, so the root passed to
     * bind is the layout's own RelativeLayout; a null parent with attachToParent true fails at
     * addView.
     */
    @NonNull
    public static FragmentBaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseBottomsheetBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view for the error message.
        int id;
        // Lookups run baseEmptyContentTv, baseProgressbar, fragmentContent; the first that returns
        // null ends the block and the later ones are skipped.
        missingId: {
            id = R.id.baseEmptyContentTv;
            TextView baseEmptyContentTv = ViewBindings.findChildViewById(rootView, id);
            if (baseEmptyContentTv == null) {
                break missingId;
            }

            id = R.id.baseProgressbar;
            ProgressBar baseProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (baseProgressbar == null) {
                break missingId;
            }

            id = R.id.fragmentContent;
            ViewStub fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            return new FragmentBaseBottomsheetBinding((RelativeLayout) rootView, baseEmptyContentTv,
                    baseProgressbar, fragmentContent);
        }
        // Converts the failing id into its full resource name so the message identifies the view
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
