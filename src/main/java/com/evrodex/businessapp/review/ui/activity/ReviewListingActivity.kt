/*
 * Hosts the review list fragment in the main container and adds a help item to the options menu.
 * Dependencies are injected before super.onCreate. Choosing help logs an analytics event, then
 * opens the help URL through a view intent limited to this app's own package, with the reviews
 * tutorial video id attached.
 */
package com.evrodex.businessapp.review.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.business.feature.review.di.ReviewInjector
import app.business.feature.review.ui.fragment.ReviewListFragment
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import app.help.videos.TutorialVideo
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.review.R

class ReviewListingActivity : BaseActivity() {

    override fun getScreenName(): ScreenType {
        return ScreenType.REVIEW_LIST
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ReviewInjector.component(this).inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_review)
        setFragment(R.id.main_container, ReviewListFragment())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu and its item id come from the app module's R, not the review module's R.
        menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.evrodex.businessapp.R.id.action_help -> {
                HelpAnalytics.trackHelpClicked(getScreenName())
                var intent = Intent(Intent.ACTION_VIEW, HelpUrlBuilder().build())
                // Restricting the intent to this package means only activities inside this app can
                // handle the URL.
                intent.setPackage(packageName)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // The "FaqId" extra carries the reviews tutorial video id to the screen that opens
                // the URL.
                intent.putExtra("FaqId",TutorialVideo.REVIEWS_VIDEO_ID.id)
                startActivity(intent)
            }
        }
        // super is called for every item, including help, so the base class handling still runs.
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.activity_review_listing
}
