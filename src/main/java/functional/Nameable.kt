package functional

/** Base-contract for objects that have a name. */
interface Nameable
