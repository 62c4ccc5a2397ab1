package com.evrodex.businessapp.profile.photos

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.GridView
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.photos.pickphoto.PickPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class PickPhotoTest {

    /** The device's gallery: two photos. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { addRow(arrayOf(7L)); addRow(arrayOf(8L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Job: the post-ad form's photo field (UPLOAD_COUNT 1) picks one gallery photo, refuses a second, and hands it back with its attribute. */
    @Test
    fun pickedPhotoIsHandedBackWithItsAttribute() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val intent = Intent(RuntimeEnvironment.getApplication(), PickPhotoActivity::class.java)
            .putExtra("UPLOAD_COUNT", 1).putExtra("AttributeId", 42)
        val picker = Robolectric.buildActivity(PickPhotoActivity::class.java, intent).setup().get()
        val grid = picker.findViewById<GridView>(R.id.gridViewFromMediaChooser)
        assertEquals(2, grid.adapter.count)
        grid.performItemClick(null, 1, 1)
        grid.performItemClick(null, 0, 0)

        val fragment = picker.supportFragmentManager.findFragmentById(R.id.frame_container)!!
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.action_done))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        assertEquals(42, result.getIntExtra("AttributeId", 0))
        assertEquals(listOf("content://media/external/images/media/8"), result.getStringArrayListExtra("List"))
    }
}
