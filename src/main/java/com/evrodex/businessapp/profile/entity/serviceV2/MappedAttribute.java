package com.evrodex.businessapp.profile.entity.serviceV2;

/** A question of a mapped need. */
public class MappedAttribute {
    private long attributeId;
    private long needId;
    private String attributeName;

    public long getAttributeId() { return attributeId; }
    public long getNeedId() { return needId; }
    public String getAttributeName() { return attributeName; }
}
