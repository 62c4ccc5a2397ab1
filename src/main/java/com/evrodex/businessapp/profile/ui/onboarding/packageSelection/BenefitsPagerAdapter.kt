package com.evrodex.businessapp.profile.ui.onboarding.packageSelection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evrodex.businessapp.base.databinding.ItemPackageBenefitsBinding
import lib.business.base.app.data.packages.PackageBenefit

/** One carousel page per benefit of the package: its title over its description. */
class BenefitsPagerAdapter(private val benefits: List<PackageBenefit>, private val context: Context) : PagerAdapter() {

    override fun getCount() = benefits.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPackageBenefitsBinding.inflate(LayoutInflater.from(context))
        binding.tvBenefits.text = listOfNotNull(benefits[position].title, benefits[position].description).joinToString("\n")
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
}
