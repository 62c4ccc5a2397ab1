package imagepicker;

import com.evrodex.businessapp.R;

/**
 * Images that the photo picker screens show.
 */
public final class ImageDrawables {
  private ImageDrawables() {
  }

  public static final int upArrow = R.drawable.ic_arrow_back_black_24dp;

  public static final int camera = R.drawable.ic_camera_alt_black;
}
