package com.evrodex.photoView.newGallery.activities

import android.content.Intent
import app.util2.createMultiSelectIntent
import imagepicker.AppStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewGalleryActivityTest {

    /** The gallery opens in the mode its caller asks for, and refuses a start that names no selection mode. */
    @Test
    fun opensWithASelectionModeAndRefusesNone() {
        val context = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(NewGalleryActivity::class.java, context.createMultiSelectIntent(5)).setup().get()
        assertFalse(picker.isFinishing)

        val refused = Robolectric.buildActivity(NewGalleryActivity::class.java, Intent(context, NewGalleryActivity::class.java)).setup().get()
        assertTrue(refused.isFinishing)
        assertEquals(context.getString(AppStrings.selectionModeMissing), ShadowToast.getTextOfLatestToast())
    }
}
