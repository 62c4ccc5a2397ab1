package app.profile.data.db.dao

import com.evrodex.businessapp.profile.entity.info.BusinessSocials
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import core.biz.app.profile.model.item.ProfileItemModel

/** The profile database's DAO (ProfileDataBase_Impl builds [ProfileDaoImpl]); it holds the members its callers use. */
interface ProfileDao {

    /** Inserts or replaces the BusinessPhoto row keyed by the item's local id. */
    fun saveProfileItem(item: ProfileItemModel)

    fun deleteProfileItem(localId: Long)

    /** The business's photo rows that have no server id yet. */
    fun loadPendingPhotos(businessId: Long): List<ProfileItemModel>

    /** The business's award rows, on whichever thread: the awards screens list them as they resume. */
    fun loadAwards(businessId: Long): List<ProfileItemModel>

    fun loadMedia(businessId: Long): List<BusinessMediaList>

    /** Inserts or replaces the BusinessMediaList row of [media] (keyed by its media id). */
    fun saveMedia(businessId: Long, media: BusinessMediaList)

    /** The business's stored media become [media]. */
    fun replaceMedia(businessId: Long, media: List<BusinessMediaList>)

    fun deleteMedia(mediaId: Long)

    fun loadSocials(businessId: Long): List<BusinessSocials>

    /** Inserts the BusinessSocials row of [social], or replaces the business's row of the same type. */
    fun saveSocial(social: BusinessSocials)

    /** The business's stored social links become [socials]. */
    fun replaceSocials(businessId: Long, socials: List<BusinessSocials>)
}
