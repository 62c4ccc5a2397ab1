// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_home:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.widget.SpRoleView
import com.google.android.material.floatingactionbutton.FloatingActionButton

val Activity.appointmentToggle: View get() = findViewById(R.id.appointmentToggle)
val Activity.bannerComponent: View get() = findViewById(R.id.bannerComponent)
val Activity.btnAdOnPackage: View get() = findViewById(R.id.btnAdOnPackage)
val Activity.connectSocialView: View get() = findViewById(R.id.connectSocialView)
val Activity.customerImageView: ImageView get() = findViewById(R.id.customerImageView)
val Activity.eLearning_course_layout: View get() = findViewById(R.id.eLearning_course_layout)
val Activity.fabChat: FloatingActionButton get() = findViewById(R.id.fabChat)
val Activity.feedbackView: View get() = findViewById(R.id.feedbackView)
val Activity.flProfileScore: View get() = findViewById(R.id.flProfileScore)
val Activity.fl_pausedCampaigns: FrameLayout get() = findViewById(R.id.fl_pausedCampaigns)
val Activity.fl_pcs_nudge_redirect: FrameLayout get() = findViewById(R.id.fl_pcs_nudge_redirect)
val Activity.homePageContent: View get() = findViewById(R.id.homePageContent)
val Activity.leadCountLayout: View get() = findViewById(R.id.leadCountLayout)
val Activity.paidBusinessDesc: TextView get() = findViewById(R.id.paidBusinessDesc)
val Activity.paidBusinessTitle: TextView get() = findViewById(R.id.paidBusinessTitle)
val Activity.scheduleBtn: View get() = findViewById(R.id.scheduleBtn)
val Activity.schedulerView: View get() = findViewById(R.id.schedulerView)
val Activity.socio_presence_switch: View get() = findViewById(R.id.socio_presence_switch)
val Activity.spRoleView: SpRoleView get() = findViewById(R.id.spRoleView)
val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = findViewById(R.id.swipeRefreshLayout)
val Activity.tvAppointmentValue: TextView get() = findViewById(R.id.tvAppointmentValue)
val Activity.tvChatCount: TextView get() = findViewById(R.id.tvChatCount)
val Activity.tvCoughValue: TextView get() = findViewById(R.id.tvCoughValue)
val Activity.tvDeviationDesc: TextView get() = findViewById(R.id.tvDeviationDesc)
val Activity.tvPackageInfoGroup: View get() = findViewById(R.id.tvPackageInfoGroup)
val Activity.tvTemperatureValue: TextView get() = findViewById(R.id.tvTemperatureValue)
val Activity.tvTravelValue: TextView get() = findViewById(R.id.tvTravelValue)
val Activity.tvUserName: TextView get() = findViewById(R.id.tvUserName)
val Activity.upgrade: View get() = findViewById(R.id.upgrade)
val Activity.upgradeButton: TextView get() = findViewById(R.id.upgradeButton)
