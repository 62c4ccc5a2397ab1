package app.business.shared.core.ui.profile.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import attributes.AttributeValue
import com.evrodex.businessapp.profile.R

/**
 * The photos (media type 1) or videos (media type 5) step of the profile onboarding: one line per folder of the
 * business's media of that kind, or a line saying there is none yet. The pager's next button shows while this
 * step is resumed.
 */
class PhotosVideosStep() : Fragment() {
    private var folders: List<AttributeValue?> = emptyList()
    private var mediaType = 1
    private var nextButton: Button? = null

    constructor(folders: List<AttributeValue?>?, mediaType: Int, isOnboarding: Boolean, btnNext: Button) : this() {
        this.folders = folders.orEmpty()
        this.mediaType = mediaType
        if (isOnboarding) nextButton = btnNext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val title = if (mediaType == 5) R.string.vd_card_title else R.string.ph_card_title
            addView(TextView(context).apply { setText(title) })
            val names = folders.mapNotNull { it?.value }
            if (names.isEmpty()) addView(TextView(context).apply { setText(R.string.pkyc_no_media_yet) })
            names.forEach { name -> addView(TextView(context).apply { text = name }) }
        }

    override fun onResume() {
        super.onResume()
        nextButton?.visibility = View.VISIBLE
    }
}
