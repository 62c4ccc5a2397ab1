package app.home.core.business.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.home.core.business.data.rating.RatingRequest
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.getHomeComponent
import viewmodel.TicketViewModel
import javax.inject.Inject

/** Asks the owner to rate the support they were given (business [ARG_BUSINESS_ID], call session [ARG_SESSION_ID]). */
class ReviewDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().getHomeComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val stars = RatingBar(requireContext()).apply { numStars = 5; stepSize = 1f }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_review_support)
            .setView(stars)
            .setPositiveButton(R.string.submit) { _, _ ->
                if (stars.rating >= 1) {
                    val request = RatingRequest()
                    request.businessId = requireArguments().getLong(ARG_BUSINESS_ID)
                    request.rating = stars.rating.toInt()
                    ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(TicketViewModel::class.java).submitRating(request)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_BUSINESS_ID = "business_id"
        private const val ARG_SESSION_ID = "session_id"

        fun newInstance(businessId: Long, sessionId: Long) = ReviewDialogFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_BUSINESS_ID, businessId)
                putLong(ARG_SESSION_ID, sessionId)
            }
        }
    }
}
