package app.pricing

import n8.c_2

/**
 * Either package may be null, so callers must handle a missing one.
 */
data class ActualLeadFlow(
    @c_2("Prime") val prime: PackageValue? = null,
    @c_2("PrimePlus") val primePlus: PackageValue? = null,
)
