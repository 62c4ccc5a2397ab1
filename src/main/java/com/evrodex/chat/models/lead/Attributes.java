/*
 * Gson model for one named need attribute and its values, read from the keys "AttributeName" and
 * "UserNeedAttributeValues". Because of the field initialisers, a missing name stays empty, but a
 * missing value list stays null.
 */
package com.evrodex.chat.models.lead;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Attributes {

    @SerializedName("AttributeName")
    String AttributeName = "";

    @SerializedName("UserNeedAttributeValues")
    List<AttributeValues> UserNeedAttributeValues = null;


    public String getAttributeName() {
        return AttributeName;
    }

    public List<AttributeValues> getUserNeedAttributeValues() {
        return UserNeedAttributeValues;
    }

    public void setAttributeName(String attributeName) {
        AttributeName = attributeName;
    }

    public void setUserNeedAttributeValues(List<AttributeValues> userNeedAttributeValues) {
        UserNeedAttributeValues = userNeedAttributeValues;
    }
}
