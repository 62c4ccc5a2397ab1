package imagepicker;

import com.evrodex.businessapp.R;

/**
 * View ids that the photo picker screens look up outside their bindings.
 */
public final class ImageIds {
  private ImageIds() {
  }

  public static final int toolbar = R.id.toolbar;
}
