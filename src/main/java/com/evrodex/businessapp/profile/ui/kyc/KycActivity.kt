/*
 * Hosts a ViewPager of proof-entry steps for bank, business and identity documents. With an
 * "IS_FROM_KYC_EDIT" extra it shows a single step chosen by that extra's value. Otherwise it
 * fetches the existing documents off the main thread, adds a step for each proof category still
 * missing, shows empty-state text when none are missing, and offers a skip menu item. The
 * fragments report back through listener callbacks, which either move the pager or close the
 * screen. The page-change listener keeps the current index used for backward moves, and onDestroy
 * cancels the fetch.
 */
package com.evrodex.businessapp.profile.ui.kyc

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import ui.setVisible
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.OnBoardingProfileActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_kyc.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.analytics.KycTracker
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import com.evrodex.businessapp.profile.di.profileComponent

class KycActivity : BaseActivity(), BankProofFragment.Listener, BusinessProofFragment.Listener, IdProofFragment.Listener {
  /**
   * Index of the last selected page, updated by the listener added in initUI and read by
   * onPreviousPage.
   */
  private var currentPage: Int = 0
  /**
   * Set only on the fetch path, and read by onCreateOptionsMenu to decide whether the skip item is
   * inflated.
   */
  private var showSkipOption = false
  /**
   * Pager steps in display order; onPreviousPage uses its size as the upper bound.
   */
  private val fragments = arrayListOf<Fragment>()
  /**
   * Kept so onDestroy can cancel the document fetch.
   */
  private var fetchJob: Job? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var picasso: Picasso

  /**
   * Lazy because viewModelFactory is lateinit and only set by inject in onCreate; reading it
   * earlier throws.
   */
  private val viewModel: KycViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(KycViewModel::class.java)
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.PROFILE_BIZ_PROOF
  }


  override fun getLayoutId() = R.layout.activity_kyc

  private fun initUI() {
    val pagerAdapter = DocumentPagerAdapter(supportFragmentManager)
    setToolbarTitle(getString(R.string.document_verification))
    // Edit flow builds exactly one step: any value other than "Bank" or "Business" gives the
    // identity step. If the extra is not a string, nothing is added and the pager gets an empty
    // list.
    if (intent.hasExtra("IS_FROM_KYC_EDIT")) {
      intent?.getStringExtra("IS_FROM_KYC_EDIT")?.let { sourceFromFlow ->
        when (sourceFromFlow) {
          "Bank" -> fragments.add(BankProofFragment.newInstance(this))
          "Business" -> fragments.add(BusinessProofFragment.newInstance(this))
          else -> fragments.add(IdProofFragment.newInstance(this))
        }
      }
      pagerAdapter.setFragments(fragments)
      view_pager.adapter = pagerAdapter
    } else {
      showSkipOption = true
      // Rebuilds the options menu so onCreateOptionsMenu sees showSkipOption as true.
      invalidateOptionsMenu()
      var documents: List<ProofItem> = arrayListOf()
      // Runs on Main so the views can be updated after the IO fetch returns. For example, if the
      // fetched documents have categories 30 and 32 only, just the business step is added and the
      // pager has one page.
      fetchJob = GlobalScope.launch(Dispatchers.Main) {
        withContext(Dispatchers.IO) {
          documents = viewModel.fetchDocuments()
        }
        // one step per proof type (30 bank, 31 business, 32 identity) that has no document yet
        fragments.apply {
          if (documents.none { it.categoryId == 30L }) {
            add(BankProofFragment.newInstance(this@KycActivity, isKyc = true))
          }
          if (documents.none { it.categoryId == 31L }) {
            add(BusinessProofFragment.newInstance(this@KycActivity, isKyc = true))
          }
          if (documents.none { it.categoryId == 32L }) {
            add(IdProofFragment.newInstance(this@KycActivity, isKyc = true))
          }
        }
        // The empty-state text appears only when all three categories already have a document.
        setVisible(emptyStateText, fragments.isEmpty())
        setVisible(view_pager, fragments.isNotEmpty())
        pagerAdapter.setFragments(fragments)
        view_pager.adapter = pagerAdapter
      }
    }
    // Registered on both paths; on the fetch path this happens before the adapter is set.
    view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {}
      override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {}
      override fun onPageSelected(page: Int) {
        currentPage = page
      }
    })
  }

  /**
   * progress is used directly as the target page index; goNext false closes the activity.
   */
  override fun onStepResult(progress: Int, goNext: Boolean) {
    if (goNext) {
      view_pager.setCurrentItem(progress, true)
    } else {
      finish()
    }
  }

  override fun onPreviousPage() {
    // Moves back only from page 1 through the last index; on page 0 nothing happens.
    if (currentPage > 0 && currentPage <= fragments.size - 1)
      view_pager.setCurrentItem(currentPage - 1, true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come before initUI, because its fetch path reads viewModel, which needs the
    // factory.
    profileComponent().inject(this)
    initUI()
  }

  override fun onDestroy() {
    // The GlobalScope job is not tied to this activity, so without this it would go on to set the
    // adapter on views of a destroyed activity.
    fetchJob?.cancel()
    super.onDestroy()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater: MenuInflater = menuInflater
    // Returns true in both cases, so the menu is still shown, just empty, when skip is not
    // offered.
    if (showSkipOption) inflater.inflate(com.evrodex.businessapp.R.menu.menu_skip_kyc, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Skip records the event, clears both settings flags, opens OnBoardingProfileActivity with
    // empty extras, and finishes this screen.
    if (item.itemId == com.evrodex.businessapp.R.id.action_skip) {
      KycTracker.trackSkip(getScreenName())

      AppSettings.isKycFromOnboardingEnabled = false
      AppSettings.isKycSkipEnabled = false

      val args = Bundle()
      val intent = Intent(this, OnBoardingProfileActivity::class.java).apply {
        putExtras(args)
      }
      startActivity(intent)
      finish()
    }
    return false
  }
}
