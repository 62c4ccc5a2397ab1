package com.evrodex.photoView.cropView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image that the crop screen shows under its crop frame.
 */
public class CropImageView extends AppCompatImageView {
  public CropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
