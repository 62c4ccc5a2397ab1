package com.evrodex.photoView.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ImageGridAdapter
import app.media.image.BitmapUtils
import imagepicker.ImagePicker
import model.ImageFolder

/** One tab of the gallery: the images of one folder in a grid; each change of the selection retitles the gallery. */
class GalleryFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val folders = requireArguments().getSerializable(ARG_FOLDERS) as ArrayList<ImageFolder>
        val folder = folders[requireArguments().getInt(ARG_POSITION)]
        val adapter = ImageGridAdapter(requireActivity(), ImagePicker.options, ArrayList(folder.images))
        adapter.setListener(object : ImageGridAdapter.SelectionListener {
            override fun onSelectionChanged(count: Int, limit: Int) {
                (activity as? GalleryDetailActivity)?.updateTitle(count)
            }

            override fun onCameraClick() {}
        })
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(
                inflater.context,
                maxOf(1, resources.displayMetrics.widthPixels / BitmapUtils.getGridColumnWidth(requireActivity()))
            )
            this.adapter = adapter
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_FOLDERS = "folders"

        fun newInstance(position: Int, folders: ArrayList<ImageFolder>) = GalleryFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
                putSerializable(ARG_FOLDERS, folders)
            }
        }
    }
}
