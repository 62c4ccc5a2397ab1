/*
 * Bottom sheet offering two upload choices. Each choice opens an in-app screen through an
 * ACTION_VIEW intent restricted to this app's package, then dismisses the sheet. Values from the
 * fragment's arguments are copied into the intent as extras, and both choices send the brochure
 * upload type. The layout comes from a view-binding delegate, so onCreateView only returns its
 * root.
 */
package com.evrodex.businessapp.base.feature.common.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.enums.MediaType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.base.databinding.FileSelectionBottomSheetBinding
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import delegates.BottomSheetViewBindingDelegate

class FileChooserBottomSheet : BottomSheetDialogFragment() {

    private val binding by BottomSheetViewBindingDelegate(FileSelectionBottomSheetBinding::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.document.setOnClickListener {
            // The arguments may be null if the sheet was shown without a bundle; every ID extra is
            // then sent as 0 and FOLDER_NAME as null.
            openFilePreview(arguments)
        }
        binding.image.setOnClickListener {
            openBusinessPhotos(arguments)
        }
    }

    private fun openFilePreview(bundle: Bundle?) {
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().filePreviewUri)
        // Limiting the intent to this package keeps the URI from resolving to another app, such as
        // a browser.
        intent.setPackage(context?.packageName)
        // With this category, the target activity's intent filter must also declare
        // CATEGORY_BROWSABLE, or resolution fails.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("FOLDER_NAME", bundle?.getString("FOLDER_NAME"))
        // Bundle.getLong already returns 0 for a missing key, so the 0L fallback only applies when
        // the bundle itself is null.
        intent.putExtra("SUBCAT_ID", bundle?.getLong("SUBCAT_ID") ?: 0L)
        intent.putExtra("needId", bundle?.getLong("needId") ?: 0L)
        intent.putExtra("ATTRIBUTE_ID", bundle?.getLong("ATTRIBUTE_ID")  ?: 0L)
        intent.putExtra("ATTRIBUTE_VALUE_ID", bundle?.getLong("ATTRIBUTE_VALUE_ID")  ?: 0L)
        intent.putExtra("UploadType", MediaType.BROCHURE.key)

        // When the fragment is detached, the context is null and no activity starts, but dismiss
        // still runs.
        context?.run { startActivity(intent)}
        this.dismiss()
    }

    private fun openBusinessPhotos(bundle: Bundle?) {
        // Sends the same extras as openFilePreview; only the target URI differs.
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().businessPhotosUri)
        intent.setPackage(context?.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("FOLDER_NAME", bundle?.getString("FOLDER_NAME"))
        intent.putExtra("SUBCAT_ID", bundle?.getLong("SUBCAT_ID")  ?: 0L)
        intent.putExtra("needId", bundle?.getLong("needId")  ?: 0L)
        intent.putExtra("ATTRIBUTE_ID", bundle?.getLong("ATTRIBUTE_ID")  ?: 0L)
        intent.putExtra("ATTRIBUTE_VALUE_ID", bundle?.getLong("ATTRIBUTE_VALUE_ID")  ?: 0L)
        intent.putExtra("UploadType", MediaType.BROCHURE.key)

        context?.run { startActivity(intent)}
        this.dismiss()
    }

    companion object {

    }
}
