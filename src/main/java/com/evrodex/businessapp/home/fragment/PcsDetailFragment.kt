/*
 * Shows the user's score next to the top performer's score, each as a star rating and formatted
 * text, taken from the ScoreCard passed in the arguments under "PCS_DATA". onViewCreated reads the
 * card and binds both scores. It also makes the improve link log a click before opening
 * EvrodexScoreImproveActivity.
 */
package com.evrodex.businessapp.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.activity.EvrodexScoreImproveActivity
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.ScoreDetailPcsBinding
import com.evrodex.businessapp.home.model.score.ScoreCard
import ui.getDrawableCompat
import ui.setEndDrawable
import com.evrodex.businessapp.home.analytics.AnalyticsEvents as ClickTracker
import com.evrodex.businessapp.home.helper.ScoreFormatter

class PcsDetailFragment : BaseHomeFragmentV2<ScoreDetailPcsBinding>() {

    /**
     * Starts at 0, so without a ScoreCard both ratings show zero; if the card is present but has
     * no pcs value, this becomes null and the rating and text are left untouched.
     */
    private var overallScore: Float? = 0f
    private var topScore: Float? = 0f
    private var pcsData: ScoreCard? = null

    companion object {
        fun newInstance(pcsData: ScoreCard?): PcsDetailFragment {
            return PcsDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PCS_DATA", pcsData)
                }
            }
        }
    }

    override fun createViewBinding(view: View): ScoreDetailPcsBinding {
        return ScoreDetailPcsBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.score_detail_pcs
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pcsData = arguments?.getParcelable("PCS_DATA")
        bindScores()

        getViewBinding()?.improveLink?.setOnClickListener {
            ClickTracker.logImproveScoreClick(trackingContext)
            startActivity(Intent(requireActivity(), EvrodexScoreImproveActivity::class.java))
        }
    }


    private fun bindScores() {
        getViewBinding()?.apply {
            improveLink.setEndDrawable(context?.getDrawableCompat(R.drawable.ic_chevron_right_primary_12dp))

            // extract proper scores
            pcsData?.let {
                overallScore = it.scoreSummary()?.pcs()?.value()
                // the top score keeps its previous value when the list is empty
                if (!it.topPerformers().isNullOrEmpty()) {
                    topScore = it.topPerformers()?.get(0)?.score()
                }
            }

            // fill values
            overallScore?.let {
                // The score is divided by 20 to get the rating, so 70 gives 3.5 and 100 gives 5.
                rbMyPcs.rating = it / 20
                tvMyPcsValue.text = ScoreFormatter.format(it, 10)
            }

            // When the card has no top performers, this still holds its initial 0, so the top
            // rating and text show zero.
            topScore?.let {
                rbTopPcs.rating = it / 20
                tvTopPcsValue.text = ScoreFormatter.format(it, 10)
            }
        }
    }
}
