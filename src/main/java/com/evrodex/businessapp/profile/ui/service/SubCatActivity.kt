/*
 * Shows the subcategories under one parent category, whose id arrives under "SUB_CAT_ID". The list
 * is sorted by name, or a no-data text is shown instead. Loading follows the resource status the
 * same way as in CategoryActivity. A tap opens CategorySearchActivityV2 with the chosen
 * subcategory's id, name and campaign type, plus IS_HIDE_SEARCH set to true.
 */
package com.evrodex.businessapp.profile.ui.service

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.category.SubCategory
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.serviceV2.CategorySearchActivityV2
import javax.inject.Inject

class SubCatActivity : BaseActivity() {

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel by lazy { // As `by` is used here, it initializes the view model lazily
    ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.PROFILE_SUB_CATEGORY_LIST
  }

  override fun getLayoutId(): Int {
    return R.layout.layout_category
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    profileComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_subcategory_list)
    // With no extras at all, nothing is observed, so the list and the no-data text stay untouched.
    // With extras but no key, the query runs with id 0.
    intent?.apply {
      extras?.apply {
        loadSubCategories(getLong("SUB_CAT_ID", 0L))
      }
    }
  }

  private fun loadSubCategories(subcatId: Long) {
    viewModel.getSubCategories(subcatId).observe(
        this,
        Observer {
          when (it.status) {
            ResourceStatus.LOADING -> {
              showLoading(true)
            }
            ResourceStatus.SUCCESS -> {
              showLoading(false)
              // There are three outcomes. A non-empty list is shown and the no-data text is
              // hidden. An empty list shows the no-data text and leaves any earlier rows in place.
              // Null data or null subCategories reach the elvis branch, because apply returns its
              // non-null receiver and so only a null chain falls through.
              it.data?.subCategories?.apply {
                if (this.isNotEmpty()) {
                  showSubCategories(this)
                  findViewById<TextView>(ViewIds.tvNoData).hide()
                } else {
                  findViewById<TextView>(ViewIds.tvNoData).show()
                }
              } ?: findViewById<TextView>(ViewIds.tvNoData).show()
            }
            // An error only stops the loader; no message or no-data text is shown.
            ResourceStatus.ERROR -> {
              showLoading(false)
            }
            else -> Unit
          }
        }
    )
  }

  private fun showSubCategories(subCatList: List<SubCategory?>) {
    // Null elements and null names compare as smallest and so sort to the top, before "A…".
    val sortedSubCategories = subCatList.sortedBy { it?.name }
    findViewById<RecyclerView>(ViewIds.rvCatList).let {
      it.setItems(
          sortedSubCategories.toMutableList(),
          R.layout.item_category_search,
          { item ->
            findViewById<TextView>(ViewIds.categoryName).text = item?.name ?: ""
          },
          {
            // getScreenName here gives PROFILE_SUB_CATEGORY_LIST.
            AnalyticsTracker.trackSubCategoryClick(getScreenName())
            val bundle = Bundle()
            bundle.putBoolean("IS_HIDE_SEARCH", true)
            // A null list entry still navigates, sending id 0, campType 0 and an empty name.
            bundle.putLong("SUB_CAT_ID", this?.id ?: 0L)
            bundle.putInt("CAMP_TYPE", this?.campType ?: 0)
            bundle.putString("SUB_CAT_NAME", this?.name ?: "")
            val intent = Intent(this@SubCatActivity, CategorySearchActivityV2::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
          }
      )
    }
  }
}
