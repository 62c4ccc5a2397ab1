/*
 * Wraps an ActivityResultRegistry in a lifecycle observer so screens can start pickers, camera or
 * video intents, intent senders and permission requests, and then read the results as state flows.
 * onCreate registers every launcher under a fixed key. Each result callback writes into its
 * matching MutableStateFlow. launchIntent and launchIntentSender launch and then hand the caller
 * the flow that will receive the result. The observer must reach onCreate before any launch,
 * because the launchers are lateinit.
 */
package com.evrodex.businessapp.base.util

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity
import kotlinx.coroutines.flow.MutableStateFlow

class ContractObserver(private val registry: ActivityResultRegistry) :
    DefaultLifecycleObserver {

    /**
     * Both the single and multiple content pickers write here, so this flow holds whichever pick
     * finished last.
     */
    private var _selectedUris = MutableStateFlow<List<Uri>?>(null)
    private var _takePictureResult = MutableStateFlow<ActivityResult?>(null)
    private var _takeVideoResult = MutableStateFlow<ActivityResult?>(null)
    private var _startForResultResult = MutableStateFlow<ActivityResult?>(null)
    private var _intentSenderResult = MutableStateFlow<ActivityResult?>(null)

    private var _permissionResult = MutableStateFlow<Boolean?>(null)
    private var _multiplePermissionsResult = MutableStateFlow<Map<String, Boolean>?>(null)

    /**
     * Public but only assigned in onCreate, so reading it before the owner is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var startForResult: ActivityResultLauncher<Intent>
    lateinit var startIntentSenderForResult: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var singlePicker: ActivityResultLauncher<String>
    private lateinit var multiPicker: ActivityResultLauncher<String>
    private lateinit var takePicture: ActivityResultLauncher<Intent>
    private lateinit var takeVideo: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>

    fun launchIntent(
        intent: Intent,
        callBack: (MutableStateFlow<ActivityResult?>) -> Unit
    ) {
        // Each launch gets a brand new flow that starts at null. Its result callback writes to
        // whichever flow is current when the result arrives, so a flow handed out by an earlier
        // launch receives nothing after this.
        _startForResultResult = MutableStateFlow(null)
        startForResult.launch(intent.preferSingleResolvedActivity)
        // The callback runs right after launch, before any result exists. The caller has to
        // collect the flow and wait for a non-null value.
        callBack.invoke(_startForResultResult)
    }

    fun launchIntentSender(
        intent: IntentSender,
        callBack: (MutableStateFlow<ActivityResult?>) -> Unit
    ) {
        val intentSenderRequest = IntentSenderRequest.Builder(intent).build()
        // Unlike launchIntent, this resets the same flow instance. Collectors holding it from an
        // earlier launch also see null and then the new result.
        _intentSenderResult.value = null
        startIntentSenderForResult.launch(intentSenderRequest)
        callBack.invoke(_intentSenderResult)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Registering with a LifecycleOwner must happen before it reaches STARTED, and the
        // registry throws otherwise, which is why every launcher is set up in onCreate.
        super.onCreate(owner)
        // Each key must be unique within the registry, because a repeated key would replace the
        // earlier registration.
        singlePicker = registry.register(
            "S", owner, ActivityResultContracts.GetContent()
        ) {
            // A single pick is wrapped as a one-item list, and a cancelled one (null) as an empty
            // list, so both pickers share one flow.
            _selectedUris.value = listOfNotNull(it)
        }

        multiPicker = registry.register(
            "M", owner, ActivityResultContracts.GetMultipleContents()
        ) {
            // GetMultipleContents returns an empty list when the user cancels, so this flow
            // becomes an empty list rather than null.
            _selectedUris.value = it
        }

        takePicture = registry.register(
            "TAKE_PICTURE", owner, ActivityResultContracts.StartActivityForResult()
        ) {
            _takePictureResult.value = it
        }

        takeVideo = registry.register(
            "TAKE_VIDEO", owner, ActivityResultContracts.StartActivityForResult()
        ) {
            _takeVideoResult.value = it
        }

        startForResult = registry.register(
            "START_FOR_RESULT", owner, ActivityResultContracts.StartActivityForResult()
        ) {
            // Writes to whichever flow launchIntent most recently created, not to the one that
            // existed at registration time.
            _startForResultResult.value = it
        }

        startIntentSenderForResult = registry.register(
            "START_INTENT_SENDER_FOR_RESULT",
            owner,
            ActivityResultContracts.StartIntentSenderForResult()
        ) {
            _intentSenderResult.value = it
        }

        permissionLauncher = registry.register(
            "REQUEST_PERMISSION", owner, ActivityResultContracts.RequestPermission()
        ) {
            _permissionResult.value = it
        }

        multiplePermissionsLauncher = registry.register(
            "REQUEST_MULTIPLE_PERMISSIONS", owner, ActivityResultContracts.RequestMultiplePermissions()
        ) {
            _multiplePermissionsResult.value = it
        }
    }

    companion object
}
