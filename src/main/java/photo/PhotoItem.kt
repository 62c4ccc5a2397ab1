package photo

/** A photo of the device's gallery in the picker grid: its content uri and whether it is picked. */
class PhotoItem(private val path: String, private var selected: Boolean) {
    fun getPath() = path
    fun isSelected() = selected
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
