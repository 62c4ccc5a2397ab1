/*
 * Checks whether the business has a WhatsApp number on record and caches the answer for later
 * bottom-sheet decisions. The stored entity's lastShownDateTime gates a fresh request, and each
 * successful response writes a new entity to the NudgeStore with the current time. The store is
 * also handed out so other code works with the same instance that holds these entities.
 */
package app.elredor

import app.data.AppPreferences
import app.data.WhatsappNumberCollectionResponse
import app.network.BusinessApi
import resource.Resource2
import app.whatsapp.WhatsAppBottomSheetShowEntity
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import store.NudgeStore

class WhatsAppBottomSheetValidate @Inject constructor(
    private val claimApi: BusinessApi,
    private val whatsAppSheetDao: NudgeStore
) {

    /**
     * A null entity, meaning nothing is cached, always triggers a request. For example, if
     * lastShownDateTime is earlier than getMillisAtHour(8) and the current time is later than it,
     * the second clause holds and the API is queried again.
     */
    fun showWhatsAppRegistrationStatus(bottomSheetShowEntity: WhatsAppBottomSheetShowEntity?) {
       // Check again when nothing is stored or the last check happened before one of today's passed check times
       if(bottomSheetShowEntity==null || (System.currentTimeMillis()>DateUtil.getMillisAtHour(18,true)&&bottomSheetShowEntity.lastShownDateTime<DateUtil.getMillisAtHour(18,true)) ||(System.currentTimeMillis()>DateUtil.getMillisAtHour(8)&&bottomSheetShowEntity.lastShownDateTime<DateUtil.getMillisAtHour(8)) ||(System.currentTimeMillis()>DateUtil.getMillisAtHour(18)&&bottomSheetShowEntity.lastShownDateTime<DateUtil.getMillisAtHour(18))) {
           claimApi.getWhatsappContact(
               AppPreferences.businessId,
               AppPreferences.appUserId
           )
               .observeForever { result: Resource2<WhatsappNumberCollectionResponse>? ->
                   if (result != null && result.isSuccess()) {
                       // The store write runs on the IO dispatcher, off the thread that delivers
                       // the observed result.
                       GlobalScope.launch(Dispatchers.IO) {
                           // The two branches differ only in the sixth argument: false when the
                           // response has no WhatsApp number (null or empty), true otherwise.
                           // Every other field is copied from the response, and the current time
                           // becomes the new lastShownDateTime.
                           if (result.data?.whatsAppNumber.isNullOrEmpty()) {
                               whatsAppSheetDao.save(
                                   WhatsAppBottomSheetShowEntity(
                                       AppPreferences.businessId,
                                       System.currentTimeMillis(),
                                       result.data?.primaryNumber,
                                       result.data?.whatsAppNumber,
                                       result.data?.whatsAppNumberEnabled,
                                       false,
                                       result.data?.isEnabledForRole
                                   )
                               )
                           } else {
                               whatsAppSheetDao.save(
                                   WhatsAppBottomSheetShowEntity(
                                       AppPreferences.businessId,
                                       System.currentTimeMillis(),
                                       result.data?.primaryNumber,
                                       result.data?.whatsAppNumber,
                                       result.data?.whatsAppNumberEnabled,
                                       true,
                                       result.data?.isEnabledForRole
                                   )
                               )
                           }
                       }
                   }
               }
       }
   }

    /**
     * Returns the store injected here rather than a new one, so readers see what this class saved.
     */
    fun getWhatsAppSheetDao(): NudgeStore {
        return whatsAppSheetDao
    }


}
