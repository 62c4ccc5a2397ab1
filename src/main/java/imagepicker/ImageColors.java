package imagepicker;

import com.evrodex.businessapp.R;

/**
 * Colours that the photo picker screens use.
 */
public final class ImageColors {
  private ImageColors() {
  }

  public static final int dialogColor = R.color.dialogColor;
  public static final int upArrowTint = R.color.gallery_up_arrow_tint;
}
