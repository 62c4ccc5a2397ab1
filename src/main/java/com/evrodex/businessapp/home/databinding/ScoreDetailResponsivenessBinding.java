/*
 * Binds the views of the score_detail_responsiveness layout to typed fields so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also take a root inflated elsewhere; it finds the six required children by ID
 * and casts the root to LinearLayout before building the instance. The constructor is private and
 * bind throws on the first missing child, so every instance holds non-null references to all of
 * its views.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ScoreDetailResponsivenessBinding implements ViewBinding {
  /**
   * This is the object that both getRoot and getRootLayout return; those two accessors are the
   * only way to reach it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView improveLinkResp;

  @NonNull
  public final MaterialRatingBar rbMyResponsivenessValue;

  @NonNull
  public final MaterialRatingBar rbTopResponsivenessValue;

  @NonNull
  public final CardView scoreDetailResponsiveness;

  @NonNull
  public final TextView tvMyResponsivenessValue;

  @NonNull
  public final TextView tvTopResponsivenessValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is null.
   */
  private ScoreDetailResponsivenessBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView improveLinkResp, @NonNull MaterialRatingBar rbMyResponsivenessValue,
      @NonNull MaterialRatingBar rbTopResponsivenessValue, @NonNull CardView scoreDetailResponsiveness,
      @NonNull TextView tvMyResponsivenessValue, @NonNull TextView tvTopResponsivenessValue) {
    this.rootLayout = rootLayout;
    this.improveLinkResp = improveLinkResp;
    this.rbMyResponsivenessValue = rbMyResponsivenessValue;
    this.rbTopResponsivenessValue = rbTopResponsivenessValue;
    this.scoreDetailResponsiveness = scoreDetailResponsiveness;
    this.tvMyResponsivenessValue = tvMyResponsivenessValue;
    this.tvTopResponsivenessValue = tvTopResponsivenessValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ScoreDetailResponsivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreDetailResponsivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches the view itself, because
    // that would return the parent instead of the layout root. Attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.score_detail_responsiveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreDetailResponsivenessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block while id still holds the ID that failed, so the
    // code after the block can name it. For example, if rbTopResponsivenessValue is absent, the
    // first two lookups succeed and id is left at R.id.rbTopResponsivenessValue.
    missingId: {
      id = R.id.improveLinkResp;
      TextView improveLinkResp = ViewBindings.findChildViewById(rootView, id);
      if (improveLinkResp == null) {
        break missingId;
      }

      id = R.id.rbMyResponsivenessValue;
      MaterialRatingBar rbMyResponsivenessValue = ViewBindings.findChildViewById(rootView, id);
      if (rbMyResponsivenessValue == null) {
        break missingId;
      }

      id = R.id.rbTopResponsivenessValue;
      MaterialRatingBar rbTopResponsivenessValue = ViewBindings.findChildViewById(rootView, id);
      if (rbTopResponsivenessValue == null) {
        break missingId;
      }

      id = R.id.scoreDetailResponsiveness;
      CardView scoreDetailResponsiveness = ViewBindings.findChildViewById(rootView, id);
      if (scoreDetailResponsiveness == null) {
        break missingId;
      }

      id = R.id.tvMyResponsivenessValue;
      TextView tvMyResponsivenessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyResponsivenessValue == null) {
        break missingId;
      }

      id = R.id.tvTopResponsivenessValue;
      TextView tvTopResponsivenessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopResponsivenessValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new ScoreDetailResponsivenessBinding((LinearLayout) rootView, improveLinkResp,
          rbMyResponsivenessValue, rbTopResponsivenessValue, scoreDetailResponsiveness,
          tvMyResponsivenessValue, tvTopResponsivenessValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
