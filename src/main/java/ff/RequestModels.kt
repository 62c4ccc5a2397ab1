package ff

// The lead summary's parts (RequestAttributesFragment): what the customer asked for, the booked items, the add-on
// packages and the request's photos and voice notes.

/** A value the customer gave for the request (a day, a time, a size ...). */
class RequestAttribute(val name: String, val value: String)

/** An item of a booking with its value. */
class BookingAttribute(val name: String, val value: String)

/** An add-on package booked with the service. */
class AddOn(val name: String, val amount: Double?)

class Photo(val url: String?)

class AudioFile(val url: String?)
