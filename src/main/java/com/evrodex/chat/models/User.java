/*
 * Holds a chat participant's id, name and type, moves it between Android components as a
 * Parcelable, and derives a prefixed uuid string from the type. Equality looks only at the id. A
 * parcel carries id, name and type; uuid is not written, so a restored User starts with an empty
 * uuid until getUUID runs with a type set.
 */
package com.evrodex.chat.models;

import android.os.Parcel;
import android.os.Parcelable;

import timber.log.Timber;

public class User implements Parcelable {

  private long userId;
  private String userName;
  private UserType userType;
  private String uuid = "";

  private User() {
  }

  public User(long userId, String userName, UserType userType) {
    this.userId = userId;
    this.userName = userName;
    this.userType = userType;
  }

  /**
   * A null argument fails on getUserId and a non-User fails on the cast; both are caught, logged
   * and reported as not equal. Ids are compared by their decimal strings.
   */
  @Override public boolean equals(Object obj) {
    try {
      User user = (User) obj;
      if (this.getUserId().toString().equals(user.getUserId().toString())) {
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
      Timber.e(e, "Error: Invalid User object");
      return false;
    }
  }

  /**
   * Recomputes and caches uuid on each call, so type BUSINESS with id 42 gives "B42". With a null
   * type it returns whatever was cached last, which is "" if no typed call happened.
   */
  public String getUUID() {
    if (userType != null) {
      switch (userType) {
        case USER:
          uuid = "U" + userId;
          break;
        case BUSINESS:
          uuid = "B" + userId;
          break;
        case EVRODEX:
          uuid = "S" + userId;
          break;
      }
      return uuid;
    } else {
      return uuid;
    }
  }

  public Long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public UserType getUserType() {
    return userType;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setUserType(UserType userType) {
    this.userType = userType;
  }

  /**
   * Shows the cached uuid, so it stays empty until getUUID has run.
   */
  @Override public String toString() {
    return "User{" + "userId=" + userId + ", userName='" + userName + '\'' + ", uuid='" + uuid + '\'' + '}';
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.userId);
    dest.writeString(this.userName);
    // -1 stands for a null type; otherwise the ordinal is stored, so reordering the UserType
    // constants changes what an existing parcel decodes to.
    dest.writeInt(this.userType == null ? -1 : this.userType.ordinal());
  }

  /**
   * Must read in the order writeToParcel wrote: long, string, then int.
   */
  protected User(Parcel in) {
    this.userId = in.readLong();
    this.userName = in.readString();
    int tmpUserType = in.readInt();
    this.userType = tmpUserType == -1 ? null : UserType.values()[tmpUserType];
  }

  public static final Creator<User> CREATOR = new Creator<User>() {
    @Override public User createFromParcel(Parcel source) {
      return new User(source);
    }

    @Override public User[] newArray(int size) {
      return new User[size];
    }
  };
}
