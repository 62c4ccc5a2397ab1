package intro

import android.content.Context
import com.evrodex.businessapp.R

/**
 * The app's intro pages, read from its resources. An install that lacks some of its parts holds
 * fewer pages, and the splash then sends the user to the reinstall screen.
 */
class IntroStore private constructor(val pages: List<String>) {
    companion object {
        fun get(context: Context): IntroStore =
            IntroStore(context.resources.getStringArray(R.array.intro_pages).toList())
    }
}
