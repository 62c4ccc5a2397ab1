// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_social_info:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_social_info

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText

val Activity.et_facebook_url: CustomEditText get() = findViewById(R.id.et_facebook_url)
val Activity.et_linkedin_url: CustomEditText get() = findViewById(R.id.et_linkedin_url)
val Activity.et_twitter_url: CustomEditText get() = findViewById(R.id.et_twitter_url)
val Activity.et_youtube_url: CustomEditText get() = findViewById(R.id.et_youtube_url)
val Activity.submitBtn: View get() = findViewById(R.id.submitBtn)
