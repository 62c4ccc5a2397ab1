/*
 * Queries MediaStore images through an AndroidX loader tied to the activity and groups the rows
 * into folders for a picker. loadAllImages starts the query, the loader framework calls
 * onCreateLoader to build the cursor query, then calls onLoadFinished with the rows, and the
 * resulting list goes to the stored listener. Each image becomes an ImageItem identified by its
 * content URI and is added to the folder of its directory. A leading folder that holds every image
 * is then put first. The folders list and the listener are shared state that each load clears or
 * replaces.
 */
package imagepicker

import android.content.ContentUris
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import com.evrodex.businessapp.R
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import java.io.File
import model.ImageFolder
import model.ImageItem
import timber.log.Timber

class MediaFolderLoader(private val activity: FragmentActivity) :
    LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Id of the loader last started, so destroyLoader knows which one to drop; it stays null until
     * the first load.
     */
    private var loaderId: Int? = null
    private var listener: LoadedListener? = null
    /**
     * Handed to the listener as is, not copied, so the next onLoadFinished clears the very list
     * the listener received.
     */
    private val folders = ArrayList<ImageFolder>()

    private fun load(path: String?, listener: LoadedListener) {
        this.listener = listener
        // Destroying first makes initLoader create a new loader, because initLoader on an id that
        // still exists would reuse that loader and its old args.
        destroyLoader()
        val loaderManager = LoaderManager.getInstance(activity)
        val args = Bundle()
        // A null path queries every image; otherwise the path travels in the bundle and is matched
        // against display names.
        if (path == null) {
            loaderId = ALL_LOADER_ID
            loaderManager.initLoader(ALL_LOADER_ID, args, this)
        } else {
            loaderId = PATH_LOADER_ID
            args.putString(KEY_PATH, path);
            loaderManager.initLoader(PATH_LOADER_ID, args, this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // From Q on, the external volume URI is requested by volume name; earlier releases use the
        // fixed constant.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        var cursorLoader: CursorLoader? = null
        if (id == ALL_LOADER_ID) {
            cursorLoader = CursorLoader(
                activity,
                uri,
                PROJECTION,
                null,
                null,
                PROJECTION[PROJECTION_DATE_ADDED] + " DESC"
            )
        }
        // Matches any display name that contains the path, e.g. path cam gives the argument %cam%.
        if (id == PATH_LOADER_ID && args != null) {
            cursorLoader = CursorLoader(
                activity,
                uri,
                PROJECTION,
                PROJECTION[PROJECTION_DISPLAY_NAME] + " like ?",
                arrayOf("%" + args.getString(KEY_PATH) + "%"),
                PROJECTION[PROJECTION_DATE_ADDED] + " DESC"
            )
        }
        // Ids other than these two, or the path id without args, leave this null, and the !! then
        // throws.
        return cursorLoader!!
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        folders.clear()
        if (data != null) {
            try {
                if (data.count > 0) {
                    val allImages = mutableListOf<ImageItem>()
                    // Rewinds the cursor so that a cursor delivered again is read from its first
                    // row.
                    data.moveToPosition(-1)
                    while (data.moveToNext()) {
                        val imageId =
                            data.getLong(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_ID]))
                        val imageSize =
                            data.getLong(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_SIZE]))
                        val imageWidth =
                            data.getInt(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_WIDTH]))
                        val imageHeight =
                            data.getInt(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_HEIGHT]))
                        val imageMimeType =
                            data.getString(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_MIME_TYPE]))
                        val imageAddTime =
                            data.getLong(data.getColumnIndexOrThrow(PROJECTION[PROJECTION_DATE_ADDED]))
                        var folderRelativePath: String? = null
                        var imageDataPath: String? = null
                        // The projection holds only one of these two location columns for the
                        // running release, so only that column is read.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            folderRelativePath =
                                data.getString(data.getColumnIndexOrThrow("relative_path"))
                        } else {
                            imageDataPath =
                                data.getString(data.getColumnIndexOrThrow("_data"))
                        }

                        // The item is identified by a content URI with the row id appended as the
                        // last segment, e.g. id 42 becomes .../42.
                        val imageUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            imageId
                        )
                        val image = ImageItem(imageUri.toString()).apply {
                            size = imageSize
                            addTime = imageAddTime
                            height = imageHeight
                            width = imageWidth
                            mimeType = imageMimeType
                        }
                        allImages.add(image)
                        // The folder is relative_path itself, or before Q the parent of the file
                        // path in the data column.
                        val imageFolderPath = if (folderRelativePath != null)
                            File(folderRelativePath)
                        else
                            File(imageDataPath ?: imageUri.path!!).parentFile
                        val folder = ImageFolder(imageFolderPath?.name, imageFolderPath?.path)
                        // Folders are matched by ImageFolder equality, and the first image seen
                        // for a folder becomes its cover.
                        if (!folders.contains(folder)) {
                            val images = mutableListOf(image)
                            folder.cover = image
                            folder.images = images
                            folders.add(folder)
                        } else {
                            folders[folders.indexOf(folder)].images.add(image)
                        }
                    }
                    // a leading folder that holds every loaded image
                    if (data.count > 0 && allImages.size > 0) {
                        val folder = ImageFolder(
                            activity.resources.getString(R.string.allImagesTitle),
                            "/"
                        )
                        // Rows are sorted by date_added descending, so this cover is the newest
                        // image overall, and each folder cover above is likewise that folder's
                        // newest image.
                        folder.cover = allImages[0]
                        folder.images = allImages
                        folders.add(0, folder)
                    }
                }
            } catch (e: Exception) {
                // A failure while reading is only logged; the listener still receives the folders
                // built so far, without the all-images folder if the loop did not finish.
                Timber.d(e)
            }
        }

        // Runs on every delivery, including reloads the loader starts on its own, and passes an
        // empty list when data is null or holds no rows.
        listener?.onFoldersLoaded(folders)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        println("--------")
    }

    /**
     * Does nothing before the first load, because loaderId is still null.
     */
    fun destroyLoader() {
        loaderId?.let { LoaderManager.getInstance(activity).destroyLoader(it) }
    }

    fun loadAllImages(listener: LoadedListener) {
        load(null, listener)
    }

    interface LoadedListener {
        fun onFoldersLoaded(folders: List<ImageFolder>)
    }

    companion object {
        private val BASE_PROJECTION = arrayOf(
            "_id",
            "_display_name",
            "_size",
            "width",
            "height",
            "mime_type",
            "date_added"
        )

        /**
         * This is a getter, so each access builds a fresh array from the base columns plus the one
         * column for the running release.
         */
        private val PROJECTION: Array<String>
            get() = projectionOf()

        // from Android Q on the relative path column is queried as well, before Q the data column
        private fun projectionOf(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                BASE_PROJECTION + "relative_path"
            else
                BASE_PROJECTION + "_data"
        }

        /**
         * These indices point into BASE_PROJECTION and must follow its order; the eighth column
         * has no index and is read by name.
         */
        private const val PROJECTION_ID = 0
        private const val PROJECTION_DISPLAY_NAME = 1
        private const val PROJECTION_SIZE = 2
        private const val PROJECTION_WIDTH = 3
        private const val PROJECTION_HEIGHT = 4
        private const val PROJECTION_MIME_TYPE = 5
        private const val PROJECTION_DATE_ADDED = 6

        private const val ALL_LOADER_ID = 0
        private const val PATH_LOADER_ID = 1
        private const val KEY_PATH = "path"
    }
}
