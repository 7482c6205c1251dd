/*
 * Holds what a StableFragmentTabHost setup needs from a subclass: the content id, the selected
 * colour, one fragment class per tab, and optional title and icon ids. It also builds and re-marks
 * the tab indicators. createIndicator stacks an optional icon over an optional grey title in a
 * vertical LinearLayout. Once set on the tab host, tabChangeHandler re-marks every tab against
 * currentTab and then passes the tab id on to onTabChangeListener. The id arrays are read by tab
 * index, so each needs an entry for every tab in tabClasses.
 */
package tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost

/**
 * Tab setup data for a StableFragmentTabHost, and the tab indicators: an icon over a title, the selected tab's title
 * in tabIndicatorColor and, with selectedIconIds, its selected icon.
 */
abstract class TabHostHelper(
    val tabHost: StableFragmentTabHost,
    val fragmentManager: FragmentManager,
    private val context: Context,
    val defaultIndex: Int,
) {
    abstract val tabContentId: Int
    abstract val tabIndicatorColor: Int
    abstract val tabClasses: Array<Class<*>>
    open val selectedIconIds: Array<Int>? = null
    open val titleIds: Array<Int>? = null
    open val iconIds: Array<Int>? = null

    /** Hears each tab change after the indicators are re-marked. */
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    val tabChangeHandler = TabHost.OnTabChangeListener { tabId ->
        for (i in tabClasses.indices) {
            // With no selected icons only the title colours change, and otherwise the icon is
            // swapped as well.
            if (selectedIconIds.isNullOrEmpty()) markSelected(i, i == tabHost.currentTab)
            else markSelectedWithIcon(i, i == tabHost.currentTab)
        }
        onTabChangeListener?.onTabChanged(tabId)
    }

    fun createIndicator(titleId: Int?, iconId: Int?): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        iconId?.let { layout.addView(ImageView(context).apply { setImageResource(it) }) }
        titleId?.let { layout.addView(TextView(context).apply { setText(it); setTextColor(Color.GRAY) }) }
        return layout
    }

    fun markSelected(index: Int, selected: Boolean) {
        val indicator = indicator(index)
        indicator.isSelected = selected
        indicator.children.filterIsInstance<TextView>().forEach { it.setTextColor(if (selected) tabIndicatorColor else Color.GRAY) }
    }

    fun markSelectedWithIcon(index: Int, selected: Boolean) {
        markSelected(index, selected)
        // A selected tab takes selectedIconIds[index] and any other tab takes iconIds[index]. A
        // null array leaves the icon unchanged.
        val icons = (if (selected) selectedIconIds else iconIds) ?: return
        indicator(index).children.filterIsInstance<ImageView>().forEach { it.setImageResource(icons[index]) }
    }

    /**
     * The cast assumes every indicator is a ViewGroup, as createIndicator builds them.
     */
    private fun indicator(index: Int): ViewGroup = tabHost.tabWidget.getChildTabViewAt(index) as ViewGroup
}
