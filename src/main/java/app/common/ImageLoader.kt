/*
 * Loads images from a path string into an ImageView with Picasso's shared instance, showing a
 * default drawable as placeholder.
 */
package app.common

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.R
import javax.inject.Inject

class ImageLoader : loader.ImageLoader {

    @Inject
    lateinit var picasso: Picasso

    override fun displayImage(activity : Activity, path: String,
                   imageView: ImageView, minHeight: Int, minWidth: Int) {
        // Resizes to 250 by 250 pixels, but only when the image is larger, then center-crops to
        // that box.
        Picasso.get().load(Uri.parse(path))
            ?.resize(250, 250)
            ?.onlyScaleDown()?.centerCrop()
            ?.placeholder(R.drawable.ic_default_image)
            ?.into(imageView)
    }

    override fun displayImagePreview(
        activity : Activity,
        path: String,
        imageView: ImageView,
        minHeight: Int,
        minWidth: Int
    ) {
        // fit waits for the view's size and scales the image to lie wholly inside it.
        Picasso.get().load(Uri.parse(path))
            ?.fit()?.centerInside()
            ?.placeholder(R.drawable.ic_default_image)
            ?.into(imageView)
    }


}
