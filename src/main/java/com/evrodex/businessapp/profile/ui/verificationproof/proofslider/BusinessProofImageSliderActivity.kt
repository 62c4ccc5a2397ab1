/*
 * Shows proof photos in a ViewPager with a page indicator, in one of two modes set by the "FROM"
 * extra. With "PROOF", every proof of one proof type is loaded through KycViewModel and can be
 * deleted. In any other case, only the single PHOTO_URL is handed to the adapter. A delete runs
 * through the menu, then ConfirmationDialogFragment, then onConfirmationResult and deleteProof. On
 * success the proof is removed in the view model and the list is loaded again. onCreate injects
 * dependencies and reads the extras before it calls setupPager, because the adapter is built from
 * fromProof and photoUrl.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proofslider

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.common.util.IntentExtras
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.widgets.BenefitsPageTransformer
import com.evrodex.businessapp.profile.di.DaggerProfileComponent
import com.evrodex.businessapp.profile.entity.proof.Proof
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.KycViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_business_proof_image_slider.*

class BusinessProofImageSliderActivity : BaseActivity(), ConfirmationDialogFragment.ConfirmationDialogListener {

    // The lazy delegate defers creation until first use, which comes after onCreate has injected
    // viewModelFactory.
    private val viewModel: KycViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KycViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    private var proofTypeId: Long = 0
    private var position: Int = 0
    private var photoUrl: String? = null
    private var fromProof: Boolean = false

    // Handed to the adapter in setupPager; loadProofs clears and refills this same list and then
    // notifies the adapter, instead of assigning a new list.
    private val proofs: ArrayList<Proof> = ArrayList(0)
    private var pagerAdapter: PagerAdapter? = null

    private fun setupPager() {
        pagerAdapter = ProofSliderAdapter(proofs, fromProof, photoUrl, this, picasso)
        proofViewPager.adapter = pagerAdapter
        proofViewPager.setPageTransformer(true, BenefitsPageTransformer())
        indicator.setViewPager(proofViewPager)
        if (fromProof) {
            loadProofs()
        }
    }

    private fun loadProofs() {
        viewModel.getProofs(proofTypeId).observe(this, Observer { result ->
            result?.let {
                // An empty result closes the screen. For example, when the last proof is deleted,
                // the reload returns an empty list and the activity finishes.
                if (it.isEmpty()) {
                    finish()
                } else {
                    proofs.clear()
                    proofs.addAll(it)
                    pagerAdapter?.notifyDataSetChanged()

                    pagerAdapter?.let {
                        // The position comes from the intent and is applied only when the adapter
                        // has a page at that index. For example, with POSITION 3 and two proofs,
                        // nothing moves. After each reload the pager goes back to this start
                        // position if it is still in range.
                        if (position >= 0 && position < it.count) {
                            proofViewPager.setCurrentItem(position, true)
                        }
                    }
                }
            }
        })
    }

    private fun deleteProof() {
        // The deleted proof is the page the user is looking at, not the start position. When the
        // pager is empty, nothing happens.
        val position = proofViewPager.currentItem
        if (position !in proofs.indices) return
        val proofId = proofs[position].id
        val photoUrl = proofs[position].photoUrl
        viewModel.deleteProof(photoUrl!!, proofId!!).observe(this, Observer { resource ->
            resource?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        showLoading(getString(com.evrodex.businessapp.R.string.loading_please_wait), false)
                    }
                    ResourceStatus.SUCCESS -> {
                        // The list is reloaded only after the server delete succeeds. On ERROR the
                        // loader is hidden and the list stays as it was.
                        viewModel.removeProof(proofId)
                        hideLoading()
                        loadProofs()
                    }
                    ResourceStatus.ERROR -> {
                        hideLoading()
                    }
                    else -> {}
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerProfileComponent.builder().activity(this).baseComponent(App.baseComponent()).build().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.R.string.title_activity_business_proof)
        val from = intent.getStringExtra("FROM")
        if (from == "PROOF") {
            setToolbarTitle(getString(com.evrodex.businessapp.R.string.title_activity_business_proof))
            fromProof = true
            // When an extra is missing, the proof type id and the position both default to 0.
            proofTypeId = IntentExtras.getLong(intent.extras, "PROOF_TYPE_ID", 0)!!
            position = IntentExtras.getInt(intent.extras, "POSITION", 0)!!
        } else {
            val title = getString(com.evrodex.businessapp.R.string.title_activity_select_photo)
            setToolbarTitle(title)
            fromProof = false
            photoUrl = intent.getStringExtra("PHOTO_URL")
        }

        setupPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_business_proof_image_slider
    }

    // The delete menu is inflated only in proof mode, so a single selected photo can't be deleted.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.apply {
            if (fromProof) {
                inflate(R.menu.menu_business_proof, menu)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                GoogleAnalyticsTracker.trackSimpleEvent(getScreenName().name, "DELETE_CLICKED", "")
                showDeleteDialog()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // The dialog shows its message from the "MSG" argument, and the user's answer comes back
    // through onConfirmationResult.
    private fun showDeleteDialog() {
        val showDialog = ConfirmationDialogFragment()
        val bundle = Bundle()
        bundle.putString("MSG", getString(R.string.please_confirm_delete))
        showDialog.arguments = bundle
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(showDialog, "")
        fragmentTransaction.commit()
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.PROFILE_PROOF_GALLERY
    }

    override fun onConfirmationResult(isDeleteConfirmed: Boolean) {
        if (isDeleteConfirmed) {
            deleteProof()
        }
    }
}
