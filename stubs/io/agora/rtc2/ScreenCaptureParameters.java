// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.x, served by no registry here), a device and media server: how the screen is captured.
package io.agora.rtc2;

public class ScreenCaptureParameters {
    public static class VideoCaptureParameters {
        public int width = 1280;
        public int height = 720;
        public int framerate = 15;
        public int bitrate;
    }

    public boolean captureVideo;
    public boolean captureAudio;
    public VideoCaptureParameters videoCaptureParameters = new VideoCaptureParameters();
}
