/*
 * Shows the referral FAQ as a list of questions that can be expanded. When the view is created,
 * five FaqItem objects are built and handed to a RecyclerViewCallBackAdapter, which calls bindItem
 * for each row. Tapping a question, or an onItemToggle callback from the adapter, flips a
 * visibility flag on that FaqItem and asks the adapter to redraw. The open or closed state
 * therefore lives in the items, not in the row views. The adapter field is only set in
 * loadFaqItems, so a toggle can only run after onViewCreated has attached the list.
 */
package com.evrodex.businessapp.home.fragment

import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.base.BaseHomeFragmentV2
import com.evrodex.businessapp.home.databinding.FragmentReferEarnFaqBinding
import com.evrodex.businessapp.home.databinding.LayoutFaqBinding
import com.evrodex.businessapp.home.adapter.ItemCallback
import com.evrodex.businessapp.home.adapter.RecyclerViewCallBackAdapter
import ui.ViewUtils

class ReferralFAQFragment : BaseHomeFragmentV2<FragmentReferEarnFaqBinding>(),
    ItemCallback {
    /**
     * Assigned only inside loadFaqItems when binding is present; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerViewCallBackAdapter

    // The fifth question (position 4) expands a table instead of a text answer
    private fun toggleItem(item: FaqItem, position: Int) {
        when (position) {
            4 -> item.tableVisible = !item.tableVisible
            else -> item.answerVisible = !item.answerVisible
        }
        // The flag is changed on the item the adapter holds, so the redraw makes bindItem show or
        // hide the views from the new value.
        adapter.notifyDataChanged()
    }

    private fun loadFaqItems() {
        // The order of these adds fixes each item's position, and toggleItem treats position 4
        // (the fifth add) as the table row, so reordering moves the table toggle to another
        // question.
        val items = ArrayList<FaqItem>()
        // Only this first question starts expanded; the rest use the false defaults.
        items.add(
            FaqItem(
                getString(R.string.what_is_evrodex_bridge),
                getString(R.string.faq_refer_and_earn_evrodex_bridge_ans_new),
                answerVisible = true
            )
        )
        items.add(
            FaqItem(
                getString(R.string.how_many_friends),
                getString(R.string.no_limit)
            )
        )
        items.add(
            FaqItem(
                getString(R.string.what_benefits),
                getString(R.string.faq_refer_and_earn_benefits_ans_new)
            )
        )
        items.add(
            FaqItem(
                getString(R.string.when_bonus),
                getString(R.string.bonus_credited)
            )
        )
        // The answer is left blank because toggling this item shows answerTable rather than
        // answerText.
        items.add(
            FaqItem(
                getString(R.string.how_much_bonus_you_will_get),
                ""
            )
        )

        // With no binding nothing is attached and adapter stays uninitialised.
        binding?.let { fragment ->
            adapter = RecyclerViewCallBackAdapter(R.layout.layout_faq, this)
            fragment.faqList.adapter = adapter
            adapter.setItems(items)
        }
    }

    override fun getLayoutResId() = R.layout.fragment_refer_earn_faq

    override fun createViewBinding(view: View) = FragmentReferEarnFaqBinding.bind(view)

    override fun bindItem(
        view: View,
        model: Any,
        position: Int
    ) {
        // Both visibility states are set explicitly below, so a reused row view never keeps
        // another question's expanded state.
        val layoutBinding = LayoutFaqBinding.bind(view)
        val item = model as FaqItem
        ViewUtils.reset(layoutBinding.container)

        layoutBinding.questionText.text = item.question
        layoutBinding.answerText.text = item.answer

        if (item.answerVisible) {
            ViewUtils.show(layoutBinding.answerText)
        } else {
            ViewUtils.hide(layoutBinding.answerText)
        }

        if (item.tableVisible) {
            ViewUtils.show(layoutBinding.answerTable)
        } else {
            ViewUtils.hide(layoutBinding.answerTable)
        }
        // The listener captures this row's item and position, and it is replaced each time the row
        // is bound.
        layoutBinding.questionText.setOnClickListener { toggleItem(item, position) }
    }

    /**
     * Adapter-driven path with the same effect as tapping the question text.
     */
    override fun onItemToggle(
        view: View,
        model: Any,
        position: Int
    ) {
        toggleItem(model as FaqItem, position)
    }

    /**
     * Long clicks are ignored.
     */
    override fun onItemLongClick(
        view: View,
        model: Any,
        position: Int
    ) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets fresh items with only the first
        // answer open.
        loadFaqItems()
    }

    /** One question of the referral FAQ; the fifth answers with a table instead of [answer]. */
    class FaqItem(
        val question: String,
        val answer: String,
        var answerVisible: Boolean = false,
        var tableVisible: Boolean = false
    )

    companion object Factory {
        /**
         * Arguments are an empty Bundle, so the fragment takes no parameters.
         */
        fun newInstance() = ReferralFAQFragment().apply {
            arguments = Bundle()
        }
    }
}
