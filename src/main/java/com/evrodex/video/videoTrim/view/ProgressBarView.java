package com.evrodex.video.videoTrim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar under the trim range that shows how far the video has played.
 */
public class ProgressBarView extends View {
  public ProgressBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
