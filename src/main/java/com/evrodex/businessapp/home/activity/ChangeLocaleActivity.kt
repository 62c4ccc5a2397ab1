/*
 * Lets the user pick the app language from eight text views, each tagged with its locale code.
 * setupViews labels the views and reads the saved language. It then highlights the view whose tag
 * equals that language and registers click listeners. Each click clears every highlight,
 * highlights the clicked view and stores its tag in selectedLocale. The update button then records
 * the change in analytics, saves the preference, stamps the session and restarts with the new
 * locale before finishing this screen.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.events.LocaleAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.extension.applyBackground
import com.evrodex.businessapp.base.feature.common.util.extension.drawableOf
import session.UserSession
import com.evrodex.businessapp.base.feature.locale.LocaleRestarter
import com.evrodex.businessapp.home.R
import kotlinx.android.synthetic.main.activity_change_locale.*
import app.logging.AppLogger

class ChangeLocaleActivity : BaseActivity(), View.OnClickListener {

  /**
   * Replaced by the saved language in setupViews before any click can happen.
   */
  private var selectedLocale: String = "en"

  override fun getScreenName() = ScreenType.CHANGE_LOCALE_ACTIVITY_SCREEN

  override fun getLayoutId() = R.layout.activity_change_locale

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    title = getString(R.string.dialog_title_lang)
    setupViews()
  }

  /**
   * Must cover every view registered in setupViews, or an earlier choice stays highlighted beside
   * the new one.
   */
  private fun resetLocaleViews() {
    tv_english.applyBackground(drawableOf(android.R.color.transparent))
    tv_hindi.applyBackground(drawableOf(android.R.color.transparent))
    tv_tamil.applyBackground(drawableOf(android.R.color.transparent))
    tv_telugu.applyBackground(drawableOf(android.R.color.transparent))
    tv_kanada.applyBackground(drawableOf(android.R.color.transparent))
    tv_marathi.applyBackground(drawableOf(android.R.color.transparent))
    tv_malayalam.applyBackground(drawableOf(android.R.color.transparent))
    tv_bangla.applyBackground(drawableOf(android.R.color.transparent))
    tv_english.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_hindi.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_tamil.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_telugu.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_kanada.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_marathi.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_malayalam.setTextColor(ActivityUtils.getColor(R.color.black))
    tv_bangla.setTextColor(ActivityUtils.getColor(R.color.black))
  }

  private fun applyLocale(locale: String) {
    // Track locale change here
    LocaleAnalytics.trackLocaleChange(getScreenName(), locale)

    AppPreferences.saveChosenLanguage(locale, true)

    // The restart and finish come after saving, so the restarted screens read the new language.
    UserSession.setLocaleChangeTimestamp(DateUtils.getTimestamp(-1))

    LocaleRestarter.restart()
    finish()
  }

  fun setupViews() {
    tv_english.text = "English"
    tv_hindi.text = "हिंदी"
    tv_tamil.text = "தமிழ்"
    tv_telugu.text = "తెలుగు"
    tv_kanada.text = "ಕನ್ನಡ"
    tv_marathi.text = "मराठी"
    tv_malayalam.text = "മലയാളം"
    tv_bangla.text = "বাংলা"

    // findViewWithTag returns null when no view carries this tag, and highlightSelected then logs
    // an exception instead of highlighting.
    selectedLocale = AppPreferences.getChosenLanguage()
    val rootView = window.decorView.rootView
    rootView.findViewWithTag<View>(selectedLocale).let {
      highlightSelected(it)
    }
    tv_english.setOnClickListener(this)
    tv_hindi.setOnClickListener(this)
    tv_tamil.setOnClickListener(this)
    tv_telugu.setOnClickListener(this)
    tv_kanada.setOnClickListener(this)
    tv_marathi.setOnClickListener(this)
    tv_malayalam.setOnClickListener(this)
    tv_bangla.setOnClickListener(this)
    // Applies whatever is selected, even if it equals the saved language.
    btn_update.setOnClickListener {
      applyLocale(selectedLocale)
    }
  }

  override fun onClick(view: View?) {
    resetLocaleViews()
    highlightSelected(view)
    storeLocaleTag(view)
  }

  /**
   * A non-null view that is not a TextView makes the cast throw.
   */
  private fun highlightSelected(view: View?) {
    view?.let {
      val baseView = it as TextView
      baseView.run {
        applyBackground(drawableOf(R.drawable.ic_check_circle_green_24dp))
        setTextColor(ActivityUtils.getColor(R.color.status_button_green))
      }
    } ?: run {
      AppLogger.logException(Exception("Localization view not detected for $selectedLocale"))
    }
  }

  private fun storeLocaleTag(view: View?) {
    // The view must be a non-null TextView, or the cast throws. A view without a tag stores the
    // string "null".
    selectedLocale = (view as TextView).tag.toString()
  }
}
