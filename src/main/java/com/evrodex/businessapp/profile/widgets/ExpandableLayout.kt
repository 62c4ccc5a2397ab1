package com.evrodex.businessapp.profile.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ExpandableLayoutBinding

/**
 * Profile section card: a header with icon, title and score over a body (innerView) that the
 * header click shows and hides. Each body gets its own id, so a fragment can be put into it.
 */
class ExpandableLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding = ExpandableLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        binding.cardContainer.id = View.generateViewId()
    }

    val innerView: View?
        @JvmName("innerView") get() = binding.cardContainer

    fun getInnerView(): View? = innerView

    val title: String
        get() = binding.cardTitle.text.toString()

    var isExpanded: Boolean = false
        set(value) {
            field = value
            binding.cardContainer.visibility = if (value) View.VISIBLE else View.GONE
            binding.cardArrow.rotation = if (value) 180f else 0f
        }

    /** The score text beside the title, such as "40%"; a blank score hides it. */
    var cardScore: String = ""
        @JvmName("assignCardScore") set(value) {
            field = value
            binding.cardScore.text = value
            binding.cardScore.visibility = if (value.isBlank()) View.GONE else View.VISIBLE
        }

    fun setCardScore(score: String) {
        cardScore = score
    }

    /** The completion percentage: a complete card shows its score in the completed colour. */
    var cardStatus: Int = 0
        @JvmName("assignCardStatus") set(value) {
            field = value
            val color = if (value >= 100) R.color.completed else android.R.color.darker_gray
            binding.cardScore.setTextColor(ContextCompat.getColor(context, color))
        }

    fun setCardStatus(status: Int) {
        cardStatus = status
    }

    /** An icon of -1 leaves the card without one. */
    fun setHeader(icon: Int = -1, title: String) {
        binding.cardIcon.visibility = if (icon == -1) View.GONE else View.VISIBLE
        if (icon != -1) binding.cardIcon.setImageResource(icon)
        setCardTitle(title)
    }

    fun setCardTitle(title: String) {
        binding.cardTitle.text = title
    }

    /** Makes the header toggle the body, starting from the current state. */
    fun init() {
        isExpanded = isExpanded
        binding.cardHeader.setOnClickListener { isExpanded = !isExpanded }
    }

    // needinfo
    /** Redraws the card after its title and body were set: its header toggles the body. */
    fun updateView() = init()
}
