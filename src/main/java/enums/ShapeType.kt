package enums

/** The shapes a business can draw its service area with. */
enum class ShapeType(val id: Int) {
    Polygon(1),
    Circle(2),
    LineBuffer(3)
}
