/*
 * Wraps activity_file_preview: a SwipeRefreshLayout root with a TextView and a RecyclerView as
 * required children. bind looks up the two children by id and uses the root itself as
 * refreshLayout. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first view that is missing.
 */
package com.evrodex.businessapp.profile.databinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFilePreviewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final SwipeRefreshLayout rootView;

    @androidx.annotation.NonNull
    public final TextView emptyView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * refreshLayout is the same object as rootView, so any listener or refreshing state set
     * through either name applies to the one view.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    private ActivityFilePreviewBinding(@androidx.annotation.NonNull SwipeRefreshLayout rootView, @androidx.annotation.NonNull TextView emptyView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public SwipeRefreshLayout getRootLayout() {
        return rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityFilePreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFilePreviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the SwipeRefreshLayout root, not the
        // parent; bind casts that root.
        android.view.View view = inflater.inflate(R.layout.activity_file_preview, parent, false);
        if (attachToParent) {
            // This requires a non-null parent when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ActivityFilePreviewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {

        int id;
        missingId:
        {
            // The field is named emptyView but is found by R.id.empty_view. This class never
            // switches visibility between it and the list.
            id = R.id.empty_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView is cast twice, once for rootView and once for refreshLayout. If the root is
            // not a SwipeRefreshLayout, the first cast throws ClassCastException.
            return new ActivityFilePreviewBinding((SwipeRefreshLayout) rootView, textView, recyclerView, (SwipeRefreshLayout) rootView);
        }
        // The failed step's id becomes a name of the form package:id/entry for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
