// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout dialog_location_service (View receivers):
// No view of this layout is read by its importers; the package only has to exist.
package kotlinx.android.synthetic.main.dialog_location_service.view

