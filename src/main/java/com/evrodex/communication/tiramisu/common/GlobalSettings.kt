package com.evrodex.communication.tiramisu.common

import io.agora.rtc2.LocalAccessPointConfiguration

/** Engine settings of the screen share: the area code (0 = global) and no private cloud access point. */
class GlobalSettings {
    val areaCode: Int = 0
    val privateCloudConfig: LocalAccessPointConfiguration? = null
}
