package ui

import android.widget.SeekBar

/**
 * Implement callback for the SeekBar progress that is continuously
 * called as the progress changes.
 */
fun SeekBar.setOnProgressListener(onProgressChanged: (progress: Int) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        // Fires for user drags and programmatic changes alike, since fromUser is ignored. It
        // replaces any earlier listener.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onProgressChanged.invoke(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
}
