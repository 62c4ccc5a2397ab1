/*
 * Displays a full-screen dialog with a transparent background that shows a promotional image with
 * a title, message, label and button text, all read from the fragment arguments in onCreate.
 * onCreateView inflates the binding, onStart sizes and styles the window, and onViewCreated
 * records the screen, hides the text group for image-only nudges and fills the views. Tapping the
 * image dismisses the dialog, opens the click URL and then logs the click. The URL opens either in
 * NudgeNavigationActivity or through an ACTION_VIEW intent. The binding is set from onCreateView
 * until onDestroy, and getBinding expects it to be set.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import app.analytics.firebase.FirebaseTracker
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.base.feature.fcm.nudge.NudgeNavigationActivity
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeDialogFragment
import com.evrodex.businessapp.home.databinding.FragmentSplashNudgeBinding
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation
import timber.log.Timber
import com.evrodex.businessapp.home.analytics.AnalyticsEvents

class NudgeImageDialogFragment : BaseHomeDialogFragment() {

    @Inject
    lateinit var picasso: Picasso

    private var label: String? = null
    private var title: String? = null
    private var message: String? = null
    private var buttonText: String? = null
    private var binding: FragmentSplashNudgeBinding? = null

    private var splashUrl: String? = null
    /**
     * Starts as false; onCreate replaces it with the argument value, which Bundle.getBoolean
     * returns as false when the key is absent.
     */
    private var imageOnly: Boolean? = false

    private var clickUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            splashUrl = it.getString("SPLASH_URL")
            title = it.getString("KEY_NUDGE_TITILE")
            message = it.getString("KEY_NUDGE_MESSAGE")
            buttonText = it.getString("KEY_NUDGE_BUTTON")
            label = it.getString("KEY_NUDGE_LABEL")
            clickUrl = it.getString("KEY_NUDGE_CLICK_URL")
            imageOnly = it.getBoolean("KEY_IMAGE_ONLY_NUDGE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Window features must be requested before the dialog's content is set, which is why this
        // runs here rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = FragmentSplashNudgeBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // With a transparent background and a MATCH_PARENT window, the layout itself defines what
        // the user sees; a touch outside the content cancels the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GenericDialogFullWidthStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseTracker.trackScreen(requireActivity(), getComponent().name)
        with(getBinding()) {
            ivClose.setOnClickListener { onCloseClick() }
            // Image-only nudges hide the whole text group; the image's own visibility is decided
            // separately in populateViews.
            imageGroup.visibility = if (imageOnly == true) View.GONE else View.VISIBLE
        }
        populateViews()
    }

    private fun populateViews() {
        val binding = getBinding()
        binding.nudgeText.text = message
        binding.nudgeTitle.text = title
        binding.nudgeActionText.text = buttonText
        binding.nudgeModel.text = label
        binding.ivNudge.setOnClickListener { onNudgeClick() }
        // The 6 dp radius is converted to pixels for the current screen density, for example 12 px
        // at a density of 2.0, because the corner transformation takes pixel values.
        val cornerRadiusDp = 6

        val roundedCornerValue =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp.toFloat(), requireActivity().resources.displayMetrics)
                .toInt()
        val roundedCorners = RoundedCornersTransformation(roundedCornerValue,0)

        // An empty or missing URL hides the image view, which also removes the only click target
        // that leads to onNudgeClick.
        if (!splashUrl.isNullOrEmpty()) {
            picasso.load(splashUrl).fit().transform(roundedCorners).placeholder(R.drawable.placeholder).into(binding.ivNudge)
            binding.ivNudge.visibility = View.VISIBLE
        } else {
            binding.ivNudge.visibility = View.GONE
        }
    }

    private fun onCloseClick() {
        dialog?.dismiss()
    }

    /**
     * Dismisses first, then routes by prefix: a URL starting with "http" (which includes "https")
     * opens inside NudgeNavigationActivity, and any other value is handed to the system as
     * ACTION_VIEW. A null clickUrl starts nothing.
     */
    private fun onNudgeClick() {
        dialog?.dismiss()
        try {
            clickUrl?.let {
                if (it.startsWith("http")) {
                    val intent = Intent(requireActivity(), NudgeNavigationActivity::class.java)
                    intent .putExtra("Nudge URL",clickUrl);
                    requireActivity().startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl))
                    intent.putExtra("IS_FROM_NUDGE", true)
                    requireActivity().startActivity(intent)
                }
            }
        } catch (e: Exception) {
            // A failure to start an activity, such as no app handling the URI, is logged and
            // reported with a toast instead of crashing the dialog.
            Timber.d(e)
            R.string.something_went_wrong.showToast(requireActivity())
        }

        // Runs after the try block, so the click is logged whether navigation succeeded, failed or
        // was skipped because clickUrl was null.
        AnalyticsEvents.logNudgeClick(getComponent())
    }

    /**
     * Throws if called outside the span from onCreateView to onDestroy, when binding is null.
     */
    private fun getBinding(): FragmentSplashNudgeBinding {
        return binding!!
    }

}
