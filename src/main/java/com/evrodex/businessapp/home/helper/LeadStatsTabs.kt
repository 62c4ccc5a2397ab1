package com.evrodex.businessapp.home.helper

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls

/** The period tabs of the home lead card and the lead list each tile opens. */
object LeadStatsTabs {

    object Analytics {

        /** Marks [selected] as the chosen tab and clears the mark on [others]. */
        fun selectTabs(selected: TextView, vararg others: TextView) {
            selected.isSelected = true
            others.forEach { it.isSelected = false }
        }

        /**
         * Opens the lead list inside this app on [category] for the period [filter] (days),
         * only the leads due a follow-up when [followUp] is set.
         */
        fun openLeadList(context: Context, category: String, filter: String, followUp: Boolean = false) {
            context.startActivity(Intent(Intent.ACTION_VIEW, BusinessUrls().dashboardUri).apply {
                `package` = context.packageName
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra("filter", category)
                putExtra("DURATION", filter)
                putExtra("IS_FROM_HOME", true)
                putExtra("FOLLOW_UP_FILTER", followUp)
            })
        }
    }
}
