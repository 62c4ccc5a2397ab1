/*
 * Gson model for one attribute value read from the JSON key "AttributeValue", empty when the key
 * is absent.
 */
package com.evrodex.chat.models.lead;

import com.google.gson.annotations.SerializedName;

public class AttributeValues {

    @SerializedName("AttributeValue")
    String AttributeValue = "";

    public String getAttributeValue() {
        return AttributeValue;
    }
}
