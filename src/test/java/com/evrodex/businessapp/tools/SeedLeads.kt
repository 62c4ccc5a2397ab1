package com.evrodex.businessapp.tools

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** The leads of a business in the backend's seed (stubs/backend/seed.json), so that a test counts them rather than knowing how many there are. */
fun seedLeads(businessId: Long): List<JsonObject> =
    JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.getAsJsonArray("Businesses")
        .map { it.asJsonObject }.filter { it.get("BusinessId").asLong == businessId && it.has("Leads") }
        .flatMap { business -> business.getAsJsonArray("Leads").map { it.asJsonObject } }

/** How many of the leads are in one of [statuses]. */
fun List<JsonObject>.withStatus(vararg statuses: String) = count { it.get("Status").asString in statuses }
