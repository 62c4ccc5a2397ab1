package app.home.ui.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.data.AppPreferences
import app.home.ui.common.model.NudgeItem
import com.evrodex.businessapp.home.api.HomeApi
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/** The business's notification history, a page of [PAGE_SIZE] at a time from the server. */
class NotificationViewModel @Inject constructor(private val api: HomeApi) : ViewModel() {

    private val notifications = MutableLiveData<PagedList<NudgeItem>>()
    private val errorMessage = MutableLiveData<String?>()
    private var source: LiveData<PagedList<NudgeItem>>? = null

    fun getNotifications(): LiveData<PagedList<NudgeItem>> = notifications

    fun getErrorMessage(): LiveData<String?> = errorMessage

    /** (Re)starts the list from its first page. */
    fun loadNotifications(userId: Long) {
        source?.removeObserver(notifications::setValue)
        source = LivePagedListBuilder(object : androidx.paging.DataSource.Factory<Int, NudgeItem>() {
            override fun create() = Pages()
        }, PAGE_SIZE).build().also { it.observeForever(notifications::setValue) }
    }

    override fun onCleared() {
        source?.removeObserver(notifications::setValue)
    }

    private inner class Pages : PageKeyedDataSource<Int, NudgeItem>() {
        private fun page(page: Int): List<NudgeItem>? = try {
            runBlocking { api.getNotificationHistory(AppPreferences.businessId, page, PAGE_SIZE) }
        } catch (e: Exception) {
            errorMessage.postValue(e.message)
            null
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NudgeItem>) {
            page(1)?.let { callback.onResult(it, null, if (it.size < PAGE_SIZE) null else 2) }
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, NudgeItem>) {
            page(params.key)?.let { callback.onResult(it, if (it.size < PAGE_SIZE) null else params.key + 1) }
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, NudgeItem>) = Unit
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
