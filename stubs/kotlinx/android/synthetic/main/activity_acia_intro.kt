// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_acia_intro:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_acia_intro

import android.app.Activity
import android.view.View
import com.evrodex.businessapp.R

val Activity.submitButton: View get() = findViewById(R.id.submitButton)
