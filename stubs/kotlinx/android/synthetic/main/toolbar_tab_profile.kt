// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout toolbar_tab_profile:
// No view of this layout is read by its importers; the package only has to exist.
package kotlinx.android.synthetic.main.toolbar_tab_profile

