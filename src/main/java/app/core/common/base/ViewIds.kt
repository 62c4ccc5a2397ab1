package app.core.common.base

import com.evrodex.businessapp.profile.R

/** View ids that the location search screen looks up. */
object ViewIds {
    val progressBar = R.id.progressBar
    val etSearchText = R.id.etSearchText
    val bt_cancel = R.id.bt_cancel
    val btn_search_text_close = R.id.btn_search_text_close
}
