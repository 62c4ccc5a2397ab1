/*
 * Fetches the business metrics for the session's business id on the IO dispatcher, then back on
 * the caller's dispatcher shows their business value as text, so run needs a main-thread coroutine
 * because it sets a view.
 */
package com.evrodex.businessapp.home.activity

import android.widget.TextView
import com.evrodex.businessapp.base.feature.core.session.SessionInfo
import app.home.ui.common.ViewIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BusinessValueCoroutine(
        private val activity: HomeActivity,
        private val session: SessionInfo
) {

    suspend fun run() {
        val mapData = withContext(Dispatchers.IO) {
            // A null business id skips the metrics call and leaves the view unchanged; a missing
            // business value shows as empty text.
            session.getBusinessId()?.let {
                activity.viewModel.getBusinessMetrics(it.toLong())
            }
        }

        mapData?.let { mapData ->
            val businessValue = mapData.getBusinessValue()?.getDisplayValue() ?: ""
            activity.findViewById<TextView>(ViewIds.tvBusinessValue).text = businessValue
        }
    }

}
