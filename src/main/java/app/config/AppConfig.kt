/*
 * Chooses backend base URLs, storage container names and CDN base URLs for either a development or
 * a live setup, all keyed on one flag read from AppPreferences. Every value is a companion-object
 * property, so all of them are computed together, in declaration order, the first time any
 * AppConfig member is touched. URL strings are wrapped by backendUrl, while container names are
 * used as plain strings.
 */
package app.config

import app.data.AppPreferences
import app.media.image.BitmapUtils
import com.evrodex.businessapp.base.App

class AppConfig {
  companion object {

    /**
     * Read once when the companion initialises, so changing the stored preference later has no
     * effect on these values until the process restarts.
     */
    private val isDev = AppPreferences.isEnvIsDebug()

    val listingsApiUrl: String = backendUrl(if(isDev) "http://listings-api-dev.example" else "https://biz-api.example")
    val bizApiUrl : String = backendUrl(if(isDev) "http://core-api-dev.example" else "https://biz-api.example")
    val userApiUrl: String = backendUrl(if(isDev) "http://user-api-dev.example" else "https://user-api.example")
    val webBaseUrl: String = backendUrl(if (isDev) "https://www-staging.example/" else "https://www.example/")
    /**
     * Because every property initialises on first access, App.app must already be set before any
     * AppConfig member is read.
     */
    val googlePlacesApiKey: String = BitmapUtils.getSecureApiKey("GOOGLE_PLACES_API_KEY",
            App.app)

    /**
     * Container names match the path segment of the base URLs below, e.g. "brochure-dev" pairs
     * with ".../brochure-dev/".
     */
    val brochureContainer: String =  if(isDev) "brochure-dev" else "brochure-live"
    val locationContainer: String =  if(isDev) "location-dev" else "location-live"
    val videoContainer: String = if(isDev) "video-dev" else "video-live"

    val brochureBaseUrl = backendUrl(if(isDev) "https://cdn.example/brochure-dev/" else "https://cdn.example/brochure-live/")
    val videoBaseUrl = backendUrl(if(isDev) "https://cdn.example/video-dev/" else "https://cdn.example/video-live/")
    val locationBaseUrl = backendUrl(if(isDev) "https://cdn.example/location-dev/" else "https://cdn.example/location-live/")
    val idCardBaseUrl = backendUrl(if(isDev) "https://files.example/idcard-dev/" else "https://files.example/idcard-live/")
    val userProfileBaseUrl = backendUrl(if(isDev) "https://cdn.example/userprofile-dev/" else "https://cdn.example/userprofile-live/")

    val idCardContainer =  if(isDev) "idcard-dev" else "idcard-live"
    val userProfileContainer =  if(isDev) "userprofile-dev" else "userprofile-live"

  }
}
