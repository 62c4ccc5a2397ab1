/*
 * A non-cancelable dialog starts a MediaRecorder writing AAC in MPEG-4 and refreshes an
 * elapsed-time label every 100 ms from a main-thread Handler. onStop stops the recorder, which
 * reveals send and cancel. Send posts the file path as VoiceMessageEvent, and cancel deletes the
 * file. outputFile is shared by recording, send and discard. After recreation it is recomputed
 * from pairId instead of starting a new recording.
 */
package com.evrodex.chat.ui.fragments;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evrodex.chat.BusProvider;
import com.evrodex.chat.databinding.DialogVoiceRecorderBinding;
import com.evrodex.chat.events.VoiceMessageEvent;
import com.evrodex.chat.utils.ChatFileHelper;
import com.evrodex.chat.utils.UiUtils;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Records a voice clip into a per-pair file as soon as the dialog's view is first created, and sends the
 * path on the bus.
 */
public class VoiceRecordDialogFragment extends DialogFragment {
    private DialogVoiceRecorderBinding binding;
    private MediaRecorder recorder;
    /**
     * Zero before recording and again after stopping. updateTimerText measures elapsed time from
     * it.
     */
    private long startTimeMillis = 0;
    private File outputFile;
    private String pairId = "";

    /**
     * Bound to the main looper so timerTask can update the view directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 100 ms until stopRecording or discardRecording removes it.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            updateTimerText();
            handler.postDelayed(this, 100);
        }
    };

    /**
     * Does not touch the recorder. The cancel button that calls this is shown only after
     * stopRecording or on restore, and in both cases recorder is already null.
     */
    private void discardRecording() {
        try {
            handler.removeCallbacks(timerTask);
            if (outputFile != null && outputFile.exists()) {
                outputFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static VoiceRecordDialogFragment newInstance(String pairId) {
        VoiceRecordDialogFragment fragment = new VoiceRecordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pair_id", pairId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupButtons() {
        // Both buttons stay hidden until recording has stopped.
        binding.sendButton.setVisibility(View.GONE);

        binding.cancelButton.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardRecording();
                dismiss();
            }
        });

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // outputFile comes from startRecording or, after recreation, from the restore
                // branch of onViewCreated.
                String outFile = outputFile.getAbsolutePath();
                BusProvider.getBus().post(new VoiceMessageEvent(outFile));
                dismiss();
            }
        });
    }

    /**
     * For 75430 ms elapsed, min is 1, sec is 75 % 60 = 15, and the last field is 754 % 10 = 4,
     * giving "01:15:04".
     */
    private void updateTimerText() {
        long passedTime = 0;
        if (startTimeMillis < 0) {
        } else
            passedTime = SystemClock.elapsedRealtime() - startTimeMillis;

        int min = (int) (passedTime / 60000);
        int sec = (int) ((passedTime / 1000) % 60);
        int centiSec = (int) ((passedTime / 100) % 10);

        String timerText = String.format("%02d:%02d:%02d", min, sec, centiSec);
        Timber.d("Timer: %s", timerText);

        binding.timerText.setText(timerText);
    }

    /**
     * MediaRecorder needs source, format, encoder and output file set before prepare(). mkdirs
     * creates the folder for the per-pair file. If prepare fails, the recorder is released and
     * nulled and the timer never starts, so a later stopRecording returns at once.
     */
    public void startRecording() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        outputFile = ChatFileHelper.getVoiceFile(pairId);
        outputFile.getParentFile().mkdirs();
        recorder.setOutputFile(outputFile.getAbsolutePath());

        try {
            recorder.prepare();
            recorder.start();
            startTimeMillis = SystemClock.elapsedRealtime();
            handler.postDelayed(timerTask, 100);
            Timber.d("started recording to %s", outputFile.getAbsolutePath());

        } catch (IOException e) {
            Timber.d(e);
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pairId only arrives through newInstance's bundle; without arguments, getArguments() here
        // is null and throws.
        pairId = getArguments().getString("pair_id", "");
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not cancelable, so back presses and outside taps do not close the dialog; only send,
        // cancel or a failed stop dismiss it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        binding = DialogVoiceRecorderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops recording and keeps the file (save = true).
        stopRecording(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupButtons();
        // savedInstanceState is null only on first creation, so a recreated dialog never records
        // again. It offers send and cancel for the path getVoiceFile returns for pairId.
        if (savedInstanceState == null) {
            startRecording();
        } else {
            outputFile = ChatFileHelper.getVoiceFile(pairId);
            binding.sendButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * save = false also deletes the file. MediaRecorder.stop() throws a RuntimeException when no
     * valid audio was captured, for example after a very short press. That lands in the catch
     * block, which shows a long-press hint and dismisses the dialog.
     */
    public void stopRecording(boolean save) {
        if (recorder == null) return;

        try {
            binding.sendButton.setVisibility(View.VISIBLE);
            binding.cancelButton.setVisibility(View.VISIBLE);

            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;

            startTimeMillis = 0;
            handler.removeCallbacks(timerTask);

            if (!save) {
                if (outputFile != null)
                    outputFile.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.showToast("Long press to record your audio.");
            recorder.release();
            recorder = null;

            handler.removeCallbacks(timerTask);
            dismiss();
        }
    }
}
