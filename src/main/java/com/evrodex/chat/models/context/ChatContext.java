/*
 * Carries a chat's context (need id, business id, response id, contact details and a string-keyed
 * map of need info) between Android components as a Parcelable. The no-argument constructor starts
 * with an empty map and an empty ContactDetails, so those getters return non-null values until a
 * setter passes null. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evrodex.chat.models.context;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrodex.chat.models.message.ContactDetails;
import com.evrodex.chat.models.need.NeedInfo;

import java.util.HashMap;
import java.util.Map;

public class ChatContext implements Parcelable {
  private long needId;
  private long bizId;
  private String responseId;
  private ContactDetails contactDetails;
  private Map<String, NeedInfo> needInfo;

  public ChatContext() {
    needInfo = new HashMap<>();
    contactDetails = new ContactDetails();
  }

  public long getBizId() {
    return bizId;
  }

  public ContactDetails getContactDetails() {
    return contactDetails;
  }

  public long getNeedId() {
    return needId;
  }

  public Map<String, NeedInfo> getNeedInfo() {
    return needInfo;
  }

  public String getResponseId() {
    return responseId;
  }

  public void setBizId(long bizId) {
    this.bizId = bizId;
  }

  public void setContactDetails(ContactDetails contactDetails) {
    this.contactDetails = contactDetails;
  }

  public void setNeedId(long needId) {
    this.needId = needId;
  }

  public void setNeedInfo(Map<String, NeedInfo> needInfo) {
    this.needInfo = needInfo;
  }

  public void setResponseId(String responseId) {
    this.responseId = responseId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.needId);
    dest.writeLong(this.bizId);
    dest.writeString(this.responseId);
    // writeValue picks the encoding from the runtime type, so ContactDetails must be something
    // Parcel can write, such as a Parcelable or Serializable; readValue needs ContactDetails'
    // class loader to rebuild it.
    dest.writeValue(this.contactDetails);
    dest.writeMap(this.needInfo);
  }

  protected ChatContext(Parcel in) {
    this.needId = in.readLong();
    this.bizId = in.readLong();
    this.responseId = in.readString();
    this.contactDetails = (ContactDetails) in.readValue(ContactDetails.class.getClassLoader());
    // readHashMap returns an unchecked raw HashMap read with NeedInfo's class loader, and returns
    // null when a null map was written.
    this.needInfo = in.readHashMap(NeedInfo.class.getClassLoader());
  }

  public static final Parcelable.Creator<ChatContext> CREATOR = new Parcelable.Creator<ChatContext>() {
    @Override public ChatContext createFromParcel(Parcel source) {
      return new ChatContext(source);
    }

    @Override public ChatContext[] newArray(int size) {
      return new ChatContext[size];
    }
  };
}
