/*
 * Shows a proof document as a full-screen dialog, with its name above an image loaded from a URL.
 * newInstance stores the name and URL in the arguments under FROM_ID and DOCUMENT_URL.
 * onViewCreated reads both back, sets the name and has the injected Picasso load the image. The
 * close button dismisses the dialog.
 */
package com.evrodex.businessapp.profile.ui.acia.steps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.DialogueProofBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment
import delegates.DialogFragmentViewBindingDelegate
import javax.inject.Inject

class DisplayProofDialogueFragment : BaseProfileDialogFragment() {

    private val binding by DialogFragmentViewBindingDelegate(DialogueProofBinding::class.java)

    @Inject
    lateinit var picasso: Picasso

    /**
     * Injection happens in onAttach, so picasso is set before onViewCreated uses it.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme)

    }

    /**
     * Gives the dialog window no title bar and a black background, and lets a tap outside dismiss
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, no name, image or close listener is set up; a single missing value
        // becomes an empty string.
        arguments?.let {
            val document: String =  it.getString(DOCUMENT_URL) ?: ""
            val docName: String =  it.getString(FROM_ID) ?: ""


            binding.apply {
                documentName.text = docName
                close.setOnClickListener(::onCloseClicked)
                // fit and centerCrop scale the image to fill the view, and the placeholder shows
                // until loading finishes.
                picasso.load(document).fit().centerCrop().placeholder(R.drawable.ic_doc_placeholder).into(binding.document)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    companion object Factory {
        /**
         * These keys are shared by newInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        const val FROM_ID = "FROM_ID"
        const val DOCUMENT_URL = "DOCUMENT_URL"

        fun newInstance(docName: String, docUrl: String) : DisplayProofDialogueFragment = DisplayProofDialogueFragment().apply {
            val bundle = Bundle()
            bundle.putString(FROM_ID, docName)
            bundle.putString(DOCUMENT_URL, docUrl)

            arguments = bundle
        }
    }
}
