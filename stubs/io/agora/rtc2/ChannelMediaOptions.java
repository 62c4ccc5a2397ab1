// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.x, served by no registry here), a device and media server: what a joined channel publishes and subscribes to.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean publishScreenCaptureVideo;
    public Boolean publishScreenCaptureAudio;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
