/*
 * Shows a video card on the profile. Tapping the add tile opens VideoDetailActivity for a result.
 * When that screen returns RESULT_OK with a Thumbnail_img extra, Picasso loads the thumbnail into
 * the first gallery image. Dependencies are injected in onAttach, and click listeners are bound
 * once the view exists. A card score is worked out from totalCount at that same point.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentVideoBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.VideoDetailActivity
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber
import com.evrodex.businessapp.profile.viewmodel.KycViewModel

class ProfileVideoFragment : BaseProfileFragmentV2<FragmentVideoBinding>() {

    private var expandableLayout: ExpandableLayout? = null

    private var totalCount: String = "0"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[KycViewModel::class.java]
    }

    override fun createBinding(inflatedView: View): FragmentVideoBinding {
        return FragmentVideoBinding.bind(inflatedView)
    }

    /**
     * Injection runs before super.onAttach, so viewModelFactory and picasso are set before
     * anything can use them, including the lazy viewModel.
     */
    override fun onAttach(context: Context) {
        buildComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding?.run {

            addInFirstImage.setOnClickListener { openVideoDetail() }

        }

        updateCardScore()
    }

    private fun openVideoDetail() {
        val intent = Intent(requireContext(), VideoDetailActivity::class.java)
        // Only a RESULT_OK result that carries an Intent changes the image, and cancelled or empty
        // results leave it as it was. binding is checked again because the view may already be
        // gone when the result arrives.
        startForResult(intent) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {

                if (result.data != null) {
                    Timber.d("result__ ${result.data?.getStringExtra("Thumbnail_img")}")

                    binding?.let {
                        picasso.load(result.data?.getStringExtra("Thumbnail_img"))
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.ic_place_holder)
                            .into(it.galleryFirstImage)
                    }
                }

            }
        }
    }

    private fun updateCardScore() {
        val uploadedImages= ArrayList<String>()
        val totalImages = totalCount.toDouble()
        val galleryImageCount: Int = 1
        val per: Double = totalImages / galleryImageCount.toDouble() * uploadedImages.size
        val perInt = per.roundToInt()
        val total = totalCount.toInt()
        // The zero check keeps the integer division from throwing. With totalCount at "0", total
        // is 0 and the text set is "0%".
        val formatted = if (total == 0) 0 else (perInt.times(100) / total)
        expandableLayout?.setCardScore("$formatted%")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

}
