package com.evrodex.businessapp.base.feature.claim.entity.campaign;

/**
 * The type Claim campaign stub.
 */
public final class ClaimCampaignStub {
}
