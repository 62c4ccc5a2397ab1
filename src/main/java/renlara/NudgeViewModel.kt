/*
 * Exposes nudge lists for the current business to the UI by delegating to NudgeRepository, reading
 * AppPreferences.businessId on each call.
 */
package renlara

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.data.AppPreferences
import app.notification.NotificationNudge
import javax.inject.Inject
import notification.NudgeRepository

class NudgeViewModel @Inject constructor(private val fcmRepo: NudgeRepository) : ViewModel() {

    /**
     * The business id is read at call time, so after a business switch the UI needs a fresh call.
     */
    fun getAllNudges(): LiveData<List<NotificationNudge>> =
        fcmRepo.getNudges(AppPreferences.businessId)

    /**
     * At most [limit] nudges, newest first.
     */
    fun getNudgesByStatus(limit: Int): LiveData<List<NotificationNudge>> =
        fcmRepo.getNudgesPage(AppPreferences.businessId, limit)

    fun saveNudge(nudge: NotificationNudge) = fcmRepo.saveNudge(nudge)
}
