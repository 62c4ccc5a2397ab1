package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

/** References to the views of R.layout.activity_app_feedback: the questions, a message and the three buttons. */
public final class ActivityAppFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llQuestions;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnPlaystore;

    private ActivityAppFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuestions,
            @NonNull TextView tvMessage, @NonNull Button btnSubmit, @NonNull Button btnEdit,
            @NonNull Button btnPlaystore) {
        this.rootView = rootView;
        this.llQuestions = llQuestions;
        this.tvMessage = tvMessage;
        this.btnSubmit = btnSubmit;
        this.btnEdit = btnEdit;
        this.btnPlaystore = btnPlaystore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_app_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.llQuestions;
            LinearLayout llQuestions = ViewBindings.findChildViewById(rootView, id);
            if (llQuestions == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnPlaystore;
            Button btnPlaystore = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaystore == null) {
                break missingId;
            }

            return new ActivityAppFeedbackBinding((LinearLayout) rootView, llQuestions, tvMessage,
                    btnSubmit, btnEdit, btnPlaystore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
