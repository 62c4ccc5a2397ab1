// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, served by no registry here), a device and media server: a source of local video frames.
package io.agora.rtc.mediaio;

public interface IVideoSource {
}
