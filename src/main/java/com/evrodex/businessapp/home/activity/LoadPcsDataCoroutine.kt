/*
 * Copies the home view model's getPcsData result into the holder's pcs field;
 * ShowPcsFragmentCoroutine runs it on the IO dispatcher.
 */
package com.evrodex.businessapp.home.activity

internal class LoadPcsDataCoroutine(
        private val activity: HomeActivity,
        private val holder: ShowPcsFragmentCoroutine
) {

    fun load() {
        holder.pcs = activity.viewModel.getPcsData()
    }

}
