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
}
