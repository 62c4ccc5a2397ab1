/*
 * Declares an activity with no layout, state or behavior.
 */
package com.evrodex.businessapp.profile.ui.service

import androidx.appcompat.app.AppCompatActivity

class CategorySearchActivity : AppCompatActivity()
