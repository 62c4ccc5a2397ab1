package com.evrodex.video.videoTrim

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.evrodex.video.databinding.SampleLayoutBinding
import com.evrodex.video.videoTrim.interfaces.OnTrimVideoListener
import java.io.File
import java.nio.ByteBuffer

/**
 * The app's video trimmer (its layout is sample_layout): the bar picks where the cut starts, and the cut lasts
 * [setMaxDuration] seconds or up to the video's end. The second button cuts that part into a new file in the cache
 * and hands its Uri to the listener; the first one cancels.
 */
class DeepVideoTrimmer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val views = SampleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: OnTrimVideoListener? = null
    private var maxDurationMs = 0
    private var durationMs = 0
    private var position = 0
    private var source: Uri? = null

    init {
        views.firstButton.setText(android.R.string.cancel)
        views.secondButton.setText(android.R.string.ok)
        views.firstButton.setOnClickListener { listener?.cancelAction() }
        views.secondButton.setOnClickListener { trim() }
        views.trimSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = showRange()
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) = views.videoView.seekTo(bar.progress)
        })
    }

    /** The longest part that may be kept, in seconds. */
    fun setMaxDuration(seconds: Int) {
        maxDurationMs = seconds * 1000
    }

    fun setOnTrimVideoListener(listener: OnTrimVideoListener) {
        this.listener = listener
    }

    /** [showControls] shows the bar; [position] is handed back with the result. */
    fun configure(showControls: Boolean, position: Int) {
        this.position = position
        views.trimContainer.visibility = if (showControls) VISIBLE else GONE
    }

    fun setVideoURI(uri: Uri) {
        source = uri
        durationMs = try {
            MediaMetadataRetriever().run {
                try {
                    setDataSource(context, uri)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
                } finally {
                    release()
                }
            }
        } catch (e: RuntimeException) {
            0
        }
        views.trimSeekBar.max = durationMs
        views.trimSeekBar.progress = 0
        showRange()
        views.videoView.setVideoURI(uri)
    }

    private fun endMs(): Int {
        val start = views.trimSeekBar.progress
        return if (maxDurationMs > 0) minOf(durationMs, start + maxDurationMs) else durationMs
    }

    private fun showRange() {
        views.startTime.text = "${views.trimSeekBar.progress / 1000}s"
        views.endTime.text = "${endMs() / 1000}s"
    }

    private fun trim() {
        val uri = source ?: return
        val startUs = views.trimSeekBar.progress * 1000L
        val endUs = endMs() * 1000L
        val out = File(context.cacheDir, "trimmed_${System.currentTimeMillis()}.mp4")
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                cut(uri, out, startUs, endUs)
                main.post { listener?.getResult(Uri.fromFile(out), position) }
            } catch (e: Exception) {
                main.post { listener?.cancelAction() }
            }
        }.start()
    }

    /** Copies the samples of every track between [startUs] and [endUs] into [out]. */
    private fun cut(uri: Uri, out: File, startUs: Long, endUs: Long) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(context, uri, null)
            val muxer = MediaMuxer(out.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            try {
                val tracks = IntArray(extractor.trackCount)
                var bufferSize = 1 shl 20
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    extractor.selectTrack(i)
                    tracks[i] = muxer.addTrack(format)
                    if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                }
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                val buffer = ByteBuffer.allocate(bufferSize)
                val info = MediaCodec.BufferInfo()
                muxer.start()
                while (true) {
                    info.size = extractor.readSampleData(buffer, 0)
                    if (info.size < 0 || extractor.sampleTime > endUs) break
                    info.offset = 0
                    info.presentationTimeUs = maxOf(0L, extractor.sampleTime - startUs)
                    info.flags = extractor.sampleFlags
                    muxer.writeSampleData(tracks[extractor.sampleTrackIndex], buffer, info)
                    extractor.advance()
                }
                muxer.stop()
            } finally {
                muxer.release()
            }
        } catch (e: Exception) {
            out.delete()
            throw e
        } finally {
            extractor.release()
        }
    }

    /** Stops the video and forgets the listener. */
    fun destroy() {
        views.videoView.stopPlayback()
        listener = null
    }
}
