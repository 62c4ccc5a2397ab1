/*
 * Adds a clickable toolbar to the profile activity base, which opens a dialog for switching
 * between the predefined-shape and custom-shape polygon screens, and starts the Maps SDK with a
 * chosen renderer. setupToolbar connects the click to showPolygonTypeDialog, which checks the
 * radio for the current type. Picking the other type logs the choice, starts that screen with the
 * acquisition flag and finishes this one. onCreate registers this activity as the Maps
 * initialization callback, which only logs the renderer in use.
 */
package com.evrodex.businessapp.profile.ui.base

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.DialogSelectPolygonTypeBinding
import com.evrodex.businessapp.profile.ui.polygon.CustomPolygonActivity
import com.evrodex.businessapp.profile.ui.polygon.PolygonActivity
import com.evrodex.businessapp.profile.utils.LocationUtils
import ui.ViewExtensions
import enums.PolygonType
import theme.ToolbarTheme
import timber.log.Timber
import androidx.viewbinding.ViewBinding

abstract class BasePolygonActivityV2<
        CONTENT_BINDING : ViewBinding,
        TAB_BAR_BINDING : ViewBinding,
        TOOLBAR_BINDING : ViewBinding,
        FIXED_BOTTOM_BINDING : ViewBinding,
        BOTTOM_BINDING : ViewBinding
        > :
    BaseProfileActivityV2<CONTENT_BINDING, TAB_BAR_BINDING, TOOLBAR_BINDING, FIXED_BOTTOM_BINDING, BOTTOM_BINDING>(),
    OnMapsSdkInitializedCallback {

    // Extra names the polygon screens are started with; both launches pass
    // IS_FROM_ACQUISITION_KEY, so the flag follows the user across a switch.
    private object IntentKeys {
        const val POLYGON_IS_CUSTOM = "is_from_custom_polygon"
        const val IS_FROM_ACQUISITION_KEY = "is_From_Acquisition"
    }

    // Routes a toolbar click to the type dialog on the given activity; the clicked view goes
    // unused.
    private fun onPolygonMenuClicked(
        activity: BasePolygonActivityV2<*, *, *, *, *>,
        polygonType: Int,
        isFromAcquisition: Boolean,
        view: View
    ) {
        activity.showPolygonTypeDialog(polygonType, isFromAcquisition)
    }

    // Shows the type picker with the radio for polygonType checked, e.g. PredefinedPolygon's value
    // checks predefinedShapesRadio; a value matching neither type leaves both unchecked. The
    // choice listeners sit on the row layouts, so a tap on a row acts at once with no confirm
    // step.
    private fun showPolygonTypeDialog(polygonType: Int,isFromAcquisition:Boolean) {
        // lazy only defers inflation to the binding's first use, so it is inflated once per call
        // of this method.
        val dialogBinding by lazy {

            DialogSelectPolygonTypeBinding.inflate(
                LayoutInflater.from(this)
            )
        }
        val builder = AlertDialog.Builder(this)
        when (polygonType) {
            PolygonType.CustomPolygon.value -> {
                dialogBinding.customShapesRadio.isChecked = true
            }
            PolygonType.PredefinedPolygon.value -> {
                dialogBinding.predefinedShapesRadio.isChecked = true
            }
        }
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        builder.setCancelable(true)
        dialog.show()
        dialogBinding.cancelButton.setOnClickListener { onCancelClicked(dialog, it) }
        dialogBinding.predefinedShapesLayout.setOnClickListener {
            openPredefinedPolygon(this, dialog, polygonType,isFromAcquisition, it)
        }

        dialogBinding.customShapesLayout.setOnClickListener {
            openCustomPolygon(this, dialog, polygonType,isFromAcquisition, it)
        }
    }

    private fun onCancelClicked(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    // Logs the predefined choice against the host's screen and dismisses before checking the type,
    // so picking the type already shown still logs and only closes the dialog. Otherwise it swaps
    // this screen for PolygonActivity, finishing this one so back does not return to it.
    private fun openPredefinedPolygon(
        activity: BasePolygonActivityV2<*, *, *, *, *>,
        alertDialog: AlertDialog,
        polygonType: Int,
        isFromAcquisition: Boolean,
        view: View
    ) {
        AnalyticsTracker.logPredefinedPolygonSelected(activity.trackingSource())
        alertDialog.dismiss()
        if (polygonType != PolygonType.PredefinedPolygon.value) {
            val intent = Intent(activity, PolygonActivity::class.java)
            intent.putExtra(IntentKeys.POLYGON_IS_CUSTOM, true)
            intent.putExtra(IntentKeys.IS_FROM_ACQUISITION_KEY,isFromAcquisition)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    // Works like openPredefinedPolygon but for CustomPolygonActivity, which gets only the
    // acquisition flag.
    private fun openCustomPolygon(
        activity: BasePolygonActivityV2<*, *, *, *, *>,
        alertDialog: AlertDialog,
        polygonType: Int,
        isFromAcquisition: Boolean,
        view: View
    ) {
        AnalyticsTracker.logCustomPolygonSelected(activity.trackingSource())
        alertDialog.dismiss()
        if (polygonType != PolygonType.CustomPolygon.value) {
            val intent = Intent(activity, CustomPolygonActivity::class.java)
            intent.putExtra(IntentKeys.IS_FROM_ACQUISITION_KEY,isFromAcquisition)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    // Overloads the base's no-argument setupToolbar, which initToolbar runs first so the base
    // setup is done before this changes the icon and listener. With hideMenu true only the back
    // icon is set: no click listener and no dropdown drawable, so the type dialog cannot be
    // opened.
    open fun setupToolbar(
        hideMenu: Boolean,
        isFromAcquisition: Boolean,
        polygonType: Int
    ) {
        initToolbar()
        toolbar().setNavigationIcon(ViewExtensions.getDrawable(this, R.drawable.profile_back_bg))
        if (!hideMenu) {
            // A click anywhere on the toolbar, not only on its title, opens the type dialog.
            toolbar().setOnClickListener {
                onPolygonMenuClicked(
                    this, polygonType, isFromAcquisition, it
                )
            }
            // The dropdown drawable marks the title as a menu; with no title view this step is
            // skipped.
            toolbarTitleView()?.let {
                ViewExtensions.setDrawable(it, ViewExtensions.getDrawable(this, R.drawable.ic_drop_book))
            }
            // On light-icon themes the dropdown is tinted white; compoundDrawablesRelative always
            // has four entries, and the ?. before setTint covers an empty end slot.
            if ((ToolbarTheme.useLightIcons())) {
                // Index 2 is the end drawable in relative order
                toolbarTitleView()?.compoundDrawablesRelative?.get(2)
                    ?.setTint(ContextCompat.getColor(this, R.color.white))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; the SDK reports the renderer it actually uses to
        // onMapsSdkInitialized, which may differ from the one LocationUtils asks for.
        MapsInitializer.initialize(this, LocationUtils.mapRenderer(), this)
    }

    // Only logs; any other renderer value falls to the empty else.
    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> Timber.d("Maps, The latest version of the renderer is used.")
            MapsInitializer.Renderer.LEGACY -> Timber.d("Maps, The legacy version of the renderer is used.")
            else -> {}
        }
    }
}
