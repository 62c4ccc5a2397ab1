package com.evrodex.businessapp.lead.utils.notification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evrodex.businessapp.lead.databinding.ItemIntrusiveNotificationBinding
import leadmodel.Lead

/** One page of the new-lead alert per lead: the service asked for, the customer, the locality and when it came. */
class IntrusiveNotificationAdapter(private val leadList: List<Lead>, private val activity: Activity) : PagerAdapter() {

    override fun getCount() = leadList.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val lead = leadList[position]
        val binding = ItemIntrusiveNotificationBinding.inflate(activity.layoutInflater, container, false)
        binding.titleText.text = lead.needName.orEmpty()
        binding.userNameText.text = lead.customerName
        binding.descriptionText.text = lead.locality.orEmpty()
        binding.timeText.text = lead.createdDate.orEmpty()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
