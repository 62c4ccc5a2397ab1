/*
 * Three fixed reference positions: center, top-left and bottom-right.
 */
package zoom

enum class Anchor {
    CENTER, TOP_LEFT, BOTTOM_RIGHT
}
