/*
 * Gives typed access to the views of the activity_change_locale layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and stops at the first one that is absent with a
 * NullPointerException naming it. Otherwise it hands the root and all eleven children to the
 * private constructor, which stores them in final fields that never change afterwards.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the top view through getRoot.
 */
public final class ActivityChangeLocaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView svTop;

  @NonNull
  public final TextView tvBangla;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvHindi;

  @NonNull
  public final TextView tvKanada;

  @NonNull
  public final TextView tvMalayalam;

  @NonNull
  public final TextView tvMarathi;

  @NonNull
  public final TextView tvTamil;

  @NonNull
  public final TextView tvTelugu;

  /**
   * Stores the references exactly as bind found them and checks nothing itself; the non-null
   * guarantee comes from bind stopping at the first absent view.
   */
  private ActivityChangeLocaleBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnApply, @NonNull LinearLayout llBottom, @NonNull ScrollView svTop,
      @NonNull TextView tvBangla, @NonNull TextView tvEnglish, @NonNull TextView tvHindi,
      @NonNull TextView tvKanada, @NonNull TextView tvMalayalam, @NonNull TextView tvMarathi,
      @NonNull TextView tvTamil, @NonNull TextView tvTelugu) {
    this.rootLayout = rootLayout;
    this.btnApply = btnApply;
    this.llBottom = llBottom;
    this.svTop = svTop;
    this.tvBangla = tvBangla;
    this.tvEnglish = tvEnglish;
    this.tvHindi = tvHindi;
    this.tvKanada = tvKanada;
    this.tvMalayalam = tvMalayalam;
    this.tvMarathi = tvMarathi;
    this.tvTamil = tvTamil;
    this.tvTelugu = tvTelugu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangeLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply layout parameters while still
    // returning the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_locale, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLocaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below while id
    // still holds the identifier being searched for.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        // Example: if btnApply is found but ll_bottom is not, id equals R.id.ll_bottom at the
        // jump, so the message names ll_bottom and no later id is searched.
        break missingId;
      }

      id = R.id.sv_top;
      ScrollView svTop = ViewBindings.findChildViewById(rootView, id);
      if (svTop == null) {
        break missingId;
      }

      id = R.id.tv_bangla;
      TextView tvBangla = ViewBindings.findChildViewById(rootView, id);
      if (tvBangla == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_hindi;
      TextView tvHindi = ViewBindings.findChildViewById(rootView, id);
      if (tvHindi == null) {
        break missingId;
      }

      id = R.id.tv_kanada;
      TextView tvKanada = ViewBindings.findChildViewById(rootView, id);
      if (tvKanada == null) {
        break missingId;
      }

      id = R.id.tv_malayalam;
      TextView tvMalayalam = ViewBindings.findChildViewById(rootView, id);
      if (tvMalayalam == null) {
        break missingId;
      }

      id = R.id.tv_marathi;
      TextView tvMarathi = ViewBindings.findChildViewById(rootView, id);
      if (tvMarathi == null) {
        break missingId;
      }

      id = R.id.tv_tamil;
      TextView tvTamil = ViewBindings.findChildViewById(rootView, id);
      if (tvTamil == null) {
        break missingId;
      }

      id = R.id.tv_telugu;
      TextView tvTelugu = ViewBindings.findChildViewById(rootView, id);
      if (tvTelugu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityChangeLocaleBinding((ConstraintLayout) rootView, btnApply, llBottom, svTop,
          tvBangla, tvEnglish, tvHindi, tvKanada, tvMalayalam, tvMarathi, tvTamil, tvTelugu);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
