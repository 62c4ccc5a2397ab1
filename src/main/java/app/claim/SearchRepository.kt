/*
 * Holds an injected ChatService privately and declares no members that use it.
 */
package app.claim

import app.network.ChatService
import javax.inject.Inject

class SearchRepository @Inject
constructor(private val searchApi: ChatService)
