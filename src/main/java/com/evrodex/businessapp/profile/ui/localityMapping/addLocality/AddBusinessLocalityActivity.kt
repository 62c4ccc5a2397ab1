/*
 * Declares an activity with no members of its own, so all of its behaviour comes from
 * AppCompatActivity.
 */
package com.evrodex.businessapp.profile.ui.localityMapping.addLocality

import androidx.appcompat.app.AppCompatActivity

class AddBusinessLocalityActivity : AppCompatActivity()
