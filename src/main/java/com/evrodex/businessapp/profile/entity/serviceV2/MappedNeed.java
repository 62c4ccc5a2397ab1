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
}
