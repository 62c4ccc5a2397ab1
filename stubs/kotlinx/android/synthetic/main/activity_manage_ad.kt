// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_manage_ad:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_manage_ad

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.R

val Activity.btPostAd: View get() = findViewById(R.id.btPostAd)
val Activity.nested_scrollview: androidx.core.widget.NestedScrollView get() = findViewById(R.id.nested_scrollview)
val Activity.rv_ads: RecyclerView get() = findViewById(R.id.rv_ads)
val Activity.spinner_city: Spinner get() = findViewById(R.id.spinner_city)
val Activity.spinner_need: Spinner get() = findViewById(R.id.spinner_need)
val Activity.tvAdsHeader: View get() = findViewById(R.id.tvAdsHeader)
val Activity.tv_empty_title: TextView get() = findViewById(R.id.tv_empty_title)
val Activity.tv_filter: TextView get() = findViewById(R.id.tv_filter)
val Activity.viewEmptyView: View get() = findViewById(R.id.viewEmptyView)
