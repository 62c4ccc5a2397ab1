package com.evrodex.businessapp.profile.entity.serviceV2;

import java.util.List;

/** A need the business offers, with the questions of that need and every answer, the chosen ones selected. */
public class MappedService {
    public MappedNeed category;
    public List<MappedAttribute> attributes;
    public List<AttributeValuesList> attributeValues;

    // The service review's form: a sub-category with the needs it offers.
    private long serviceId;
    private String serviceName;
    private long categoryId;
    private List<MappedNeed> needs;

    public void setServiceId(long serviceId) { this.serviceId = serviceId; }
    public void setServiceName(String serviceName) { this.serviceName = serviceName; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
    public void setNeeds(List<MappedNeed> needs) { this.needs = needs; }
    public long getServiceId() { return serviceId; }
    public String getServiceName() { return serviceName; }
    public long getCategoryId() { return categoryId; }
    public List<MappedNeed> getNeeds() { return needs; }

    // The manage-ads form: the service (its sub-category) and the need it offers.
    public com.evrodex.businessapp.profile.entity.service.Need getService() {
        return category == null ? null : new com.evrodex.businessapp.profile.entity.service.Need(
                category.getSubCategoryName(), null, category.getSubCategoryId(), category.isB2U() ? 1 : 0,
                category.getIsEdit(), category.getIsEdit(), category.getSubCategoryId());
    }

    public List<com.evrodex.businessapp.profile.entity.service.Need> getServiceNeeds() {
        return category == null ? null : java.util.Collections.singletonList(new com.evrodex.businessapp.profile.entity.service.Need(
                category.getNeedName(), category.getNeedId(), category.getSubCategoryId()));
    }
}
