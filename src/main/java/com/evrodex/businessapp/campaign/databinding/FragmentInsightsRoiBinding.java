package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the fragment_insights_roi layout.
 */
public final class FragmentInsightsRoiBinding implements ViewBinding {

  /**
   * The root layout of the ROI fragment.
   */
  @NonNull
  private final NestedScrollView rootLayout;

  /**
   * Average conversion field.
   */
  @NonNull
  public final CustomEditText averageConversion;

  /**
   * Average earnings field.
   */
  @NonNull
  public final CustomEditText averageEarnings;

  /**
   * Average revenue field.
   */
  @NonNull
  public final CustomEditText averageRevenue;

  /**
   * Average ROI field.
   */
  @NonNull
  public final CustomEditText averageRoi;

  /**
   * Custom conversion field.
   */
  @NonNull
  public final CustomEditText customConversion;

  /**
   * Custom earnings field.
   */
  @NonNull
  public final CustomEditText customEarnings;

  /**
   * Custom revenue field.
   */
  @NonNull
  public final CustomEditText customRevenue;

  /**
   * Custom ROI field.
   */
  @NonNull
  public final CustomEditText customRoi;

  /**
   * Empty state text view.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * "Your score" layout.
   */
  @NonNull
  public final LinearLayout yourScoreLayout;

  /**
   * ROI layout.
   */
  @NonNull
  public final LinearLayout roiLayout;

  /**
   * Top underline view.
   */
  @NonNull
  public final View viewTopUnderline;

  /**
   * Private constructor - use {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
   *
   * @param rootLayout          Root scroll view
   * @param averageConversion   Average conversion field
   * @param averageEarnings     Average earnings field
   * @param averageRevenue      Average revenue field
   * @param averageRoi          Average ROI field
   * @param customConversion    Custom conversion field
   * @param customEarnings      Custom earnings field
   * @param customRevenue       Custom revenue field
   * @param customRoi           Custom ROI field
   * @param emptyView           Empty state view
   * @param yourScoreLayout     Your Score layout
   * @param roiLayout           ROI layout
   * @param viewTopUnderline    Top underline view
   */
  private FragmentInsightsRoiBinding(
          @NonNull NestedScrollView rootLayout,
          @NonNull CustomEditText averageConversion,
          @NonNull CustomEditText averageEarnings,
          @NonNull CustomEditText averageRevenue,
          @NonNull CustomEditText averageRoi,
          @NonNull CustomEditText customConversion,
          @NonNull CustomEditText customEarnings,
          @NonNull CustomEditText customRevenue,
          @NonNull CustomEditText customRoi,
          @NonNull TextView emptyView,
          @NonNull LinearLayout yourScoreLayout,
          @NonNull LinearLayout roiLayout,
          @NonNull View viewTopUnderline) {
    // Assigns the views bind() located. Nothing here re-checks them for null or type.
    this.rootLayout = rootLayout;
    this.averageConversion = averageConversion;
    this.averageEarnings = averageEarnings;
    this.averageRevenue = averageRevenue;
    this.averageRoi = averageRoi;
    this.customConversion = customConversion;
    this.customEarnings = customEarnings;
    this.customRevenue = customRevenue;
    this.customRoi = customRoi;
    this.emptyView = emptyView;
    this.yourScoreLayout = yourScoreLayout;
    this.roiLayout = roiLayout;
    this.viewTopUnderline = viewTopUnderline;
  }

  /**
   * Inflates the fragment layout.
   *
   * @param inflater the layout inflater
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentInsightsRoiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unset. The caller must provide them when
    // attaching the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment layout with optional parent attachment.
   *
   * @param inflater    the layout inflater
   * @param parent      the parent view group
   * @param attachToParent whether to attach to parent
   * @return the fragment binding instance
   */
  @NonNull
  public static FragmentInsightsRoiBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
    // Inflation never attaches. Passing the parent lets the root's layout_ attributes become
    // params for that parent type.
    View root = inflater.inflate(R.layout.fragment_insights_roi, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view references using the provided view.
   *
   * @param rootView the root view of the fragment layout
   * @return bound fragment binding instance
   */
  @NonNull
  public static FragmentInsightsRoiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first absent view.
    int id;
    // All twelve views are required. Any miss breaks to the throw, and no partly filled binding is
    // ever returned.
    missingId:
    {
      id = R.id.averageConversion;
      // The result is cast to CustomEditText on assignment, so a plain EditText under this ID
      // throws ClassCastException instead of the missing-view error.
      CustomEditText averageConversion = ViewBindings.findChildViewById(rootView, id);
      if (averageConversion == null) {
        break missingId;
      }

      id = R.id.averageEarnings;
      CustomEditText averageEarnings = ViewBindings.findChildViewById(rootView, id);
      if (averageEarnings == null) {
        break missingId;
      }

      id = R.id.averageRevenue;
      CustomEditText averageRevenue = ViewBindings.findChildViewById(rootView, id);
      if (averageRevenue == null) {
        break missingId;
      }

      id = R.id.averageRoi;
      CustomEditText averageRoi = ViewBindings.findChildViewById(rootView, id);
      if (averageRoi == null) {
        break missingId;
      }

      id = R.id.customConversion;
      CustomEditText customConversion = ViewBindings.findChildViewById(rootView, id);
      if (customConversion == null) {
        break missingId;
      }

      id = R.id.customEarnings;
      CustomEditText customEarnings = ViewBindings.findChildViewById(rootView, id);
      if (customEarnings == null) {
        break missingId;
      }

      id = R.id.customRevenue;
      CustomEditText customRevenue = ViewBindings.findChildViewById(rootView, id);
      if (customRevenue == null) {
        break missingId;
      }

      id = R.id.customRoi;
      CustomEditText customRoi = ViewBindings.findChildViewById(rootView, id);
      if (customRoi == null) {
        break missingId;
      }

      // Required even if it is usually hidden. findViewById still finds views whose visibility is
      // GONE.
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ll_your_score;
      LinearLayout yourScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourScoreLayout == null) {
        break missingId;
      }

      id = R.id.roiView;
      LinearLayout roiLayout = ViewBindings.findChildViewById(rootView, id);
      if (roiLayout == null) {
        break missingId;
      }

      id = R.id.view_top_underline;
      View viewTopUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewTopUnderline == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentInsightsRoiBinding(
              (NestedScrollView) rootView,
              averageConversion,
              averageEarnings,
              averageRevenue,
              averageRoi,
              customConversion,
              customEarnings,
              customRevenue,
              customRoi,
              emptyView,
              yourScoreLayout,
              roiLayout,
              viewTopUnderline
      );
    }
    // Produces the qualified name, for example "<package>:id/roiView", for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Same object as getRoot(), returned with its NestedScrollView type.
   */
  @NonNull
  public NestedScrollView getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
