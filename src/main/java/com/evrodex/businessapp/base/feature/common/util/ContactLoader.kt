/*
 * Builds one list of Contact objects from the device contacts provider: phone entries first, then
 * email entries appended to the same list. Both private loaders fill the list passed in and also
 * return it. An exception during a query is caught and logged, so the list keeps whatever was
 * added before the failure. Names, numbers and emails are each cut to at most 100 characters.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.content.ContentResolver
import android.provider.BaseColumns
import android.provider.ContactsContract
import app.data.Contact
import com.evrodex.businessapp.base.App
import timber.log.Timber

object ContactLoader {
    /**
     * The call order fixes the result order: phone entries sorted by display name, then emails.
     * Both loaders fill list in place, so their return values are not needed.
     */
    fun loadContacts(): List<Contact> {
        val list = ArrayList<Contact>()
        loadPhoneContacts(list)
        loadEmailContacts(list)
        return list
    }

    /**
     * Duplicates are removed only among email rows, by lowercased address; phone entries already
     * in list are not checked against them.
     */
    private fun loadEmailContacts(list: MutableList<Contact>): List<Contact> {
        val uniqueEmails = HashSet<String>()

        val contentResolver: ContentResolver = App.app.contentResolver

        // Columns are read by position later, so index 1 must stay DISPLAY_NAME and index 3 must
        // stay DATA.
        val projections =
            arrayOf(
                BaseColumns._ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.PHOTO_ID,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID
            )

        // Rows whose display name has no '@' rank 1 and sort before names that look like an
        // address (rank 2), then by name, then by email ignoring case.
        val orderBy =
            "CASE WHEN ${ContactsContract.CommonDataKinds.Email.DISPLAY_NAME} " +
                    "NOT LIKE '%@%' THEN 1 ELSE 2 END, ${ContactsContract.CommonDataKinds.Email.DISPLAY_NAME}" +
                    ", ${ContactsContract.CommonDataKinds.Email.DATA} COLLATE NOCASE"

        try {
            // The selection skips rows with an empty address. A null cursor throws at !!, and the
            // catch below leaves list holding only the phone entries.
            contentResolver.query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                projections,
                "${ContactsContract.CommonDataKinds.Email.DATA} NOT LIKE ''",
                null,
                orderBy
            )!!.use { cursor ->
                if (cursor.moveToFirst()) {

                    do {
                        val name = cursor.getString(1).take(100)
                        val email = cursor.getString(3).take(100)
                        // if contact already not in set then returns true
                        if (uniqueEmails.add(email.lowercase())) {
                            // Because of the ordering, the first row seen for an address wins: if
                            // the same address appears under the name "Ann" and under a name
                            // containing '@', the "Ann" row is kept and the other is skipped.
                            list.add(Contact("", name).apply { this.email = email })
                        }
                    } while (cursor.moveToNext())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * The null projection returns every column, so columns are found by name with getColumnIndex.
     * There is no de-duplication: a contact with two numbers gives two entries. A null cursor is
     * skipped by ?.use.
     */
    private fun loadPhoneContacts(list: MutableList<Contact>): List<Contact> {
        try {
            App.app.contentResolver
                .query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    null,
                    null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
                )?.use({ phones ->

                    if (phones.count > 0) {
                        if (phones.moveToFirst()) {
                            do {
                                val name =
                                    phones
                                        .getString(
                                            phones
                                                .getColumnIndex(
                                                    ContactsContract
                                                        .CommonDataKinds
                                                        .Phone
                                                        .DISPLAY_NAME
                                                )
                                        ).take(100)

                                val phoneNumber =
                                    phones
                                        .getString(
                                            phones
                                                .getColumnIndex(
                                                    ContactsContract
                                                        .CommonDataKinds
                                                        .Phone
                                                        .DATA1
                                                )
                                        ).take(100)

                                // Each phone row becomes a four-argument Contact with empty
                                // strings in the first and last positions.
                                list.add(
                                    Contact(
                                        "",
                                        name,
                                        phoneNumber,
                                        ""
                                    )
                                )
                            } while (phones.moveToNext())
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            // A failure ends the loop, but entries added before it stay in list.
            Timber.d(e)
        }
        return list
    }
}
