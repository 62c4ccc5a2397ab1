package com.evrodex.businessapp.profile.ui.videos

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evrodex.businessapp.profile.databinding.AdapterVideoPreviewBinding
import com.evrodex.video.videoTrim.interfaces.OnTrimVideoListener

/** The preview pager's pages: one picked video each, shown by the trimmer view without its bar. */
class VideoPreviewAdapter(private val context: Context) : PagerAdapter() {

    /** Told of the pages' events; the preview screen listens to none yet. */
    interface Callback

    private var paths: List<String> = emptyList()
    private var listener: OnTrimVideoListener? = null
    private var callback: Callback? = null

    fun setPaths(paths: List<String>) {
        this.paths = ArrayList(paths)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnTrimVideoListener) {
        this.listener = listener
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun getContext() = context

    override fun getCount() = paths.size

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = AdapterVideoPreviewBinding.inflate(LayoutInflater.from(context), container, true)
        binding.videoTrimmer.apply {
            listener?.let { setOnTrimVideoListener(it) }
            configure(false, position)
            setVideoURI(Uri.parse(paths[position]))
        }
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // A new list of paths redraws every page.
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
