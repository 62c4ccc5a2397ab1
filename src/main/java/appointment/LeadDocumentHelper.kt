package appointment

import android.content.Context
import com.evrodex.businessapp.lead.ui.feature.leadfeedback.viewmodel.FeedbackV2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import leadmodel.Lead

/**
 * The lead's record on the device, which the feedback steps read: the feedback screen keeps the lead it opens
 * ([saveOpenedLead]) and the one it refreshed ([sync]), so the next step finds it without the network.
 */
object LeadDocumentHelper {
    fun saveOpenedLead(context: Context, lead: Lead, viewModel: FeedbackV2ViewModel) = sync(context, lead, viewModel)

    fun sync(context: Context, lead: Lead, viewModel: FeedbackV2ViewModel) {
        CoroutineScope(Dispatchers.IO).launch { viewModel.saveLead(lead) }
    }
}
