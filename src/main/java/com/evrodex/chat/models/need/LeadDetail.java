/*
 * Carries a need name, exposed through a single getter.
 */
package com.evrodex.chat.models.need;

public class LeadDetail {
    private String needName;

    public String getNeedName() {
        return needName;
    }
}
