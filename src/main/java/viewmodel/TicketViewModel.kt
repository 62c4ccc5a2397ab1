package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.core.business.data.rating.RatingRequest
import com.evrodex.businessapp.home.api.HomeApi
import javax.inject.Inject
import model.Ticket
import resource.Resource
import resource.load
import response.ApiResponse
import session.UserSession

/** The support screen's data: the owner's tickets page by page, the pull to refresh them, the manager's rating. */
class TicketViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    /** Set by a pull to refresh; the ticket list reloads from its first page. */
    val refreshEvent = MutableLiveData<Boolean>()

    fun refresh(refresh: Boolean) {
        refreshEvent.value = refresh
    }

    /** Page [pageNo] (from 1) of the tickets raised by the signed-in user, [pageSize] a page. */
    fun fetchTickets(pageNo: Int, pageSize: Int): LiveData<Resource<List<Ticket>>> =
        load { api.getTickets(UserSession.userId, pageNo, pageSize) }

    fun submitRating(request: RatingRequest): LiveData<Resource<ApiResponse>> =
        load { api.rateManager(request.businessId, request) }

    /** Sends the owner's feedback on ticket [id]: its new state and comment. */
    fun submit(ticket: Ticket, id: Long): LiveData<Resource<ApiResponse>> = load { api.updateTicket(id, ticket) }

    /** A feedback being sent: the ticket list reloads to show the ticket's new state. */
    fun setSubmitting(submitting: Boolean) = refresh(submitting)
}
