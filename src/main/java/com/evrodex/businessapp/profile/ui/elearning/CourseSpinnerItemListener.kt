/*
 * Selection listener for the course spinner; both callbacks are empty, so choosing an entry
 * changes no state.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.view.View
import android.widget.AdapterView

class CourseSpinnerItemListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {}
    override fun onNothingSelected(adapterView: AdapterView<*>) {}
}
