package com.evrodex.photoView.newGallery.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.tools.LaunchApp
import com.evrodex.businessapp.tools.await
import com.evrodex.photoView.R
import com.evrodex.photoView.newGallery.bottomSheet.GalleryBottomSheet
import com.evrodex.photoView.ui.GalleryDetailActivity
import java.io.File
import app.util2.createMultiSelectIntent
import imagepicker.AppStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Job (the logo card's gallery): with the permissions the manifest asks for allowed, the phone's photos show as folders. */
    @Test
    fun listsThePhonesPhotosByFolder() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        Robolectric.setupContentProvider(LaunchApp.PhonePhotos::class.java, MediaStore.AUTHORITY)
        LaunchApp.PhonePhotos.files.add(File("src/main/res/drawable/placeholder.png").absoluteFile)
        val picker = Robolectric.buildActivity(NewGalleryActivity::class.java, context.createMultiSelectIntent(1)).setup().visible().get()
        val folders = picker.findViewById<RecyclerView>(R.id.galleryRecyclerView)
        await { folders.childCount == 2 }   // all photos, and the photo's folder
        val folder = folders.getChildAt(1)   // its name, then its count
        assertEquals("Drawable 1", "${folder.findViewById<TextView>(R.id.folder_name).text} ${folder.findViewById<TextView>(R.id.image_count).text}")
    }

    /** With only photo access allowed (not music or videos), the phone's photos still show. */
    @Test
    fun listsThePhotosWithOnlyPhotoAccess() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(LaunchApp.PhonePhotos::class.java, MediaStore.AUTHORITY)
        val photo = File("src/main/res/drawable/placeholder.png").absoluteFile
        LaunchApp.PhonePhotos.files.add(photo)
        try {
            val picker = Robolectric.buildActivity(NewGalleryActivity::class.java, context.createMultiSelectIntent(1)).setup().visible().get()
            val folders = picker.findViewById<RecyclerView>(R.id.galleryRecyclerView)
            await { folders.childCount == 2 }   // all photos, and the photo's folder
        } finally {
            LaunchApp.PhonePhotos.files.remove(photo)   // the phone's photos are shared by this class's cases
        }
    }

    /** On a phone where no camera app answers, the gallery's camera leaves the gallery open instead of failing. */
    @Test
    fun cameraWithNoCameraAppLeavesTheGalleryOpen() {
        val context = RuntimeEnvironment.getApplication()
        val picker = Robolectric.buildActivity(NewGalleryActivity::class.java, context.createMultiSelectIntent(1)).setup().get()
        shadowOf(context).checkActivities(true)   // a start that nothing on the phone answers fails, as on a device
        picker.onRequestPermissionsResult(19, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(picker.isFinishing)
    }

    /** Job (the GST step's gallery): a folder's grid starts with the camera's tile, not an empty cell to tick. */
    @Test
    fun folderGridStartsWithTheCameraTile() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(*context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
        Robolectric.setupContentProvider(LaunchApp.PhonePhotos::class.java, MediaStore.AUTHORITY)
        val photo = File("src/main/res/drawable/placeholder.png").absoluteFile
        LaunchApp.PhonePhotos.files.add(photo)
        try {
            val gallery = Robolectric.buildActivity(GalleryDetailActivity::class.java).setup().visible().get()
            val grid = { gallery.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view as? RecyclerView } }
            await { (grid()?.childCount ?: 0) > 1 }   // the camera, then the photos
            assertNull(grid()!!.getChildAt(0).findViewById<View>(R.id.itemCheckBox))
        } finally {
            LaunchApp.PhonePhotos.files.remove(photo)
        }
    }

    /** A folder's sheet, open as the phone turns, closes instead of failing the gallery. */
    @Test
    fun folderSheetClosesWhenThePhoneTurns() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(LaunchApp.PhonePhotos::class.java, MediaStore.AUTHORITY)
        val photo = File("src/main/res/drawable/placeholder.png").absoluteFile
        LaunchApp.PhonePhotos.files.add(photo)
        try {
            val picker = Robolectric.buildActivity(NewGalleryActivity::class.java, context.createMultiSelectIntent(1)).setup().visible()
            val folders = picker.get().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            await { folders.childCount == 2 }
            folders.getChildAt(1).performClick()
            await { picker.get().supportFragmentManager.fragments.any { it is GalleryBottomSheet } }
            picker.recreate()
            await { picker.get().supportFragmentManager.fragments.none { it is GalleryBottomSheet } }
        } finally {
            LaunchApp.PhonePhotos.files.remove(photo)
        }
    }
}
