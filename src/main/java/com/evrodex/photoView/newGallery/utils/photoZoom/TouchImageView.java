package com.evrodex.photoView.newGallery.utils.photoZoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A preview image that the user zooms with two fingers, between its own size and four times it.
 */
public class TouchImageView extends AppCompatImageView {
  private static final float MAX_SCALE = 4f;
  private final Matrix zoom = new Matrix();
  private float scale = 1f;
  private final ScaleGestureDetector detector;

  public TouchImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
      @Override
      public boolean onScale(ScaleGestureDetector d) {
        float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
        if (getScaleType() != ScaleType.MATRIX) zoom.set(getImageMatrix());
        zoom.postScale(next / scale, next / scale, d.getFocusX(), d.getFocusY());
        scale = next;
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(zoom);
        return true;
      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    detector.onTouchEvent(event);
    return detector.isInProgress() || super.onTouchEvent(event);
  }
}
