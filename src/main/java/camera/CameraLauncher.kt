package camera

import imagepicker.ImagePicker
import model.ImageItem

/** The images picked in the gallery or taken by the camera, held by the picker's shared options. */
object CameraLauncher {
    fun getImageStore() = ImageStore

    fun clearList() = ImagePicker.reset()

    object ImageStore {
        /** The images of the current selection. */
        fun getImageList(): ArrayList<ImageItem> = ImagePicker.options.selectedImages

        /** The images the picker shows now. */
        fun getCurrentList(): ArrayList<ImageItem> = ImagePicker.options.folderImages
    }

    /** Before the gallery or camera opens: one photo to pick. */
    fun prepare() = ImagePicker.configureSinglePick()

    /** Once the picker's intent is made: its options are kept for the result. */
    fun saveOptions() {
        ImagePicker.saveOptions()
    }

    fun getSession() = Session

    /** The photos of the picker's session: those picked now, and those picked before a cancelled pick. */
    object Session {
        val selectedImages: ArrayList<ImageItem> get() = ImagePicker.options.selectedImages
        val previousImages = arrayListOf<ImageItem>()
    }
}
