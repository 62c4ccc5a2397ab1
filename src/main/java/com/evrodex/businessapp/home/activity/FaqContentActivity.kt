package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import javax.inject.Inject
import resource.ResourceStatus

/** The answer to one help question ("FaqId", with "FaqTitle" as the title until it loads). */
class FaqContentActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java] }

    override fun getScreenName() = ScreenName.FAQ

    override fun getLayoutId() = R.layout.activity_faq_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHomeComponent().inject(this)
        title = intent.getStringExtra("FaqTitle")
        viewModel.faqContent(intent.getIntExtra("FaqId", 0)).observe(this) {
            when (it.status) {
                ResourceStatus.SUCCESS -> it.data?.let { faq ->
                    title = faq.title
                    findViewById<TextView>(R.id.group_title).text = faq.category
                    findViewById<TextView>(R.id.short_description).text = faq.shortDescription
                    findViewById<TextView>(R.id.main_description).text = faq.description
                    findViewById<TextView>(R.id.created_date).text = faq.createdDate
                }
                ResourceStatus.ERROR -> AppLogger.error(it.message)
                else -> Unit
            }
        }
    }
}
