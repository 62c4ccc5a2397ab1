/*
 * Hosts the login screen. It hides the action bar and puts the login form fragment in the main
 * container. It then checks the launching intent for a URL-encoded nexturl query parameter; with
 * such a parameter and an existing session, the decoded link is opened through shareUri and the
 * activity finishes.
 */
package com.evrodex.businessapp.base.feature.login.ui.login

import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityLoginBinding
import com.evrodex.businessapp.base.feature.common.extensions.shareUri
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import app.data.AppPreferences
import timber.log.Timber
import java.net.URLDecoder

@SuppressLint("Registered")
class LoginActivity: BaseCoordinatorActivityV2<
        ActivityLoginBinding,
        ViewBinding,
        ViewBinding,
        ViewBinding,
        ViewBinding>() {

    override fun inflateContentBinding(inflatedView: View): ActivityLoginBinding =
        ActivityLoginBinding.bind(inflatedView)

    override fun getContentLayoutRes(): Int = R.layout.activity_login

    override fun getScreenName(): ScreenName {
        return ScreenName.LOGIN_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideActionBar()
        val fragment = LoginFragment()
        // show the login form in the main container
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
        // The fragment is committed first, so the early return for a missing session still leaves
        // the login form showing.
        intent.data?.let { data ->
            val encodedNextUrl: String? = data.getQueryParameter("nexturl")
            if(encodedNextUrl != null){
               if(!AppPreferences.hasSession()){
                   return
               }
                // Any failure while decoding or opening the link is only logged; finish is then
                // skipped and the form stays.
                try{
                        var nextUrl = URLDecoder.decode(encodedNextUrl,"UTF-8")

                        if (Uri.parse(nextUrl).scheme == null) {
                            nextUrl = "https:" + nextUrl
                        }
                        val uri = Uri.parse(nextUrl)
                        uri?.let {
                            uri.shareUri(this, -1)
                        }
                        finish()
                }catch (ex: Exception){
                    Timber.d(ex)
                }
            }
        }
    }
}
