/*
 * Holds typed references to the views of the social links layout: five text fields and five label
 * rows under a ConstraintLayout root. Callers get an instance through inflate, or call bind
 * directly on a view already inflated from that layout. inflate creates the view tree from
 * R.layout.layout_social_links and hands its root to bind. bind resolves every child by id before
 * the object exists, so a returned binding never carries a null field. A missing id ends in a
 * NullPointerException that names it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and every field is final, so bind is the only way to create an
 * instance, and the instance never changes.
 */
public final class LayoutSocialLinksBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CustomEditText etFacebookUrl;

  @NonNull
  public final CustomEditText etInstaInUrl;

  @NonNull
  public final CustomEditText etLinkedInUrl;

  @NonNull
  public final CustomEditText etTwitterUrl;

  @NonNull
  public final CustomEditText etYoutubeUrl;

  @NonNull
  public final LinearLayout labelFacebook;

  @NonNull
  public final LinearLayout labelInstagramUrl;

  @NonNull
  public final LinearLayout labelLinkedInUrl;

  @NonNull
  public final LinearLayout labelYoutubeUrl;

  @NonNull
  public final LinearLayout labelTwitterUrl;

  /**
   * Only bind calls this, and only after it has checked each argument for null.
   */
  private LayoutSocialLinksBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomEditText etFacebookUrl, @NonNull CustomEditText etInstaInUrl,
      @NonNull CustomEditText etLinkedInUrl, @NonNull CustomEditText etTwitterUrl,
      @NonNull CustomEditText etYoutubeUrl, @NonNull LinearLayout labelFacebook,
      @NonNull LinearLayout labelInstagramUrl, @NonNull LinearLayout labelLinkedInUrl,
      @NonNull LinearLayout labelYoutubeUrl, @NonNull LinearLayout labelTwitterUrl) {
    this.rootLayout = rootLayout;
    this.etFacebookUrl = etFacebookUrl;
    this.etInstaInUrl = etInstaInUrl;
    this.etLinkedInUrl = etLinkedInUrl;
    this.etTwitterUrl = etTwitterUrl;
    this.etYoutubeUrl = etYoutubeUrl;
    this.labelFacebook = labelFacebook;
    this.labelInstagramUrl = labelInstagramUrl;
    this.labelLinkedInUrl = labelLinkedInUrl;
    this.labelYoutubeUrl = labelYoutubeUrl;
    this.labelTwitterUrl = labelTwitterUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutSocialLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Attaching, when asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.layout_social_links, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The one-argument inflate always passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the inflater drops the layout parameters declared on the layout's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialLinksBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Reaching the return means all ten views were found.
    missingId: {
      id = R.id.et_facebook_url;
      // If a view with this id exists but is not a CustomEditText, this cast throws
      // ClassCastException before the null check is reached.
      CustomEditText etFacebookUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFacebookUrl == null) {
        break missingId;
      }

      id = R.id.et_insta_in_url;
      CustomEditText etInstaInUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etInstaInUrl == null) {
        break missingId;
      }

      id = R.id.et_linked_in_url;
      CustomEditText etLinkedInUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLinkedInUrl == null) {
        break missingId;
      }

      id = R.id.et_twitter_url;
      CustomEditText etTwitterUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTwitterUrl == null) {
        break missingId;
      }

      id = R.id.et_youtube_url;
      CustomEditText etYoutubeUrl = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etYoutubeUrl == null) {
        break missingId;
      }

      id = R.id.labelForFacebook;
      LinearLayout labelFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelFacebook == null) {
        break missingId;
      }

      id = R.id.labelForInstagramUrl;
      LinearLayout labelInstagramUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelInstagramUrl == null) {
        break missingId;
      }

      id = R.id.labelForLinkedInUrl;
      LinearLayout labelLinkedInUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelLinkedInUrl == null) {
        break missingId;
      }

      id = R.id.labelForYoutubeUrl;
      LinearLayout labelYoutubeUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelYoutubeUrl == null) {
        break missingId;
      }

      // This label's id follows a different naming pattern from the other four labels, and it must
      // match the layout exactly.
      id = R.id.labelForet_twitter_url;
      LinearLayout labelTwitterUrl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelTwitterUrl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even after every child was found.
      return new LayoutSocialLinksBinding((ConstraintLayout) rootView, etFacebookUrl, etInstaInUrl,
          etLinkedInUrl, etTwitterUrl, etYoutubeUrl, labelFacebook, labelInstagramUrl,
          labelLinkedInUrl, labelYoutubeUrl, labelTwitterUrl);
    }
    // Example: if et_twitter_url is absent, the three lookups before it succeed and id equals
    // R.id.et_twitter_url at this point. The message then ends with that resource's full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
