/*
 * Binds the item_need_chip layout, whose root is itself a Chip with no bound children, so the
 * binding carries only that root.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNeedChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    private ItemNeedChipBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNeedChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNeedChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; attaching is done separately and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_need_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no id lookups. It rejects a null view explicitly and otherwise casts, which throws
     * ClassCastException if the view is not a Chip.
     */
    @NonNull
    public static ItemNeedChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemNeedChipBinding((Chip) rootView);
    }
}
