/*
 * Shows the signed-in person's name and role when their role is not active. It hides itself
 * entirely when the role is active or no role is stored. The binding is inflated into this layout
 * once, and updateView runs at construction. Callers can run updateView again to reflect changed
 * preferences.
 */
package com.evrodex.businessapp.base.feature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.LayoutSpRoleBinding
import app.data.AppPreferences
import app.analytics.UserRole
import ui.setGone
import ui.setVisible
import ui.setVisibleOrGone

class SpRoleView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var binding = LayoutSpRoleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateView()
    }

    fun updateView() {
        val roleKey = AppPreferences.getRole().toInt()
        // A role key of 0 counts as "no role", so the view stays hidden for it even when the role
        // is inactive.
        if (AppPreferences.isRoleActive() || roleKey == 0) {
            setGone()
        } else {
            setVisible()

            val claimName = AppPreferences.getClaimName()
            binding.spGroup.setVisibleOrGone(!claimName.isBlank())

            binding.userNameText.text = claimName
            // Any key that matches none of the three known roles, for example 7, is shown as
            // UNKNOWN.
            val role = when (roleKey) {
                UserRole.OWNER.key -> UserRole.OWNER.toString()
                UserRole.MANAGER.key -> UserRole.MANAGER.toString()
                UserRole.EXECUTIVE.key -> UserRole.EXECUTIVE.toString()
                else -> UserRole.UNKNOWN.toString()
            }
            // With no name to show, the role is wrapped in the logged_in_as format string and
            // padded. With a name, the role appears on its own.
            if (claimName.isBlank()) {
                binding.roleText.apply {
                    text = String.format(resources.getString(R.string.logged_in_as), role)
                    setPadding(4, 8, 4, 4)
                }
            } else {
                binding.roleText.text = role
            }
        }
    }
}
