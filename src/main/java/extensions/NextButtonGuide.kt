package extensions

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button

/** Guides the user to the button: it pulses until [stopGuide]. */
fun Button?.guideMe() {
    this ?: return
    if (animation?.hasStarted() == true && animation?.hasEnded() == false) return
    startAnimation(ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 600
        repeatMode = Animation.REVERSE
        repeatCount = Animation.INFINITE
    })
}

/** Ends the pulse of [guideMe]. */
fun Button?.stopGuide() {
    this?.clearAnimation()
}
