/*
 * Runnable that chooses its action by type. Type 0 logs a fragment strict-mode Violation, naming
 * target, then rethrows it. Type 1 shows a long Toast. Any other value scrolls the HttpLogActivity
 * sticky list to the last index of the argument list.
 */
package ui.dispatch

import android.content.Context
import android.widget.Toast
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.ahzy.common.module.mine.httplog.HttpLogActivity

class DispatchTask(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (type) {
            TYPE_FRAGMENT_LISTENER -> (argument as Violation).let {
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ${target as String}", it)
                // Rethrowing makes the violation crash whichever thread runs this task.
                throw it
            }
            TYPE_MAKE_TEXT -> Toast.makeText(target as Context, argument as CharSequence, Toast.LENGTH_LONG).show()
            else -> (target as HttpLogActivity).getBinding().sticky.scrollToItem((argument as List<*>).size - 1, false, false)
        }
    }

    /**
     * Any type other than these two falls to the scroll branch.
     */
    companion object {
        val TYPE_FRAGMENT_LISTENER = 0
        val TYPE_MAKE_TEXT = 1
    }


}
