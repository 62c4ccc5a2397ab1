package app.util

import android.content.Context
import androidx.lifecycle.f0_2
import i6.b_2
import i6.c_2
import i6.d_2
import i6.e_2
import i6.f_2

/**
 * Use getInstance() to get a single shared instance, created lazily under the class lock.
 */
class SplitModuleInstaller {
    private var installer: b_2? = null
    private var sessionListener: f_2? = null

    /**
     * The listener pushes each session update into this holder, and callers observe it through
     * getSessionState().
     */
    private val sessionState = f0_2<Int>()
    fun getSessionState() = sessionState

    companion object {
        private var instance: SplitModuleInstaller? = null

        @Synchronized
        fun getInstance(): SplitModuleInstaller? {
            if (instance == null) {
                instance = SplitModuleInstaller()
            }
            return instance
        }
    }



    private fun createSessionListener(): f_2? {
        val listener = f_2 {
            onSessionStateUpdated(it)
        }
        sessionListener = listener
        return sessionListener
    }

    private fun onSessionStateUpdated(state: e_2) {
        sessionState.q(state.i())
    }

    private fun requestModuleInstall(moduleName: String) {
        val request = d_2.c().a(moduleName).b()
        installer?.c(request)
    }

    private fun registerSessionListener() {
        createSessionListener()?.let {
            installer?.b(it)
        }
    }

    /**
     * Method to install the module
     * @param context : context
     * @param moduleName : module
     */
    fun installModule(context: Context, moduleName: String) {
        // isModuleInstalled may create an installer, but it is replaced here. The listener is
        // registered before the request so early updates are not missed.
        if (!isModuleInstalled(moduleName,context)) {
            installer = c_2.a(context)
            registerSessionListener()
            requestModuleInstall(moduleName)
        }
    }

    /**
     * Method used to check if feature module is installed.
     *
     * * @param moduleName : module
     * * @param context : context
     */
    fun isModuleInstalled(moduleName: String?, context: Context): Boolean {
        if (installer == null) {
            installer = c_2.a(context)
        }
        // If the installer or its list is null, the answer is false.
        return installer?.a()?.contains(moduleName) ?: false
    }

    fun unregisterSessionListener() {
        installer?.let { manager ->
            sessionListener?.let {
                manager.d(it)
                // The installer is cleared only when a listener was registered. The next
                // isModuleInstalled call creates a fresh one.
                installer = null
            }
        }
    }

}
