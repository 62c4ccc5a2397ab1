package com.evrodex.businessapp.home.helper

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.home.R
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/** The home quick tour: one highlight each on the bell, the bottom tabs and the business name, in that order. */
object HomeTourHelper {

    fun showTour(activity: Activity, vararg targets: View?) {
        val texts = activity.resources.getStringArray(R.array.home_tour)
        targets.forEachIndexed { i, target ->
            if (target == null) return@forEachIndexed
            MaterialShowcaseView.Builder(activity)
                .setTarget(target)
                .setContentText(texts[i])
                .setDismissText(R.string.ok)
                .setDelay(i * 500)
                .singleUse("home_tour_$i")
                .show()
        }
    }
}
