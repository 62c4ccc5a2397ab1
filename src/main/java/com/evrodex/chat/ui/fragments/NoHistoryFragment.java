/*
 * Inflates a fixed no-history layout with attachToRoot false, so the fragment manager attaches the
 * view itself.
 */
package com.evrodex.chat.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds;

public class NoHistoryFragment extends BaseFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.NO_HISTORY, container, false);
    }
}
