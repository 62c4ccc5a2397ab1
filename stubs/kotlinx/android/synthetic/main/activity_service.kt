// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_service:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_service

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.arrowImg: View get() = findViewById(R.id.arrowImg)
val Activity.background_height: View get() = findViewById(R.id.background_height)
val Activity.boostGroup: View get() = findViewById(R.id.boostGroup)
val Activity.bottom_sheet_layout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.bottom_sheet_layout)
val Activity.btnAddSuggestedAttribute: Button get() = findViewById(R.id.btnAddSuggestedAttribute)
val Activity.btnNext: Button get() = findViewById(R.id.btnNext)
val Activity.btn_proceed_selected_subcat: View get() = findViewById(R.id.btn_proceed_selected_subcat)
val Activity.coordinator: View get() = findViewById(R.id.coordinator)
val Activity.fabAddService: View get() = findViewById(R.id.fabAddService)
val Activity.ibAddService: View get() = findViewById(R.id.ibAddService)
val Activity.mViewBg: View get() = findViewById(R.id.mViewBg)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.rvSuggestedAttribute: RecyclerView get() = findViewById(R.id.rvSuggestedAttribute)
val Activity.serviceEmpty: View get() = findViewById(R.id.serviceEmpty)
val Activity.serviceGroup: Group get() = findViewById(R.id.serviceGroup)
val Activity.suggestedAttributes: View get() = findViewById(R.id.suggestedAttributes)
val Activity.tv_header: TextView get() = findViewById(R.id.tv_header)
val Activity.tv_sub_title: TextView get() = findViewById(R.id.tv_sub_title)
