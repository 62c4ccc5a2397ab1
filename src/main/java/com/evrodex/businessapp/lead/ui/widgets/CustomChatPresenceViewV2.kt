package com.evrodex.businessapp.lead.ui.widgets

import com.google.firebase.database.DataSnapshot
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.common.FirebaseQueryLiveData
import com.evrodex.businessapp.lead.R
import com.evrodex.chat.FirebaseClient
import com.evrodex.chat.models.User
import com.evrodex.chat.models.UserType

class CustomChatPresenceViewV2(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private lateinit var leadQuickViewActivity: AppCompatActivity
    private lateinit var firebaseQueryLiveData: FirebaseQueryLiveData
    private lateinit var newMsgCountLiveData: FirebaseQueryLiveData
    private val className = this.javaClass.name
    var info = ""
    var userPid = 0L
    lateinit var view: View

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Must run in init: the lateinit activity is read by every observe call.
        leadQuickViewActivity = findActivity(context)
        view = layoutInflater.inflate(R.layout.view_chat_user_presence_new, null, false)
        addView(view)
    }

    private fun createLiveData(pid: Long, info: String) {
        // Only pid and UserType.USER are set; the name is left empty.
        val user = User(pid, "", UserType.USER)
        firebaseQueryLiveData = FirebaseQueryLiveData(
            FirebaseClient.getInstance().presenceRepo.getPresenceRef(user), info, className
        )
        newMsgCountLiveData = FirebaseQueryLiveData(
            FirebaseClient.getInstance().historyRepo.getHistoryRef("U$pid"), info, className
        )
    }

    private fun findActivity(context: Context): AppCompatActivity =
        when (context) {
            is AppCompatActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> throw IllegalArgumentException("Context must be a FragmentActivity!")
        }

    fun bindUser(pid: Long, userName: String, unReadCount: Long) {
        userPid = pid
        // Example: pid 7, name "B", 0 unread gives "userPid=7,name=B,unr=0".
        info = "userPid=$pid,name=$userName,unr=$unReadCount"
        // The tags are what onWindowVisibilityChanged reads back after the view is rebound.
        setTag(R.id.userPid, pid)
        setTag(R.id.info, info)
        createLiveData(pid, info)
        // Remove before observe so one observer stays registered once per live data.
        firebaseQueryLiveData.removeObserver(observer)
        firebaseQueryLiveData.observe(leadQuickViewActivity, observer)
        newMsgCountLiveData.removeObserver(newMsgObserver)
        newMsgCountLiveData.observe(leadQuickViewActivity, newMsgObserver)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The userPid tag is set only in bindUser, which also creates both live data objects, so
        // this return keeps the lateinit fields from being read unassigned.
        val pid = (getTag(R.id.userPid) ?: return) as Long
        userPid = pid
        // Set together with userPid in bindUser, so the cast finds a String here.
        info = getTag(R.id.info) as String
        if (visibility == VISIBLE) {
            firebaseQueryLiveData.observe(leadQuickViewActivity, observer)
            newMsgCountLiveData.observe(leadQuickViewActivity, newMsgObserver)
        } else {
            firebaseQueryLiveData.removeObserver(observer)
            newMsgCountLiveData.removeObserver(newMsgObserver)
        }
    }

    /**
     * Both observers are fields so observe and removeObserver get the same instance.
     */
    val observer: Observer<DataSnapshot> = PresenceObserverV2(this)
    private val newMsgObserver: Observer<DataSnapshot> = MessageCountObserverV2(this)
}
