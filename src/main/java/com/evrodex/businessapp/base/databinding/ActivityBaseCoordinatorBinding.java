package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * References to the views of R.layout.activity_base_coordinator: the app bar, the five stubs that
 * BaseCoordinatorActivityV2 fills, the bottom bar and the gift box.
 */
public final class ActivityBaseCoordinatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBarContainer;

    @NonNull
    public final ViewStub toolbarStub;

    @NonNull
    public final ViewStub tabBarStub;

    @NonNull
    public final ViewStub contentStub;

    @NonNull
    public final ViewStub fixedBottomStub;

    @NonNull
    public final ViewStub bottomStub;

    @NonNull
    public final View bottomBar;

    @NonNull
    public final LayoutGiftRightBinding giftBoxBackground;

    private ActivityBaseCoordinatorBinding(@NonNull View rootView,
            @NonNull AppBarLayout appBarContainer, @NonNull ViewStub toolbarStub,
            @NonNull ViewStub tabBarStub, @NonNull ViewStub contentStub,
            @NonNull ViewStub fixedBottomStub, @NonNull ViewStub bottomStub,
            @NonNull View bottomBar, @NonNull LayoutGiftRightBinding giftBoxBackground) {
        this.rootView = rootView;
        this.appBarContainer = appBarContainer;
        this.toolbarStub = toolbarStub;
        this.tabBarStub = tabBarStub;
        this.contentStub = contentStub;
        this.fixedBottomStub = fixedBottomStub;
        this.bottomStub = bottomStub;
        this.bottomBar = bottomBar;
        this.giftBoxBackground = giftBoxBackground;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_coordinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaseCoordinatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarContainer;
            AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarStub;
            ViewStub toolbarStub = ViewBindings.findChildViewById(rootView, id);
            if (toolbarStub == null) {
                break missingId;
            }

            id = R.id.tabBarStub;
            ViewStub tabBarStub = ViewBindings.findChildViewById(rootView, id);
            if (tabBarStub == null) {
                break missingId;
            }

            id = R.id.contentStub;
            ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
            if (contentStub == null) {
                break missingId;
            }

            id = R.id.fixedBottomStub;
            ViewStub fixedBottomStub = ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomStub == null) {
                break missingId;
            }

            id = R.id.bottomStub;
            ViewStub bottomStub = ViewBindings.findChildViewById(rootView, id);
            if (bottomStub == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            View bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.giftBoxBackground;
            View giftBoxBackground = ViewBindings.findChildViewById(rootView, id);
            if (giftBoxBackground == null) {
                break missingId;
            }

            return new ActivityBaseCoordinatorBinding(rootView, appBarContainer, toolbarStub,
                    tabBarStub, contentStub, fixedBottomStub, bottomStub, bottomBar,
                    LayoutGiftRightBinding.bind(giftBoxBackground));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
