/*
 * Requests on-demand install of a Play feature module and publishes the session status code
 * through LiveData. installModule first checks installedModules, then replaces the
 * SplitInstallManager, registers a new state listener and starts the request. Each status update
 * from Play is pushed into sessionState for observers. The installer field is shared:
 * isModuleInstalled creates it lazily, and unregisterSessionListener clears it once a listener is
 * removed.
 */
package app.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener

class SplitModuleInstaller {
    private var installer: SplitInstallManager? = null
    private var sessionListener: SplitInstallStateUpdatedListener? = null

    /**
     * Written with setValue, which LiveData accepts only on the main thread; observers receive the
     * raw integer status.
     */
    private val sessionState = MutableLiveData<Int>()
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



    private fun createSessionListener(): SplitInstallStateUpdatedListener? {
        // Each call builds a new listener and overwrites sessionListener, so only the latest one
        // can be unregistered later.
        val listener = SplitInstallStateUpdatedListener {
            onSessionStateUpdated(it)
        }
        sessionListener = listener
        return sessionListener
    }

    private fun onSessionStateUpdated(state: SplitInstallSessionState) {
        sessionState.setValue(state.status())
    }

    private fun requestModuleInstall(moduleName: String) {
        val request = SplitInstallRequest.newBuilder().addModule(moduleName).build()
        installer?.startInstall(request)
    }

    private fun registerSessionListener() {
        createSessionListener()?.let {
            installer?.registerListener(it)
        }
    }

    /**
     * Method to install the module
     * @param context : context
     * @param moduleName : module
     */
    fun installModule(context: Context, moduleName: String) {
        if (!isModuleInstalled(moduleName,context)) {
            // The previous listener is detached first because it is registered on the manager that
            // the next line replaces.
            unregisterSessionListener()
            installer = SplitInstallManagerFactory.create(context)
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
            installer = SplitInstallManagerFactory.create(context)
        }
        // Gives false when moduleName is null or not among the installed modules.
        return installer?.installedModules?.contains(moduleName) ?: false
    }

    fun unregisterSessionListener() {
        installer?.let { manager ->
            sessionListener?.let {
                // installer is cleared only when a listener exists, so a manager that
                // isModuleInstalled created on its own stays set.
                manager.unregisterListener(it)
                installer = null
            }
        }
    }

}
