/*
 * Supplies a ViewPager with one GalleryFragment page per image folder, from the folder list given
 * at construction; a null or empty list becomes an empty list. Page titles are folder names
 * lower-cased and then capitalised in the default locale. getItemPosition always returns
 * POSITION_NONE, so after a data change the pager drops and rebuilds every fragment instead of
 * reusing it.
 */
package app.gallery

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import model.ImageFolder
import com.evrodex.photoView.ui.GalleryFragment
import app.media.image.BitmapUtils
import imagepicker.MediaFolderLoader
import java.util.Locale

class FolderPagerAdapter(
    mActivity: Activity,
    fm: FragmentManager,
    list: List<ImageFolder>?,
    imageDataSource: MediaFolderLoader
) : FragmentStatePagerAdapter(fm, 1) {

    private val thumbSize: Int = BitmapUtils.getGridColumnWidth(mActivity)
    private var folders: List<ImageFolder>? = if (list == null || list.size <= 0) arrayListOf() else list
    private var dataSource: MediaFolderLoader? = imageDataSource

    override fun getCount(): Int {
        return if (folders != null) folders!!.size else 0
    }

    @SuppressLint("DefaultLocale")
    override fun getPageTitle(position: Int): CharSequence {
        // Lower-casing first and then title-casing only the first character turns "CAMERA ROLL"
        // into "Camera roll".
        val folder =
            folders?.get(position)?.name?.lowercase(Locale.getDefault())
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        return folder.toString()
    }

    override fun getItem(position: Int): Fragment {
        // Each page gets the whole folder list plus its own index.
        val fragment = GalleryFragment.newInstance(position, folders as ArrayList<ImageFolder>)
        folders?.get(position)?.name
        return fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
