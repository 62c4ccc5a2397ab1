package com.evrodex.businessapp.profile.ui.verificationproof.proofslider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.evrodex.businessapp.profile.entity.proof.Proof
import com.squareup.picasso.Picasso

/** One page a proof photo; outside proof mode, the single [photoUrl]. */
class ProofSliderAdapter(
    private val proofs: List<Proof>,
    private val fromProof: Boolean,
    private val photoUrl: String?,
    private val context: Context,
    private val picasso: Picasso
) : PagerAdapter() {

    override fun getCount() = if (fromProof) proofs.size else 1

    override fun isViewFromObject(view: View, item: Any) = view === item

    // Pages are rebuilt on every change, so a deleted proof's page goes.
    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        val url = if (fromProof) proofs[position].photoUrl else photoUrl
        if (!url.isNullOrEmpty()) picasso.load(url).into(image)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
