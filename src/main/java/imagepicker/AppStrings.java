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
}
