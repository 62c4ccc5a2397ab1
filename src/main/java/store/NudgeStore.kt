/*
 * Loads and saves WhatsAppBottomSheetShowEntity records by numeric id.
 */
package store

import app.whatsapp.WhatsAppBottomSheetShowEntity

interface NudgeStore {

    fun findById(id: Long): WhatsAppBottomSheetShowEntity

    fun save(data: WhatsAppBottomSheetShowEntity)
}
