package imagepicker

import com.bumptech.glide.request.RequestOptions
import com.evrodex.businessapp.R

/** How the picker's grids load a thumbnail: cropped to the cell, the default image until it loads. */
object GlideOptions {
    val options: RequestOptions = RequestOptions().centerCrop().placeholder(R.drawable.ic_default_image)
}
