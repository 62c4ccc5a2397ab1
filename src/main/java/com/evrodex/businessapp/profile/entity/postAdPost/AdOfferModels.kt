package com.evrodex.businessapp.profile.entity.postAdPost

import com.google.gson.annotations.SerializedName

/** The parts of an ad posted from a template: its offers by section, image groups, contact, slot and attributes. */
class AdOffer(
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Value") val value: String? = null
)

class AdOfferSection(
    @SerializedName("StartDate") val startDate: String? = null,
    @SerializedName("EndDate") val endDate: String? = null,
    @SerializedName("Sort") val sort: Int? = null,
    @SerializedName("Offers") val offers: List<AdOffer>? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Label") val label: String? = null
)

class AdImage(@SerializedName("Url") val url: String? = null, @SerializedName("Caption") val caption: String? = null)

class AdGroup(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("QueryId") val query_id: Int = 0,
    @SerializedName("Images") val images: List<AdImage>? = null
)

class AdContact(@SerializedName("Name") val name: String? = null, @SerializedName("Number") val number: String? = null)

class AdSlot(@SerializedName("Slot") val slot: String? = null)

class AdAttributes(@SerializedName("Description") val description: String? = null)
