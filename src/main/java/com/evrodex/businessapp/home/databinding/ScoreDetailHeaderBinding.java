/*
 * Binds the score_detail_header layout: a LinearLayout root holding a CardView, two
 * MaterialRatingBar views and three TextViews, all required. inflate or inflateInternal inflate
 * the layout and call bind. bind checks the six ids in order and either throws an error naming the
 * first missing one or builds the binding, which holds final references to each view.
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

public final class ScoreDetailHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView howItWorks;

    /**
     * Found under R.id.rbMyScoreValue, not under an id that matches this field's name, so
     * searching for the field name will not find its id. The same holds for rbTopScore and
     * rbTopScoreValue.
     */
    public final MaterialRatingBar rbMyScore;

    public final MaterialRatingBar rbTopScore;

    /**
     * A child CardView looked up by id. It is separate from rootView, which is the LinearLayout
     * root of the layout.
     */
    public final CardView scoreDetailHeader;

    public final TextView tvMyScoreValue;

    public final TextView tvTopScoreValue;

    private ScoreDetailHeaderBinding(LinearLayout rootView, TextView howItWorks,
                                     MaterialRatingBar rbMyScore, MaterialRatingBar rbTopScore,
                                     CardView scoreDetailHeader, TextView tvMyScoreValue,
                                     TextView tvTopScoreValue) {
        this.rootView = rootView;
        this.howItWorks = howItWorks;
        this.rbMyScore = rbMyScore;
        this.rbTopScore = rbTopScore;
        this.scoreDetailHeader = scoreDetailHeader;
        this.tvMyScoreValue = tvMyScoreValue;
        this.tvTopScoreValue = tvTopScoreValue;
    }


    /**
     * parent is used for the root's layout parameters, and the root is added to it only when
     * attachToParent is true; in that case parent must be non-null.
     */
    public static ScoreDetailHeaderBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        View view = inflater.inflate(R.layout.score_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each assignment to id before its lookup is what lets the code after the labeled block name
     * the failing view. For instance, if rbTopScoreValue is absent, howItWorks and rbMyScoreValue
     * pass and the message names rbTopScoreValue.
     */
    public static ScoreDetailHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.howItWorks;
            TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
            if (howItWorks == null) {
                break missingId;
            }

            id = R.id.rbMyScoreValue;
            MaterialRatingBar rbMyScore = ViewBindings.findChildViewById(rootView, id);
            if (rbMyScore == null) {
                break missingId;
            }

            id = R.id.rbTopScoreValue;
            MaterialRatingBar rbTopScore = ViewBindings.findChildViewById(rootView, id);
            if (rbTopScore == null) {
                break missingId;
            }

            id = R.id.scoreDetailHeader;
            CardView scoreDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (scoreDetailHeader == null) {
                break missingId;
            }

            id = R.id.tvMyScoreValue;
            TextView tvMyScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMyScoreValue == null) {
                break missingId;
            }

            id = R.id.tvTopScoreValue;
            TextView tvTopScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTopScoreValue == null) {
                break missingId;
            }

            // Casts rootView to LinearLayout, so a root of another type fails here, after all the
            // lookups have passed.
            return new ScoreDetailHeaderBinding((LinearLayout) rootView, howItWorks, rbMyScore,
                    rbTopScore, scoreDetailHeader, tvMyScoreValue, tvTopScoreValue);
        }
        // Reached only through a break. The message carries the full resource name of the first id
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the header is not attached and its root gets no layout
     * parameters from a parent.
     */
    public static ScoreDetailHeaderBinding inflate(LayoutInflater inflater) {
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
