package ui

import com.google.android.material.tabs.TabLayout

/**
 * Attach callback to the {@link TabLayout}.
 *
 * @receiver {@link TabLayout} instance to provide for.
 * @param onTabSelected Receives the position of the newly selected tab.
 */
fun TabLayout.setOnTabSelectedCallback(onTabSelected: (position: Int) -> Unit) {
    val listener = object : TabLayout.d_2 {
        // Only this override forwards; the two overrides taking a nullable tab do nothing.
        override fun P(tab: TabLayout.g_2) = onTabSelected(tab.g())

        override fun u(tab: TabLayout.g_2?) {}

        override fun v0(tab: TabLayout.g_2?) {}
    }

    this.d(listener)
}
