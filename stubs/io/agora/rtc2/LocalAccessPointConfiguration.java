// Stand-in for the Agora RTC SDK 4.x (io.agora.rtc:full-sdk 4.x, served by no registry here), a device and media server: a private media server to use (none here).
package io.agora.rtc2;

import java.util.ArrayList;

public class LocalAccessPointConfiguration {
    public ArrayList<String> ipList;
    public ArrayList<String> domainList;
}
