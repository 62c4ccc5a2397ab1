package mapper

import com.evrodex.businessapp.lead.R
import core.shared.module.lead.constant.ComplaintType

/** The app's own text for a complaint type; null for a type it has none for (the server's name is shown). */
object ComplaintMapper {
    fun toStringResId(type: Int): Int? = when (type) {
        ComplaintType.CUSTOMER_NOT_PICKING.code -> R.string.complaint_customer_not_picking
        else -> null
    }
}
