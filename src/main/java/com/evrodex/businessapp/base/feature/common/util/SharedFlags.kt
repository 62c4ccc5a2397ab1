package com.evrodex.businessapp.base.feature.common.util

import android.content.Context
import android.content.SharedPreferences
import com.evrodex.businessapp.base.App

/** The KYC steps' progress that the proof screens hand on to each other, kept in the "kyc_flags" preferences. */
object SharedFlags {

    private val prefs: SharedPreferences by lazy {
        App.context().getSharedPreferences("kyc_flags", Context.MODE_PRIVATE)
    }

    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /** The bank proof was handed in during onboarding. */
    fun setBankProofDone(done: Boolean) = put("bank_proof_done", done)

    fun setBusinessPanSelected(selected: Boolean) = put("business_pan_selected", selected)

    fun setBusinessProofDone(completed: Boolean) = put("business_proof_done", completed)

    fun setIdProofDone(submitted: Boolean) = put("id_proof_done", submitted)

    /** A business PAN was given as the business proof, so the identity step offers no PAN. */
    fun shouldHidePan() = prefs.getBoolean("business_pan_selected", false)
}
