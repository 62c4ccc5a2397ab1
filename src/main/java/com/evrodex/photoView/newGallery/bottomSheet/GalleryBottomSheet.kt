/*
 * Shows one image folder as a list inside a bottom sheet dialog that is built in two phases.
 * onCreateDialog inflates the layout, forces the sheet open and sets its height, then a lifecycle
 * coroutine fills the list and the header. The adapter passes single taps straight to the caller
 * and pushes each new selection into selectedItems, which the confirm button later hands on.
 * Cancel only dismisses the dialog.
 */
package com.evrodex.photoView.newGallery.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.photoView.databinding.BottomGallerySheetBinding
import model.ImageFolder
import imagepicker.AppStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageItem
import photopicker.ImagePickerAdapter
import app.util2.capitalize
import app.util2.show

/**
 * Bottom sheet listing one folder's images. A tap reports through singleItem and the confirm
 * button through multipleItems. The sheet does not dismiss itself after either. A sheet that the
 * system recreates (the phone turns) has lost its folder and callbacks, so it closes itself.
 */
class GalleryBottomSheet(
    val imageFolder: ImageFolder,
    private val clickEnabled: Boolean,
    private val showSelectButton: Boolean,
    private val maxSelection: Int,
    private val minHeight: Int,
    val singleItem: (ImageItem) -> Unit,
    private val multipleItems: (ArrayList<ImageItem>) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * No-argument form used when the fragment is recreated: an empty folder, no clicks, no select
     * button and callbacks that do nothing, which is why onCreateDialog closes such a sheet at
     * once.
     */
    constructor() : this(ImageFolder(null, null), false, false, 0, 0, {}, {})

    private lateinit var binding: BottomGallerySheetBinding
    /**
     * Replaced, not copied, on each onSelectionChanged call, so it holds the adapter's latest
     * list; it starts empty, so an early confirm shows a toast.
     */
    private var selectedItems = arrayListOf<ImageItem>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A non-null state means recreation through the no-argument constructor; the dialog is
        // still built and returned, but it is dismissed without saving state.
        if (savedInstanceState != null) dismissAllowingStateLoss()
        binding = BottomGallerySheetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.imageView1.setOnClickListener { onCancelClick(dialog, it) }
        // The Material dialog's internal sheet container; if it is absent, the sheet keeps its
        // default state.
        val sheetInternal: View? = dialog.findViewById(R.id.design_bottom_sheet)
        if (sheetInternal != null) {
            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        binding.root.minimumHeight = minHeight
        // initUI suspends while it switches to IO, so it runs in the fragment's lifecycle scope
        // instead of blocking dialog creation.
        lifecycleScope.launchWhenCreated {
            initUI(binding)
        }
        return dialog
    }

    private suspend fun initUI(binding: BottomGallerySheetBinding) {
        val context = requireContext()
        val recyclerView = binding.recyclerView
        val adapter = ImagePickerAdapter(
            context,
            arrayListOf(),
            clickEnabled,
            showSelectButton,
            maxSelection,
            object : ImagePickerAdapter.ImagePickerListener {
                override fun onItemClick(clickedItem: ImageItem) {
                    singleItem(clickedItem)
                }

                override fun onSelectionChanged(items: ArrayList<ImageItem>) {
                    selectedItems = items
                }
            },
        )
        binding.imageView2.setOnClickListener { onConfirmClick(it) }
        // build the adapter items from the folder's images
        val items = withContext(Dispatchers.IO) {
            ArrayList<ImageItem>().apply {
                imageFolder.images.forEach { image ->
                    add(ImageItem(image.path))
                }
            }
        }
        recyclerView.adapter = adapter
        adapter.submitItems(items)

        val folderName = imageFolder.name
        // A folder with no name, such as the empty one from the no-argument constructor, gets the
        // default title string.
        if (folderName != null) {
            binding.textView.text = capitalize(folderName)
        } else {
            binding.textView.text = getString(AppStrings.defaultFolderName)
        }
        // The confirm button keeps its layout state unless requested, though its click listener is
        // attached in every case.
        if (showSelectButton) {
            binding.imageView2.apply {
                show()
                isClickable = true
                isFocusable = true
            }
        }
    }

    private fun onConfirmClick(view: View?) {
        if (selectedItems.isEmpty()) {
            Toast.makeText(requireContext(), getString(AppStrings.noImageSelected), Toast.LENGTH_SHORT).show()
        } else {
            multipleItems.invoke(selectedItems)
        }
    }

    private fun onCancelClick(dialog: BottomSheetDialog, view: View?) {
        dialog.dismiss()
    }
}
