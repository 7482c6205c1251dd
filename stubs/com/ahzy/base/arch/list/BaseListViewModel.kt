// Stands in for com.ahzy.base.arch.list.BaseListViewModel (ahzy base library): loads pages through loadData() and
// publishes the items loaded so far, which BaseListFragment hands to its adapter.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val items = MutableLiveData<List<T>>(emptyList())

    private var loading = false
    private var hasMore = true

    /** The next page; an empty page ends the list. */
    abstract suspend fun loadData(): List<T>?

    /** Whether the list fragment loads the first page as soon as its view exists. */
    open fun isLoadOnCreate(): Boolean = false

    /** Loads the first page in place of the items shown. */
    fun refresh() = load(true)

    /** Clears the items shown, then loads the first page. */
    fun change() {
        items.value = emptyList()
        refresh()
    }

    /** Appends the next page, unless one is loading or the last page was empty. */
    fun loadMore() {
        if (hasMore && items.value!!.isNotEmpty()) load(false)
    }

    private fun load(first: Boolean) {
        if (loading) return
        loading = true
        execute { loadData().orEmpty() }.onSuccess {
            loading = false
            hasMore = it.isNotEmpty()
            items.value = if (first) it else items.value!! + it
        }
    }
}
