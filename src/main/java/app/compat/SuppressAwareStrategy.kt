package app.compat

import android.os.Build
import app.platform.Strategy

/**
 * A Strategy that uses [Throwable.addSuppressed] from API 19,
 * where it was introduced.
 */
open class SuppressAwareStrategy : Strategy() {
    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        if (isApiAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }


    /**
     * Initialised once, on first use, and cached afterwards.
     */
    private object BuildVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Read SDK_INT via reflection
            val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            field.get(null) as? Int
        } catch (thr: Throwable) {
            // Any failure, including a missing class or field, gives null.
            null
        }?.takeIf {
            // Only positive values are valid
            it > 0
        }
    }

    /**
     * An unknown level counts as new enough, so Throwable.addSuppressed is called directly.
     */
    private fun isApiAtLeast(apiLevel: Int) = BuildVersion.sdkInt.let {
        // If we couldn't determine the API level we ignore the version
        // constraint.
        it == null || it >= apiLevel
    }

}
