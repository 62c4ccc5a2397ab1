/*
 * An empty abstract fragment base adding nothing to the AndroidX Fragment.
 */
package com.evrodex.businessapp.profile.ui.base

import androidx.fragment.app.Fragment

abstract class BaseProfileFragment : Fragment()
