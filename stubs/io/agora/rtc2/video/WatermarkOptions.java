// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.x, served by no registry here), a device and media server: where a watermark goes.
package io.agora.rtc2.video;

public class WatermarkOptions {
    public boolean visibleInPreview = true;
}
