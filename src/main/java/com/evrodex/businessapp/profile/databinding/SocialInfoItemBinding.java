/*
 * Binds the social_info_item layout, a ScrollView holding six CustomEditText URL fields, a
 * TextView label for each and two Guidelines. bind resolves all fourteen children by id in order:
 * first the six fields, then the six labels, then the two guidelines. Any missing child stops the
 * sequence and throws NullPointerException with that id's resource name. Otherwise the root is
 * cast to ScrollView and the binding holds fixed references.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class SocialInfoItemBinding implements ViewBinding {
  /**
   * The ScrollView root. getRoot returns it for adding to a container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText etFacebookUrl;

  @NonNull
  public final CustomEditText etGooglePlusUrl;

  @NonNull
  public final CustomEditText etLinkedinUrl;

  @NonNull
  public final CustomEditText etTwitterUrl;

  @NonNull
  public final CustomEditText etWebsiteUrl;

  @NonNull
  public final CustomEditText etYoutubeUrl;

  @NonNull
  public final TextView labelFacebook;

  @NonNull
  public final TextView labelGooglePlus;

  @NonNull
  public final TextView labelLinkedin;

  @NonNull
  public final TextView labelTwitter;

  @NonNull
  public final TextView labelWebsite;

  @NonNull
  public final TextView labelYoutube;

  /**
   * The Guidelines are required like the other views, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  private SocialInfoItemBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText etFacebookUrl, @NonNull CustomEditText etGooglePlusUrl,
      @NonNull CustomEditText etLinkedinUrl, @NonNull CustomEditText etTwitterUrl,
      @NonNull CustomEditText etWebsiteUrl, @NonNull CustomEditText etYoutubeUrl,
      @NonNull TextView labelFacebook, @NonNull TextView labelGooglePlus,
      @NonNull TextView labelLinkedin, @NonNull TextView labelTwitter,
      @NonNull TextView labelWebsite, @NonNull TextView labelYoutube,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.etFacebookUrl = etFacebookUrl;
    this.etGooglePlusUrl = etGooglePlusUrl;
    this.etLinkedinUrl = etLinkedinUrl;
    this.etTwitterUrl = etTwitterUrl;
    this.etWebsiteUrl = etWebsiteUrl;
    this.etYoutubeUrl = etYoutubeUrl;
    this.labelFacebook = labelFacebook;
    this.labelGooglePlus = labelGooglePlus;
    this.labelLinkedin = labelLinkedin;
    this.labelTwitter = labelTwitter;
    this.labelWebsite = labelWebsite;
    this.labelYoutube = labelYoutube;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build params
    // from until the view is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ScrollView itself, and a non-null parent still supplies
    // layout params. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.social_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null one decides the message. If both a field and
    // a label are missing, the message names the field, because fields are checked first.
    missingId: {
      id = R.id.et_facebook_url;
      CustomEditText etFacebookUrl = ViewBindings.findChildViewById(rootView, id);
      if (etFacebookUrl == null) {
        break missingId;
      }

      id = R.id.et_google_plus_url;
      CustomEditText etGooglePlusUrl = ViewBindings.findChildViewById(rootView, id);
      if (etGooglePlusUrl == null) {
        break missingId;
      }

      id = R.id.et_linkedin_url;
      CustomEditText etLinkedinUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkedinUrl == null) {
        break missingId;
      }

      id = R.id.et_twitter_url;
      CustomEditText etTwitterUrl = ViewBindings.findChildViewById(rootView, id);
      if (etTwitterUrl == null) {
        break missingId;
      }

      id = R.id.et_website_url;
      CustomEditText etWebsiteUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebsiteUrl == null) {
        break missingId;
      }

      id = R.id.et_youtube_url;
      CustomEditText etYoutubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (etYoutubeUrl == null) {
        break missingId;
      }

      // The labels start here. Each label id is looked up separately from its field, so a field
      // can be present while its label is missing, and bind still fails.
      id = R.id.labelForFacebook;
      TextView labelFacebook = ViewBindings.findChildViewById(rootView, id);
      if (labelFacebook == null) {
        break missingId;
      }

      id = R.id.labelForet_google_plus_url;
      TextView labelGooglePlus = ViewBindings.findChildViewById(rootView, id);
      if (labelGooglePlus == null) {
        break missingId;
      }

      id = R.id.labelForet_linkedin_url;
      TextView labelLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (labelLinkedin == null) {
        break missingId;
      }

      id = R.id.labelForet_twitter_url;
      TextView labelTwitter = ViewBindings.findChildViewById(rootView, id);
      if (labelTwitter == null) {
        break missingId;
      }

      id = R.id.labelForet_website_url;
      TextView labelWebsite = ViewBindings.findChildViewById(rootView, id);
      if (labelWebsite == null) {
        break missingId;
      }

      id = R.id.labelForet_youtube_url;
      TextView labelYoutube = ViewBindings.findChildViewById(rootView, id);
      if (labelYoutube == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new SocialInfoItemBinding((ScrollView) rootView, etFacebookUrl, etGooglePlusUrl,
          etLinkedinUrl, etTwitterUrl, etWebsiteUrl, etYoutubeUrl, labelFacebook, labelGooglePlus,
          labelLinkedin, labelTwitter, labelWebsite, labelYoutube, leftMargin, rightMargin);
    }
    // id still holds the failed lookup, so the message is "Missing required view with ID: "
    // followed by package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
