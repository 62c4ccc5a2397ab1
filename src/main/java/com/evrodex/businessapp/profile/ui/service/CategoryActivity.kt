/*
 * Lists service categories from ServiceViewModel, sorted by name, in a RecyclerView. A tap on a
 * category opens SubCatActivity. The activity watches the categories LiveData and shows the
 * loading indicator only while the resource status is LOADING. It passes the tapped category's id
 * under "SUB_CAT_ID", which SubCatActivity reads as the parent id for its own query.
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
import com.evrodex.businessapp.profile.entity.category.ServiceCategory
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import javax.inject.Inject

class CategoryActivity : BaseActivity() {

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
    // Injection runs before super.onCreate and before the lazy viewModel is first read. If the
    // lateinit viewModelFactory were read earlier, it would throw
    // UninitializedPropertyAccessException.
    profileComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_category_list)
    viewModel.getCategories().observe(
        this,
        Observer {
          when (it.status) {
            ResourceStatus.LOADING -> {
              showLoading(true)
            }
            ResourceStatus.SUCCESS -> {
              showLoading(false)
              // A SUCCESS with null data turns the loader off but leaves the list unchanged.
              it.data?.apply { showCategories(this) }
            }
            ResourceStatus.ERROR -> {
              showLoading(false)
            }
            else -> Unit
          }
        }
    )
  }

  private fun showCategories(categoryList: List<ServiceCategory>) {
    // sortedBy uses case-sensitive String ordering and puts null names first. For example,
    // ["Plumbing", null, "Cleaning"] becomes [null, "Cleaning", "Plumbing"].
    val sortedCategories = categoryList.sortedBy { it.name }
    findViewById<RecyclerView>(ViewIds.rvCatList).let {
      it.setItems(
          sortedCategories.toMutableList(),
          R.layout.item_category_search,
          { item ->
            findViewById<TextView>(ViewIds.categoryName).text = item.name ?: ""
          },
          {
            // The click is reported under PROFILE_SERVICE_MAPPING, not this screen's
            // PROFILE_SUB_CATEGORY_LIST.
            AnalyticsTracker.trackCategoryClick(ScreenType.PROFILE_SERVICE_MAPPING)
            val bundle = Bundle()
            // The category id travels under the key SubCatActivity.onCreate reads, so both sides
            // must keep "SUB_CAT_ID" in step.
            bundle.putLong("SUB_CAT_ID", this.id)
            val intent = Intent(this@CategoryActivity, SubCatActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
          }
      )
    }
  }
}
