/*
 * Lets the user pick the backend environment before logging in. If the environment preference key
 * already exists, the screen goes straight to LoginActivity and finishes. Otherwise Submit stores
 * whether the dev radio button is checked and, after 500 ms, restarts the process into a fresh
 * EnvironmentActivity.
 */
package com.evrodex.businessapp.base.feature

import android.content.Intent
import android.os.Bundle
import com.jakewharton.processphoenix.ProcessPhoenix
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityEnvironmentBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.base.feature.common.util.SettingsPreferences
import com.evrodex.businessapp.base.feature.login.ui.login.LoginActivity
import app.data.AppPreferences
import app.analytics.ScreenName

class EnvironmentActivity : BaseActivity() {

    private lateinit var binding: ActivityEnvironmentBinding

    override fun getScreenName() = ScreenName.ENVIRONMENT_SELECTION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the presence of the key is checked, not its value.
        if (SettingsPreferences.getAppUserV2Prefs().contains("env_is_debug")) {
            navigateToLogin()
        }
        binding.apply {
            btnSubmit.setOnClickListener { view ->
                val isDebug = rgEnvironment.checkedRadioButtonId == R.id.rb_dev
                AppPreferences.setEnvIsDebug(isDebug)

                val activity = this@EnvironmentActivity
                val intent = Intent(activity, EnvironmentActivity::class.java)

                // Restart the process into a fresh EnvironmentActivity after a short delay
                val delayMillis: Long = 500
                // The rebirth is posted on the clicked view's handler, so it runs on that view's
                // thread after the delay.
                view.handler.postDelayed({
                    ProcessPhoenix.triggerRebirth(activity, intent)
                }, delayMillis)
            }
        }
    }

    private fun navigateToLogin() {
        startActivity(Intent(this@EnvironmentActivity, LoginActivity::class.java))
        finish()
    }
}
