/*
 * Wraps an ActivityResultRegistry in a lifecycle observer that registers eight result launchers in
 * onCreate, one per contract, each under a fixed string key. Each launcher's callback writes its
 * result into a MutableStateFlow, which stays null until a result arrives. The observer must
 * receive onCreate before any launcher is used, because every launcher is lateinit and set only
 * there. launchForResult is the entry point here that hands a flow back to callers.
 */
package com.evrodex.photoView.util

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.activity.result.contract.ActivityResultContracts.GetMultipleContents
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

class ContractObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    companion object {
        /**
         * Key for the single-content picker; the multiple picker uses "M", so both can live in one
         * registry.
         */
        private const val SINGLE = "S"
    }

    private lateinit var getSingleContent: ActivityResultLauncher<String>
    private lateinit var getMultipleContents: ActivityResultLauncher<String>
    private lateinit var takePicture: ActivityResultLauncher<Intent>
    private lateinit var takeVideo: ActivityResultLauncher<Intent>
    private lateinit var requestPermission: ActivityResultLauncher<String>
    private lateinit var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    /**
     * Both pickers write to this one flow, so it holds whichever picker answered last.
     */
    private var selectedUris: MutableStateFlow<List<Uri>?> = MutableStateFlow(null)
    private var takePictureResult: MutableStateFlow<ActivityResult?> = MutableStateFlow(null)
    private var takeVideoResult: MutableStateFlow<ActivityResult?> = MutableStateFlow(null)
    /**
     * Declared var because launchForResult swaps in a new flow on every launch.
     */
    private var activityResult: MutableStateFlow<ActivityResult?> = MutableStateFlow(null)
    private var intentSenderResult: MutableStateFlow<ActivityResult?> = MutableStateFlow(null)
    private var permissionResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    private var permissionsResult: MutableStateFlow<Map<String, Boolean>?> = MutableStateFlow(null)
    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var startForResult: ActivityResultLauncher<Intent>
    lateinit var startIntentSenderForResult: ActivityResultLauncher<IntentSenderRequest>

    // Resets the result flow, launches the intent and hands the fresh flow to the caller.
    fun launchForResult(intent: Intent, callBack: (MutableStateFlow<ActivityResult?>) -> Unit) {
        // Without a fresh flow, a new collector would first see the previous launch's result, for
        // example an earlier RESULT_OK, and mistake it for this launch's result.
        activityResult = MutableStateFlow(null)
        startForResult.launch(intent)
        // The result callback writes to whatever activityResult holds when the result arrives, so
        // if a second launch happens before the first result, the first result lands in the second
        // caller's flow.
        callBack(activityResult)
    }

    /**
     * Registering with an owner must happen before that owner reaches STARTED, or the registry
     * throws IllegalStateException, so onCreate is the place for it.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        this.getSingleContent = registry.register(
            SINGLE,
            owner,
            GetContent(),
            ActivityResultCallback { uri ->
                // A cancelled pick gives null, published as an empty list as the multiple picker does.
                selectedUris.value = listOfNotNull(uri)
            },
        )

        // GetMultipleContents delivers an empty list when the user cancels.
        this.getMultipleContents = registry.register(
            "M",
            owner,
            GetMultipleContents(),
            ActivityResultCallback { listOfUri ->
                selectedUris.value = listOfUri
            },
        )

        takePicture = registry.register(
            "TAKE_PICTURE",
            owner,
            StartActivityForResult(),
            ActivityResultCallback { result ->
                takePictureResult.value = result
            },
        )
        takeVideo = registry.register(
            "TAKE_VIDEO",
            owner,
            StartActivityForResult(),
            ActivityResultCallback { result ->
                takeVideoResult.value = result
            },
        )
        // The callback reads the activityResult property at delivery time rather than capturing a
        // flow at registration.
        startForResult = registry.register(
            "START_FOR_RESULT",
            owner,
            StartActivityForResult()
        ) {
            activityResult.value = it
        }

        startIntentSenderForResult = registry.register(
            "START_INTENT_SENDER_FOR_RESULT",
            owner,
            StartIntentSenderForResult()
        ) {
            intentSenderResult.value = it
        }

        requestPermission = registry.register(
            "REQUEST_PERMISSION",
            owner,
            RequestPermission()
        ) {
            // The Boolean is true when the single permission is granted.
            permissionResult.value = it
        }

        requestMultiplePermissions = registry.register(
            "REQUEST_MULTIPLE_PERMISSIONS",
            owner,
            RequestMultiplePermissions()
        ) {
            // The map has one entry per requested permission name, set to its granted state.
            permissionsResult.value = it
        }
    }
}
