package update

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

/** An app-update install listener under the name the activities give its callback. */
interface InstallStateListener : InstallStateUpdatedListener {
    fun onInstallStateChanged(installState: InstallState)

    override fun onStateUpdate(state: InstallState) = onInstallStateChanged(state)
}
