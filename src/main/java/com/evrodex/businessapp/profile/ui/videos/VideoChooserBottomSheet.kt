/*
 * Presents a bottom sheet with two video options and launches the matching activity, forwarding
 * this sheet's arguments to it. The view binding delegate supplies the layout returned from
 * onCreateView, and click listeners are attached once that view exists. Both options pass the same
 * five extras and then close the sheet.
 */
package com.evrodex.businessapp.profile.ui.videos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import delegates.DialogFragmentViewBindingDelegate

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evrodex.businessapp.profile.databinding.VideoSelectorBottomSheetBinding
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.VideoDetailActivity

class VideoChooserBottomSheet : BottomSheetDialogFragment() {
    private val binding by DialogFragmentViewBindingDelegate(VideoSelectorBottomSheetBinding::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, after onCreateView has returned the bound root, so the
        // binding's views are available.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.videoLayout.setOnClickListener {
            val intent = Intent(context, VideoCropActivity::class.java).apply {
                putExtra("FOLDER_NAME", arguments?.getString("FOLDER_NAME"))
                // getLong yields 0 for a missing key, and the elvis covers a null arguments
                // bundle, so each numeric extra is 0 in either case; the folder name, by contrast,
                // is passed as null when absent.
                putExtra("SUBCAT_ID", arguments?.getLong("SUBCAT_ID") ?: 0L)
                putExtra("needId", arguments?.getLong("needId") ?: 0L)
                putExtra("ATTRIBUTE_ID", arguments?.getLong("ATTRIBUTE_ID") ?: 0L)
                putExtra("ATTRIBUTE_VALUE_ID", arguments?.getLong("ATTRIBUTE_VALUE_ID") ?: 0L)
            }
            // If the fragment is no longer attached, no activity is started, but the sheet is
            // still dismissed.
            context?.startActivity(intent)
            dismiss()
        }

        binding.youtubeLayout.setOnClickListener {
            val intent = Intent(context, VideoDetailActivity::class.java).apply {
                // Carries the same extras as the other option, so either target receives identical
                // values.
                putExtra("FOLDER_NAME", arguments?.getString("FOLDER_NAME"))
                putExtra("SUBCAT_ID", arguments?.getLong("SUBCAT_ID") ?: 0L)
                putExtra("needId", arguments?.getLong("needId") ?: 0L)
                putExtra("ATTRIBUTE_ID", arguments?.getLong("ATTRIBUTE_ID") ?: 0L)
                putExtra("ATTRIBUTE_VALUE_ID", arguments?.getLong("ATTRIBUTE_VALUE_ID") ?: 0L)
            }
            context?.startActivity(intent)
            dismiss()
        }
    }
}
