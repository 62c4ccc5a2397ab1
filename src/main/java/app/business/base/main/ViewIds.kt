package app.business.base.main

import com.evrodex.businessapp.profile.R

/** View ids that the create-business onboarding screens look up. */
object ViewIds {
    val etBusinessName = R.id.etBusinessName
    val tilBusinessName = R.id.tilBusinessName
    val btnBusinessNameNext = R.id.btnBusinessNameNext
    val etContactName = R.id.etContactName
    val tilContactName = R.id.tilContactName
    val btnContactNameNext = R.id.btnContactNameNext
    val ivBack = R.id.ivBack
    val btnSuccessContinue = R.id.btnSuccessContinue
}
