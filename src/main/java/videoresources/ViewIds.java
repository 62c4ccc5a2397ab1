package videoresources;

import com.evrodex.businessapp.R;

/**
 * View ids that the video bindings look up.
 */
public final class ViewIds {
  private ViewIds() {
  }

  public static final int bottom_container = R.id.bottom_container;
  public static final int control_bar = R.id.control_bar;
  public static final int currentTime = R.id.currentTime;
  public static final int divider = R.id.divider;
  public static final int duration_text = R.id.duration_text;
  public static final int elapsed_time = R.id.elapsed_time;
  public static final int endButton = R.id.endButton;
  public static final int endTime = R.id.endTime;
  public static final int firstButton = R.id.firstButton;
  public static final int fullscreen_container = R.id.fullscreen_container;
  public static final int leading_button = R.id.leading_button;
  public static final int progressBar = R.id.progressBar;
  public static final int progress_container = R.id.progress_container;
  public static final int rangeSeekbar = R.id.rangeSeekbar;
  public static final int remaining_time = R.id.remaining_time;
  public static final int secondButton = R.id.secondButton;
  public static final int seekbar = R.id.seekbar;
  public static final int startTime = R.id.startTime;
  public static final int thumbSeekbar = R.id.thumbSeekbar;
  public static final int thumbnail = R.id.thumbnail;
  public static final int time_container = R.id.time_container;
  public static final int trailing_button = R.id.trailing_button;
  public static final int trimSeekBar = R.id.trimSeekBar;
  public static final int trim_container = R.id.trim_container;
  public static final int trim_thumbnail = R.id.trim_thumbnail;
  public static final int videoView = R.id.videoView;
  public static final int video_container = R.id.video_container;
}
