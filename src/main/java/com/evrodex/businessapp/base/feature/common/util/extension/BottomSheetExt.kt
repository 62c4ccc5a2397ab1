package com.evrodex.businessapp.base.feature.common.util.extension

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Calls [onSlide] as the sheet moves, [onCollapse] and [onExpand] when it settles. */
fun BottomSheetBehavior<*>.setStateCallbacks(onSlide: (Float) -> Unit, onCollapse: () -> Unit, onExpand: () -> Unit) {
    addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> onCollapse()
                BottomSheetBehavior.STATE_EXPANDED -> onExpand()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(slideOffset)
    })
}

/** Calls [block] after each layout pass, with the listener so that it can remove itself. */
fun View.onGlobalLayout(block: (ViewTreeObserver.OnGlobalLayoutListener) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() = block(this)
    })
}
