package biz.app.profile.core.ui.screens.sections.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import biz.app.profile.core.model.profile.ProfileAttribute
import biz.app.profile.core.model.profile.ProfileGroup
import com.evrodex.businessapp.profile.widgets.ExpandableLayout

/** The card of a profile group beyond the fixed sections: the business's attributes filed under the group, one a line. */
class InfoAttributeFragment() : Fragment() {
    private var attributes: List<ProfileAttribute> = emptyList()

    constructor(
        groupId: Long,
        cardScore: String,
        group: ProfileGroup,
        card: ExpandableLayout,
        isEditable: Boolean?,
        attributes: List<ProfileAttribute>
    ) : this() {
        this.attributes = attributes
    }

    /** Shows the card again on a new render; the attributes stay those the card was made with. */
    fun update(groupId: Long?, cardScore: String, group: ProfileGroup?, isEditable: Boolean?) {
        (view as? LinearLayout)?.let { render(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render(view as LinearLayout)
    }

    private fun render(list: LinearLayout) {
        list.removeAllViews()
        attributes.forEach { list.addView(TextView(list.context).apply { text = it.name }) }
    }
}
