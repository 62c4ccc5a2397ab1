/*
 * Declares a Fragment subclass with no members, so all behavior comes unchanged from Fragment.
 */
package com.evrodex.businessapp.campaign.feature.list

import androidx.fragment.app.Fragment

class CampaignListFragment : Fragment()
