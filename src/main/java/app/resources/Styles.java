package app.resources;

import com.google.android.material.R;

/**
 * Default styles of the themed widgets, as the material library names them.
 */
public final class Styles {
  private Styles() {
  }

  public static final int defaultCheckBox = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
