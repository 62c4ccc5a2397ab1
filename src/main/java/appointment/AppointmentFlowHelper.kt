package appointment

import android.content.Context
import com.evrodex.businessapp.base.App

/** Where the app rating prompt stands: rated, or put off (with when it was put off). */
object AppointmentFlowHelper {
    private val prefs get() = App.context().getSharedPreferences("app_rating", Context.MODE_PRIVATE)

    fun postponeRating() = prefs.edit().putLong("postponed_at", System.currentTimeMillis()).apply()

    fun markAppRated() = prefs.edit().putBoolean("rated", true).apply()
}
