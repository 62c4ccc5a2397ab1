/*
 * Shows the award files held by the activity-scoped AwardsViewModel as a vertical list and lets
 * the user open AddAwardsActivity to upload more or delete one. The list is rebuilt from the view
 * model whenever the view is created, the fragment resumes or a delete succeeds, and files are
 * de-duplicated by fileRK before they reach the adapter. Delete requests from the adapter pass a
 * connectivity check and then go through the view model's delete LiveData. That LiveData's status
 * drives the progress dialog, an error message or a refresh.
 */
package com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.profile.core.data.model.CertificateModel as CertificateItem
import media.FileItem
import app.business.profile.core.ui.sections.awards.adapter.AwardsAdapter
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentAwardBinding
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AddAwardsActivity
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import resource.Resource
import resource.ResourceStatus
import viewmodel.AwardsViewModel
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import javax.inject.Inject

class AwardsFragment : BaseProfileFragmentV2<FragmentAwardBinding>() {

    /**
     * Replaced with a new instance on every refresh, or set to null when there are no files, so it
     * never keeps rows from an earlier load.
     */
    private var adapter: AwardsAdapter? = null
    private var awardList = arrayListOf<CertificateItem>()
    private var fileItems = arrayListOf<FileItem>()

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    override fun getLayoutId(): Int = R.layout.fragment_award

    /**
     * Lazy so it is first read after onCreate has injected the factory; scoping to the activity
     * shares one instance with other fragments of the same host.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AwardsViewModel::class.java]
    }

    companion object {
        fun newInstance(): AwardsFragment = AwardsFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or picasso is touched, since both rely on fields filled here.
        buildComponent().inject(this)
    }

    override fun bindView(inflatedView: View): FragmentAwardBinding =
        FragmentAwardBinding.bind(inflatedView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        refreshList()

        binding?.groupEmptyAward?.let { setViewVisibility(it, fileItems.isEmpty()) }

        binding?.btnUploadAward?.setOnClickListener {
            startActivity(Intent(requireActivity(), AddAwardsActivity::class.java))
        }
    }

    private fun setupRecyclerView() {
        binding?.rvCertificate?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.rvCertificate?.setHasFixedSize(true)
        binding?.rvCertificate?.adapter = adapter
    }

    private fun refreshList() {
        // The casts need the view model to hand back ArrayList instances; any other List type
        // throws ClassCastException here.
        awardList = viewModel.getAwards() as ArrayList<CertificateItem>
        fileItems = viewModel.getFiles() as ArrayList<FileItem>
        if (fileItems.isNotEmpty()) {

            // Keeps the first item for each fileRK, so files with keys 5, 5 and 7 show as two
            // rows.
            val uniqueList = fileItems.distinctBy { it.fileRK }

            adapter = AwardsAdapter(requireActivity(), picasso,
                certificates = uniqueList,
                onDeleteAward = { id: Long, fileToDelete: String -> deletePhoto(id, fileToDelete) })

            setupRecyclerView()
            binding?.groupEmptyAward?.visibility = View.GONE

        } else {
            // Clearing the RecyclerView's adapter as well removes rows left over when the last
            // file has just been deleted.
            adapter = null
            binding?.rvCertificate?.adapter = null
            binding?.groupEmptyAward?.visibility = View.VISIBLE
        }
    }

    private fun deletePhoto(id: Long, fileToDelete: String) {
        if (NetworkUtils.isConnected()) {
            // Ids of zero or below are dropped silently, with no request and no message.
            if (id > 0)
                // Observed with the fragment as lifecycle owner, so updates stop once it is
                // destroyed.
                viewModel.deletePhoto(id, fileToDelete).observe(this, ::handleDeleteResult)
        } else {
            showMessage(getString(R.string.check_data))
        }
    }

    private fun handleDeleteResult(resource: Resource<*>?) {
        // A null resource or any other status falls to the else branch and changes nothing.
        when (resource?.status) {
            ResourceStatus.LOADING -> showProgress(
                "${getString(R.string.delete_msg)}",
                false
            )
            ResourceStatus.ERROR -> {
                hideProgress()
                showMessage(getString(R.string.error_delete_photo))
            }
            ResourceStatus.SUCCESS -> {
                hideProgress()
                // Reloads from the view model so the deleted file leaves the list.
                refreshList()
            }
            else -> {
                //do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so changes made in the view model while away
        // appear then.
        refreshList()
    }
}
