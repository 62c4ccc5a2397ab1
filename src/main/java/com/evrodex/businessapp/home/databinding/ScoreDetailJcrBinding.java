/*
 * Binds the score_detail_jcr layout, whose LinearLayout root contains a CardView, a pair of
 * MaterialRatingBar views and three TextViews. The inflate methods inflate the layout and defer to
 * bind, which requires all six views in a fixed order. bind reports the first one it cannot find
 * by resource name; otherwise it stores each view in a final field through the private
 * constructor.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ScoreDetailJcrBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView improveLink;

    /**
     * Looked up under R.id.rbMyJcrValue, not an id spelled like this field; rbTopJcr is likewise
     * found under R.id.rbTopJcrValue.
     */
    public final MaterialRatingBar rbMyJcr;

    public final MaterialRatingBar rbTopJcr;

    /**
     * The card is a child found by id, not the root; rootView is the enclosing LinearLayout.
     */
    public final CardView scoreDetailJcr;

    public final TextView tvMyJcrValue;

    public final TextView tvTopJcrValue;

    private ScoreDetailJcrBinding(LinearLayout rootView, TextView improveLink,
                                  MaterialRatingBar rbMyJcr, MaterialRatingBar rbTopJcr,
                                  CardView scoreDetailJcr, TextView tvMyJcrValue, TextView tvTopJcrValue) {
        this.rootView = rootView;
        this.improveLink = improveLink;
        this.rbMyJcr = rbMyJcr;
        this.rbTopJcr = rbTopJcr;
        this.scoreDetailJcr = scoreDetailJcr;
        this.tvMyJcrValue = tvMyJcrValue;
        this.tvTopJcrValue = tvTopJcrValue;
    }


    /**
     * With attachToParent true, the view is added to parent after inflation, so parent must be
     * non-null; with false, parent only shapes the root's layout parameters.
     */
    public static ScoreDetailJcrBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(R.layout.score_detail_jcr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * id always holds the id being looked up, so a null result breaks out with the culprit's id.
     * Example: if only tvTopJcrValue is missing, the first five lookups succeed and the exception
     * names tvTopJcrValue.
     */
    public static ScoreDetailJcrBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.improveLink;
            TextView improveLink = ViewBindings.findChildViewById(rootView, id);
            if (improveLink == null) {
                break missingId;
            }

            id = R.id.rbMyJcrValue;
            MaterialRatingBar rbMyJcr = ViewBindings.findChildViewById(rootView, id);
            if (rbMyJcr == null) {
                break missingId;
            }

            id = R.id.rbTopJcrValue;
            MaterialRatingBar rbTopJcr = ViewBindings.findChildViewById(rootView, id);
            if (rbTopJcr == null) {
                break missingId;
            }

            id = R.id.scoreDetailJcr;
            CardView scoreDetailJcr = ViewBindings.findChildViewById(rootView, id);
            if (scoreDetailJcr == null) {
                break missingId;
            }

            id = R.id.tvMyJcrValue;
            TextView tvMyJcrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyJcrValue == null) {
                break missingId;
            }

            id = R.id.tvTopJcrValue;
            TextView tvTopJcrValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTopJcrValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root
            // type surfaces here as ClassCastException.
            return new ScoreDetailJcrBinding((LinearLayout) rootView, improveLink, rbMyJcr,
                    rbTopJcr, scoreDetailJcr, tvMyJcrValue, tvTopJcrValue);
        }
        // getResourceName converts the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is passed, so the root is left unattached and without parent-derived layout
     * parameters.
     */
    public static ScoreDetailJcrBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, null, false);
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
