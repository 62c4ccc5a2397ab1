package app.showcase

/** The shape a coach mark draws around the view it points at. */
enum class FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
