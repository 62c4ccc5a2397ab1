/*
 * Holds a search repository and the claim repository but exposes no methods of its own.
 */
package app.claim.viewmodel

import androidx.lifecycle.ViewModel
import app.claim.ClaimRepository
import app.claim.SearchRepository
import javax.inject.Inject

class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val claimRepository: ClaimRepository
) : ViewModel() {

}
