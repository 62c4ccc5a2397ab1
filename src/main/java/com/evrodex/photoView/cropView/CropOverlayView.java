package com.evrodex.photoView.cropView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop frame drawn over the edited image.
 */
public class CropOverlayView extends View {
  public CropOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
