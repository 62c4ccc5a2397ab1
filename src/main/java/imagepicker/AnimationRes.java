package imagepicker;

/**
 * Animations of the photo preview's bars.
 */
public final class AnimationRes {
  private AnimationRes() {
  }

  public static final int enter = android.R.anim.fade_in;
  public static final int exit = android.R.anim.fade_out;
}
