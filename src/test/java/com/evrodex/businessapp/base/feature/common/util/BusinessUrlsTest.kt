package com.evrodex.businessapp.base.feature.common.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BusinessUrlsTest {
    @Test
    fun leadDeepLinkCarriesTheLeadAndBusiness() {
        val uri = BusinessUrls().getLeadUri("U 42", "B7")
        assertEquals("www.bizapp.example", uri.host)
        assertEquals("/local-services/business-owners/dashboard/Lead", uri.path)
        assertEquals("U 42", uri.getQueryParameter("leadid"))
        assertEquals("B7", uri.getQueryParameter("businessid"))
    }
}
