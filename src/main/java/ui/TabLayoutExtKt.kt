package ui

import com.google.android.material.tabs.TabLayout

/**
 * Attach callback to the {@link TabLayout}.
 *
 * @receiver {@link TabLayout} instance to provide for.
 * @param onTabSelected Receives the position of the newly selected tab.
 */
fun TabLayout.setOnTabSelectedCallback(onTabSelected: (position: Int) -> Unit) {
    val listener = object : TabLayout.OnTabSelectedListener {
        // Only this override forwards; the two overrides taking a nullable tab do nothing.
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(tab.position)

        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    this.addOnTabSelectedListener(listener)
}
