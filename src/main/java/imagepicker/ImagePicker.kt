package imagepicker

import loader.ImageLoader

object ImagePicker {
    /**
     * Reading this before init throws IllegalStateException with this message.
     */
    var imageLoader: ImageLoader by LateInitProperty("imageLoader is not initialized, please call 'ImagePicker.init(XX)' in your application's onCreate")

    var options = PickHelper()
        private set
    private var savedOptions: PickHelper? = null

    fun init(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    fun reset() {
        options.selectedImages.clear()
        options.folderImages.clear()
    }

    fun restoreSaved(): ImagePicker {
        // Data class copy takes only constructor properties, so the restored options start with
        // empty selectedImages and folderImages.
        options = savedOptions?.copy() ?: PickHelper()
        return this
    }

    /**
     * true to crop image
     */
    fun setCrop(crop: Boolean): ImagePicker {
        options.isCrop = crop
        return this
    }

    /**
     * config multi pick mode, multi-mode default is true
     *
     * @see setLimit
     * @see setMultiMode
     */
    fun configureMultiPick() {
        // The multi mode is set only on the restored copy, so the saved options keep their
        // previous multi mode.
        setLimit(10).setCrop(true).saveOptions()
            .restoreSaved().setMultiMode(true)
    }

    /**
     * config single pick mode
     *
     * @see setCrop
     * @see setMultiMode
     */
    fun configureSinglePick() {
        setLimit(1).setCrop(true).saveOptions()
            .restoreSaved().setMultiMode(false)
    }

    /**
     * @param multiMode whether multi pick mode is on
     * @see setLimit to change limit
     */
    fun setMultiMode(multiMode: Boolean): ImagePicker {
        options.isMultiMode = multiMode
        return this
    }

    /**
     * set limit of size when select images in [PickHelper.isMultiMode]
     *
     * @param limit the limit number
     * @return this
     */
    fun setLimit(limit: Int): ImagePicker {
        options.limit = limit
        return this
    }

    /**
     * save current options to [savedOptions]
     * @see restoreSaved
     */
    fun saveOptions(): ImagePicker {
        // Stores a reference, not a copy. Setters change the saved object too until restoreSaved
        // swaps in a copy.
        savedOptions = options
        return this
    }

    fun setShowCamera(showCamera: Boolean): ImagePicker {
        options.isShowCamera = showCamera
        return this
    }

}
