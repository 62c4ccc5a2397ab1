package com.evrodex.video.videoTrim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The trim screen's range bar, whose two thumbs mark where the cut starts and ends.
 */
public class RangeSeekBarView extends View {
  public RangeSeekBarView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
