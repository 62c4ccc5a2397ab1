package vg

/** A place the location search lists: its full name as the places service gives it. */
class PlaceItem(val name: String)
