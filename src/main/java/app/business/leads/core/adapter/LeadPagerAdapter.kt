package app.business.leads.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.evrodex.businessapp.lead.ui.fragment.lead.QuickViewFragment
import leadmodel.Lead

/** The quick view's pages: one QuickViewFragment card per lead, a page wide. */
class LeadPagerAdapter(fragmentManager: FragmentManager, private val leads: List<Lead>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = leads[position].let { QuickViewFragment(it.leadInfo, it, position, 1) }

    override fun getCount() = leads.size
}
