package com.evrodex.businessapp.profile.entity.serviceV2;

/** One answer of a question of a mapped need; isSelected when the business chose it. */
public class AttributeValuesList {
    private long id;
    private long attributeValueId;
    private long attributeID;
    private long needId;
    private long needValueId;
    private String attributeValue;
    public boolean isSelected;

    public long getId() { return id; }
    public long getAttributeValueId() { return attributeValueId; }
    public long getAttributeID() { return attributeID; }
    public long getNeedId() { return needId; }
    public long getNeedValueId() { return needValueId; }
    public String getAttributeValue() { return attributeValue; }
    public void setChecked(boolean checked) { isSelected = checked; }
}
