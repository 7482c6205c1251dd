/*
 * Supplies the local file list pages for FileFragment's ViewPager. The page count and titles come
 * from tabTitles, and getItem builds a new LocalFileListFragment for each position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 */
package com.valsaria.jianpan.module.diy

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valsaria.jianpan.module.diy.list.LocalFileListFragment

class FileTabAdapter(
    private val tabTitles: List<String>,
    private val parentFragment: FileFragment,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * getItem maps every position above 0 to the same kind of page, so titles beyond two would
     * repeat the second page.
     */
    override fun getCount(): Int = tabTitles.size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Position 0 lists images and any other position lists videos, matching the title order
            // built in FileFragment.
            0 -> LocalFileListFragment.Factory.newInstance(parentFragment.childFragmentManager, 1)
            else -> LocalFileListFragment.Factory.newInstance(parentFragment.childFragmentManager, 0)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
