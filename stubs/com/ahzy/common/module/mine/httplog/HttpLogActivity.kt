// Stands in for com.ahzy.common.module.mine.httplog.HttpLogActivity (ahzy common library): a plain screen with the
// (here empty) list of logged HTTP calls, which a DispatchTask can scroll.
package com.ahzy.common.module.mine.httplog

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HttpLogActivity : AppCompatActivity() {

    class Binding(val sticky: LogList)

    class LogList(context: Context) : RecyclerView(context) {
        init {
            layoutManager = LinearLayoutManager(context)
        }

        fun scrollToItem(position: Int, smooth: Boolean, toTop: Boolean) {
            when {
                smooth -> smoothScrollToPosition(position)
                toTop -> (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                else -> scrollToPosition(position)
            }
        }
    }

    private lateinit var views: Binding

    fun getBinding(): Binding = views

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = Binding(LogList(this))
        setContentView(views.sticky)
    }
}
