/*
 * Loads PCS data on the IO dispatcher through LoadPcsDataCoroutine, which writes it into this
 * object's pcs field. Back on the caller's dispatcher, run toggles the nudge container and places
 * a nudge fragment built from that data, so it needs the main thread because it touches views and
 * fragments.
 */
package com.evrodex.businessapp.home.activity

import android.widget.FrameLayout
import com.evrodex.businessapp.base.feature.data.remote.model.PcsData
import ui.ViewExtensions
import com.evrodex.businessapp.home.R
import app.home.ui.common.ViewIds
import app.home.ui.common.nudge.NudgeFragmentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogger

internal class ShowPcsFragmentCoroutine(private val activity: HomeActivity) {

    public var pcs: PcsData? = null

    public suspend fun run() {
        withContext(Dispatchers.IO) {
            LoadPcsDataCoroutine(activity, this@ShowPcsFragmentCoroutine).load()
        }
        // Null data hides the container, but the fragment is still set, built from a null pcs.
        if (pcs == null) {
            ViewExtensions.hide(activity.findViewById<FrameLayout>(ViewIds.nudgeContainer))
        } else {
            ViewExtensions.show(activity.findViewById<FrameLayout>(ViewIds.nudgeContainer))
        }
        AppLogger.debug("PCS data in home $pcs")
        activity.setFragment(
                R.id.nudge_fragment,
                NudgeFragmentFactory.newInstance(pcs)
        )
    }
}
