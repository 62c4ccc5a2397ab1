/*
 * Pages full-screen previews of image paths in a ViewPager, creating a new PhotoView for each page
 * and loading it at the screen size measured at construction. A tap listener attaches only to
 * pages created after setPhotoTapListener; pages that already exist keep the listener they had.
 * Because getItemPosition returns POSITION_NONE, every page is recreated after setImages.
 */
package app.gallery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.media.image.BitmapUtils
import imagepicker.ImagePicker
import photoview.PhotoView
import photoview.PhotoViewAttacher

class ImagePagerAdapter(private val mActivity: Activity, private var images: ArrayList<String> = arrayListOf()) :
    PagerAdapter() {

    private val screenW: Int
    private val screenH: Int
    private var photoTapListener: PhotoViewAttacher.OnPhotoTapListener? = null

    init {
        val metrics = BitmapUtils.getDisplayMetrics2(mActivity)
        screenW = metrics.widthPixels
        screenH = metrics.heightPixels
    }

    /**
     * The page object is the PhotoView itself, which is why destroyItem can remove it directly and
     * isViewFromObject compares by identity.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = PhotoView(mActivity)
        ImagePicker.imageLoader.displayImagePreview(mActivity, images[position], item, screenW, screenH)
        photoTapListener?.let { item.setOnPhotoTapListener(it) }
        container.addView(item)
        return item
    }

    fun setImages(images: ArrayList<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    fun setPhotoTapListener(photoTapListener: PhotoViewAttacher.OnPhotoTapListener?) {
        this.photoTapListener = photoTapListener
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
