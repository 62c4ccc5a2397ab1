/*
 * Asks whether the user likes the app, then shows one of two follow-up prompts. Each prompt is a
 * plain full-screen Dialog that reuses the rating_review_alert layout with different texts. The
 * main No leads to a prompt whose yes opens the review URI from ScoreUrlBuilder. The main Yes
 * leads to a prompt whose yes marks the app rated and calls the host through OnYesClickListener.
 * Every follow-up choice is reported to RatingTracker and closes both the follow-up and this
 * fragment.
 */
package com.evrodex.businessapp.lead.ui.dialog

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.ui.fragment.BaseDialogFragment
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.RatingReviewAlertBinding
import appointment.AppointmentFlowHelper
import tracking.RatingTracker
import timber.log.Timber

class RateAndReviewDialog : BaseDialogFragment(){

    private lateinit var binding : RatingReviewAlertBinding

    /**
     * Implemented by the host activity and called when the user agrees in the prompt reached from
     * the main Yes button.
     */
    interface OnYesClickListener {
        fun onYesClick()
    }

    /**
     * Assigned in onAttach from the host context; it stays unset if the host does not implement
     * the interface.
     */
    private lateinit var onYesClickListener: OnYesClickListener

    private fun setupClickListeners() {
        binding.txtNo.setOnClickListener {
            RatingTracker.trackNoClicked(screenName)
            val message = getString(R.string.rr_feedback_content)
            val no = getString(R.string.rr_nothanks)
            val yes = getString(R.string.rr_oksure)
            // Both follow-up prompts use the same pair of button labels and differ only in their
            // message.
            showFeedbackDialog(message, no, yes)
        }

        binding.txtYes.setOnClickListener {
            RatingTracker.trackYesClicked(screenName)
            val message = getString(R.string.rr_google_play_content)
            val no = getString(R.string.rr_nothanks)
            val yes = getString(R.string.rr_oksure)
            showPlayStoreDialog(message, no, yes)
        }
    }

    /**
     * Builds a new Dialog on every call and inflates the layout again, so its views are found by
     * id, not through binding.
     */
    private fun showPlayStoreDialog(message: String, no: String, yes: String) {
        val alertDialog = Dialog(requireContext())
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE) //Remove default title of alert dialog
        // Window feature requests must precede adding content, so requestFeature runs before
        // setContentView.
        alertDialog.setContentView(R.layout.rating_review_alert)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        val alertMessage = alertDialog.findViewById<TextView>(R.id.alertTitle)
        val txt_no = alertDialog.findViewById<TextView>(R.id.txt_no)
        val txt_yes = alertDialog.findViewById<TextView>(R.id.txt_yes)
        alertMessage.text = message
        txt_no.text = no
        txt_yes.text = yes

        txt_no.setOnClickListener {
            RatingTracker.trackPlayStoreNoClicked(screenName)
            AppointmentFlowHelper.postponeRating()
            alertDialog.dismiss()
            dismiss()
        }
        txt_yes.setOnClickListener {
            RatingTracker.trackPlayStoreYesClicked(screenName)
            // Of the four follow-up choices, only this one marks the app rated; the other three
            // postpone the prompt.
            AppointmentFlowHelper.markAppRated()
            onYesClickListener.onYesClick()
            alertDialog.dismiss()
            // The follow-up closes first and then this fragment, so no rating prompt is left on
            // screen.
            dismiss()
        }

        alertDialog.show()
    }

    /**
     * Started from the Application context, which needs FLAG_ACTIVITY_NEW_TASK; the intent is
     * limited to this app's package and to browsable handlers.
     */
    private fun openPlayStore() {
        val reviewUri = ScoreUrlBuilder().getReviewUri()
        val intent = Intent(Intent.ACTION_VIEW, reviewUri)
        val application: Application = App.getInstance()
        intent.setPackage(application.packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(intent)
    }

    private fun showFeedbackDialog(message: String, no: String, yes: String) {
        val alertDialog = Dialog(requireContext())
        alertDialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setContentView(R.layout.rating_review_alert)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        val alertMessage = alertDialog.findViewById<TextView>(R.id.alertTitle)
        val txt_no = alertDialog.findViewById<TextView>(R.id.txt_no)
        val txt_yes = alertDialog.findViewById<TextView>(R.id.txt_yes)
        alertMessage.text = message
        txt_no.text = no
        txt_yes.text = yes

        txt_no.setOnClickListener {
            RatingTracker.trackFeedbackNoClicked(screenName)
            AppointmentFlowHelper.postponeRating()
            alertDialog.dismiss()
            dismiss()
        }
        txt_yes.setOnClickListener {
            RatingTracker.trackFeedbackYesClicked(screenName)
            AppointmentFlowHelper.postponeRating()
            // Even after the user is sent to the review page, the prompt is only postponed, not
            // marked rated.
            openPlayStore()
            alertDialog.dismiss()
            dismiss()
        }

        alertDialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onYesClickListener = context as OnYesClickListener
        } catch (e: ClassCastException) {
            Timber.e("${activity} must implement OnYesClickLister $e")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature is requested before the content view exists, while the window still
        // accepts it.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = RatingReviewAlertBinding.inflateWithParent(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the alert fills the screen over a
        // transparent background and ignores back press and outside touch.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which the listeners need.
        setupClickListeners()
    }
}
