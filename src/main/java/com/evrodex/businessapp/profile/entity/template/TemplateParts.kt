package com.evrodex.businessapp.profile.entity.template

import com.google.gson.annotations.SerializedName

/** The parts of a template that the details screen shows and posts. */
class TemplateImage(@SerializedName("Url") val url: String? = null)

class TemplateOffer(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Value") val value: String? = null,
    @SerializedName("Label") val label: String? = null,
    @SerializedName("Sort") val sort: Int? = null
)

/** A template's prices as texts. */
class TemplatePrice(
    @SerializedName("StartPrice") val startPrice: String? = null,
    @SerializedName("MinPrice") val minPriceText: String? = null,
    @SerializedName("MaxPrice") val maxPriceText: String? = null,
    @SerializedName("Subtitle") val subtitleText: String? = null,
    @SerializedName("Title") val titleText: String? = null,
    @SerializedName("Price") val price: Long? = null
)

class TemplateGroup(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Options") val options: List<TemplateGroupOption?>? = null
)

class TemplateGroupOption(@SerializedName("Id") val id: Int? = null)

/** A section of a template's sectionsJson ("Offer", "Actual Price", "Offer Price", "Offer Terms", "Addon", dates ...). */
class TemplateSection(
    val name: String? = null,
    val items: List<TemplateSectionItem?>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sort: Int? = null
)

class TemplateSectionItem(val id: Int? = null, val label: String? = null, val value: String? = null)

/** What a need's offers go for in a city: the amount the details screen starts from. */
class TemplateDetails(@SerializedName("Amount") val amount: String? = null)
