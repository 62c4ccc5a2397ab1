package com.evrodex.video.videoTrim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of frames along the trim screen's range bar.
 */
public class TimeLineView extends View {
  public TimeLineView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
