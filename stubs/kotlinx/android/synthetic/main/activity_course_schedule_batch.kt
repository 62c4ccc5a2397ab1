// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_course_schedule_batch:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_course_schedule_batch

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.batch_name: TextView get() = findViewById(R.id.batch_name)
val Activity.btnSubmit: Button get() = findViewById(R.id.btnSubmit)
val Activity.cbFriday: CompoundButton get() = findViewById(R.id.cbFriday)
val Activity.cbMonday: CompoundButton get() = findViewById(R.id.cbMonday)
val Activity.cbSaturday: CompoundButton get() = findViewById(R.id.cbSaturday)
val Activity.cbSunday: CompoundButton get() = findViewById(R.id.cbSunday)
val Activity.cbThursday: CompoundButton get() = findViewById(R.id.cbThursday)
val Activity.cbTuesday: CompoundButton get() = findViewById(R.id.cbTuesday)
val Activity.cbWednesday: CompoundButton get() = findViewById(R.id.cbWednesday)
val Activity.etNoLesson: EditText get() = findViewById(R.id.etNoLesson)
val Activity.etStartTime: EditText get() = findViewById(R.id.etStartTime)
val Activity.gridDays: View get() = findViewById(R.id.gridDays)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.ivClock: View get() = findViewById(R.id.ivClock)
val Activity.llStartTime: View get() = findViewById(R.id.llStartTime)
val Activity.rgCustom: CompoundButton get() = findViewById(R.id.rgCustom)
val Activity.rgDaily: CompoundButton get() = findViewById(R.id.rgDaily)
val Activity.rgPattern: RadioGroup get() = findViewById(R.id.rgPattern)
val Activity.spHours: Spinner get() = findViewById(R.id.spHours)
val Activity.tvCustomInfo: View get() = findViewById(R.id.tvCustomInfo)
val Activity.tvDaysLabel: View get() = findViewById(R.id.tvDaysLabel)
