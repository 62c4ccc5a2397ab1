/*
 * Declares an empty Fragment subclass with no layout or behaviour of its own.
 */
package com.evrodex.businessapp.home.fragment

import androidx.fragment.app.Fragment

class ResponsiveGraphFragment : Fragment()
