/*
 * Shows nudge cards whose pixel sizes come from a given screen width. Each time a holder is
 * created, the adapter turns dp margins into pixels, sizes the card root and passes the margins
 * into bind. bind fills the text, loads or clears the image, sets margins by the card's place in
 * the list and wires the click. A click opens the URL in-app, dials, or fires a view intent, then
 * marks closable nudges dismissed, saves them in the background and logs analytics events.
 */
package nudge.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.NudgeEvents
import app.notification.NotificationNudge
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ItemNudgeListBinding
import com.evrodex.businessapp.base.feature.common.extensions.showShortToast
import com.evrodex.businessapp.base.feature.common.extensions.toBundle
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import com.evrodex.businessapp.base.feature.fcm.nudge.NudgeNavigationActivity
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation as RoundedCornerTransformation
import renlara.NudgeViewModel
import app.resource.runInBackground as runTask
import timber.log.Timber
import ui.setGone
import ui.setVisible
import ui.setVisibleOrGone

/**
 * The holder gets this same list reference, so it can tell the first card from the last.
 */
class NudgeAdapter(
    private val picasso: Picasso,
    private var nudges: List<NotificationNudge>,
    private val nudgeViewModel: NudgeViewModel,
    private var screenWidth: Int,
    private var context: Context
) :
    RecyclerView.Adapter<NudgeAdapter.NudgeViewHolder>() {

    /**
     * These stay zero until measureItems runs in onCreateViewHolder; binding reads them safely
     * because RecyclerView creates a holder before it binds one.
     */
    private var availableWidth = 0
    private var horizontalMargin = 0
    private var smallMargin = 0
    private var tinyMargin = 0
    private var itemWidth = 0
    private var itemHeight = 0
    private var contentWidth = 0

    /**
     * Example at width 1080 px and density 3: horizontal 48, small 30, tiny 18; itemWidth = 1080 −
     * 96 − 30 = 954; itemHeight = 954 / 2.2 ≈ 433.6, truncated to 433; contentWidth = 984.
     */
    private fun measureItems(width: Int) {
        availableWidth = width
        horizontalMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16F, context.resources.displayMetrics
            ).toInt()
        smallMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10F,
                context.resources.displayMetrics
            )
                .toInt()
        tinyMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6F,
            context.resources.displayMetrics
        )
            .toInt()

        // The card is narrower than contentWidth by smallMargin, which leaves room for the gap
        // before the next card.
        itemWidth = availableWidth - horizontalMargin * 2 - smallMargin
        itemHeight = (itemWidth / CARD_IMAGE_RATIO).toInt()
        contentWidth = availableWidth - horizontalMargin * 2
    }

    private fun getNudge(position: Int): NotificationNudge {
        return nudges[position]
    }

    override fun onBindViewHolder(holder: NudgeViewHolder, position: Int) {
        holder.bind(
            getNudge(position),
            smallMargin,
            horizontalMargin,
            contentWidth,
            tinyMargin
        )
    }

    override fun getItemCount(): Int {
        return nudges.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NudgeViewHolder {
        val binding = ItemNudgeListBinding.inflateAndAttach(
            LayoutInflater.from(parent.context), parent, false
        )

        // This runs again for every new holder; with an unchanged screenWidth it gives the same
        // values.
        measureItems(screenWidth)

        // The root is sized once per holder; bind later overrides the container width only when
        // the list has a single nudge.
        binding.root.layoutParams.width = itemWidth
        binding.root.layoutParams.height = itemHeight

        return NudgeViewHolder(binding, nudges, picasso, nudgeViewModel)
    }

    class NudgeViewHolder(
        private var binding: ItemNudgeListBinding,
        private var nudges: List<NotificationNudge>,
        private val picasso: Picasso,
        private val nudgeViewModel: NudgeViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val title: TextView
        private val desc: TextView
        private val subTitle: TextView
        private val image: ImageView
        private val containerLayout: ConstraintLayout
        private val nudge_label: TextView
        private val nudgeType: ConstraintLayout

        init {
            title = binding.notificationNudgeTitle
            desc = binding.nudgesDesc
            subTitle = binding.nudgeImprove
            image = binding.bgImage
            containerLayout = binding.container
            nudge_label = binding.nudgeLabel
            nudgeType = binding.nudgeType
        }

        private fun setLayoutMargins(
            layout: ConstraintLayout, start: Int, top: Int, end: Int, bottom: Int
        ) {
            // Layouts whose params carry no margins are left unchanged.
            if (layout.layoutParams is ViewGroup.MarginLayoutParams) {
                (layout.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    start,
                    top,
                    end,
                    bottom
                )
                // The params are changed in place, which does not start a new layout pass by
                // itself.
                layout.requestLayout()
            }
        }

        @SuppressLint("CheckResult")
        fun bind(
            data: NotificationNudge,
            smallMargin: Int,
            horizontalMargin: Int,
            contentWidth: Int,
            tinyMargin: Int
        ) {
            title.text = data.subject
            desc.text = data.message
            subTitle.text = data.clickActionLabel
            nudge_label.text = data.label

            // Image-only nudges hide the type block and the label.
            if(data.isImageOnly) {
                nudgeType.setGone()
                nudge_label.setGone()
            } else {
                nudgeType.setVisible()
                nudge_label.setVisible()
            }

            // Runs after the branch above, so the label's final visibility depends only on whether
            // the label text is empty.
            nudge_label.setVisibleOrGone(data.label.isNotEmpty())

            subTitle.setVisibleOrGone(data.clickActionLabel.isNotEmpty())

            // fit with centerCrop fills the ImageView bounds, and the corners are rounded with
            // radius tinyMargin; the placeholder shows while the image loads.
            if (!data.imageUrl.isNullOrEmpty()) {
                val roundedCornersTransformation = RoundedCornerTransformation(tinyMargin, 0)
                picasso.load(data.imageUrl).fit().centerCrop()
                    .transform(roundedCornersTransformation).placeholder(R.drawable.ic_loading)
                    .into(image)
            } else {
                // A recycled holder may still have a load pending from an earlier nudge;
                // cancelling it and clearing the drawable stops a stale image appearing here.
                picasso.cancelRequest(image)
                image.setImageDrawable(null)
            }

            // With three nudges the start/end margins are: position 0 (48, 0), position 1 (30, 0),
            // position 2 (30, 48), using the density-3 numbers. Only the else path handles one
            // item, where first and last are the same card.
            if (nudges.size > 1) {
                // NO_POSITION (−1) matches neither case and falls to else.
                when (adapterPosition) {
                    nudges.size - 1 -> {
                        setLayoutMargins(containerLayout, smallMargin, 0, horizontalMargin, 0)
                    }
                    0 -> {
                        setLayoutMargins(containerLayout, horizontalMargin, 0, 0, 0)
                    }
                    else -> {
                        setLayoutMargins(containerLayout, smallMargin, 0, 0, 0)
                    }
                }
            } else {
                containerLayout.layoutParams.width = contentWidth
                setLayoutMargins(containerLayout, horizontalMargin, 0, horizontalMargin, 0)
            }

            // The listener is replaced on each bind, so it always holds the nudge currently shown.
            containerLayout.setOnClickListener {
                try {
                    // "http" also matches "https": such URLs open in NudgeNavigationActivity,
                    // "tel:123" opens the dialer, and any other scheme goes to a view intent.
                    if (data.clickActionUrl.startsWith("http")) {
                        val i = Intent(itemView.context, NudgeNavigationActivity::class.java)
                        i.putExtra("Nudge URL", data.clickActionUrl)
                        itemView.context.startActivity(i)
                    } else if (data.clickActionUrl.startsWith("tel:")) {
                        val i = Intent(Intent.ACTION_DIAL, Uri.parse(data.clickActionUrl))
                        itemView.context.startActivity(i)
                    } else {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(data.clickActionUrl))
                        i.putExtra("IS_FROM_NUDGE", true)
                        // With CLEAR_TOP plus SINGLE_TOP, an existing target activity in the task
                        // is brought forward, the activities above it are removed, and that
                        // instance receives the intent.
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        itemView.context.startActivity(i)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    UiUtils.getStringOrEmpty(
                        R.string.link_not_available
                    ).showShortToast(itemView.context)
                }
                // Runs whether or not the navigation above succeeded.
                if (data.canClose) {
                    // Mutates the shared nudge before the background save; the list itself is not
                    // changed here.
                    data.isDismissed = true
                    runTask {
                        nudgeViewModel.saveNudge(
                            data
                        )
                    }
                    val eventProperties = ("eventId" to data.uniqueId).toBundle()
                    NudgeEvents.trackNudgeAutoDismiss(data.nudgeName, eventProperties)
                }
                // The open event is logged on every click, including failed ones, and after the
                // dismiss event.
                val eventProperties = ("eventId" to data.uniqueId).toBundle()
                NudgeEvents.trackNudgeOpenByImage(data.nudgeName, eventProperties)
            }
        }
    }

    companion object {
        /**
         * Card width divided by height.
         */
        private const val CARD_IMAGE_RATIO =  2.2
    }
}
