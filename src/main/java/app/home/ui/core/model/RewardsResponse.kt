package app.home.ui.core.model

import com.evrodex.businessapp.home.entity.RewardsHistoryItem

/** The rewards that the business won, as the rewards screen lists them. */
class RewardsResponse(val rewards: List<RewardsHistoryItem>)
