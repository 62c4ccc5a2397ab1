/*
 * Binds the fragment_pcs layout, whose root is a CardView, into typed fields for several text
 * views and a progress bar. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each required child in order and throws a NullPointerException that names the
 * first one missing. The root itself is exposed twice: as the private rootLayout behind getRoot,
 * and as the public pcsCard.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentPcsBinding implements ViewBinding {
  @NonNull
  private final CardView rootLayout;

  @NonNull
  public final TextView improvePcs;

  /**
   * The same object as rootLayout, because bind assigns both from rootView.
   */
  @NonNull
  public final CardView pcsCard;

  @NonNull
  public final TextView pcsScore;

  @NonNull
  public final TextView pcsTitle;

  @NonNull
  public final TextView pcsType;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressPcs;

  @NonNull
  public final TextView scoreDesc;

  @NonNull
  public final TextView topPcsScore;

  private FragmentPcsBinding(@NonNull CardView rootView, @NonNull TextView improvePcs,
      @NonNull CardView pcsCard, @NonNull TextView pcsScore, @NonNull TextView pcsTitle,
      @NonNull TextView pcsType, @NonNull TextView percent, @NonNull ProgressBar progressPcs,
      @NonNull TextView scoreDesc, @NonNull TextView topPcsScore) {
    this.rootLayout = rootView;
    this.improvePcs = improvePcs;
    this.pcsCard = pcsCard;
    this.pcsScore = pcsScore;
    this.pcsTitle = pcsTitle;
    this.pcsType = pcsType;
    this.percent = percent;
    this.progressPcs = progressPcs;
    this.scoreDesc = scoreDesc;
    this.topPcsScore = topPcsScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPcsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPcsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view's id. The lookups
    // after that point never run.
    missingId: {
      id = R.id.improvePcs;
      TextView improvePcs = ViewBindings.findChildViewById(rootView, id);
      if (improvePcs == null) {
        break missingId;
      }

      // pcsCard is the root itself, so it is cast instead of found, because findChildViewById does
      // not match rootView. A root that is not a CardView throws ClassCastException here, right
      // after improvePcs has been found.
      CardView pcsCard = (CardView) rootView;

      id = R.id.pcs_score;
      TextView pcsScore = ViewBindings.findChildViewById(rootView, id);
      if (pcsScore == null) {
        break missingId;
      }

      id = R.id.pcs_title;
      TextView pcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pcsTitle == null) {
        break missingId;
      }

      id = R.id.pcs_type;
      TextView pcsType = ViewBindings.findChildViewById(rootView, id);
      if (pcsType == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress_pcs;
      ProgressBar progressPcs = ViewBindings.findChildViewById(rootView, id);
      if (progressPcs == null) {
        break missingId;
      }

      id = R.id.score_desc;
      TextView scoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (scoreDesc == null) {
        break missingId;
      }

      id = R.id.top_pcs_score;
      TextView topPcsScore = ViewBindings.findChildViewById(rootView, id);
      if (topPcsScore == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The same root object fills both rootView and
      // pcsCard.
      return new FragmentPcsBinding((CardView) rootView, improvePcs, pcsCard, pcsScore, pcsTitle,
          pcsType, percent, progressPcs, scoreDesc, topPcsScore);
    }
    // getResourceName gives the package:id/name form. For example, a layout without top_pcs_score
    // gives a message ending in id/top_pcs_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
