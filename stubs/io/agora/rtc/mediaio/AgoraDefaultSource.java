// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, served by no registry here), a device and media server: the camera as the video source.
package io.agora.rtc.mediaio;

public class AgoraDefaultSource implements IVideoSource {
}
