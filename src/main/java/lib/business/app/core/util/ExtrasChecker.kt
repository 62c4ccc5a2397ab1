package lib.business.app.core.util

import android.os.Bundle

/** Whether a photo screen was opened for one attribute value: the sub-category, need, attribute and value ids are all given. */
object ExtrasChecker {
    fun hasRequiredExtras(extras: Bundle?): Boolean =
        extras != null && listOf("SUBCAT_ID", "needId", "ATTRIBUTE_ID", "ATTRIBUTE_VALUE_ID").all { extras.getLong(it) > 0 }
}
