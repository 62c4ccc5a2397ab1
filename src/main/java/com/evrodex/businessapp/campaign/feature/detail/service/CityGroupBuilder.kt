package com.evrodex.businessapp.campaign.feature.detail.service

import lib.campaign.module.core.adapter.CityChoice
import lib.campaign.module.core.adapter.StateGroup
import lib.campaign.module.core.entity.LocationDetail

/** Groups the cities by state, in the order they come, marking those that the campaign serves already. */
object CityGroupBuilder {
    fun build(locations: List<LocationDetail>, selections: List<LocationDetail>): List<StateGroup> {
        val chosen = selections.map { it.areaId }.toSet()
        return locations.groupBy { it.stateName }.map { (state, cities) ->
            StateGroup(state, cities.map { CityChoice(it, it.areaId in chosen) })
        }
    }
}
