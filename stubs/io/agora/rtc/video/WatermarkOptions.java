// Stand-in for the Agora RTC SDK 3.x (io.agora.rtc:full-sdk, served by no registry here), a device and media server: where a watermark goes.
package io.agora.rtc.video;

public class WatermarkOptions {
    public boolean visibleInPreview = true;
}
