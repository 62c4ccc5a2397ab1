/*
 * Pick settings with defaults: a limit of nine, and crop, camera and multi mode all on.
 */
package imagepicker

import java.io.Serializable
import model.ImageItem

data class PickHelper(
    var limit: Int = 9,
    var isCrop: Boolean = true,
    var isShowCamera: Boolean = true,
    var isMultiMode: Boolean = true
) : Serializable {
    /**
     * Declared outside the constructor, so copy() gives new empty lists and equals ignores them.
     */
    val selectedImages = arrayListOf<ImageItem>()
    val folderImages = arrayListOf<ImageItem>()
}
