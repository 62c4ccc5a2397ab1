/*
 * Connects the views of the activity_faq_content layout to typed fields, so callers use them
 * directly instead of looking them up by id. Callers either inflate the layout, which then calls
 * bind, or call bind on a view tree that already exists. bind looks up every required child by id
 * in a fixed order and only builds the object when all of them are found; otherwise it throws. The
 * finished object holds a NestedScrollView root and the views below it, and getRoot hands that
 * root to whoever shows it.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;
import com.evrodex.businessapp.home.widgets.FaqCustomerSupportLayout;

public final class ActivityFaqContentBinding implements ViewBinding {
  /**
   * The root of the layout itself, not a child found by id; bind casts it to NestedScrollView, so
   * the top element of the layout must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is assigned once in the private constructor, and bind calls the constructor
   * only after every lookup succeeded, so no field of an existing binding is ever null.
   */
  @NonNull
  public final TextView banglaButton;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView englishButton;

  /**
   * This field is filled from the id faqCustomSupportLayout, whose spelling differs from the field
   * name; search for that id when tracing it in the layout.
   */
  @NonNull
  public final FaqCustomerSupportLayout faqCustomerSupportLayout;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView hindiButton;

  @NonNull
  public final ImageView ivDownVote;

  @NonNull
  public final ImageView ivUpVote;

  @NonNull
  public final TextView kannadaButton;

  @NonNull
  public final LinearLayout llArticleReview;

  @NonNull
  public final LinearLayout llForVideoFrag;

  @NonNull
  public final LinearLayout llRelatedQuestions;

  @NonNull
  public final TextView mainDescription;

  @NonNull
  public final TextView malayalamButton;

  @NonNull
  public final TextView marathiButton;

  @NonNull
  public final LinearLayout myFeatureLayout;

  @NonNull
  public final RecyclerView rvRelatedTopics;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView tamilButton;

  @NonNull
  public final TextView teluguButton;

  @NonNull
  public final FragmentContainerView youtubeFragment;

  /**
   * Private, so bind is the only way to get an instance; the argument order must match the call at
   * the end of bind, because many parameters share a type and a swap would still compile.
   */
  private ActivityFaqContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView banglaButton, @NonNull TextView createdDate,
      @NonNull TextView englishButton, @NonNull FaqCustomerSupportLayout faqCustomerSupportLayout,
      @NonNull TextView groupTitle, @NonNull TextView hindiButton, @NonNull ImageView ivDownVote,
      @NonNull ImageView ivUpVote, @NonNull TextView kannadaButton,
      @NonNull LinearLayout llArticleReview, @NonNull LinearLayout llForVideoFrag,
      @NonNull LinearLayout llRelatedQuestions, @NonNull TextView mainDescription,
      @NonNull TextView malayalamButton, @NonNull TextView marathiButton,
      @NonNull LinearLayout myFeatureLayout, @NonNull RecyclerView rvRelatedTopics,
      @NonNull TextView shortDescription, @NonNull TextView tamilButton,
      @NonNull TextView teluguButton, @NonNull FragmentContainerView youtubeFragment) {
    this.rootView = rootView;
    this.banglaButton = banglaButton;
    this.createdDate = createdDate;
    this.englishButton = englishButton;
    this.faqCustomerSupportLayout = faqCustomerSupportLayout;
    this.groupTitle = groupTitle;
    this.hindiButton = hindiButton;
    this.ivDownVote = ivDownVote;
    this.ivUpVote = ivUpVote;
    this.kannadaButton = kannadaButton;
    this.llArticleReview = llArticleReview;
    this.llForVideoFrag = llForVideoFrag;
    this.llRelatedQuestions = llRelatedQuestions;
    this.mainDescription = mainDescription;
    this.malayalamButton = malayalamButton;
    this.marathiButton = marathiButton;
    this.myFeatureLayout = myFeatureLayout;
    this.rvRelatedTopics = rvRelatedTopics;
    this.shortDescription = shortDescription;
    this.tamilButton = tamilButton;
    this.teluguButton = teluguButton;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; it is what a caller passes to setContentView
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, with the parent used only to build layout
    // parameters, because LayoutInflater returns the parent rather than the new root when it
    // attaches; adding the view by hand keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.activity_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqContentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so it can be reported below.
    int id;
    // Each step writes id before searching, so when a lookup returns null and breaks out, id still
    // names that view. Views are checked in this order, so only the first missing one is reported
    // even if several are absent.
    missingId: {
      id = R.id.bangla_button;
      TextView banglaButton = ViewBindings.findChildViewById(rootView, id);
      if (banglaButton == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.english_button;
      TextView englishButton = ViewBindings.findChildViewById(rootView, id);
      if (englishButton == null) {
        break missingId;
      }

      id = R.id.faqCustomSupportLayout;
      FaqCustomerSupportLayout faqCustomerSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqCustomerSupportLayout == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.hindi_button;
      TextView hindiButton = ViewBindings.findChildViewById(rootView, id);
      if (hindiButton == null) {
        break missingId;
      }

      id = R.id.ivDownVote;
      ImageView ivDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivDownVote == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      ImageView ivUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.kannada_button;
      TextView kannadaButton = ViewBindings.findChildViewById(rootView, id);
      if (kannadaButton == null) {
        break missingId;
      }

      id = R.id.llArticleReview;
      LinearLayout llArticleReview = ViewBindings.findChildViewById(rootView, id);
      if (llArticleReview == null) {
        break missingId;
      }

      id = R.id.ll_for_video_frag;
      LinearLayout llForVideoFrag = ViewBindings.findChildViewById(rootView, id);
      if (llForVideoFrag == null) {
        break missingId;
      }

      id = R.id.llRelatedQuestions;
      LinearLayout llRelatedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llRelatedQuestions == null) {
        break missingId;
      }

      id = R.id.main_description;
      TextView mainDescription = ViewBindings.findChildViewById(rootView, id);
      if (mainDescription == null) {
        break missingId;
      }

      id = R.id.malayalam_button;
      TextView malayalamButton = ViewBindings.findChildViewById(rootView, id);
      if (malayalamButton == null) {
        break missingId;
      }

      id = R.id.marathi_button;
      TextView marathiButton = ViewBindings.findChildViewById(rootView, id);
      if (marathiButton == null) {
        break missingId;
      }

      id = R.id.my_feature_layout;
      LinearLayout myFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFeatureLayout == null) {
        break missingId;
      }

      id = R.id.rvRelatedTopics;
      RecyclerView rvRelatedTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedTopics == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.tamil_button;
      TextView tamilButton = ViewBindings.findChildViewById(rootView, id);
      if (tamilButton == null) {
        break missingId;
      }

      id = R.id.telugu_button;
      TextView teluguButton = ViewBindings.findChildViewById(rootView, id);
      if (teluguButton == null) {
        break missingId;
      }

      id = R.id.youtube_fragment;
      FragmentContainerView youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the cast throws ClassCastException if bind was
      // given a view whose type is not NestedScrollView.
      return new ActivityFaqContentBinding((NestedScrollView) rootView, banglaButton, createdDate,
          englishButton, faqCustomerSupportLayout, groupTitle, hindiButton, ivDownVote, ivUpVote,
          kannadaButton, llArticleReview, llForVideoFrag, llRelatedQuestions, mainDescription,
          malayalamButton, marathiButton, myFeatureLayout, rvRelatedTopics, shortDescription,
          tamilButton, teluguButton, youtubeFragment);
    }
    // Example: if bangla_button is found but created_date is not, the block breaks with id equal
    // to R.id.created_date, and the message ends in the full resource name for id/created_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means a caller can never hold a binding
    // with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
