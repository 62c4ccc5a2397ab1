package zoom

/**
 * The current state of any touch interaction.
 */

enum class GestureState {
    /**
     * Exactly one of these holds at any moment.
     */
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
