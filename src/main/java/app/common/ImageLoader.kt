package app.common

import android.app.Activity
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.R
import javax.inject.Inject

class ImageLoader : ok.a_2 {

    @Inject
    lateinit var picasso: Picasso

    override fun F(activity : Activity, path: String,
                   imageView: ImageView, minHeight: Int, minWidth: Int) {
        // Uri.parse does not throw on an empty or malformed path, so a bad path does not throw
        // here.
        Picasso.g().j(Uri.parse(path))
            ?.n(250, 250)
            ?.l()?.a()
            ?.m(R.drawable.ic_default_image)
            ?.h(imageView)
    }

    /**
     * This is the same load as above, without the 250 x 250 step. Both apply
     * R.drawable.ic_default_image.
     */
    override fun u(
        activity : Activity,
        path: String,
        imageView: ImageView,
        minHeight: Int,
        minWidth: Int
    ) {
        Picasso.g().j(Uri.parse(path))
            ?.f()?.b()
            ?.m(R.drawable.ic_default_image)
            ?.h(imageView)
    }


}
