// Stands in for com.ahzy.base.arch.BaseViewModel (ahzy base library): an AndroidViewModel whose execute { } runs a
// block on Dispatchers.IO and hands its result to onSuccess { } on the main thread.
package com.ahzy.base.arch

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val context: Context get() = getApplication()

    private val scope = MainScope()

    /** The result of one execute { }: onSuccess receives the block's value on the main thread. */
    class Execution<R> {
        internal var success: ((R) -> Unit)? = null

        fun onSuccess(action: (R) -> Unit): Execution<R> = apply { success = action }
    }

    fun <R> execute(block: suspend () -> R): Execution<R> {
        val execution = Execution<R>()
        scope.launch {
            val result = try {
                withContext(Dispatchers.IO) { block() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // A failed block skips onSuccess.
                Log.w("BaseViewModel", "execute failed", e)
                return@launch
            }
            execution.success?.invoke(result)
        }
        return execution
    }

    override fun onCleared() {
        scope.cancel()
    }
}
