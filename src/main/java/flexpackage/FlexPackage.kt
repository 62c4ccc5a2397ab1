package flexpackage

/** The flex plan tiers, by the package id that a flex campaign's deliverable carries. */
enum class FlexPackage(val id: Int) {
    FLEX_START(1), FLEX_BASE(2), FLEX_PREMIUM(3), FLEX_ELITE(4);

    companion object {
        /** null for an id that names no tier. */
        fun from(id: Int): FlexPackage? = values().firstOrNull { it.id == id }
    }
}
