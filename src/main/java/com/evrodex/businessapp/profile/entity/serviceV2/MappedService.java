package com.evrodex.businessapp.profile.entity.serviceV2;

import java.util.List;

/** A need the business offers, with the questions of that need and every answer, the chosen ones selected. */
public class MappedService {
    public MappedNeed category;
    public List<MappedAttribute> attributes;
    public List<AttributeValuesList> attributeValues;
}
