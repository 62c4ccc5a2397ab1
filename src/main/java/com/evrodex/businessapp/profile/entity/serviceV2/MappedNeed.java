package com.evrodex.businessapp.profile.entity.serviceV2;

/** The need of a mapped service and its sub-category; businessMode tells whether a campaign maps it. */
public class MappedNeed {
    private long needId;
    private String needName;
    private long subCategoryId;
    private String subCategoryName;
    private long campaignId;
    private int businessMode;
    private boolean isEdit;
    private boolean b2u;

    public long getNeedId() { return needId; }
    public String getNeedName() { return needName; }
    public long getSubCategoryId() { return subCategoryId; }
    public String getSubCategoryName() { return subCategoryName; }
    public long getCampaignId() { return campaignId; }
    public int getBusinessMode() { return businessMode; }
    public boolean getIsEdit() { return isEdit; }
    public boolean isB2U() { return b2u; }

    // The service review's form: a need listed under its service, numbered in its label.
    private String label;
    private String description;
    private String note;

    public void setId(long id) { this.needId = id; }
    public void setName(String name) { this.needName = name; }
    public void setLabel(String label) { this.label = label; }
    public void setDescription(String description) { this.description = description; }
    public void setNote(String note) { this.note = note; }
    public String getLabel() { return label; }
    public String getDescription() { return description; }
    public String getNote() { return note; }
}
