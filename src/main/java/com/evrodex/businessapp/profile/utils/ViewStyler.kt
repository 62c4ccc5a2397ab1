package com.evrodex.businessapp.profile.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.evrodex.businessapp.base.feature.common.util.getMediumTypeface
import com.evrodex.businessapp.base.feature.common.util.getRegularTypeface

/**
 * The look of the views the profile and ad forms build in code: a label or title in the app's
 * medium font, its check boxes and radio buttons in the regular one.
 */
object ViewStyler {

    private const val LABEL_SIZE_SP = 16f
    private const val OPTION_SIZE_SP = 14f

    fun styleTitle(view: TextView) {
        view.typeface = getMediumTypeface(view.context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, LABEL_SIZE_SP)
    }

    fun styleText(view: TextView) = styleTitle(view)
    fun styleHeader(view: TextView) = styleTitle(view)
    fun applyTextStyle(view: TextView) = styleTitle(view)

    fun styleCheckBox(view: CompoundButton) {
        view.typeface = getRegularTypeface(view.context)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, OPTION_SIZE_SP)
    }

    fun styleRadioButton(view: CompoundButton) = styleCheckBox(view)
    fun styleRadio(view: CompoundButton) = styleCheckBox(view)
    fun applyCheckBoxStyle(view: CompoundButton) = styleCheckBox(view)
    fun applyRadioStyle(view: CompoundButton) = styleCheckBox(view)

    /** A single text is styled as a label; a container has each option and label in it styled. */
    fun applyStyle(view: View?, context: Context? = null) {
        when (view) {
            is CompoundButton -> styleCheckBox(view)
            is TextView -> styleTitle(view)
            is ViewGroup -> for (i in 0 until view.childCount) applyStyle(view.getChildAt(i), context)
        }
    }

    fun styleHeader(view: View?, context: Context?) = applyStyle(view, context)
    fun applyLayoutStyle(view: View?, context: Context?) = applyStyle(view, context)
    fun applySectionStyle(view: View?, context: Context?) = applyStyle(view, context)

    /** The kind of ad of a need group. */
    fun styleFor(groupId: Long) = com.evrodex.businessapp.profile.ui.postad.model.AdType.fromValue(groupId.toInt())

    /** The kind of ad a campaign posts. */
    fun from(campaignType: Int) = com.evrodex.businessapp.profile.ui.postad.model.AdType.fromValue(campaignType)
    fun applyHeaderStyle(view: TextView) = styleTitle(view)
    fun applyGroupStyle(view: View?, context: Context?) = applyStyle(view, context)

    /** The kind of post a need stands for: the need ids are the kinds' codes, any other need posts an ad. */
    fun postTypeFor(needId: Long) = com.evrodex.businessapp.profile.ui.postad.model.AdType.fromValue(needId.toInt())
}
