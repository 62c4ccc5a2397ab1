package com.evrodex.businessapp.home.model

import com.google.gson.annotations.SerializedName

/** A topic of the help pages, with its questions. */
class FaqCategory(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Title") val title: String = "",
    @SerializedName("IconUrl") val iconUrl: String? = null,
    @SerializedName("Subtitles") val subtitles: ArrayList<FaqSubtitle> = arrayListOf()
)

/** One question of a topic. */
class FaqSubtitle(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Text") val text: String = ""
)

/** A question found by a search, under its topic. */
class FaqSearchResult(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Category") val category: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("Description") val description: String = ""
)

/** The answer to one question. */
class FaqContent(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Category") val category: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("ShortDescription") val shortDescription: String = "",
    @SerializedName("Description") val description: String = "",
    @SerializedName("CreatedDate") val createdDate: String = ""
)
