package com.evrodex.chat.ui.widgets.tsnackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrodex.businessapp.R;
import com.evrodex.chat.databinding.TsnackbarLayoutBinding;
import com.evrodex.chat.databinding.TsnackbarLayoutIncludeBinding;

/**
 * A message bar shown at the top of a view group, with one action. It stays until dismissed
 * (LENGTH_INDEFINITE) or its action is tapped.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup parent;
    private final SnackbarLayout layout;
    private final TsnackbarLayoutIncludeBinding views;

    /** The bar's root view (layout tsnackbar_layout). */
    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    private TSnackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        layout = TsnackbarLayoutBinding.inflate(inflater).getRoot();
        inflater.inflate(R.layout.tsnackbar_layout_include, layout, true);
        views = TsnackbarLayoutIncludeBinding.bind(layout);
        views.messageText.setText(text);
        views.actionButton.setVisibility(View.GONE);
    }

    public static TSnackbar make(ViewGroup parent, CharSequence text, int duration) {
        // Only LENGTH_INDEFINITE is used: the bar stays until dismissed.
        return new TSnackbar(parent, text);
    }

    public TSnackbar setAction(int textId, View.OnClickListener listener) {
        views.actionButton.setText(textId);
        views.actionButton.setVisibility(View.VISIBLE);
        views.actionButton.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }

    public void show() {
        if (layout.getParent() == null) {
            parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void dismiss() {
        parent.removeView(layout);
    }
}
