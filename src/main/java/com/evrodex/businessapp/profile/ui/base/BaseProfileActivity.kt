/*
 * An empty abstract activity base adding nothing to AppCompatActivity.
 */
package com.evrodex.businessapp.profile.ui.base

import androidx.appcompat.app.AppCompatActivity

abstract class BaseProfileActivity : AppCompatActivity()
