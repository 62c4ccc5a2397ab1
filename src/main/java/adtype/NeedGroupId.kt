package adtype

import com.evrodex.businessapp.profile.ui.postad.model.AdType
import java.util.concurrent.ConcurrentHashMap

/** The ad type of a need, as the business's need groups last listed it (an ad, when not listed). */
class NeedGroupId private constructor(val code: Int) {
    companion object {
        private val codes = ConcurrentHashMap<Long, Int>()

        /** Remembers the ad type code that the need groups give a need. */
        fun register(needId: Long, code: Int) {
            codes[needId] = code
        }

        fun fromNeedId(needId: Long) = NeedGroupId(codes[needId] ?: AdType.AD.value)
    }
}
