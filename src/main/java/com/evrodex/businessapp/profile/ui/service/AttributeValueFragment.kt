/*
 * Declares an empty fragment with no views, state or behavior.
 */
package com.evrodex.businessapp.profile.ui.service

import androidx.fragment.app.Fragment

class AttributeValueFragment : Fragment()
