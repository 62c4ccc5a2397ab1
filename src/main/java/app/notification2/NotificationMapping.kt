/*
 * Maps Firebase Cloud Messaging payloads onto an EvrodexNotification and builds the intents that
 * the notification uses. A message is first copied in by fillFromMessage or fillFromDataMap. The
 * chosen template or nudge extension then sets the destination intent and channel. The
 * PendingIntent builders come last. All of these extensions mutate the receiver and return it, so
 * they can be chained, and later calls overwrite fields set by earlier ones. The routing helpers
 * read businessAppIdentifier, needId, attributeId and businessId, so the fill step must run before
 * them.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import notification.channel.NotificationChannel2
import app.data.AppPreferences
import app.notification.EvrodexNotification
import app.util.BuildVersions
import com.google.firebase.messaging.RemoteMessage
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.claim.ui.MultiClaimActivity
import com.evrodex.businessapp.base.feature.common.extensions.createShareIntentBuilder
import com.evrodex.businessapp.base.feature.common.extensions.preferSingleResolvedActivity
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.DateUtil
import com.evrodex.businessapp.base.feature.fcm.nudge.NudgeNavigationActivity
import com.evrodex.businessapp.base.feature.fcm.receiver.NotificationDismissReceiver
import com.evrodex.businessapp.base.feature.fcm.receiver.NotificationOpenReceiver
import timber.log.Timber

/**
 * Copies a RemoteMessage into this notification, taking values first from the optional
 * notification payload and then from the data map.
 */
fun EvrodexNotification.fillFromMessage(
    message: RemoteMessage,
): EvrodexNotification {
    // A missing message id becomes the empty string, and every PendingIntent below then shares the
    // request code "".hashCode(), which is 0.
    messageId = message.messageId ?: ""
    // Skipped entirely for data-only messages, leaving title, text and the other fields here
    // untouched until the data block below.
    message.notification?.let { notification ->
        contentTitle = notification.title ?: ""
        contentText = notification.body ?: ""
        priority = NotificationCompat.PRIORITY_HIGH
        smallIcon = FcmManager.getNotificationIcon()
        cancelable = true
    }
    // This block runs after the notification block, so the data values, when present, overwrite
    // any title and text taken from the notification payload.
    message.data.let { sampleData ->
        businessId = sampleData["BusinessId"]?.toLong() ?: 0L
        // Each numeric key is parsed with toLong(), which throws NumberFormatException on a
        // non-numeric value; only a missing key falls back to 0.
        businessAppIdentifier =
            sampleData["BusinessAppIdentifier"]?.toLong() ?: 0L
        contentTitle = sampleData["Subject"] ?: contentTitle
        contentText = sampleData["Message"] ?: contentText
        hasReadReceipt = sampleData["ReqReceipt"]?.toBoolean() ?: false
        isNudgeNotification = sampleData["ToPersist"]?.toBoolean() ?: false
        needId = sampleData["NeedId"]?.toLong() ?: 0L
        attributeId = sampleData["AttributeId"]?.toLong() ?: 0L
        smallIcon = FcmManager.getNotificationIcon()
        // Long.toInt() keeps only the low 32 bits, so an identifier of 4294967297 becomes
        // notification id 1, and two identifiers that differ by a multiple of 2^32 share one id.
        notificationId = businessAppIdentifier.toInt()
        priority = NotificationCompat.PRIORITY_HIGH
        cancelable = true
    }
    return this
}

/**
 * Fills this notification from a raw data map, such as one stored or rebuilt outside a
 * RemoteMessage. It uses the same keys as fillFromMessage and adds fallbacks for the
 * Firebase-reserved title, body and message id keys.
 */
fun EvrodexNotification.fillFromDataMap(
    map: Map<String, String>,
    cancelable: Boolean = true,
): EvrodexNotification {
    businessId = map["BusinessId"]?.toLong() ?: 0L

    businessAppIdentifier = map["BusinessAppIdentifier"]?.toLong() ?: 0L

    // Custom Subject and Message keys win over the gcm.notification.* keys, and an empty string is
    // used when neither is present.
    contentTitle = map["Subject"] ?: map["gcm.notification.title"] ?: ""
    contentText = map["Message"] ?: map["gcm.notification.body"] ?: ""

    hasReadReceipt = map["ReqReceipt"]?.toBoolean() ?: false

    isNudgeNotification = map["ToPersist"]?.toBoolean() ?: false

    needId = map["NeedId"]?.toLong() ?: 0L

    attributeId = map["AttributeId"]?.toLong() ?: 0L
    smallIcon = FcmManager.getNotificationIcon()
    // An explicit notificationId entry wins; otherwise the id is the truncated
    // businessAppIdentifier, as in fillFromMessage.
    notificationId = map["notificationId"]?.toInt() ?: businessAppIdentifier.toInt()
    priority = NotificationCompat.PRIORITY_HIGH
    // The qualifier is needed because the parameter shadows the property of the same name.
    this.cancelable = cancelable
    this.progress = map["progress"]?.toBoolean() ?: false
    this.ongoing = map["ongoing"]?.toBoolean() ?: false
    // message_id is checked before google.message_id.
    messageId = map["message_id"] ?: map["google.message_id"] ?: ""
    // A missing key yields the literal text "null" rather than an empty string, because toString()
    // is called on a nullable value.
    templateTypeName = map["TemplateTypeName"].toString()
    channel = map["channel"].toString()
    // Unlike the other string fields, action is left null when the key is absent.
    action = map["action"]
    phoneNumber = map["phoneNumber"] ?: ""
    return this
}

/**
 * Adds nudge name, unique id and, when a deep link is given, a content intent for it.
 */
fun EvrodexNotification.applyNudgeData(map: Map<String, String>): EvrodexNotification {
    val deepLink = map["DeepLinkUrl"]
    nudgeName = map["NudgeName"] ?: ""
    uniqueId = map["UniqueId"] ?: ""
    // A null or empty DeepLinkUrl leaves any existing contentIntent in place.
    if (deepLink.isNullOrEmpty().not()) {
        if (deepLink?.startsWith("http") == true) {
            contentIntent =
                Intent(App.app, NudgeNavigationActivity::class.java).apply {
                    putExtra("Nudge URL", deepLink)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
        } else {
            // Any other scheme is handed to whichever activity handles ACTION_VIEW for that URI.
            contentIntent = Uri.parse(deepLink).let { Intent(ACTION_VIEW, it) }
        }
    }
    return this
}

/**
 * Picks the destination intent and notification channel from TemplateTypeName. Names are matched
 * exactly, so spelling and case must agree with the sender. Unlisted names, including the literal
 * "null" produced for a missing key, fall to the else branch, which opens the home screen on the
 * OTHERS channel.
 */
fun EvrodexNotification.routeByTemplateType(data: Map<String, String>): EvrodexNotification {
    // Every branch assigns this; null marks a template without a destination.
    var intent: Intent?
    val templateName = data["TemplateTypeName"].toString()
    // The when is an expression, so the value of each branch's last line becomes the channel.
    val notificationChannel: NotificationChannel2 =
        when (templateName) {
            "ScoreSlotUp" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().dashboardUri)
                NotificationChannel2.LEAD
            }
            "ScoreSlotDownProfile" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().editBusinessUri)
                NotificationChannel2.LEAD
            }
            "ScoreSlotDownLead" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().dashboardUri)
                NotificationChannel2.LEAD
            }
            "ScoreSlotTopFive" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().editBusinessUri)
                NotificationChannel2.LEAD
            }
            "CampaignNew",
            -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().campaignDetailUri)
                NotificationChannel2.CAMPAIGN
            }
            "CampaignAutoRestarted",
            "CampaignRestarted",
            "CampaignPause",
            ->{
                intent = Intent(ACTION_VIEW, BusinessUrls().campaignDetailUri)
                NotificationChannel2.LEAD
            }
            "WalletBelow20",
            -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().campaignDetailUri)
                NotificationChannel2.CAMPAIGN
            }
            "CampaignExpiry",
            -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().campaignDetailUri)
                NotificationChannel2.CAMPAIGN
            }
            "BusinessVerified",
            -> {
                intent = Intent(App.app, MultiClaimActivity::class.java)
                NotificationChannel2.PROFILE
            }
            "Responsiveness" ->{
                intent = Intent(ACTION_VIEW, BusinessUrls().dashboardUri)
                NotificationChannel2.LEAD
            }
            "BusinessNeedMatchingBusiness",
            "Ldar",
            "DiscoveryNeedMatchingPaidSP",
            "MarketingLead",
            "PremimumLead",
            "FlexLead",
            -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().leadDetailUri)
                // The lead id extra carries businessAppIdentifier as a Long, so readers must fetch
                // it as a Long.
                intent.putExtra("leadid", businessAppIdentifier)
                // The ringer channel is chosen only when the ringer preference is on and the
                // current time falls within business hours; otherwise the silent NEW_LEAD channel
                // is used.
                if (AppPreferences.instance.isNotificationRingerTone() && DateUtil.isBusinessHours()){
                    NotificationChannel2.NEW_LEAD_RINGER
                } else {
                    NotificationChannel2.NEW_LEAD
                }
            }
            "NeedMatchingBusinessCustomNeed" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().leadDetailUri)
                intent.putExtra("leadid", businessAppIdentifier)
                NotificationChannel2.LEAD
            }
            "NewAttributeMap" ->{
                intent = Intent(ACTION_VIEW, BusinessUrls().attributeUri)
                intent.putExtra("subcatid", businessAppIdentifier)
                // needId and attributeId must already be filled from the data map, or 0 is sent.
                intent.putExtra("NEED_ID",needId)
                intent.putExtra("AttributeId",attributeId)
                intent.putExtra("ATTRIBUTE_NOTIFICATION",true)
                NotificationChannel2.PROFILE
            }
            "Notify2BusinessReceiverNotify" -> {
                // Replaced by the home screen intent after the when.
                intent = null
                NotificationChannel2.CHAT
            }
            "UserRNR",
            "Sms2BusinessRNRUser",
            "LeadFeedback",
            "LeadAppointment",
            "FeedbackLocalityNotEnabled",
            "FeedbackDuplicateLead",
            "FeedbackUserUnReachable",
            "CallFeedbackBusiness",
            "CallFeedbackUserViaApp",
                -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().leadDetailUri)
                intent.putExtra("leadid", businessAppIdentifier)
                NotificationChannel2.LEAD
            }
            "PaymentFailure" -> {
                intent = null
                NotificationChannel2.PAYMENT
            }
            "NewReview" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().reviewsUri)
                NotificationChannel2.PROFILE
            }
            "OfferBookingOrderReceived",
            "QuoteModel",
                -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().leadDetailUri)
                intent.putExtra("leadid", businessAppIdentifier)
                if (AppPreferences.instance.isNotificationRingerTone() && DateUtil.isBusinessHours()){
                    NotificationChannel2.NEW_LEAD_RINGER
                } else {
                    NotificationChannel2.NEW_LEAD
                }
            }
            "SuggestionSummary" -> {
                intent = Intent(ACTION_VIEW, BusinessUrls().dashboardUri)
                NotificationChannel2.LEAD
            }
            "BusinessPing",
            "BusinessLogout",
            "AssignRoles"
                -> {
                intent = null
                NotificationChannel2.OTHERS
            }
            "AddNewBusiness"->{
                intent = Intent(ACTION_VIEW, BusinessUrls().homeScreenUri)
                NotificationChannel2.PROFILE
            }
            "NewTypeMapped"->{
                intent = Intent(ACTION_VIEW, BusinessUrls().servicesUri)
                NotificationChannel2.PROFILE
            }
            "UploadKycReminder"->{
                intent = Intent(ACTION_VIEW, BusinessUrls().businessProofUri)
                NotificationChannel2.PROFILE
            }
            "ProfileCompleteness"->{
                intent = null
                NotificationChannel2.PROFILE
            }
            else -> {
                // Covers every unlisted template and the missing-key case.
                intent = Intent(ACTION_VIEW, BusinessUrls().homeScreenUri)
                NotificationChannel2.OTHERS
            }
        }
    // Templates without a destination open the home screen.
    if (intent == null)
        intent = Intent(ACTION_VIEW, BusinessUrls().homeScreenUri)
    intent.apply {
        // Setting the package limits resolution to this app, and the BROWSABLE category requires a
        // target activity that declares that category.
        `package` = App.app.packageName
        addCategory(Intent.CATEGORY_BROWSABLE)
        putExtra("IS_FROM_NOTIFICATION", true)
        // businessId is attached here even when it is 0, unlike createContentPendingIntent, which
        // only adds it when positive.
        putExtra("NOTIFICATION_BIZ_ID", businessId)
    }
    // The enum constant's name is stored, so the channel field holds text such as "LEAD".
    channel = notificationChannel.name
    contentIntent = intent
    templateTypeName = templateName
    return this
}


/**
 * Builds the broadcast fired when the user dismisses the notification, carrying this notification
 * to NotificationDismissReceiver.
 */
fun EvrodexNotification.createDismissPendingIntent(): PendingIntent {
    val dismissIntent = Intent(App.app, NotificationDismissReceiver::class.java)
    // Passing this as an extra requires EvrodexNotification to be Parcelable or Serializable.
    dismissIntent.putExtra("NOTIFICATION_PAYLOAD", this)
    // Extras don't count toward PendingIntent identity, so the request code is derived from the
    // message id to keep each notification's dismiss payload separate.
    return PendingIntent.getBroadcast(
        App.app,
        messageId.hashCode(),
        dismissIntent, BuildVersions.addImmutableFlag(
            PendingIntent.FLAG_UPDATE_CURRENT,
        ),
    )
}

/**
 * Builds the tap broadcast, which hands this notification to NotificationOpenReceiver instead of
 * launching contentIntent directly.
 */
fun EvrodexNotification.createOpenPendingIntent(): PendingIntent {
    // Logs the notification's toString() at debug level on each call.
    Timber.d("EvrodexNotification: %s", this.toString())
    // Open intents use the same per-message request code. They target a different receiver, so
    // they never collide with dismiss intents.
    return PendingIntent.getBroadcast(
        App.app,
        messageId.hashCode(),
        Intent(
            App.app,
            NotificationOpenReceiver::class.java,
        ).apply {
            // The labelled this refers to the notification, not the Intent being configured inside
            // apply.
            putExtra("NOTIFICATION_PAYLOAD", this@createOpenPendingIntent)
        },
        BuildVersions.addImmutableFlag(
            PendingIntent.FLAG_UPDATE_CURRENT,
        ),
    )
}

/**
 * True when the template is one of the lead kinds. This set also includes BookingModelLead and
 * UserAvailability, which routeByTemplateType does not list and would therefore route to the home
 * screen.
 */
fun EvrodexNotification.isLeadNotification() = templateTypeName.contentEquals("BusinessNeedMatchingBusiness") ||
    templateTypeName.contentEquals("Ldar") ||
    templateTypeName.contentEquals("Sms2BusinessRNRUser") ||
    templateTypeName.contentEquals("UserRNR") ||
    templateTypeName.contentEquals("LeadAppointment") ||
    templateTypeName.contentEquals("LeadFeedback") ||
    templateTypeName.contentEquals("MarketingLead") ||
    templateTypeName.contentEquals("DiscoveryNeedMatchingPaidSP") ||
    templateTypeName.contentEquals("PremimumLead") ||
    templateTypeName.contentEquals("BookingModelLead") ||
    templateTypeName.contentEquals("UserAvailability") ||
    templateTypeName.contentEquals("FlexLead") ||
    templateTypeName.contentEquals("OfferBookingOrderReceived") ||
    templateTypeName.contentEquals("QuoteModel")

/**
 * A subset of the lead templates that leaves out the RNR, appointment, feedback, marketing and
 * availability kinds.
 */
fun EvrodexNotification.isHighPriorityLead() =
    templateTypeName.contentEquals("BusinessNeedMatchingBusiness") ||
    templateTypeName.contentEquals("Ldar") ||
    templateTypeName.contentEquals("DiscoveryNeedMatchingPaidSP") ||
    templateTypeName.contentEquals("PremimumLead") ||
    templateTypeName.contentEquals("BookingModelLead") ||
    templateTypeName.contentEquals("FlexLead") ||
    templateTypeName.contentEquals("OfferBookingOrderReceived") ||
    templateTypeName.contentEquals("QuoteModel")

fun EvrodexNotification.isLogoutNotification() =
    templateTypeName.contentEquals("BusinessLogout")

/**
 * Wraps contentIntent in a PendingIntent. When no activity on the device can handle the intent, it
 * falls back to the home screen URI first.
 */
fun EvrodexNotification.createContentPendingIntent(): PendingIntent? {
    var intent = contentIntent
    val intentId = businessId
    // Counts activities able to handle the intent; with a null intent the count is 0, so both
    // cases lead into the fallback below.
    val resolvedActivityCount = intent?.let { it ->
        App.app.packageManager.queryIntentActivities(
            it,
            PackageManager.MATCH_DEFAULT_ONLY,
        ).size
    } ?: 0
    if (intent == null || resolvedActivityCount == 0) {
        if (intent?.data != null) {
            // Only intents that carry a data URI are logged, and the log goes through a wrapped
            // Exception.
            Timber.d(Exception("Invalid URI:${intent?.data}"))
        }
        intent =
            Intent(ACTION_VIEW, BusinessUrls().homeScreenUri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        intent.preferSingleResolvedActivity
    }
    intent.putExtra("IS_FROM_NOTIFICATION", true)
    // The business id is attached only when positive, so the default 0 from a missing key is never
    // sent.
    if (intentId > 0) intent.putExtra("NOTIFICATION_BIZ_ID", intentId)
    // Request code 0 is shared by all content PendingIntents. With FLAG_CANCEL_CURRENT, creating a
    // new one cancels any earlier matching one, so an older notification's content tap may stop
    // working.
    return createShareIntentBuilder(intent, App.app).getPendingIntent(
        0,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT
        },
    )
}

/**
 * Replaces contentIntent with a view intent for the lead URI built from unrId and bizId, keeping
 * it within this app's package.
 */
fun EvrodexNotification.applyUnrIntent(unrId: String, bizId: Long): EvrodexNotification {
    val unrUri = BusinessUrls().getLeadUri(unrId, bizId.toString())
    contentIntent = Intent(ACTION_VIEW, unrUri).apply {
        `package` = App.app.packageName
        addCategory(Intent.CATEGORY_BROWSABLE)
        putExtra("IS_FROM_NOTIFICATION", true)
        // NEW_TASK is needed because the intent is started from outside an activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    return this
}
