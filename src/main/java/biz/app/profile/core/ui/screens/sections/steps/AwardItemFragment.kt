package biz.app.profile.core.ui.screens.sections.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import biz.app.profile.core.model.profile.ProfileAttribute
import com.evrodex.businessapp.profile.widgets.ExpandableLayout

/** The card of one award the business holds: the award attribute's name, under the award's title. */
class AwardItemFragment() : Fragment() {
    private var award: ProfileAttribute? = null

    constructor(award: ProfileAttribute, card: ExpandableLayout) : this() {
        this.award = award
        arguments = bundleOf("awardName" to award.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = award?.name ?: arguments?.getString("awardName") }
}
