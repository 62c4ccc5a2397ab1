/*
 * Deep-link navigation helpers for an Activity. Each one builds an ACTION_VIEW intent for a
 * BusinessUrls URI, pins it to this app's package with the BROWSABLE category, and starts it.
 * Because of that pinning, only an in-app activity with a matching filter can handle it. openLink
 * chooses between the KYC and edit-business screens.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.prefs.AppPrefs

fun Activity.openHomeScreen(){
    val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().homeScreenUri)
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP )
    // Clearing the task and starting a new one leaves the target screen as the only entry on the
    // back stack.
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
}

fun Activity.openKycVerification(){
    val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().kycVerificationUri)
     intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
}

fun Activity.openFileUris(fileUris: ArrayList<String>){
    val bundle = Bundle().apply {
        putStringArrayList("file_uri",fileUris)
    }
    val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().playerUri)
    // SINGLE_TOP reuses the player if it is already on top, and the URI list travels under the
    // "file_uri" extra.
    intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP )
    intent.putExtras(bundle)
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
}

fun Activity.openEditBusiness(){
    val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri)
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setPackage(packageName)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    startActivity(intent)
}

/**
 * Onboarded businesses go to KYC verification and all others go to edit business.
 */
fun Activity.openLink() {
    if (AppPrefs.isBizOnBoard)
        openKycVerification()
    else
        openEditBusiness()

}
