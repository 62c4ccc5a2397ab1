package imagepicker;

import com.evrodex.businessapp.R;

/**
 * Texts that the photo picker screens show.
 */
public final class AppStrings {
  private AppStrings() {
  }

  public static final int brightness = R.string.brightness;
  public static final int contrast = R.string.contrast;
  public static final int galleryTitle = R.string.gallery_title;
  public static final int selectionModeMissing = R.string.gallery_selection_mode_missing;
  public static final int maxSelectLimitMissing = R.string.gallery_max_select_limit_missing;
  public static final int defaultFolderName = R.string.gallery_default_folder_name;
  public static final int unknownImageCount = R.string.gallery_default_folder_name;
  public static final int allImagesFolderName = R.string.allImagesTitle;
  public static final int noImageSelected = R.string.gallery_no_image_selected;
  public static final int maxSelectionMessage = R.string.gallery_select_limit;
  public static final int selectLimit = R.string.gallery_select_limit;
  public static final int selectedCount = R.string.gallery_selected_count;
  public static final int counterFormat = R.string.counter;
}
