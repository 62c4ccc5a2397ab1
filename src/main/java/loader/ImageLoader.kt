package loader

import android.app.Activity
import android.widget.ImageView

/** How the image picker shows a picked image: a thumbnail and a full preview. */
interface ImageLoader {
    fun displayImage(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int)

    fun displayImagePreview(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int)
}
