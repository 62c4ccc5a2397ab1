package imagepicker;

import com.evrodex.businessapp.R;

/**
 * Layouts that the photo picker screens inflate.
 */
public final class LayoutIds {
  private LayoutIds() {
  }

  public static final int activityAdjustment = R.layout.activity_adjustment;
  public static final int activityCrop = R.layout.activity_crop;
  public static final int activityFolderGrid = R.layout.activity_folder_grid;
  public static final int activityImageGrid = R.layout.activity_image_grid;
  public static final int activityImagePreview = R.layout.activity_image_preview;
  public static final int activityNewGallery = R.layout.activity_new_gallery;
  public static final int activityPreview = R.layout.activity_preview;
  public static final int adapterImageListItem = R.layout.adapter_image_list_item;
  public static final int bottomGallerySheet = R.layout.bottom_gallery_sheet;
}
