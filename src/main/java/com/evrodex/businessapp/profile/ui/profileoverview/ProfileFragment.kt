/*
 * Declares an empty Fragment with no layout or behaviour of its own.
 */
package com.evrodex.businessapp.profile.ui.profileoverview

import androidx.fragment.app.Fragment

class ProfileFragment : Fragment() {
}
