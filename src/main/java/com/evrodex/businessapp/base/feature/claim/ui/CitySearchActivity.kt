/*
 * An empty activity whose behavior comes entirely from AppCompatActivity.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import androidx.appcompat.app.AppCompatActivity

class CitySearchActivity : AppCompatActivity()
