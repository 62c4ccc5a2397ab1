/*
 * Declares an empty fragment with no layout, fields or behaviour of its own.
 */
package com.evrodex.businessapp.lead.ui.fragment.feedback

import androidx.fragment.app.Fragment

class LeadFeedBackFragment : Fragment()
