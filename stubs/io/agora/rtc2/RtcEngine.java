// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.x, served by no registry here), a device and media server: the engine
// keeps what it is told; with no media server here nobody else ever joins, so joining a channel succeeds alone:
// the handler hears onJoinChannelSuccess (with the uid asked for, or a new one for 0) and, on leaving,
// onLeaveChannel; a screen capture reports the screen source capturing (1), then encoding (2). All on the main
// thread. Renderer views stay blank.
package io.agora.rtc2;

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;
import io.agora.rtc2.video.WatermarkOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, Object> settings = new HashMap<>();
    private String channel;

    RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
        settings.put("channelProfile", config.mChannelProfile);
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) instance = new RtcEngineEx(config) {};
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    public static String getErrorDescription(int error) {
        return "Agora error " + error;
    }

    public static String getSdkVersion() {
        return "4.x stand-in";
    }

    private int keep(String name, Object value) {
        settings.put(name, value);
        return 0;
    }

    public int setParameters(String parameters) { return keep("parameters", parameters); }
    public int setChannelProfile(int profile) { return keep("channelProfile", profile); }
    public int setClientRole(int role) { return keep("clientRole", role); }
    public int enableVideo() { return keep("video", true); }
    public int disableVideo() { return keep("video", false); }
    public int enableAudio() { return keep("audio", true); }
    public int disableAudio() { return keep("audio", false); }
    public int setDefaultAudioRoutetoSpeakerphone(boolean speaker) { return keep("defaultRouteSpeaker", speaker); }
    public int setEnableSpeakerphone(boolean enabled) { return keep("speakerphone", enabled); }
    public int muteAllRemoteAudioStreams(boolean muted) { return keep("muteRemoteAudio", muted); }
    public int muteAllRemoteVideoStreams(boolean muted) { return keep("muteRemoteVideo", muted); }
    public int muteLocalVideoStream(boolean muted) { return keep("muteLocalVideo", muted); }
    public int muteLocalAudioStream(boolean muted) { return keep("muteLocalAudio", muted); }
    public int addVideoWatermark(String url, WatermarkOptions options) { return keep("watermark", url); }
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { return keep("encoder", config); }
    public int setupLocalVideo(VideoCanvas canvas) { return keep("localCanvas", canvas); }
    public int setupRemoteVideo(VideoCanvas canvas) { return keep("remoteCanvas" + canvas.uid, canvas); }
    public int setLocalAccessPoint(LocalAccessPointConfiguration config) { return keep("localAccessPoint", config); }
    public int stopPreview() { return keep("preview", false); }

    public int startScreenCapture(ScreenCaptureParameters parameters) {
        keep("screenCapture", parameters);
        Constants.VideoSourceType screen = Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY;
        main.post(() -> handler.onLocalVideoStateChanged(screen, 1, 0));
        main.post(() -> handler.onLocalVideoStateChanged(screen, 2, 0));
        return 0;
    }

    public int stopScreenCapture() {
        return keep("screenCapture", null);
    }

    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        channel = channelName;
        int joined = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        main.post(() -> handler.onJoinChannelSuccess(channelName, joined, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel != null) main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        channel = null;
        return 0;
    }
}
