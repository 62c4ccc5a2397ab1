package imagepicker;

import com.evrodex.businessapp.R;

/**
 * Layouts that the photo picker items inflate.
 */
public final class LayoutRes {
  private LayoutRes() {
  }

  public static final int include_top_bar = R.layout.include_top_bar;
  public static final int item_image_folder = R.layout.item_image_folder;
  public static final int item_small_preview = R.layout.item_small_preview;
  public static final int layout_photo_items = R.layout.layout_photo_items;
  public static final int view_pickable_image = R.layout.view_pickable_image;
}
