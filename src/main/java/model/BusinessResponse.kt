package model

import business.BusinessProfile

/** The business's details as the server answers them. */
class BusinessResponse(val businessProfile: BusinessProfile?)
