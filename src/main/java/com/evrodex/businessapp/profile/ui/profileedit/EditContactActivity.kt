/*
 * Lets the user edit a business profile's contact numbers as rows in a table, then writes them
 * back into the stored profile. On creation, contacts are loaded through ShortURLViewModel on the
 * IO dispatcher, and each one gets an inflated row that is filled by child position. Each row's
 * spinner switches between a mobile or toll-free number field and a landline name-plus-number
 * pair, and the row holding the session user's phone is locked. Tapping done checks per-type row
 * limits, reads every row back into Contact objects, converts their type text to numeric ids,
 * attaches them to a freshly loaded business profile and saves it. On success the activity
 * finishes with RESULT_OK.
 */
package com.evrodex.businessapp.profile.ui.profileedit

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.profile.R

import java.util.ArrayList

import javax.inject.Inject

import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import app.business.Contact
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import contact.ContactType
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import com.evrodex.businessapp.profile.di.profileComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditContactActivity : BaseActivity() {

    /**
     * Filled by profileComponent().inject in onCreate; the lazy viewModel below reads it, so
     * nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Scratch holder that collectContacts replaces with a new Contact for every saved row, so the
     * list never holds the same object twice.
     */
    private var currentContact: Contact = Contact(number = "")

    private val viewModel : ShortURLViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ShortURLViewModel::class.java)
    }

    /**
     * Holds the loaded contacts while rows are built, and is later replaced by the list
     * collectContacts reads back from the rows.
     */
    private var contacts =  ArrayList<Contact>()
    /**
     * Created on first use by getCachedView; it maps view ids to found views.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The loading coroutine started in bindFields, kept so onDestroy can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Used both as the screen name and as the screen passed with tracked delete and done clicks.
     */
    fun getScreenEvent(): ScreenType = ScreenType.EDIT_BIZ_CONTACTS

    override fun getScreenName() = getScreenEvent()

    override fun getLayoutId(): Int = R.layout.activity_edit_contact

    /**
     * Injection comes before super.onCreate so the factory is set before bindFields starts the
     * coroutine that reads viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setupActionBar()
        bindFields()
    }

    /**
     * Cancelling the GlobalScope job stops it from adding rows to views of a destroyed activity.
     */
    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    /**
     * Mutates each contact in place and returns the same list instance, which validateFields
     * stores back into contacts.
     */
    private fun assignContactTypes(contacts: ArrayList<Contact>): ArrayList<Contact> {
            contacts.forEach {
                // Each contactTypeId must be a ContactType constant name, ignoring case and
                // whitespace, e.g. the name of
                // MOBILE becomes that constant's id as a string. Any other text makes valueOf
                // throw, and null fails the !! check.
                it.contactTypeId = ContactType.valueOf(it.contactTypeId!!.replace("\\s".toRegex(), "").uppercase()).id.toString()
            }
        return contacts
    }

    /**
     * Row i is filled from contact i, so this relies on the table having no children before the
     * loop. Each addContactRow appends exactly one child, keeping the index aligned.
     */
    private fun bindFields() {
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            contacts = withContext(Dispatchers.IO) {
                    // The cast requires getContacts to return an ArrayList instance; any other
                    // List type throws here.
                    viewModel.getContacts() as ArrayList<Contact>
                }

            val userContact = UserSession.getUserPhone()
            // A numeric type id is used as is; otherwise it is matched case-insensitively against
            // ContactType names, and first throws if nothing matches.
            contacts!!.forEachIndexed { index, contactItem ->
                val contactTypeIndex = contactItem.contactTypeId!!.toIntOrNull()
                        ?: ContactType.values().first { it.toString().equals(contactItem.contactTypeId, true) }.id
                // The contact whose number equals the session phone gets a locked row.
                if(contactItem.number == userContact)
                    addContactRow(ContactType.fromId(contactTypeIndex).toString(), true)
                else
                    addContactRow(ContactType.fromId(contactTypeIndex).toString(), false)

                    val contactLayout: TableLayout = findTableLayout(R.id.tbl_ContactNumbers)
                    fillContactRow(contactLayout, contactItem, index)
            }
        }
    }

    /**
     * Counts every child of the table, including any that are not TableRows.
     */
    private fun getRowCount(id: Int): Int {
        val contactLayout: TableLayout = findViewById(id)
        return  contactLayout.childCount
    }

    private fun findTableLayout(id: Int): TableLayout {
        return findViewById(id)
    }
    /**
     * Counts table rows whose spinner sits at position type - 1, the same offset used by
     * setSelection(id - 1); children that are not TableRows are skipped. For example, type 2
     * counts rows whose spinner is at position 1. The landlineCount name is kept even though any
     * type is counted.
     */
    private fun countRowsOfType(type: Int): Int {
        var landlineCount: Int

        val contactLayout: TableLayout = findViewById(R.id.tbl_ContactNumbers)
        val totalRows = contactLayout.childCount
        var currentChild = 0
        var row: TableRow?

        landlineCount = 0
        while (currentChild < totalRows) {
            row = contactLayout.getChildAt(currentChild) as? TableRow
            if (row != null) {
                val columnLayout = row.getChildAt(0) as LinearLayout
                val mobileLayout = columnLayout.getChildAt(0) as LinearLayout
                val editCodeTxt: EditText = mobileLayout.getChildAt(1) as EditText

                val landlineLayout = columnLayout.getChildAt(1) as LinearLayout
                val editNameTxt: EditText = landlineLayout.getChildAt(0) as EditText
                val editLandlineTxt: EditText = landlineLayout.getChildAt(1) as EditText

                val spinner: Spinner = columnLayout.getChildAt(2) as Spinner
                if (spinner.selectedItemId == (type.toLong()-1))
                    landlineCount++

            }
            currentChild++
        }
        return landlineCount


    }
    private fun setupActionBar() {
        supportActionBar?.setTitle("Edit contact")
    }

    /**
     * Inflates one contact row and wires it. Inside the row, column child 0 holds the number
     * EditText at index 1, child 1 holds the name and landline EditTexts, child 2 is the type
     * spinner and child 3 is the delete button. Every helper in this class reads views by these
     * positions, so reordering the layout breaks them all.
     */
    private fun addContactRow(item: String, isCurrentNumber:Boolean) {
        val row = layoutInflater.inflate(R.layout.tablerow_contact, null, false)
        (getCachedView(ViewIds.contactTable) as TableLayout).addView(row)

        val contactLayout: TableLayout = findViewById(R.id.tbl_ContactNumbers)

        val tableRow: TableRow = row as TableRow
        val columnLayout = tableRow.getChildAt(0) as LinearLayout

        val hideShowTxt = row.findViewById<View>(R.id.hide_show_text) as TextView

        val mobileLayout = columnLayout.getChildAt(0) as LinearLayout
        val etxMobile: EditText = mobileLayout.getChildAt(1) as EditText
        val landlineLayout = columnLayout.getChildAt(1) as LinearLayout
        val editNameTxt: EditText = landlineLayout.getChildAt(0) as EditText

        val spnContactType: Spinner = columnLayout.getChildAt(2) as Spinner
        val imgDelete: ImageButton = columnLayout.getChildAt(3) as ImageButton

        // Mobile and toll-free rows show the single number field, and every other type shows the
        // landline name and number pair.
        spnContactType.onItemSelectedListener =object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
            ) {
                val selected = spnContactType.selectedItem.toString().uppercase()
                // Whitespace is stripped only for the toll-free check, so a label with spaces
                // still matches TOLLFREE. The mobile check uses the label with its spaces kept.
                val spnValue = selected.replace("\\s".toRegex(), "")
                if (!selected.equals(ContactType.MOBILE.toString(), true) &&
                        !spnValue.equals(ContactType.TOLLFREE.toString(), true)) {
                    mobileLayout.visibility = View.GONE
                    landlineLayout.visibility = View.VISIBLE
                } else {
                    mobileLayout.visibility = View.VISIBLE
                    landlineLayout.visibility = View.GONE
                    if (spnValue.equals(ContactType.TOLLFREE.toString(), true)){
                        etxMobile.hint = resources.getString(R.string.toll_free_no)
                        // Assigning filters replaces any earlier filter, so switching a row
                        // between types resets its maximum length: 12 characters for toll-free, 10
                        // for mobile.
                        etxMobile.filters =
                                arrayOf(
                                        InputFilter.LengthFilter(12)
                                )
                        hideShowTxt.visibility = View.GONE
                    }
                    else{
                        etxMobile.hint = resources.getString(R.string.mobile_no)
                        etxMobile.filters =
                                arrayOf(
                                        InputFilter.LengthFilter(10)
                                )
                        hideShowTxt?.visibility = View.VISIBLE
                    }
                }
            }
            override fun onNothingSelected(parentView: AdapterView<*>) {

            }

        }
        (getCachedView(ViewIds.btnAddNewNumber) as TextView).setOnClickListener {
            // This listener is set again each time a row is added, each time replacing the
            // previous one with the same action.
            addLandlineRow()
        }

        // The count is taken before this row is removed. With 6 rows the add button shows, leaving
        // 5 after removal; with 7 it becomes invisible, leaving 6.
        imgDelete.setOnClickListener {
            // Remove this row from the table
            AnalyticsTracker.trackDeleteClick(getScreenEvent())

            if (getRowCount(R.id.tbl_ContactNumbers) <= 6)
                (getCachedView(ViewIds.btnAddNewNumber) as TextView).visibility = View.VISIBLE
            else
                (getCachedView(ViewIds.btnAddNewNumber) as TextView).visibility = View.INVISIBLE
            (it.parent.parent as View).run {
                // The button's parent is the column layout, and that layout's parent is the
                // TableRow, which is the view removed here.
                contactLayout.removeView(this)
            }

        }

        // The spinner position is the type id minus one. A type name other than these three keeps
        // the spinner's default selection.
        if (item == ContactType.MOBILE.toString())
            spnContactType.setSelection(ContactType.MOBILE.id -1)
        else if (item == ContactType.LANDLINE.toString())
            spnContactType.setSelection(ContactType.LANDLINE.id -1)
        else if (item == ContactType.TOLLFREE.toString())
            spnContactType.setSelection(ContactType.TOLLFREE.id -1)

        // Locks the number field and spinner and hides the delete button for the user's own
        // number.
        if(isCurrentNumber)
            lockRow(etxMobile, spnContactType, imgDelete, isCurrentNumber)

        // When the intent carries a "Phone" extra, every added row requests focus for its name
        // field, so the last row added ends with focus.
        if(intent.extras != null){
            if(intent.extras?.getString("Phone")!=null){
                editNameTxt.requestFocus()
            }
        }


    }

    /**
     * Adds a row preset to LANDLINE and then updates the add button from the new count: 5 rows
     * keep it visible, while 6 or more hide it.
     */
    private fun addLandlineRow() {
        addContactRow(ContactType.LANDLINE.toString(), false)
        val rowCount = getRowCount(R.id.tbl_ContactNumbers)
        if (rowCount < 6) {
            (getCachedView(ViewIds.btnAddNewNumber) as TextView).visibility = View.VISIBLE
        } else {
            (getCachedView(ViewIds.btnAddNewNumber) as TextView).visibility = View.INVISIBLE
        }
    }

    // True when there are more rows of the given contact type than allowed
    private fun exceedsLimit(type: Int): Boolean {
        // The variable named limit holds the current row count, not the cap.
        val limit = countRowsOfType(type)

        // Type 1 allows at most 3 rows, type 2 at most 2 and type 3 at most 1; any other type
        // never exceeds. For example, four rows at spinner position 0 give a count of 4, which is
        // greater than 3, so this returns true.
        return when (type) {
            1 -> {limit > 3}

            2 -> {limit > 2}

            3 -> {limit > 1}

            else -> false
        }
    }

    /**
     * Rebuilds contacts from the table rows. Each row is classified by its spinner text, which may
     * match a type name case-insensitively or a type id string. Rows with an empty number are
     * skipped, and types other than landline, mobile and toll-free are dropped. contactTypeId
     * holds the raw spinner text until assignContactTypes converts it.
     */
    private fun collectContacts() {
        contacts = ArrayList()
        val contactLayout = findViewById<TableLayout>(R.id.tbl_ContactNumbers)

        val totalRows = contactLayout.childCount
        var currentChild = 0
        var row: TableRow?

        while (currentChild < totalRows) {
            row = contactLayout.getChildAt(currentChild) as? TableRow

            if (row != null) {
                val columnLayout = row.getChildAt(0) as LinearLayout
                val mobileLayout = columnLayout.getChildAt(0) as LinearLayout
                val editCodeTxt: EditText = mobileLayout.getChildAt(1) as EditText

                val landlineLayout = columnLayout.getChildAt(1) as LinearLayout
                val editNameTxt: EditText = landlineLayout.getChildAt(0) as EditText
                val editLandlineTxt: EditText = landlineLayout.getChildAt(1) as EditText

                val spinner: Spinner = columnLayout.getChildAt(2) as Spinner
                // The landline name check ignores case but does not strip whitespace, unlike the
                // toll-free check below.
                if (!spinner.selectedItem.toString().equals(ContactType.LANDLINE.toString(),true) &&
                        spinner.selectedItem.toString() != ContactType.LANDLINE.id.toString())
                {
                    if (!spinner.selectedItem.toString().equals(ContactType.MOBILE.toString(), true) &&
                            spinner.selectedItem.toString() != ContactType.MOBILE.id.toString())
                    {
                        if (spinner.selectedItem.toString().replace("\\s".toRegex(), "").equals(ContactType.TOLLFREE.toString(), true) ||
                                spinner.selectedItem.toString() == ContactType.TOLLFREE.id.toString()) {
                            // Toll-free and mobile numbers come from the same number field that
                            // the spinner listener shows for both types.
                            if (editCodeTxt.text.toString() != "") {
                                currentContact = Contact(number = "")
                                currentContact.number = editCodeTxt.text.toString()
                                currentContact.contactTypeId = spinner.selectedItem.toString()

                                contacts.add(currentContact)
                            }
                        }

                    } else {
                        if (editCodeTxt.text.toString() != "") {
                            currentContact = Contact(number = "")
                            currentContact.number = editCodeTxt.text.toString()
                            currentContact.contactTypeId = spinner.selectedItem.toString()
                            contacts.add(currentContact)

                        }

                    }
                } else {
                    // Landline rows are the only ones that also store a name.
                    if (editLandlineTxt.text.toString() != "") {
                        currentContact = Contact(number = "")
                        currentContact.name = editNameTxt.text.toString()
                        currentContact.number = editLandlineTxt.text.toString()
                        currentContact.contactTypeId = spinner.selectedItem.toString()

                        contacts.add(currentContact)
                    }

                }

            }

            currentChild++
        }
    }

    /**
     * Fills the row at index from contactRow. Mobile and toll-free numbers go into the shared
     * number field, and a landline fills the name and landline fields; an unmatched type leaves
     * the row blank. The landline branch compares case-sensitively, while the other two ignore
     * case.
     */
    private fun fillContactRow(contactLayout: TableLayout, contactRow: Contact, index:Int) {
        val row: TableRow = contactLayout.getChildAt(index) as TableRow
        val columnLayout = row.getChildAt(0) as LinearLayout
        val mobileLayout = columnLayout.getChildAt(0) as LinearLayout
        val editCodeTxt: EditText = mobileLayout.getChildAt(1) as EditText

        val landlineLayout = columnLayout.getChildAt(1) as LinearLayout
        val editNameTxt: EditText = landlineLayout.getChildAt(0) as EditText
        val editLandlineTxt: EditText = landlineLayout.getChildAt(1) as EditText

        val spinner: Spinner = columnLayout.getChildAt(2) as Spinner
        val deleteIcon: ImageButton = columnLayout.getChildAt(3) as ImageButton


        if (contactRow.contactTypeId!!.equals(ContactType.MOBILE.toString(), true) ||
                contactRow.contactTypeId!! == ContactType.MOBILE.id.toString())
        {
            spinner.setSelection(ContactType.MOBILE.id - 1)
            editCodeTxt.setText(contactRow.number)

            if(contactRow.number == UserSession.getUserPhone())
                // lockRow rewrites the field with the session phone, which here equals the number
                // just set.
                lockRow(editCodeTxt, spinner, deleteIcon, true)
        } else if (contactRow.contactTypeId.equals(ContactType.LANDLINE.toString())
                || contactRow.contactTypeId.equals(ContactType.LANDLINE.id.toString())){
            spinner.setSelection(ContactType.LANDLINE.id - 1)
            editLandlineTxt.setText(contactRow.number)
            editNameTxt.setText(contactRow.name)
        }  else if (contactRow.contactTypeId.equals(ContactType.TOLLFREE.toString(), true) ||
                contactRow.contactTypeId.equals(ContactType.TOLLFREE.id.toString())){
            spinner.setSelection(ContactType.TOLLFREE.id - 1)
            editCodeTxt.setText(contactRow.number)
        }
    }

    /**
     * Only the JVM-level method name changes; Kotlin callers still use showToast.
     */
    @JvmName("showCenteredToast")
    private fun showToast(message: String) {
        val toast = Toast.makeText(
                this@EditContactActivity,
                message, Toast.LENGTH_LONG
        )
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }


    /**
     * The number field always receives the session phone, whatever lock is. Editing and the
     * spinner are enabled only when lock is false, and the delete icon is hidden when locked.
     */
    private fun lockRow(editCodeTxt: EditText, spinner: Spinner, deleteIcon: ImageView, lock: Boolean){
        val editable = lock.not()
        editCodeTxt.setText(UserSession.getUserPhone())
        editCodeTxt.isEnabled = editable
        editCodeTxt.isFocusable = editable
        spinner?.isClickable = editable
        spinner?.isEnabled = editable
        spinner?.isFocusable = editable
        if(lock) {
            deleteIcon.visibility = View.INVISIBLE
        }
        else{
            deleteIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Limits are checked in the order mobile, landline, toll-free. The first one exceeded shows
     * its message and returns before anything is saved.
     */
    private fun validateFields() {
        var errorMessage: String

        ActivityUtils.hideKeyboard(this)
        if (exceedsLimit(ContactType.MOBILE.id)) {
            errorMessage = resources.getString(R.string.error_mobile_limit)
            showToast(errorMessage)
            ActivityUtils.hideKeyboard(this)
            return
        } else if (exceedsLimit(ContactType.LANDLINE.id)){
            errorMessage = resources.getString(R.string.error_landline_limit)
            showToast(errorMessage)
            ActivityUtils.hideKeyboard(this)
            return
        }
        else if (exceedsLimit(ContactType.TOLLFREE.id)){
            errorMessage = resources.getString(R.string.error_tollfreee_limit)
            showToast(errorMessage)
            ActivityUtils.hideKeyboard(this)
            return
        }

        // Load the current profile off the main thread, then save it with the edited contacts
        GlobalScope.launch(Dispatchers.Main) {

            // The profile is re-read before saving so only its contacts list changes. If it comes
            // back null, nothing is saved and no message is shown.
            val currentData = withContext(Dispatchers.IO) {
                viewModel.getBusinessProfile()
            }

            if (currentData != null) {

                // This runs on the main dispatcher because it reads the row views.
                collectContacts()
                contacts = assignContactTypes(contacts)

                currentData.contacts = contacts

                // The LiveData is observed with this activity as the lifecycle owner. Loading
                // shows a progress dialog, success reports RESULT_OK and finishes, and error
                // leaves the screen open. A null status is ignored.
                viewModel.updateProfile(currentData).observe(this@EditContactActivity, Observer {
                    when (it?.status) {
                        ResourceStatus.LOADING -> {
                            showProgressDialog(getString(com.evrodex.businessapp.R.string.loading_please_wait), false)
                        }
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            showMessage(getString(R.string.mobile_number_updated_successfully))
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        ResourceStatus.ERROR -> {
                            hideProgress()
                            showMessage(getString(R.string.error_create_business))
                        }
                        else -> {}
                    }
                })
            }

        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_done -> {
                // Without a network connection, the done tap only shows a message; the event is
                // still consumed.
                if (isNetworkAvailable()) {
                    AnalyticsTracker.trackDoneClick(getScreenEvent())
                    ActivityUtils.hideKeyboard(this)
                    validateFields()
                    true
                } else {
                    showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                    true
                }
            }
            // Leaving through home discards unsaved edits.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Clearing before inflating keeps repeated prepare calls from duplicating the done item.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Looks each id up once and caches the result. A null result is stored but looked up again on
     * the next call, since a stored null reads the same as a missing entry.
     */
    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

}
