package dg

import android.app.Activity
import android.content.Intent
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import ff.ActionResponse
import java.util.Calendar
import leadmodel.Lead

/** The job of a booking lead: it can be delivered from the service date the customer gave on. */
object BookingHelper {
    fun getServiceStartDate(lead: Lead): Calendar? =
        lead.fields?.firstNotNullOfOrNull { field -> DateUtils.parseDate(field.date)?.let { Calendar.getInstance().apply { time = it } } }
}

/** What follows a delivered service: the payment collection, or the lead detail told the job is done. */
object PaymentActions {
    /** The service delivery screen closes, telling the lead detail the job date and cost (SERVICE_DELIVERY_STATUS_CODE 2). */
    fun finishWithDeliveryResult(description: String, status: Int, jobDoneDate: String, cost: Double, activity: Activity) {
        activity.setResult(Activity.RESULT_OK, Intent()
            .putExtra("SERVICE_DELIVERY_STATUS_CODE", status)
            .putExtra("SERVICE_DELIVERY_DESCRIPTION", description)
            .putExtra("JobDoneDate", jobDoneDate)
            .putExtra("CostOfService", cost))
        activity.finish()
    }

    fun handleJobDoneResponse(response: ActionResponse, isFromNudge: Boolean, activity: Activity) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("SERVICE_DELIVERY_STATUS_CODE", if (response.isJobDone) 1 else 0))
        activity.finish()
    }
}
