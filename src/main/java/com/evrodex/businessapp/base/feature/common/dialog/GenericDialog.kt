/*
 * A confirm dialog with a title, an optional message and two buttons; each press hands callBack a
 * boolean, true for the primary button, plus this dialog. Values reach the instance only through
 * newInstance, and the buttons never dismiss the dialog themselves, so callBack is left to close
 * it.
 */
package com.evrodex.businessapp.base.feature.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evrodex.businessapp.base.databinding.DialogGenericBinding
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import ui.setVisibleOrGone

class GenericDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(
            title: String,
            message: String? = null,
            positiveText: String,
            negativeText: String,
            isCancelable: Boolean = false,
            callBack: (Boolean, GenericDialog) -> Unit
        ): GenericDialog {
            // Every value, including callBack, lives only on this instance, and nothing goes into
            // arguments, so a dialog the system recreates has none of them and closes itself.
            return GenericDialog().apply {
                setCancelable(isCancelable)
                this.title = title
                this.message = message
                this.negativeText = negativeText
                this.positiveText = positiveText
                this.callBack = callBack
            }
        }
    }

    private var title: String = ""
    /**
     * A null or blank message hides the message view in onViewCreated.
     */
    private var message: String? = ""
    private var positiveText: String = ""
    private var negativeText: String = ""
    private lateinit var binding: DialogGenericBinding
    private lateinit var callBack: (Boolean, GenericDialog) -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning the Unit of dismissAllowingStateLoss exits before any text is filled in or any
        // listener attached, so the uninitialized callBack is never read.
        if (!::callBack.isInitialized) return dismissAllowingStateLoss()
        binding.tvTitle.text = title
        binding.tvMessage.run {
            text = message
            // Only hides the view and never shows it again, so a message of "" or " " leaves just
            // the title and buttons.
            if (message.isNullOrBlank()) setVisibleOrGone(false)
        }
        binding.btnSecondary.text = negativeText
        binding.btnPrimary.text = positiveText
        // Neither listener dismisses; a callBack that ignores its GenericDialog argument leaves
        // the dialog open.
        binding.btnPrimary.setOnClickListener(::onPositiveClicked)
        binding.btnSecondary.setOnClickListener(::onNegativeClicked)
    }

    private fun onPositiveClicked(view: View) {
        callBack(true, this)
    }

    private fun onNegativeClicked(view: View) {
        callBack(false, this)
    }

}
