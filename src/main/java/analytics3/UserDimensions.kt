/*
 * Collects user, business, device and app values from stored preferences and app utilities, and
 * pairs each with a CustomDimension key to build a list of AnalyticsDimension entries for
 * analytics. The property builds the list again on every read, so it reflects whatever is stored
 * at that moment.
 */
package analytics3

import analytics2.AnalyticsDimension
import app.analytics.CustomDimension
import app.data.AppPreferences
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import timber.log.Timber

object UserDimensions {
    /**
     * Returns a new mutable list on each access, so a caller can change it without affecting later
     * reads.
     */
    val userDimensions: MutableList<AnalyticsDimension> get() {
        val analyticsDimensionList = ArrayList<AnalyticsDimension>()

        // Every value is read before the first add. An exception while reading therefore leaves
        // the list empty rather than partly filled.
        try {
            val spuid = AppPreferences.appUserId.toString()
            val city = AppPreferences.appCityName

            val versionCode = AppUtils.getVersionCodeLong().toString()
            val deviceId = AppUtils.getAndroidId()
            val businessId = AppPreferences.businessId.toString()
            val customerId = AppPreferences.customerId.toString()
            val businessMode = AppPreferences.businessMode.toString()

            val networkType = AppUtils.getConnectionType(App.instance)
            val locale = SettingsPreferences.getChosenLanguage()
            val spRole = AppPreferences.role.toString()


            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.USER_ID, spuid))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.USER_CITY, city))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.APP_VERSION, versionCode))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.DEVICE_ID, deviceId))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.YPCID, businessId))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.CUSTOMER_ID, customerId))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.BUSINESS_MODE, businessMode))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.NETWORK_TYPE, networkType))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.APP_LOCALE, locale))

            analyticsDimensionList.add(AnalyticsDimension(CustomDimension.SP_ROLE, spRole))

        } catch (e: Exception) {
            // The error is logged and swallowed. The caller still gets the list, possibly empty,
            // and never sees the exception.
            Timber.e(e, "Error in preparing UserDimensions")
        }

        return analyticsDimensionList
    }
}
