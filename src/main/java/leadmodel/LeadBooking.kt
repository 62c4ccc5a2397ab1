package leadmodel

import com.google.gson.annotations.SerializedName

/** A booking lead's parts as the lead detail endpoint sends them: its summary sections, the job options and items. */
class LeadSection(
    @SerializedName("Items") val items: List<LeadSectionItem>? = null,
    @SerializedName("Price") val price: LeadSectionPrice? = null,
    @SerializedName("Extras") val extras: List<LeadExtra>? = null,
)

class LeadSectionItem(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Value") val value: String? = null,
    @SerializedName("Amount") val amount: Int? = null,
    @SerializedName("SortOrder") val sortOrder: Int? = null,
)

class LeadSectionPrice(
    @SerializedName("Value") val value: String? = null,
    @SerializedName("Amount") val amount: Int? = null,
    @SerializedName("Total") val total: Int? = null,
)

class LeadExtra(@SerializedName("Name") val name: String? = null, @SerializedName("Amount") val amount: Double? = null)

class LeadOption(@SerializedName("Id") val id: Int = 0)

/** A date and value the customer gave (the service date and amount of a booking). */
class LeadField(@SerializedName("Date") val date: String? = null, @SerializedName("Value") val value: String? = null)

/** An item (service) of the lead, with its price and how far its delivery has gone. */
class LeadItem(
    @SerializedName("Price") val price: LeadItemPrice? = null,
    @SerializedName("Status") val status: Int = 0,
)

class LeadItemPrice(@SerializedName("Amount") val amount: Int? = null)
