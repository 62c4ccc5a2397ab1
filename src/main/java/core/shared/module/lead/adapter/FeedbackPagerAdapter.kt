package core.shared.module.lead.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/** The automation screen's pages, added as the user goes on and removed on back. */
class FeedbackPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val pages = mutableListOf<Fragment>()

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    /** A removed page is gone from the pager at once. */
    override fun getItemPosition(item: Any): Int = pages.indexOf(item).takeIf { it >= 0 } ?: PagerAdapter.POSITION_NONE

    fun addPage(page: Fragment) {
        pages += page
        notifyDataSetChanged()
    }

    fun removePage(position: Int) {
        if (position in pages.indices) {
            pages.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * The older feedback screen's pages: [page] follows the page it was opened from, and the pages after that one
     * go; the complaints it lists learn its place.
     */
    fun setItems(page: app.lead.module.core.ui.feedback.fragment.ComplaintPageContract.Page) {
        while (pages.size > page.after + 1) pages.removeAt(pages.size - 1)
        page.complaints.forEach { it.page = pages.size }
        addPage(page.fragment)
    }
}
