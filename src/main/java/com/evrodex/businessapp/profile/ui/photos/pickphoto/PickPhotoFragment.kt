/*
 * Lets the user pick images from the device's external image store in a grid and hands their
 * content-URI strings to the host. When the view is created it reads the upload limit from the
 * arguments, queries MediaStore newest first, and fills the grid with one unselected item per row.
 * Each tap toggles an item, keeps selectedPaths in step with it and rebuilds the menu so the count
 * badge updates. The Done action passes the list to the host, which must implement
 * SelectionCallback or the cast in onAttach throws.
 */
package com.evrodex.businessapp.profile.ui.photos.pickphoto

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import photo.PhotoItem
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentPickPhotoBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.utils.ImageSelectionHelper
import timber.log.Timber
import ui.PhotoGridViewAdapter
import javax.inject.Inject

class PickPhotoFragment : BaseProfileFragmentV2<FragmentPickPhotoBinding>() {

    private var gridView: GridView? = null
    private var adapter: PhotoGridViewAdapter? = null
    private var items: ArrayList<PhotoItem>? = null
    private lateinit var callback: SelectionCallback
    /**
     * Starts empty so the menu can read its size before any query runs; populateGrid replaces it
     * with a new list only when images exist.
     */
    private var selectedPaths: ArrayList<String>? = ArrayList()
    private var cursor: Cursor? = null

    init {
        // Keeps this instance and its fields, including the current selection, across
        // configuration changes instead of recreating them.
        setRetainInstance(true)
    }

    @Inject
    lateinit var picasso: Picasso
    override fun onAttach(context: Context) {
        // Fills picasso, which populateGrid later hands to the grid adapter.
        this@PickPhotoFragment.buildComponent().inject(this@PickPhotoFragment)
        super.onAttach(context)
        callback = context as SelectionCallback
    }

    override fun getLayoutId() = R.layout.fragment_pick_photo

    override fun createBinding(view: View): FragmentPickPhotoBinding {
        return FragmentPickPhotoBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_selection, menu)
        // The badge is hidden while nothing is selected; with three selections its title reads
        // "3".
        menu.findItem(R.id.selection_count).isVisible = selectedPaths!!.size > 0
        menu.findItem(R.id.selection_count).title = selectedPaths!!.size.toString()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                callback.onSelectionDone(getSelectedPaths())
                true
            }

            // Tapping the count badge is consumed and does nothing.
            R.id.selection_count ->{
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridView = view.findViewById<View>(R.id.gridViewFromMediaChooser) as GridView
        // Falls back to 10 when there are no arguments or the key is absent.
        uploadLimit = arguments?.getInt("UPLOAD_COUNT", 10) ?: 10
        queryImages()
    }

    private var uploadLimit: Int = 10
    private fun queryImages() {
        var cr: ContentResolver?
        var cur: Cursor?
        try {
            // On Android Q and later the external volume URI is used; older versions use
            // EXTERNAL_CONTENT_URI.
            val collection =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                    MediaStore.VOLUME_EXTERNAL
                ) else null
            val uri =
                collection ?: MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            cr = requireActivity().contentResolver
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
            )
            // No selection filter, so every image row is returned, ordered by DATE_ADDED
            // descending.
            cur = cr.query(
                uri,
                projection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            cursor = cur
            populateGrid(cursor!!)
        } catch (e: Exception) {
            // Any failure in the query or in filling the grid is logged and shown as a toast, and
            // the grid stays empty.
            Timber.e(e)
            activity?.let { it.getString(R.string.failed_to_set_adapter).showToast(it) }
        }
    }

    private fun populateGrid(c: Cursor) {
        // With zero rows no items are built, a toast is shown and the cursor is still closed.
        val count: Int = c.getCount()
        if (count > 0) {
            items = ArrayList()
            selectedPaths = ArrayList()
            val idCol: Int = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            if (0 < count) {
                var i = 0
                do {
                    c.moveToPosition(i)
                    val id = c.getLong(idCol)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
                    )
                    items?.add(PhotoItem(uri.toString(), false))
                    i++
                } while (i < count)
            }
            adapter = PhotoGridViewAdapter(requireActivity(), 0, items!!, picasso)

            gridView?.adapter = adapter
            // c and cursor refer to the same query result, which is closed once all IDs are copied
            // into items.
            c.close()
            cursor?.close()
        } else {
            activity?.getString(R.string.failed_to_set_adapter)?.let { failedToSet ->
                failedToSet.showToast(requireActivity())
            }
            c.close()
            cursor?.close()
        }
        // The click listener is installed whether or not any images were found.
        gridView?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val adapter = parent.adapter as PhotoGridViewAdapter
                val item: PhotoItem? = adapter.getItem(position)
                // this covers if the user tries to go for an checking
                // where edge case of the bounds is exceeding over the limit set
                if (!ImageSelectionHelper.canSelectMore(selectedPaths!!, uploadLimit)) {
                    if (!item!!.isSelected()) {
                        (getString(R.string.only) + uploadLimit +
                                getString(R.string.photo_selected)).showToast(
                            requireActivity()
                        )
                        return@OnItemClickListener
                    }
                }
                item?.setSelected(!item.isSelected())
                // Redraws the grid so the new selection state shows at once.
                adapter.notifyDataSetChanged()
                if (item!!.isSelected()) {
                    selectedPaths!!.add(item.getPath())
                } else {
                    selectedPaths!!.remove(item.getPath().trim())
                }
                // Rebuilds the options menu so onCreateOptionsMenu refreshes the count badge.
                activity?.invalidateOptionsMenu()
            }
    }

    /**
     * Returns the live list rather than a copy.
     */
    private fun getSelectedPaths(): ArrayList<String>? {
        return selectedPaths
    }

    /**
     * The host activity receives the chosen paths through this when Done is pressed.
     */
    interface SelectionCallback {
        fun onSelectionDone(selectedPaths: ArrayList<String>?)
    }


}
