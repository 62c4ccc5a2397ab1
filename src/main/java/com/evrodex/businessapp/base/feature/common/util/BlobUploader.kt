package com.evrodex.businessapp.base.feature.common.util

import com.microsoft.azure.storage.blob.CloudBlobContainer
import com.microsoft.azure.storage.blob.q_2
import com.evrodex.businessapp.base.App
import app.config.AppConfig
import app.data.AppPreferences
import storage.StorageAccount
import timber.log.Timber
import java.io.InputStream

object BlobUploader {

  fun uploadCallbackAudio(inputStream: InputStream, length: Int, audioName: String): String {
    val blobClient = callbackRecordContainer
    blobClient.c()

    blobClient.h(audioName)
        .run {
          applyMetadata(this)
          o(inputStream, length)
          Timber.a("uploadCallbackAudio: %s", audioName)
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
    val blobClient = videoContainer
    blobClient.c()
    blobClient.h(imageUrl)
        .run {
          applyMetadata(
              this,
              subCategoryId = subCategoryId,
              needId = needId,
              attributeId = attributeId,
              attributeValueId = attributeValueId
          )
          o(inputStream, time)
          Timber.a("$imageUrl")
        }

    return imageUrl
  }

  fun uploadSubCategoryImage(
      inputStream: InputStream,
      time: Int,
      name: String,
      subCategoryId: Long
  ): String {
    val blobClient = addPostContainer
    blobClient.c()
    blobClient.h("subcategoryid/$name")
        .run {
          applyMetadata(
              this,
              notes = "",
              subCategoryId = subCategoryId
          )
          o(inputStream, time)
          Timber.a("$name")
        }

    return name
  }

  fun uploadIdCard(inputStream: InputStream, time: Int, imageUrl: String): String {
    val blobClient = idCardContainer
    blobClient.c()
    blobClient.h(imageUrl)
        .run {
          applyMetadata(this)
          o(inputStream, time)
          Timber.a("$imageUrl")
        }
    return imageUrl
  }

  fun uploadInvoice(inputStream: InputStream, time: Int, imageUrl: String): String {
    val blobClient = invoiceContainer
    blobClient.c()
    blobClient.h(imageUrl)
        .run {
          applyMetadata(this)
          o(inputStream, time)
          Timber.a("$imageUrl")
        }
    return imageUrl
  }

  fun uploadPdf(inputStream: InputStream, time: Int, imageUrl: String): String {
    val blobClient = pdfContainer
    blobClient.c()
    blobClient.h("$imageUrl")
        .run {
          applyMetadata(this)
          o(inputStream, time)
          Timber.a("$imageUrl")
        }
    return imageUrl
  }

  fun uploadUserProfile(inputStream: InputStream, time: Int, imageUrl: String): String {
    val blobClient = userProfileContainer
    blobClient.c()
    blobClient.h(imageUrl)
        .run {
          applyMetadata(this)
          o(inputStream, time)
          Timber.a("$imageUrl")
        }
    return imageUrl
  }

  fun uploadPolygon(inputStream: InputStream, time: Int, imageUrl: String): String {
    val blobClient = polygonContainer
    blobClient.c()
    blobClient.h(imageUrl)
        .run {
          applyMetadata(this)
          o(inputStream, time)
          Timber.a("$imageUrl")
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
    val blobClient = businessAppContainer
    blobClient.c()

    blobClient.h(audioName)
        .run {
          applyMetadata(
              this,
              notes = interactionReason,
              callRecordedSource = callRecordedSource ?: "",
              callRecordedVolume = callRecordedVolume ?: "",
              callRecorded = true,
              callRecordedAudioSource = callRecordedAudioSource
          )
          o(audio, length)
          Timber.a("uploadCallRecording: %s", audioName)
        }
    return audioName
  }

  fun uploadImage(
      inputStream: InputStream,
      length: Int,
      name: String,
      addSharp: Boolean = false
  ): String {
    val blobClient = bizLiveContainer
    blobClient.c()

    blobClient.h("img/$name")
        .run {
          applyMetadata(this)
          // Marks the uploaded blob as a JPEG image
          if (addSharp) c()
              .j("image/jpeg")
          o(inputStream, length)
          Timber.a("$name")
        }
    return name
  }

  // Attaches business and device details as blob metadata; call recording fields only for recorded calls
  private fun applyMetadata(
      blob: q_2?,
      notes: String = "",
      subCategoryId: Long = 0,
      callRecordedSource: String? = "",
      callRecordedVolume: String? = "",
      callRecordedAudioSource: String? = "",
      callRecorded: Boolean? = false,
      needId: Long = 0,
      attributeId: Long = 0,
      attributeValueId: Long = 0
  ): q_2? {
    if (blob != null) {
      val metadata = HashMap<String, String>()
      metadata["business_id"] = "${AppPreferences.getBusinessId()}"
      metadata["business_pid"] = "${AppPreferences.getAppUserId()}"
      metadata["device_model"] = android.os.Build.MODEL
      metadata["device_brand"] = android.os.Build.MANUFACTURER
      metadata["device_os_version"] = android.os.Build.VERSION.RELEASE
      metadata["app_version"] = AppUtils.getVersionCode(App.app)
          .toString()
      if (subCategoryId > 0) {
        metadata["sub_category_id"] = "$subCategoryId"
        metadata["need_id"] = "$needId"
        metadata["attribute_id"] = "$attributeId"
        metadata["attribute_value_id"] = "$attributeValueId"
      }

      if (notes.isNotEmpty()) metadata["notes"] = notes

      if (callRecorded == true) {
        metadata["call_recorded_source"] = callRecordedSource ?: ""
        metadata["call_recorded_audio_source"] = callRecordedAudioSource ?: ""
        metadata["call_recorded_volume"] = callRecordedVolume ?: ""
      }

      blob.h(metadata)
    }
    return blob
  }

  private val addPostContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference("add-post/")
    }

  private val bizLiveContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference("biz-live/")
    }

  private val polygonContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference(AppConfig.locationContainer)
    }

  private val userProfileContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference(AppConfig.userProfileContainer)
    }

  private val pdfContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference(AppConfig.brochureContainer)
    }

  private val videoContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=mediastore;AccountKey=<MEDIA_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference(AppConfig.videoContainer)
    }

  private val businessAppContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference("businessappcontainer")
    }

  private val callbackRecordContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference("callback-recording")
    }

  private val invoiceContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference("invoicecontainer")
    }

  private val idCardContainer: CloudBlobContainer
    get() {
      return StorageAccount.parse("DefaultEndpointsProtocol=https;AccountName=recordstore;AccountKey=<RECORD_STORE_ACCOUNT_KEY>;")
          .createBlobClient()
          .getContainerReference(AppConfig.idCardContainer)
    }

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

  fun getBizLiveImageUrl(fileName: String?): String {
    return if (fileName != null) "https://mediacdn.example/biz-live/img/$fileName" else ""
  }

  fun getCallbackRecordingUrl(fileName: String?): String {
    return if (fileName != null) "https://recordstore.example/callback-recording/$fileName" else ""
  }
}
