/*
 * Gson model for a lead: a user's need request with its definition name, request id, attribute
 * list and mobile number, each bound to the JSON key named in its SerializedName. It nests
 * Attributes, which in turn nest AttributeValues, to mirror the JSON. UserNeedRequestId is a boxed
 * Long, so it is null rather than 0 when the key is missing.
 */
package com.evrodex.chat.models.lead;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Lead {

    @SerializedName("NeedDefinitionName")
    String NeedDefinitionName;

    @SerializedName("UserNeedRequestId")
    Long UserNeedRequestId;

    @SerializedName("UserNeedAttributes")
    List<Attributes> UserNeedAttributes = null;

    @SerializedName("UserMobileNo")
    String UserMobileNo = null;


    public String getNeedDefinitionName() {
        return NeedDefinitionName;
    }

    public String getUserMobileNo() {
        return UserMobileNo;
    }

    public List<Attributes> getUserNeedAttributes() {
        return UserNeedAttributes;
    }

    public Long getUserNeedRequestId() {
        return UserNeedRequestId;
    }

    public void setNeedDefinitionName(String needDefinitionName) {
        NeedDefinitionName = needDefinitionName;
    }

    public void setUserMobileNo(String userMobileNo) {
        UserMobileNo = userMobileNo;
    }

    public void setUserNeedAttributes(List<Attributes> userNeedAttributes) {
        UserNeedAttributes = userNeedAttributes;
    }

    public void setUserNeedRequestId(Long userNeedRequestId) {
        UserNeedRequestId = userNeedRequestId;
    }
}
