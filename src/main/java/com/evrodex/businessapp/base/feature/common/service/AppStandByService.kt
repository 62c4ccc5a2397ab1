/*
 * Gives StandbyService a standby message, read once from string resources when the service is
 * constructed.
 */
package com.evrodex.businessapp.base.feature.common.service

import service.StandbyService
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App

class AppStandByService : StandbyService() {

    override val standbyMessage: String = App.app.getString(R.string.on_standby)
}
