package com.evrodex.chat.models;

/**
 * UserType States for current user type
 */
public enum UserType {

  /**
   * The user is USER_APP
   */
  USER("User"),
  /**
   * The user is BUSINESS_APP
   */
  BUSINESS("Business"),
  EVRODEX("Operator");

  private String stringValue;

  UserType(String toString) {
    stringValue = toString;
  }

  /**
   * Returns the display label, not the constant name. Use name() or valueOf() for lookups.
   */
  @Override public String toString() {
    return stringValue;
  }
}
