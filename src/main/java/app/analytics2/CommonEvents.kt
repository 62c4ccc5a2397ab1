/*
 * Groups one-call analytics helpers, each passing a fixed screen id and fixed action and label
 * strings to GoogleAnalyticsTracker, plus a set of worker-status reports. trackWorkerStatus
 * launches a background coroutine that runs four private checks in turn. Each check makes its own
 * WorkerSyncHelper, counts work specs in one WorkState and sends a WORKER_STATUS event only when
 * that count is above 50. The two pruned-worker methods send their event every time, on the
 * caller's thread. The object holds no state; every call builds its arguments afresh.
 */
package app.analytics2

import app.analytics.ScreenId
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.base.feature.common.util.WorkState
import com.evrodex.businessapp.base.feature.common.util.WorkerSyncHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object CommonEvents {

    /**
     * Reports CANCELLED work specs. The test is strict, so a count of 50 sends nothing and 51
     * sends an event with value 51. Each of the four log methods keeps its own local threshold, so
     * changing one leaves the others at 50.
     */
    private fun logCancelledWorkers() {
        val workerSyncHelper = WorkerSyncHelper()
        val cancelledWorkers = workerSyncHelper.countWorkSpecsByState(WorkState.CANCELLED)
        val workerCancelThreshold = 50
        if (cancelledWorkers > workerCancelThreshold) {
            GoogleAnalyticsTracker.trackEventWithValue(
                ScreenId.WORKER,
                "WORKER_STATUS",
                "WORKER_CANCELLED",
                "WORKER",
                cancelledWorkers
            )
        }
    }

    /**
     * Same check for ENQUEUED specs. The count is read when this runs, so it can differ from the
     * state the earlier checks saw.
     */
    private fun logEnqueuedWorkers() {
        val workerSyncHelper = WorkerSyncHelper()
        val enqueuedWorkers = workerSyncHelper.countWorkSpecsByState(WorkState.ENQUEUED)
        val workerEnqueuedThreshold = 50
        if (enqueuedWorkers > workerEnqueuedThreshold) {
            GoogleAnalyticsTracker.trackEventWithValue(
                ScreenId.WORKER,
                "WORKER_STATUS",
                "WORKER_ENQUEUED",
                "WORKER",
                enqueuedWorkers
            )
        }
    }

    /**
     * Same check for FAILED specs; the label is WORKER_FAILURE rather than the state name.
     */
    private fun logFailedWorkers() {
        val workerSyncHelper = WorkerSyncHelper()
        val failedWorkers = workerSyncHelper.countWorkSpecsByState(WorkState.FAILED)
        val workerFailureThreshold = 50
        if (failedWorkers > workerFailureThreshold) {
            GoogleAnalyticsTracker.trackEventWithValue(
                ScreenId.WORKER,
                "WORKER_STATUS",
                "WORKER_FAILURE",
                "WORKER",
                failedWorkers
            )
        }
    }

    /**
     * Same check for SUCCEEDED specs with label WORKER_SUCCESS; trackWorkerStatus runs this one
     * first.
     */
    private fun logSucceededWorkers() {
        val workerSyncHelper = WorkerSyncHelper()
        val succeededWorkers = workerSyncHelper.countWorkSpecsByState(WorkState.SUCCEEDED)
        val workerSuccessThreshold = 50
        if (succeededWorkers > workerSuccessThreshold) {
            GoogleAnalyticsTracker.trackEventWithValue(
                ScreenId.WORKER,
                "WORKER_STATUS",
                "WORKER_SUCCESS",
                "WORKER",
                succeededWorkers
            )
        }
    }

    /**
     * The event value is whatever incrementCancelledAndPrunedWorkerCount returns at call time, through a new
     * WorkerSyncHelper for each call.
     */
    fun trackCancelledAndPrunedWorkers() {
        // No threshold applies here. An event is sent on every call, and it is sent on the
        // caller's thread rather than in a coroutine.
        GoogleAnalyticsTracker.trackEventWithValue(
            ScreenId.WORKER,
            "WORKER_STATUS",
            "CANCELLED_AND_PRUNED_WORKER",
            "WORKER",
            WorkerSyncHelper().incrementCancelledAndPrunedWorkerCount().toLong()
        )
    }

    /**
     * Action and label are the same string, and the id and name both point at the app feedback
     * screen.
     */
    fun trackEditFeedbackClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.APP_FEEDBACK,
            "EDIT_FEEDBACK_CLICK",
            "EDIT_FEEDBACK_CLICK",
            ScreenName.APP_FEEDBACK
        )
    }

    fun trackScratchCardFloatingIconClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "SCRATCH_CARD_FLOATING_ICON_CLICK",
            "SCRATCH_CARD_FLOATING_ICON_CLICK",
            ScreenName.HOME_SCREEN
        )
    }
    /**
     * Files under the APP_FEEDBACK id but reports HOME_SCREEN as the screen name, so grouping by
     * name puts it with home screen events.
     */
    fun trackGiveFeedbackClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.APP_FEEDBACK,
            "GIVE_FEEDBACK_CLICK",
            "GIVE_FEEDBACK_CLICK",
            ScreenName.HOME_SCREEN
        )
    }

    /**
     * The id IxroBex is fixed. The screen name comes from the caller, so the same action can be
     * reported from several screens.
     */
    fun trackOpenGmbVerify(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.IxroBex,
            "ACTION_OPEN_GMB_VERIFY",
            "LABEL_OPEN_GMB_VERIFY",
            screenNames
        )
    }

    fun trackStartTrialClick(screenNames: ScreenName) {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.FreeTrial,
            "START_TRIAL_CLICK",
            "START_TRIAL_CLICK",
            screenNames
        )
    }
    /**
     * Pairs the HOME id with the LOAN_CONSENT name; trackSubmitLoanConsentScreen uses the same
     * pair.
     */
    fun trackOpenLoanConsentScreen() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "OPEN_LOAN_CONSENT_SCREEN",
            "OPEN_LOAN_CONSENT_SCREEN",
            ScreenName.LOAN_CONSENT
        )
    }
    fun trackPlaystoreFeedbackClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.APP_FEEDBACK,
            "PLAYSTORE_FEEDBACK_CLICK",
            "PLAYSTORE_FEEDBACK_CLICK",
            ScreenName.APP_FEEDBACK
        )
    }

    /**
     * The event value is whatever incrementPrunedWorkerCount returns at call time, through a new
     * WorkerSyncHelper for each call.
     */
    fun trackPrunedAllWorkers() {
        // Like trackCancelledAndPrunedWorkers, this sends on every call, on the caller's thread.
        // The returned count is widened to Long for the event value.
        GoogleAnalyticsTracker.trackEventWithValue(
            ScreenId.WORKER,
            "WORKER_STATUS",
            "PRUNED_ALL_WORKER",
            "WORKER",
            WorkerSyncHelper().incrementPrunedWorkerCount().toLong()
        )
    }
    fun trackScratchCardCloseClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "SCRATCH_CARD_CLOSE_CLICK",
            "SCRATCH_CARD_CLOSE_CLICK",
            ScreenName.HOME_SCREEN
        )
    }
    fun trackScratchCardScratchEnd() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "SCRATCH_CARD_SCRATCH_END",
            "SCRATCH_CARD_SCRATCH_END",
            ScreenName.HOME_SCREEN
        )
    }

    fun trackSubmitFeedbackClick() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.APP_FEEDBACK,
            "SUBMIT_FEEDBACK_CLICK",
            "SUBMIT_FEEDBACK_CLICK",
            ScreenName.APP_FEEDBACK
        )
    }
    fun trackSubmitLoanConsentScreen() {
        GoogleAnalyticsTracker.trackScreenEvent(
            ScreenId.HOME,
            "SUBMIT_LOAN_CONSENT_SCREEN",
            "SUBMIT_LOAN_CONSENT_SCREEN",
            ScreenName.LOAN_CONSENT
        )
    }

    // Reports the worker counts per state in the background
    fun trackWorkerStatus(){
        // launch returns at once, so this method does not wait for the counts. GlobalScope ties
        // the coroutine to no lifecycle, and Dispatchers.IO keeps the count queries off the
        // calling thread.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                // The four checks run one after another in a single coroutine. Each reads its own
                // count, so the four values are not taken at one instant.
                logSucceededWorkers()
                logFailedWorkers()
                logCancelledWorkers()
                logEnqueuedWorkers()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
