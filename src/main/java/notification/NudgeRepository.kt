/*
 * Serves nudges to the UI from the local NudgeDao as LiveData and writes edited nudges back
 * through it.
 */
package notification

import androidx.lifecycle.LiveData
import app.notification.NotificationNudge
import app.notification.dao.NudgeDao
import java.util.Calendar
import javax.inject.Inject

class NudgeRepository @Inject constructor(
        private val fcmApi: NudgeApi,
        private val nudgeDao: NudgeDao
) {
    /**
     * The current time is read once, when the method is called, so the LiveData keeps filtering
     * against that moment for as long as it is observed.
     */
    fun getNudges(customerId: Long): LiveData<List<NotificationNudge>> = nudgeDao.observeNudges(customerId, Calendar.getInstance().timeInMillis,  false)
    fun getNudgesPage(customerId: Long, limit: Int): LiveData<List<NotificationNudge>> = nudgeDao.observeNudgesByLimit(customerId, Calendar.getInstance().timeInMillis,  false, limit)
    fun getNudgeById(notificationId: Long, expiryAt: Int): LiveData<NotificationNudge> = nudgeDao.observeNudge(notificationId, expiryAt, Calendar.getInstance().timeInMillis, false)
    fun saveNudge(nudge: NotificationNudge) {
        nudgeDao.update(nudge)
    }
}
