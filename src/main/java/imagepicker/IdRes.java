package imagepicker;

import com.evrodex.businessapp.R;

/**
 * View ids that the photo picker item bindings look up.
 */
public final class IdRes {
  private IdRes() {
  }

  public static final int back_button = R.id.back_button;
  public static final int check_box = R.id.check_box;
  public static final int crop_overlay = R.id.crop_overlay;
  public static final int delete_button = R.id.delete_button;
  public static final int folder_name = R.id.folder_name;
  public static final int folder_thumbnail = R.id.folder_thumbnail;
  public static final int image = R.id.image;
  public static final int image_count = R.id.image_count;
  public static final int info_layout = R.id.info_layout;
  public static final int menu_button = R.id.menu_button;
  public static final int photo_view = R.id.photo_view;
  public static final int pickable_image = R.id.pickable_image;
  public static final int preview_thumbnail = R.id.preview_thumbnail;
  public static final int progress_bar = R.id.progress_bar;
  public static final int select_button = R.id.select_button;
  public static final int selection_overlay = R.id.selection_overlay;
  public static final int share_button = R.id.share_button;
  public static final int title_text = R.id.title_text;
}
