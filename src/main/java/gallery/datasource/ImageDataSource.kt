/*
 * Reads device images from MediaStore through a LoaderManager CursorLoader and groups them into
 * folders for a listener. loadAllImages calls loadImage, which stores the listener, destroys the
 * loader started last, and then starts loader 0 for every image or loader 1 for a name filter. The
 * LoaderManager then calls onCreateLoader to build the query, and later calls onLoadFinished with
 * its cursor. onLoadFinished rebuilds the shared folders list, puts an all-images folder first and
 * passes that same list to the listener. Each new result clears and refills that list, so a
 * listener that keeps it will see it change.
 */
package gallery.datasource

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import imagepicker.AppStrings
import model.ImageFolder
import model.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class ImageDataSource(private val activity: FragmentActivity) :
    LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Set by each loadImage call; onLoadFinished reports to whichever listener was stored last.
     */
    private var listener: ImagesLoadedListener? = null
    /**
     * Reused across results: it is cleared at the start of onLoadFinished and handed to the
     * listener as it is, not copied.
     */
    private val folders = ArrayList<ImageFolder>()
    /**
     * Id of the loader started last (0 or 1), kept so the next load can destroy it; it is null
     * until the first load.
     */
    private var loaderId: Int? = null

    interface ImagesLoadedListener {
        fun onImagesLoaded(folders: List<ImageFolder>)
    }

    /**
     * Does nothing before the first load, because loaderId is still null then.
     */
    private fun destroyLoaderById() {
        loaderId?.let {
            LoaderManager.getInstance(activity).destroyLoader(it)
        }
    }

    /**
     * Starts loader 0, which queries every image with no selection; results arrive later through
     * the listener, not as a return value.
     */
    suspend fun loadAllImages(listener: ImagesLoadedListener) {
        loadImage(null, listener)
    }

    /**
     * A non-null path starts loader 1, which filters by that text, and null starts loader 0; every
     * LoaderManager call is switched to the main thread.
     */
    private suspend fun loadImage(
        path: String?, listener: ImagesLoadedListener
    ): Loader<Cursor> =
        withContext(Dispatchers.IO) {
            this@ImageDataSource.listener = listener
            // Clear existing loaders
            withContext(Dispatchers.Main) {
                // Destroying first makes initLoader below create a new loader instead of reusing
                // an existing one with the same id and its old arguments.
                destroyLoaderById()
            }

            val loaderManager = LoaderManager.getInstance(activity)
            val bundle = Bundle()

            if (path == null){
                loaderId = 0
                withContext(Dispatchers.Main) {
                    loaderManager.initLoader(0,bundle,this@ImageDataSource)
                }
            } else {
                loaderId = 1
                bundle.putString("path", path)
                withContext(Dispatchers.Main) {
                    loaderManager.initLoader(1,bundle,this@ImageDataSource)
                }
            }
        }

    override fun onCreateLoader(
        id: Int,
        args: Bundle?
    ): Loader<Cursor> {
        // From Q the external volume URI is fetched by name, and older versions use the fixed
        // EXTERNAL_CONTENT_URI.
        val queryUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Stays null for any id other than 0 or 1, and for id 1 when args is null.
        var result: CursorLoader? = null

        // Load all images initially
        if (id == 0) {
            // projection[6] is DATE_ADDED, so the newest images come first.
            val projection = buildProjection()
                result = CursorLoader(
                    activity,
                    queryUri,
                    projection,
                    null,
                    null,
                    projection[6] + " DESC")
        }

        // Load filtered images based on path
        if (id == 1 && args != null) {
            val projection = buildProjection()
                // The selection applies LIKE to DISPLAY_NAME (projection[1]) with the text wrapped
                // in %, so a path of "cat" matches any name that contains it, such as
                // "my_cat.jpg".
                result = CursorLoader(
                    activity,
                    queryUri,
                    projection,
                    projection[1] + " like ?",
                    arrayOf("%" + args.getString("path") + "%"),
                    projection[6] + " DESC")
        }
        return result!!
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        println("--------")
    }

    override fun onLoadFinished(
        loader: Loader<Cursor>,
        cursor: Cursor?
    ) {
        // Cleared even when the cursor is null, so a null cursor reports an empty list.
        folders.clear()
        if (cursor != null) {
            try {
                // An empty cursor also ends with an empty list and no all-images folder.
                if (cursor.count > 0) {
                val imageItems = ArrayList<ImageItem>()
                while (cursor.moveToNext()) {
                    // Indices follow PROJECTION order. Index 9 is RELATIVE_PATH from Q, DATA before.
                    val projection = buildProjection()
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(projection[0]))
                    val size = cursor.getLong(cursor.getColumnIndexOrThrow(projection[2]))
                    val width = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]))
                    val height = cursor.getInt(cursor.getColumnIndexOrThrow(projection[4]))
                    val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(projection[5]))
                    val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(projection[6]))
                    val bucketId = cursor.getLong(cursor.getColumnIndexOrThrow(projection[7]))
                    val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(projection[8]))

                    // From Q, RELATIVE_PATH already names the folder, for example
                    // "Pictures/Cats/"; before Q, DATA is the full file path, and only its parent
                    // directory is kept.
                    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cursor.getString(cursor.getColumnIndexOrThrow(projection[9]))
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow(projection[9]))?.let { File(it).parent }
                    }
                    // The item URI is built on EXTERNAL_CONTENT_URI from the row id, whichever URI
                    // the query used.
                    val uri =
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    val imageItem = ImageItem(uri.toString())
                    imageItem.size = size
                    imageItem.dateAdded = dateAdded
                    imageItem.height = height
                    imageItem.width = width
                    imageItem.mimeType = mimeType
                    imageItems.add(imageItem)
                    // The path already names the folder. Only when it is null is the URI path used
                    // in its place, so the folder key becomes that URI path's parent.
                    val filePath = path ?: uri.path!!
                    val imageFile = File(filePath)
                    val parentFile = imageFile.parentFile
                    val parentPath = path ?: parentFile?.path
                    // contains and indexOf rely on ImageFolder equality, so rows whose folders
                    // compare equal share one entry. Its cover stays the first row seen, which is
                    // the newest given the date sort.
                    val imageFolder = ImageFolder(bucketName, parentPath)
                    if (!folders.contains(imageFolder)) {
                        val items = ArrayList<ImageItem>()
                        items.add(imageItem)
                        imageFolder.cover = imageItem
                        imageFolder.images = items
                        folders.add(imageFolder)
                    } else {
                        folders[folders.indexOf(imageFolder)].images.add(imageItem)
                    }

                }
                // The all-images folder goes at index 0 with path "/", holds every row in query
                // order, and takes the newest image as its cover.
                if (cursor.count > 0 && imageItems.size > 0) {
                    val allImageFolder =
                        ImageFolder(
                            activity.resources.getString(AppStrings.allImagesFolderName),
                            "/"
                        )
                    allImageFolder.cover = imageItems[0]
                    allImageFolder.images = imageItems
                    folders.add(0, allImageFolder)
                }
                }
            } catch (e: Exception) {
                // A failure while reading rows is only logged; the listener still gets whatever
                // folders were built before it.
                Timber.d(e)
            }
        }
        // Called for every result, including null or empty cursors.
        listener?.onImagesLoaded(folders)
    }

    companion object {
        /**
         * Order matters, because onCreateLoader and onLoadFinished read columns by their index in
         * this array.
         */
        private val PROJECTION = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        /**
         * Columns 0 to 8 are fixed. Index 9 is RELATIVE_PATH from Q and DATA before Q.
         */
        private fun buildProjection(): Array<String> {
            // On Q and above, also query the RELATIVE_PATH field
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return PROJECTION + MediaStore.Images.Media.RELATIVE_PATH
            }
            return PROJECTION + MediaStore.Images.Media.DATA
        }
    }
}
