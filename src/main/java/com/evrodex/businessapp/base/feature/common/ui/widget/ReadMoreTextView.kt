/*
 * Shortens long text and appends a clickable label that switches between the shortened and full
 * forms. Length mode cuts by character count. Lines mode waits for the first layout to learn where
 * the last allowed line ends, then cuts there, leaving room for an ellipsis and the label. Every
 * setText stores the full text and rebuilds what is shown through updateDisplayText. That method
 * also installs LinkMovementMethod so the label's span receives clicks.
 */
package com.evrodex.businessapp.base.feature.common.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.R

class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Maximum number of characters shown before the text is trimmed in length mode.
     */
    private var trimLength: Int

    /**
     * The full, untrimmed text. The shown text is always rebuilt from this field, never from what
     * is currently displayed.
     */
    private var originalText: CharSequence? = null
    private var bufferType: BufferType? = null

    private var trimCollapsedText: CharSequence?
    private var trimExpandedText: CharSequence?

    private var trimLines: Int
    private var clickableColor: Int
    /**
     * While true, getTrimmedText builds the shortened form. While false, it builds the full form.
     * It starts true, and each click on the label flips it.
     */
    private var expanded: Boolean = true
    private val showTrimExpandedText: Boolean

    /**
     * Character offset where the last allowed line ends. It stays 0 until the first layout, so
     * lines mode shows the text untrimmed until then. It is set to -1 when trimLines exceeds the
     * line count.
     */
    private var visibleLineEnd: Int = 0

    private val toggleSpan: ToggleClickableSpan
    /**
     * Indicates which mode is to be used to trim the text.
     */
    private var trimMode: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView)
        trimLength = typedArray.getInt(R.styleable.ReadMoreTextView_trimLength, DEFAULT_TRIM_LENGTH)
        val trimCollapsedTextId = typedArray.getResourceId(R.styleable.ReadMoreTextView_trimCollapsedText, R.string.read_more)
        val trimExpandedTextId = typedArray.getResourceId(R.styleable.ReadMoreTextView_trimExpandedText, R.string.read_less)
        trimCollapsedText = resources.getString(trimCollapsedTextId)
        trimExpandedText = resources.getString(trimExpandedTextId)
        trimLines = typedArray.getInt(R.styleable.ReadMoreTextView_trimLines, DEFAULT_TRIM_LINES)
        clickableColor = typedArray.getColor(
            R.styleable.ReadMoreTextView_colorClickableText,
            ContextCompat.getColor(context, R.color.accent)
        )
        showTrimExpandedText = typedArray.getBoolean(R.styleable.ReadMoreTextView_showTrimExpandedText, true)
        trimMode = typedArray.getInt(R.styleable.ReadMoreTextView_trimMode, TRIM_MODE_LINES)
        typedArray.recycle()
        // The span is created before updateDisplayText, because both text builders attach it.
        toggleSpan = ToggleClickableSpan()
        originalText = text
        setupLayoutListener()
        updateDisplayText()
    }

    private fun setupLayoutListener() {
        if (trimMode == TRIM_MODE_LINES) {
            // The listener removes itself on its first call, so the line end is computed once.
            // Later text changes reuse that stored offset.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    computeLineEnd()
                    updateDisplayText()
                }
            })
        }
    }

    /**
     * Stores the text offset where the last visible line ends, or -1 if lines mode does not apply.
     */
    private fun computeLineEnd() {
        try {
            // trimLines 0 uses the end of the first line. Values 1 to lineCount use the end of
            // line trimLines-1: with trimLines 2 and five laid-out lines, the cut falls where the
            // second line ends. An exception is printed and leaves the previous offset in place.
            when (trimLines) {
                0 -> {
                    visibleLineEnd = layout.getLineEnd(0)
                }
                in 1..lineCount -> {
                    visibleLineEnd = layout.getLineEnd(trimLines - 1)
                }
                else -> {
                    visibleLineEnd = -1
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateDisplayText() {
        // Calls super directly because the overridden setText would replace originalText with the
        // trimmed result.
        super.setText(displayableText, bufferType)
        // A ClickableSpan only gets clicks with a link movement method. The transparent highlight
        // hides the press highlight.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    private val displayableText: CharSequence?
        get() = getTrimmedText(originalText)

    private fun getTrimmedText(sequence: CharSequence?): CharSequence? {
        var text = sequence
        // Length mode acts only on text longer than trimLength. Shorter text is returned as is.
        if (trimMode == TRIM_MODE_LENGTH && text != null && text.length > trimLength) {
            return if (expanded) {
                buildCollapsedText()
            } else buildExpandedText()
        }
        // Lines mode collapses only when the layout has more lines than trimLines. Otherwise the
        // text is left whole.
        if (trimMode == TRIM_MODE_LINES && text != null && visibleLineEnd > 0) {
            if (expanded) {
                if (layout.lineCount > trimLines) {
                    return buildCollapsedText()
                }
            } else {
                text = buildExpandedText()
            }
        }
        return text
    }

    private fun buildCollapsedText(): CharSequence {

        var lengthBeforeEllipse: Int
        when (trimMode) {
            TRIM_MODE_LINES -> {
                // The label, ELIPSIS and one extra character are reserved before the line end.
                // With a line end of 120 and a 9-character label, 120 - (9 + 4 + 1) = 106
                // characters are kept. A negative result falls back to min(trimLength + 1, text
                // length).
                lengthBeforeEllipse = visibleLineEnd - (trimCollapsedText!!.length + ELIPSIS.length + TRIM_EXTRA_LENGTH)
                if (lengthBeforeEllipse < 0) lengthBeforeEllipse = minOf(trimLength + 1, originalText!!.length)
            }
            TRIM_MODE_LENGTH -> {
                // With the default 240, 241 characters precede the ellipsis.
                lengthBeforeEllipse = trimLength + 1
            }
            else -> lengthBeforeEllipse = originalText!!.length
        }

        val builder = SpannableStringBuilder(originalText, 0, lengthBeforeEllipse)
            .append(ELIPSIS)
            .append(trimCollapsedText)
        // The span covers only the label, so clicks elsewhere in the text do nothing.
        return appendToggleSpan(builder, trimCollapsedText!!)
    }


    private fun buildExpandedText(): CharSequence? {
        // When showTrimExpandedText is false, the full text is returned without a label, leaving
        // nothing to click to shorten it again.
        if (showTrimExpandedText) {
            val builder = SpannableStringBuilder(originalText, 0, originalText!!.length)
                .append(trimExpandedText)
            return appendToggleSpan(builder, trimExpandedText!!)
        }
        return originalText
    }

    private fun appendToggleSpan(builder: SpannableStringBuilder, sequence: CharSequence): CharSequence {
        // The span range is the last sequence.length characters of the builder, which is exactly
        // the label just appended.
        builder.setSpan(toggleSpan, builder.length - sequence.length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Only this setter rebuilds the text at once. The setters below just store their value until
     * the next setText or toggle click.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        updateDisplayText()
    }

    fun setColorClickableText(color: Int) {
        clickableColor = color
    }

    /**
     * Keeps the full text and buffer type before rebuilding, so later toggles rebuild with the
     * same buffer type.
     */
    override fun setText(text: CharSequence, type: BufferType) {
        originalText = text

        bufferType = type
        updateDisplayText()
    }

    fun setTrimLines(trimLines: Int) {
        this.trimLines = trimLines
    }

    fun setTrimMode(trimMode: Int) {
        this.trimMode = trimMode
    }

    fun setTrimCollapsedText(trimCollapsedText: CharSequence) {
        this.trimCollapsedText = trimCollapsedText
    }

    fun setTrimExpandedText(trimExpandedText: CharSequence) {
        this.trimExpandedText = trimExpandedText
    }

    private inner class ToggleClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            // Flipping the flag and rebuilding from originalText switches forms without losing the
            // full text.
            expanded = !expanded
            updateDisplayText()
        }

        /**
         * Only the color is set and super is not called, so the label is drawn without an
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = clickableColor
        }
    }

    companion object {

        /**
         * The trailing space makes this 4 characters, all of which count in the lines-mode
         * reservation.
         */
        private const val ELIPSIS = "... "
        private const val TRIM_EXTRA_LENGTH = 1
        private const val TRIM_MODE_LINES = 0
        private const val TRIM_MODE_LENGTH = 1
        private const val DEFAULT_TRIM_LENGTH = 240
        private const val DEFAULT_TRIM_LINES = 2
    }
}
