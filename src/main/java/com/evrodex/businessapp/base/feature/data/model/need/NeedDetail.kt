package com.evrodex.businessapp.base.feature.data.model.need

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The needs suggested for a sub-category that the business offers ("Detail" is null when none). */
class NeedDetailResponse(@SerializedName("Detail") val detail: NeedDetail? = null)

class NeedDetail(
    @SerializedName("GrowthPercentage") val growthPercentage: Double? = null,
    @SerializedName("SuggestedNeeds") val suggestedNeeds: List<SuggestedNeed>? = null
)

/** A need to add, with the share of leads it brings. */
class SuggestedNeed(
    @SerializedName("NeedId") val needId: Long? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("LeadFlowPercentage") val leadFlowPercentage: Double? = null,
    @SerializedName("SubCategoryId") val subSubCategoryId: Long = 0,
    @SerializedName("LeadAttributeId") val leadAttributeId: Long = 0
)

/** A suggested need picked, handed to the category search. */
class SelectedNeed(val userId: Long, val subCategoryId: Long, val leadAttributeId: Long) : Serializable
