// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, served by no registry here), a device and media server: the engine keeps
// what it is told, and the engines of this process share channels in memory as the media server would: a joiner's
// handler hears onJoinChannelSuccess (with the uid asked for, or a new one for 0), then onUserJoined for each user
// already there, who each hear onUserJoined for it; on leaving (or destroy) the others hear onUserOffline and the
// leaver onLeaveChannel. All on the main thread. Renderer views stay blank.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.WatermarkOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static RtcEngine instance;
    private static String libPath;
    /** The media server's channels: each one's engines by the uid each joined as. */
    private static final Map<String, Map<Integer, RtcEngine>> channels = new HashMap<>();

    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, Object> settings = new HashMap<>();
    private String channel;
    private int uid;

    /** An engine of another device (the backend stand-in's console); the app's own comes from create. */
    public RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leave();
        instance = null;
    }

    public static String getErrorDescription(int error) {
        return "Agora error " + error;
    }

    public static String getSdkVersion() {
        return "3.x stand-in";
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static void setAgoraLibPath(String path) {
        libPath = path;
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
    public int switchCamera() { return keep("frontCamera", !Boolean.TRUE.equals(settings.get("frontCamera"))); }
    public boolean setVideoSource(IVideoSource source) { return keep("videoSource", source) == 0; }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid, ChannelMediaOptions options) {
        synchronized (channels) {
            if (channel != null) return -17;   // ERR_JOIN_CHANNEL_REJECTED: already in a channel
            channel = channelName;
            int joined = this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            main.post(() -> handler.onJoinChannelSuccess(channelName, joined, 0));
            Map<Integer, RtcEngine> users = channels.computeIfAbsent(channelName, name -> new LinkedHashMap<>());
            users.forEach((other, engine) -> {
                main.post(() -> handler.onUserJoined(other, 0));
                main.post(() -> engine.handler.onUserJoined(joined, 0));
            });
            users.put(joined, this);
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        return joinChannel(token, channelName, optionalInfo, uid, new ChannelMediaOptions());
    }

    public int leaveChannel() {
        if (leave()) main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    /** Out of its channel, if in one: the others hear that this user quit (reason 0). */
    private boolean leave() {
        synchronized (channels) {
            if (channel == null) return false;
            Map<Integer, RtcEngine> users = channels.get(channel);
            users.remove(uid);
            int left = uid;
            users.forEach((other, engine) -> main.post(() -> engine.handler.onUserOffline(left, 0)));
            channel = null;
            return true;
        }
    }
}
