package videoresources;

import com.evrodex.businessapp.R;

/**
 * Layouts that the video bindings inflate.
 */
public final class LayoutIds {
  private LayoutIds() {
  }

  public static final int player_controller = R.layout.player_controller;
  public static final int sample_layout = R.layout.sample_layout;
}
