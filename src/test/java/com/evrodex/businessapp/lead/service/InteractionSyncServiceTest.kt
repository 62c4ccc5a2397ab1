package com.evrodex.businessapp.lead.service

import app.core.shared.common.model.interaction.CallInteraction
import app.core.shared.common.model.interaction.SyncStatus
import backend.BackendServer
import com.evrodex.businessapp.lead.db.LeadLocalData
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InteractionSyncServiceTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    /** Job: the sync service sends the stored calls that the server lacks, marks them synced, and the lead is attempted. */
    @Test
    fun pendingCallsReachTheServer() {
        val local = LeadLocalData()
        val date = 1_700_000_000_000L
        local.updateCallInteraction(CallInteraction(date, leadId = 60001, businessId = 5001, contactNumber = "9822000001"))

        Robolectric.buildService(InteractionSyncService::class.java).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (local.hasPendingInteractions() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertFalse(local.hasPendingInteractions())
        assertEquals(SyncStatus.SUCCESS.value, local.getCallInteraction(date)!!.syncStatus)
        val lead = URL(System.getProperty(BackendServer.URL_PROPERTY) + "apiv5/businessleads/60001?businessid=5001").readText()
        assertTrue(lead, lead.contains("\"DisplayStatus\":\"attempted\""))
    }

    /** A stored call with a recording is still pending with its recording's file name, as the sync sends it. */
    @Test
    fun pendingCallKeepsItsRecording() {
        val local = LeadLocalData()
        local.updateCallInteraction(CallInteraction(1_700_000_100_000L, leadId = 60001, businessId = 5001, contactNumber = "9822000001", duration = 42, recordingFileName = "call_60001.amr"))
        assertEquals("call_60001.amr", local.loadPendingInteractions().single().recordingFileName)
    }
}
