package com.evrodex.businessapp.profile.entity.postAdPost

import com.google.gson.annotations.SerializedName

/** One answer of the ad's form as it is posted: the field, the value picked or typed, and their labels. */
class UserNeedAttributesItem(
    @SerializedName("AttributeId") var attributeId: Int? = null,
    @SerializedName("AttributeValueId") var attributeValueId: Int? = null,
    @SerializedName("AttributeName") var attributeName: String? = null,
    @SerializedName("AttributeLabel") var attributeLabel: String? = null,
    @SerializedName("ValueLabel") var valueLabel: String? = null,
    @SerializedName("Value") var value: String? = null
)
