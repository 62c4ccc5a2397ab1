package app.business.shared.core.ui.presenter.lead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evrodex.businessapp.base.feature.core.parcel.LeadParcel

/** The need summary of the lead detail screen: who asks (the customer of the lead's parcel). */
class LeadDetailPresenter() : Fragment() {

    constructor(parcel: LeadParcel?) : this() {
        arguments = Bundle().apply { putParcelable("LEAD_PARCEL", parcel) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val parcel = arguments?.getParcelable<LeadParcel>("LEAD_PARCEL")
            text = parcel?.customerName.orEmpty()
        }
}
