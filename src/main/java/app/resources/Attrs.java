package app.resources;

import com.google.android.material.R;

/**
 * Theme attributes that the check box reads, as the material library names them.
 */
public final class Attrs {
  private Attrs() {
  }

  public static final int checkBoxStyle = R.attr.checkboxStyle;
  public static final int colorPrimary = R.attr.colorPrimary;
  public static final int colorControlActivated = R.attr.colorControlActivated;
  public static final int colorOnSurface = R.attr.colorOnSurface;
}
