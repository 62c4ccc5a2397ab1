/*
 * Uploads files to Azure Blob Storage containers and builds the URLs they are read back from. Each
 * upload function gets its container through a private getter, creates the container if needed,
 * stamps the blob with metadata from applyMetadata, streams the data, and returns the name it was
 * given. Every container getter goes through StorageAccount.parse, which can send all accounts to
 * another endpoint through system properties. The URL helpers are not tied to the uploads, so each
 * helper's prefix has to match the path its upload writes under.
 */
package com.evrodex.businessapp.base.feature.common.util

import com.microsoft.azure.storage.blob.CloudBlobContainer
import com.microsoft.azure.storage.blob.CloudBlockBlob
import com.evrodex.businessapp.base.App
import app.config.AppConfig
import app.data.AppPreferences
import com.microsoft.azure.storage.CloudStorageAccount
import timber.log.Timber
import java.io.InputStream

object BlobUploader {

  /**
   * Blocking network call with no catch, so errors from createIfNotExists or upload reach the
   * caller. length is the byte count handed to upload and should match what the stream delivers.
   */
  fun uploadCallbackAudio(inputStream: InputStream, length: Int, audioName: String): String {
    val container = callbackRecordContainer
    // Checked on every upload because each getter returns a fresh container reference. The first
    // upload to a missing container creates it.
    container.createIfNotExists()

    container.getBlockBlobReference(audioName)
        .run {
          applyMetadata(this)
          upload(inputStream, length.toLong())
          Timber.d("uploadCallbackAudio: %s", audioName)
        }
    return audioName
  }

  fun uploadVideo(
      inputStream: InputStream,
      time: Int,
      imageUrl: String,
      subCategoryId: Long,
      needId: Long,
      attributeId: Long,
      attributeValueId: Long
  ): String {
    val container = videoContainer
    container.createIfNotExists()
    container.getBlockBlobReference(imageUrl)
        .run {
          // uploadVideo is the only caller that passes the need and attribute ids. applyMetadata
          // stores them only when subCategoryId is above zero.
          applyMetadata(
              this,
              subCategoryId = subCategoryId,
              needId = needId,
              attributeId = attributeId,
              attributeValueId = attributeValueId
          )
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }

    return imageUrl
  }

  fun uploadSubCategoryImage(
      inputStream: InputStream,
      time: Int,
      name: String,
      subCategoryId: Long
  ): String {
    val container = addPostContainer
    container.createIfNotExists()
    // The blob is stored under the subcategoryid/ prefix, but the bare name is returned.
    // getSubCategoryUrl adds that prefix back.
    container.getBlockBlobReference("subcategoryid/$name")
        .run {
          applyMetadata(
              this,
              notes = "",
              subCategoryId = subCategoryId
          )
          upload(inputStream, time.toLong())
          Timber.d("$name")
        }

    return name
  }

  fun uploadIdCard(inputStream: InputStream, time: Int, imageUrl: String): String {
    val container = idCardContainer
    container.createIfNotExists()
    container.getBlockBlobReference(imageUrl)
        .run {
          applyMetadata(this)
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }
    return imageUrl
  }

  fun uploadInvoice(inputStream: InputStream, time: Int, imageUrl: String): String {
    val container = invoiceContainer
    container.createIfNotExists()
    container.getBlockBlobReference(imageUrl)
        .run {
          applyMetadata(this)
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }
    return imageUrl
  }

  fun uploadPdf(inputStream: InputStream, time: Int, imageUrl: String): String {
    val container = pdfContainer
    container.createIfNotExists()
    container.getBlockBlobReference("$imageUrl")
        .run {
          applyMetadata(this)
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }
    return imageUrl
  }

  fun uploadUserProfile(inputStream: InputStream, time: Int, imageUrl: String): String {
    val container = userProfileContainer
    container.createIfNotExists()
    container.getBlockBlobReference(imageUrl)
        .run {
          applyMetadata(this)
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }
    return imageUrl
  }

  fun uploadPolygon(inputStream: InputStream, time: Int, imageUrl: String): String {
    val container = polygonContainer
    container.createIfNotExists()
    container.getBlockBlobReference(imageUrl)
        .run {
          applyMetadata(this)
          upload(inputStream, time.toLong())
          Timber.d("$imageUrl")
        }
    return imageUrl
  }

  fun uploadCallRecording(
      audio: InputStream,
      length: Int,
      audioName: String,
      interactionReason: String,
      callRecordedSource: String?,
      callRecordedVolume: String?,
      callRecordedAudioSource: String?
  ): String {
    val container = businessAppContainer
    container.createIfNotExists()

    container.getBlockBlobReference(audioName)
        .run {
          // interactionReason becomes the notes entry only when it is non-empty. Null recording
          // fields end up stored as "", and callRecorded true makes all three recording keys
          // present even then.
          applyMetadata(
              this,
              notes = interactionReason,
              callRecordedSource = callRecordedSource ?: "",
              callRecordedVolume = callRecordedVolume ?: "",
              callRecorded = true,
              callRecordedAudioSource = callRecordedAudioSource
          )
          upload(audio, length.toLong())
          Timber.d("uploadCallRecording: %s", audioName)
        }
    return audioName
  }

  /** A lead call's recording, with the call's numbers and type added to the blob's metadata. */
  fun uploadCallRecording(
      audio: InputStream,
      length: Int,
      audioName: String,
      callerNumber: String,
      receiverNumber: String,
      callType: String,
      businessId: Long
  ): String {
    val container = businessAppContainer
    container.createIfNotExists()
    container.getBlockBlobReference(audioName)
        .run {
          // Must run before the puts below. applyMetadata installs a new metadata map, and the
          // following entries go into that map, so calling it afterwards would drop them. The
          // business_id given here overwrites the value applyMetadata read from preferences.
          applyMetadata(this, callRecorded = true)
          metadata["caller_number"] = callerNumber
          metadata["receiver_number"] = receiverNumber
          metadata["call_type"] = callType
          metadata["business_id"] = "$businessId"
          upload(audio, length.toLong())
          Timber.d("uploadCallRecording: %s", audioName)
        }
    return audioName
  }

  /** A lead's platform id document. */
  fun uploadPlatformBlob(inputStream: InputStream, length: Int, name: String): String {
    val container = platformIdContainer
    container.createIfNotExists()
    container.getBlockBlobReference(name)
        .run {
          applyMetadata(this)
          upload(inputStream, length.toLong())
          Timber.d("uploadPlatformBlob: %s", name)
        }
    return name
  }

  fun uploadImage(
      inputStream: InputStream,
      length: Int,
      name: String,
      addSharp: Boolean = false
  ): String {
    val container = bizLiveContainer
    container.createIfNotExists()

    // The blob path gets an img/ prefix while the returned name has none. This matches
    // getBizLiveImageUrl, which adds img/ again.
    container.getBlockBlobReference("img/$name")
        .run {
          applyMetadata(this)
          // Marks the uploaded blob as a JPEG image
          if (addSharp) getProperties()
              .setContentType("image/jpeg")
          upload(inputStream, length.toLong())
          Timber.d("$name")
        }
    return name
  }

  // Attaches business and device details as blob metadata; call recording fields only for recorded calls
  private fun applyMetadata(
      blob: CloudBlockBlob?,
      notes: String = "",
      subCategoryId: Long = 0,
      callRecordedSource: String? = "",
      callRecordedVolume: String? = "",
      callRecordedAudioSource: String? = "",
      callRecorded: Boolean? = false,
      needId: Long = 0,
      attributeId: Long = 0,
      attributeValueId: Long = 0
  ): CloudBlockBlob? {
    // A null blob comes straight back as null with no metadata built. No shown caller uses the
    // return value.
    if (blob != null) {
      // A fresh map is built on every call, so setMetadata replaces whatever metadata the blob
      // reference already held instead of merging with it.
      val metadata = HashMap<String, String>()
      metadata["business_id"] = "${AppPreferences.getBusinessId()}"
      metadata["business_pid"] = "${AppPreferences.getAppUserId()}"
      metadata["device_model"] = android.os.Build.MODEL
      metadata["device_brand"] = android.os.Build.MANUFACTURER
      metadata["device_os_version"] = android.os.Build.VERSION.RELEASE
      metadata["app_version"] = AppUtils.getVersionCode(App.app)
          .toString()
      // The four id keys are written together, gated only by subCategoryId. For example,
      // subCategoryId 0 with needId 7 stores no need_id, while subCategoryId 3 with needId 0
      // stores need_id "0".
      if (subCategoryId > 0) {
        metadata["sub_category_id"] = "$subCategoryId"
        metadata["need_id"] = "$needId"
        metadata["attribute_id"] = "$attributeId"
        metadata["attribute_value_id"] = "$attributeValueId"
      }

      // Empty notes skip the key entirely, so the "" passed by uploadSubCategoryImage leaves no
      // notes entry.
      if (notes.isNotEmpty()) metadata["notes"] = notes

      // callRecorded is nullable, and only an explicit true adds the three keys. Null values among
      // them are stored as "", so the keys always appear together.
      if (callRecorded == true) {
        metadata["call_recorded_source"] = callRecordedSource ?: ""
        metadata["call_recorded_audio_source"] = callRecordedAudioSource ?: ""
        metadata["call_recorded_volume"] = callRecordedVolume ?: ""
      }

      blob.setMetadata(metadata)
    }
    return blob
  }

  /**
   * Each access parses the connection string and builds a new client and container reference.
   * Nothing is cached, so every upload repeats this work along with the createIfNotExists check.
   */
  private val addPostContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("add-post/")
    }

  private val bizLiveContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("biz-live/")
    }

  private val polygonContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference(AppConfig.locationContainer)
    }

  private val userProfileContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference(AppConfig.userProfileContainer)
    }

  private val pdfContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference(AppConfig.brochureContainer)
    }

  private val videoContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference(AppConfig.videoContainer)
    }

  /**
   * This getter and the ones below use the second account, which holds the call recordings,
   * callbacks, invoices, platform ids and id cards. The getters above use the media account.
   */
  private val businessAppContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("businessappcontainer")
    }

  private val callbackRecordContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("callback-recording")
    }

  private val invoiceContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("invoicecontainer")
    }

  private val platformIdContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference("platformid")
    }

  private val idCardContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createCloudBlobClient()
          .getContainerReference(AppConfig.idCardContainer)
    }

  /**
   * A null name gives "" rather than a URL, and an empty name gives the bare prefix. The
   * subcategoryid/ segment matches the path uploadSubCategoryImage writes.
   */
  fun getSubCategoryUrl(fileName: String?): String {
    return if (fileName != null) "https://mediastore.example/add-post/subcategoryid/$fileName" else ""
  }

  fun getPdfUrl(fileName: String?): String {
    return if (fileName != null) "${AppConfig.videoBaseUrl}$fileName" else ""
  }

  fun getProfileUrl(fileName: String?): String {
    return if (fileName != null) "${AppConfig.userProfileBaseUrl}$fileName" else ""
  }

  fun getPolygonUrl(fileName: String?): String {
    return if (fileName != null) "${AppConfig.locationBaseUrl}$fileName" else ""
  }

  fun getInvoiceUrl(fileName: String?): String {
    // The host and container name are written out here, so they must stay in step with
    // invoiceContainer, which targets invoicecontainer.
    return if (fileName != null) "https://recordstore.example/invoicecontainer/$fileName" else ""
  }

  fun getFileUrl(fileName: String?): String {
    return if (fileName != null) "${AppConfig.idCardBaseUrl}$fileName" else ""
  }

  fun getBaseUrl(fileName: String?): String {
    return if (fileName != null) "${AppConfig.brochureBaseUrl}$fileName" else ""
  }

  fun getBusinessAppUrl(fileName: String?): String {
    return if (fileName != null) "https://recordstore.example/businessappcontainer/$fileName" else ""
  }

  /**
   * img/ is added here because uploadImage stores blobs under img/ but returns the bare name. The
   * host differs from the account the upload writes to.
   */
  fun getBizLiveImageUrl(fileName: String?): String {
    return if (fileName != null) "https://mediacdn.example/biz-live/img/$fileName" else ""
  }

  fun platformBlobUrl(fileName: String?): String {
    // Same null and empty handling as the other helpers. The platformid segment matches the
    // container that uploadPlatformBlob writes to.
    return if (fileName != null) "https://recordstore.example/platformid/$fileName" else ""
  }

  fun getCallbackRecordingUrl(fileName: String?): String {
    return if (fileName != null) "https://recordstore.example/callback-recording/$fileName" else ""
  }
}

/**
 * The storage account of a connection string. With the backend setting (backend.url, set by the tests and the start,
 * never in production) it is that account's path on the backend replacement, with the stand-in key that its blob store
 * gives out (backend.blob.key).
 */
private object StorageAccount {
  /**
   * Without backend.url the connection string passes through unchanged. With it, the account name
   * is cut from between "AccountName=" and the next ';', and a new string is built with
   * backend.blob.key as the key and backend.url followed by the account name as the blob endpoint.
   * For example, a backend.url of "B/" with account mediastore gives the endpoint "B/mediastore",
   * so backend.url must carry its own trailing separator. DefaultEndpointsProtocol is dropped,
   * leaving the scheme to come from backend.url.
   */
  fun parse(connection: String): CloudStorageAccount = CloudStorageAccount.parse(System.getProperty("backend.url")?.let {
    val account = connection.substringAfter("AccountName=").substringBefore(';')
    "AccountName=$account;AccountKey=${System.getProperty("backend.blob.key")};BlobEndpoint=$it$account;"
  } ?: connection)
}
