/*
 * Shows and edits one executive's setup for a chosen business: a business picker, working days,
 * services, a role with its access settings, and the employment type with part-time work hours.
 * The factory packs the business, the executive and an edit flag into the arguments, and onCreate
 * reads them back. refreshHeader builds the business spinner, and each selection there runs
 * setupViews, which rebuilds the day, role, service and employment views from the selected
 * business. Every checkbox writes its state straight back into flags on the business's lists,
 * finding its item by the list index stored in its tag. Picking Part Time by touch, or tapping the
 * edit link, opens ExecutiveWorkHoursActivity, and its result replaces the business's executive
 * hours.
 */
package com.evrodex.businessapp.profile.ui.executive

import analytics.ExecutiveEventTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.TableRow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentExecutiveDetailBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.executiveWorkhour.ExecutiveWorkHoursActivity
import com.evrodex.businessapp.profile.utils.ExecutiveUtils
import com.evrodex.businessapp.profile.utils.ImageSelectionHelper
import com.evrodex.businessapp.profile.utils.TimeFormatter
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusiness
import com.evrodex.businessapp.profile.entity.executive.ExecutiveBusinessHour
import com.evrodex.businessapp.profile.entity.executive.Executive
import com.evrodex.businessapp.profile.entity.executive.Role
import com.evrodex.businessapp.profile.entity.executive.RoleType
import com.evrodex.businessapp.profile.entity.executive.Setting
import com.evrodex.businessapp.profile.entity.executive.SettingType
import app.util2.hide
import ui.loadDrawable
import views.setDrawable
import app.util2.show
import java.util.Collections

class ExecutiveDetailFragment : BaseProfileFragmentV2<FragmentExecutiveDetailBinding>() {

    companion object Factory {
        /**
         * The argument keys used here must match the ones onCreate reads.
         */
        fun create(
            business: ExecutiveBusiness,
            mExecutiveDetail: Executive,
            isEdit: Boolean
        ): ExecutiveDetailFragment {
            val fragment = ExecutiveDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUSINESS", business)
            bundle.putParcelable("EXECUTIVE_DETAIL", mExecutiveDetail)
            bundle.putBoolean("IS_EDIT", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the business being edited; the spinner listeners replace it, and the checkboxes change
     * its day, service, setting and hours data in place.
     */
    private var business: ExecutiveBusiness? = null
    private var executiveDetail: Executive? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ExecutiveHoursAdapter? = null
    private var isEdit: Boolean? = false
    /**
     * The order matters: position 0 means full time and position 1 means part time, both in
     * updateEmploymentType and in the employment spinner listener.
     */
    private var employmentTypes = arrayOf("Full Time", "Part Time")
    private val partTimeType = "part_time"
    private val fullTimeType = "full_time"
    private val spanCount = 2

    fun getCurrentBusiness(): ExecutiveBusiness? {
        return business
    }

    override fun createViewBinding(view: View): FragmentExecutiveDetailBinding {
        return FragmentExecutiveDetailBinding.bind(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_executive_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isEdit falls back to false when the flag is absent, and all three fields stay at their
        // initial values when there are no arguments.
        if (arguments != null) {
            business = arguments?.getParcelable("BUSINESS")
            executiveDetail = arguments?.getParcelable("EXECUTIVE_DETAIL")
            isEdit = arguments?.getBoolean("IS_EDIT", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The part-time work hours section starts hidden until updateEmploymentType or the
        // employment spinner shows it.
        getViewBinding()?.let {
            setViewVisibility(it.llExecutiveWorkTime, false)
            it.tvEditWorkHour.setDrawable(
                if (context == null) null else context?.loadDrawable(R.drawable.ic_baseline_edit)
            )
        }

        refreshHeader()
    }

    /**
     * Syncs the spinner and the hours section to business.isPartTime. Passing false to
     * setSelection only turns off the animation. Because the call is made from code and not by
     * touch, the employment listener does not open the hours editor.
     */
    private fun updateEmploymentType() {
        getViewBinding()?.let {
            if (business?.isPartTime == true) {
                it.workingTypeSpinner.setSelection(1, false)
                setViewVisibility(it.llExecutiveWorkTime, true)
            } else {
                it.workingTypeSpinner.setSelection(0, false)
                setViewVisibility(it.llExecutiveWorkTime, false)
            }
        }
    }

    private fun setupViews() {
        populateDays()
        populateBusinessSpinner()
        populateServices()
        setupSpinnerAndList()
    }

    /**
     * Nothing is built without a current business. If the executive has no business list or the
     * fragment is detached, the spinner gets a null adapter.
     */
    private fun populateExecutiveSpinner() {
        if (business == null) {
            return
        }
        getViewBinding()?.let { binding ->
            val activity = activity
            val businesses = executiveDetail?.businesses
            binding.spBusinesses.adapter =
                if (businesses == null || activity == null) null else BusinessSpinnerAdapter(
                    activity,
                    android.R.layout.simple_spinner_item,
                    businesses
                )
            // Preselects the position that ExecutiveUtils.getBusinessIndex reports for the current
            // business within the executive's business list.
            binding.spBusinesses.setSelection(
                ExecutiveUtils.getBusinessIndex(executiveDetail?.businesses, business)
            )
            // setupViews is reached only through this listener, so the day, role, service and
            // employment views are filled only once a business is reported as selected.
            binding.spBusinesses.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The business picked in the spinner becomes the one all later edits write
                        // into.
                        business = parent.getItemAtPosition(position) as ExecutiveBusiness
                        // The selected flag is set only when the position is a valid index into
                        // the executive's business list. setupViews runs in both branches.
                        if (ImageSelectionHelper.isIndexValid(
                                position,
                                executiveDetail?.businesses
                            )
                        ) {
                            executiveDetail?.businesses?.get(position)?.isSelected = true
                            setupViews()
                        } else {
                            setupViews()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
        }
    }

    /**
     * Clears the day rows when there is no business or its day list is empty. A null day list
     * skips the rows and only attaches the select-all handler.
     */
    private fun populateDays() {
        val daysList = business?.days
        if (business == null || (daysList != null && daysList.isEmpty())) {
            getViewBinding()?.llCities?.removeAllViews()
            return
        }

        getViewBinding()?.let { binding ->
            val tableLayout = binding.llCities
            tableLayout.removeAllViews()
            val days = business?.days
            if (days != null) {
                binding.selectAllCitiesCheckBox.show()
                // Each day becomes a checkbox tagged with its list index. The listeners below use
                // that tag to find both the day item and the view.
                var index = 0
                while (index < days.size) {
                    val tableRow = TableRow(activity)
                    tableRow.id = TimeFormatter.generateId()
                    tableRow.layoutParams =
                        ViewGroup.LayoutParams(
                            -1,
                            -2
                        )
                    val checkBox = CheckBox(activity)
                    checkBox.tag = index
                    checkBox.isChecked = days[index].isChecked
                    checkBox.text =
                        StringUtils.nvl(days[index].name, "")
                    checkBox.setOnClickListener {
                        // Copies the clicked box's state into the matching day. Unchecking any day
                        // clears select-all at once.
                        business?.days?.get(checkBox.tag as Int)?.isChecked = checkBox.isChecked
                        if (!checkBox.isChecked && binding.selectAllCitiesCheckBox.isChecked) {
                            binding.selectAllCitiesCheckBox.isChecked = false
                        }
                        business?.days?.let { list ->
                            var allChecked = true
                            // Scans every day's checkbox by tag and checks select-all only when
                            // none is unchecked. For example, with 3 days and the third just
                            // checked while the first two are checked, select-all becomes checked.
                            for (i in list.indices) {
                                allChecked =
                                    binding.llCities.findViewWithTag<CheckBox>(i).isChecked

                                if (!allChecked) break
                            }
                            if (allChecked) {
                                binding.selectAllCitiesCheckBox.isChecked = true
                            }
                        }
                    }
                    tableRow.addView(checkBox)
                    tableLayout.addView(tableRow)
                    index++
                }
                // Sets the first state of select-all from the rebuilt boxes: it is checked only
                // when every day is checked. An empty day list never gets here because of the
                // early return.
                var autoCheckedAll = true
                for (i in days.indices) {
                    autoCheckedAll = binding.llCities.findViewWithTag<CheckBox>(i).isChecked
                    if (!autoCheckedAll) break
                }
                binding.selectAllCitiesCheckBox.isChecked = autoCheckedAll
            }

            // Select-all pushes its own state onto every day checkbox and onto the matching day
            // items, so views and data stay in step.
            binding.selectAllCitiesCheckBox.setOnClickListener {
                business?.days?.let { days ->
                    var index = 0
                    while (index < days.size) {
                        val cb = binding.llCities.findViewWithTag<CheckBox>(index)
                        cb.isChecked = binding.selectAllCitiesCheckBox.isChecked
                        days[cb.tag as Int].isChecked = binding.selectAllCitiesCheckBox.isChecked

                        index++
                    }
                }
            }
        }
    }

    /**
     * With no services, both headings are hidden and old rows are removed. Otherwise the rows are
     * rebuilt and each checkbox writes back to the service at its tagged index.
     */
    private fun populateServices() {
        getViewBinding()?.let {
            val services = business?.services
            if (services == null || services.isEmpty()) {
                it.assignNeedsSubText.hide()
                it.assignNeedsTitle.hide()
                it.llNeeds.removeAllViews()
                return
            }
            it.llNeeds.removeAllViews()
            it.assignNeedsSubText.show()
            it.assignNeedsTitle.show()
            services.forEachIndexed { index, service ->
                val tableRow = TableRow(activity)
                tableRow.id = TimeFormatter.generateId()
                tableRow.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                val checkBox = CheckBox(activity)
                checkBox.tag = index
                checkBox.isChecked = service.isChecked
                checkBox.text = StringUtils.nvl(service.name, "")
                checkBox.setOnClickListener {
                    business?.services?.get(checkBox.tag as Int)?.isChecked = checkBox.isChecked
                }
                tableRow.addView(checkBox)
                it.llNeeds.addView(tableRow)
            }
        }
    }

    /**
     * Rebuilds the access rows for the selected role. For the Executive role, only LeadManagement
     * settings get a row. Every other role gets a row for each setting. An empty settings list
     * leaves the section empty.
     */
    private fun populateSettings(isExe: Boolean) {
        val settings = business?.settings
        getViewBinding()?.llAccess?.removeAllViews()
        if (business != null && (settings == null || settings.isNotEmpty())) {
            business?.settings?.forEachIndexed { index, setting ->
                if (isExe) {
                    if (setting.type == SettingType.LeadManagement.value) {
                        addSettingCheckBox(setting, index, isExe)
                    }
                } else {
                    addSettingCheckBox(setting, index, isExe)
                }
            }
            if (isExe) {
                // Settings are reset once, then each shown row writes its checkbox state back.
                ExecutiveUtils.resetSettings(business)
                // Settings without a visible row have no checkbox with their index as a tag, so
                // they keep whatever resetSettings left.
                business?.settings?.forEachIndexed { index, setting ->
                    getViewBinding()?.llAccess?.findViewWithTag<CheckBox>(index)?.let { cb ->
                        setting.isChecked = cb.isChecked
                    }
                }
            }
        }
    }

    /**
     * Fills the role spinner from the business's roles. It returns early when there are none, so
     * the spinner keeps its previous adapter and listener.
     */
    private fun populateBusinessSpinner() {
        val roles = business?.roles
        if (roles == null || roles.isEmpty()) {
            return
        }

        // Primary roles first
        Collections.sort(roles) { r1, r2 ->
            (if (r2.isPrimary) 1 else 0).compareTo(if (r1.isPrimary) 1 else 0)
        }

        // The owner role is not offered in the spinner
        val filterRole = ArrayList<Role>()
        // The filtered list is a new list, so spinner positions index filterRole and not
        // business.roles.
        roles.forEach { role ->
            if (role.roleType == null || role.roleType != RoleType.Owner.value) {
                filterRole.add(role)
            }
        }

        getViewBinding()?.let {
            // The adapter stays null when the fragment is detached.
            it.spRoles.adapter =
                activity?.let { activity ->
                    RoleSpinnerAdapter(
                        activity,
                        android.R.layout.simple_spinner_item,
                        filterRole
                    )
                }
            it.spRoles.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // The role choice is tracked before the index check, so a rejected
                        // position is still reported.
                        ExecutiveEventTracker.trackRoleSelection(component)
                        // The position is checked against business.roles, and resolved against
                        // filterRole below.
                        if (!ImageSelectionHelper.isIndexValid(
                                position,
                                business?.roles
                            )
                        ) {
                            return
                        }
                        // Clears the earlier role choice before marking the new one. Only then
                        // does it rebuild the settings rows for that role.
                        ExecutiveUtils.resetRoles(business)
                        filterRole[position].isSelected = true

                        val isExe =
                            filterRole[position].roleType == RoleType.Executive.value
                        populateSettings(isExe)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
        }
    }

    /**
     * Runs only when both the executive and a business came in as arguments. The header text is
     * the fragment's own tag, or an empty string when the tag is null.
     */
    private fun refreshHeader() {
        if (executiveDetail == null || business == null) {
            return
        }
        getViewBinding()?.tvBusinessRow?.text = StringUtils.nvl(tag, "")
        populateExecutiveSpinner()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSpinnerAndList() {
        if (business == null) {
            return
        }
        // This local flag is shared by the touch listener and the item listener below. It is true
        // only between a touch and the next selection.
        var isSpinnerInitialized = false
        getViewBinding()?.let {
            val adapter =
                if (context == null) null else ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    employmentTypes
                )
            adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            it.workingTypeSpinner.adapter = adapter

            // The hours list is a two-column grid of the current business's executive hours.
            recyclerView = view?.findViewById(R.id.rvWorking)
            recyclerView?.layoutManager = GridLayoutManager(activity, spanCount)
            recyclerView?.invalidateItemDecorations()
            // A business with no hours list gets an empty one and defaults to full time. This
            // gives the hours adapter a list object to hold.
            if (business?.executiveHours == null) {
                business?.executiveHours = arrayListOf()
                business?.isPartTime = false
            }
            // The adapter gets the same list object that onWorkHoursResult later clears and
            // refills.
            business?.executiveHours?.let { hours -> this.adapter = ExecutiveHoursAdapter(hours) }

            recyclerView?.adapter = this.adapter
            updateEmploymentType()
            it.tvEditWorkHour.setOnClickListener {
                openWorkHoursEditor()
            }
            // Only a selection made by touch opens the work hours editor
            it.workingTypeSpinner.setOnTouchListener { _, _ ->
                isSpinnerInitialized = true
                false
            }
            it.workingTypeSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Position 0 always hides the hours section. Position 1 opens the hours
                        // editor only after a real touch, then clears the flag so a later
                        // selection from code won't reopen it.
                        when (position) {
                            0 -> {
                                business?.isPartTime = false
                                ExecutiveEventTracker.trackEmploymentType(component, fullTimeType)
                                setViewVisibility(it.llExecutiveWorkTime, false)
                            }
                            1 -> {
                                business?.isPartTime = true
                                if (isSpinnerInitialized) {
                                    openWorkHoursEditor()
                                    isSpinnerInitialized = false
                                }
                                ExecutiveEventTracker.trackEmploymentType(component, partTimeType)
                                setViewVisibility(it.llExecutiveWorkTime, true)
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
        }
    }

    /**
     * Builds one access row for a setting. Its tag holds the setting's index in business.settings,
     * which populateSettings uses to find the box again.
     */
    private fun addSettingCheckBox(setting: Setting, index: Int, isExe: Boolean) {
        val tableRow = TableRow(activity)
        tableRow.id = TimeFormatter.generateId()
        tableRow.layoutParams =
            ViewGroup.LayoutParams(-1, -2)
        val checkBox = CheckBox(activity)
        checkBox.isChecked = setting.isChecked
        checkBox.tag = index
        checkBox.text = StringUtils.nvl(setting.name, "")
        if (isExe) {
            // The checkbox state was read from the setting, so writing it back keeps this
            // setting's own flag.
            business?.settings?.get(checkBox.tag as Int)?.isChecked = checkBox.isChecked
        }
        // Any later change to the box, by the user or from code, writes through to the setting at
        // the tagged index.
        checkBox.setOnCheckedChangeListener { _, _ ->
            business?.settings?.get(checkBox.tag as Int)?.isChecked = checkBox.isChecked
        }
        tableRow.addView(checkBox)
        getViewBinding()?.llAccess?.addView(tableRow)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onWorkHoursResult(requestCode: Int, responseCode: Int?, data: Intent?) {
        // Only an OK result changes anything; a cancelled editor leaves the hours and employment
        // type as they were.
        if (responseCode != null && responseCode == Activity.RESULT_OK) {
            val finalWorkList = data?.extras?.getParcelableArrayList<ExecutiveBusinessHour>(
                "Final_workTime_list"
            ) as ArrayList<ExecutiveBusinessHour>
            // The list is refilled in place rather than replaced, so the object given to
            // ExecutiveHoursAdapter stays the one that holds the hours.
            business?.executiveHours?.clear()
            // An empty result means there are no part-time hours, so the business is moved back to
            // full time. The spinner and section follow through updateEmploymentType.
            if (finalWorkList.isNotEmpty()) {
                business?.executiveHours?.addAll(finalWorkList)
            } else {
                business?.isPartTime = false
                updateEmploymentType()
            }
            recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends a copy of the current hours only when there is at least one. The activity result comes
     * back through onWorkHoursResult under the same key, "Final_workTime_list".
     */
    fun openWorkHoursEditor() {
        Bundle().apply {
            putInt("RequestCode", 1109)
        }.also {
            val intent = Intent(activity, ExecutiveWorkHoursActivity::class.java)

            val workingHours = business?.executiveHours?.size ?: 0
            if (workingHours > 0) {
                intent.putParcelableArrayListExtra(
                    "Final_workTime_list",
                    business?.executiveHours?.let { ArrayList(it) })
            }

            // The result handler passes along the result code and data, which onWorkHoursResult
            // checks against RESULT_OK before it reads the hours.
            startForResult(intent) { result ->
                onWorkHoursResult(
                    requestCode = 1109,
                    responseCode = result.resultCode,
                    data = result.data
                )
            }
        }
    }
}
