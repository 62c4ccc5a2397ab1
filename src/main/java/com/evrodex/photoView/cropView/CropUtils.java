package com.evrodex.photoView.cropView;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Saving of edited images.
 */
public final class CropUtils {
  private CropUtils() {
  }

  /**
   * Writes the bitmap as a JPEG to uri, or to a new file in the cache folder when uri is null, and
   * returns where it went; null when it could not be written.
   */
  public static Uri saveBitmap(Context context, Bitmap bitmap, Uri uri) {
    try {
      if (uri == null) {
        uri = Uri.fromFile(File.createTempFile("edited_", ".jpg", context.getCacheDir()));
      }
      try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
      }
      return uri;
    } catch (IOException e) {
      Timber.e(e);
      return null;
    }
  }
}
