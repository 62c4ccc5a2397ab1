package com.evrodex.businessapp.campaign.feature.amounttransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.campaign.shared.core.model.CampaignTransferResponse
import app.campaign.shared.core.model.TransferRequest
import app.campaign.shared.core.model.TransferResponse
import com.evrodex.businessapp.campaign.data.CampaignRepository
import resource.Resource
import javax.inject.Inject

/** The transfer screen's calls: the campaigns to move money with, and the transfer itself. */
class CampaignTransferViewModel @Inject constructor(private val repository: CampaignRepository) : ViewModel() {

    fun requestTransfer(campaignId: Long, isTransferOut: Boolean): LiveData<Resource<CampaignTransferResponse>?> =
        repository.transferCampaigns(campaignId, isTransferOut)

    fun submitTransfer(request: TransferRequest): LiveData<Resource<TransferResponse>?> =
        repository.transfer(request)
}
