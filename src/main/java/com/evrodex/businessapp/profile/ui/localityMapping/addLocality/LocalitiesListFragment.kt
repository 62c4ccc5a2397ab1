/*
 * Declares a fragment with no members of its own, so all of its behaviour comes from Fragment.
 */
package com.evrodex.businessapp.profile.ui.localityMapping.addLocality

import androidx.fragment.app.Fragment

class LocalitiesListFragment : Fragment()
