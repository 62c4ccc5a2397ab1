/*
 * Tests whether a payment's groupId maps to the FLEX or FLEX_START activity type.
 */
package app.payment

import model.ActivityType

fun Payment.isFlexOrFlexStart()= ActivityType.fromCode(this.groupId) == ActivityType.FLEX || ActivityType.fromCode(this.groupId) == ActivityType.FLEX_START
