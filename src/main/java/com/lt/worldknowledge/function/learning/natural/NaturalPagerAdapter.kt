/*
 * Feeds the natural-wonders pager seven pages, each a NaturalDetailFragment created from its
 * index. Tab labels come from a fixed position-to-title table, and only the visible fragment is
 * resumed.
 */
package com.lt.worldknowledge.function.learning.natural

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class NaturalPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 7

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        // Titles are tied to positions only by their order here. A position outside 0..6 matches
        // no branch and returns an empty title.
        when (position) {
            0 -> title = "Mount Everest"
            1 -> title = "The Grand Canyon"
            2 -> title = "The Northern Lights"
            3 -> title = "The Harbor at Rio de Janeiro"
            4 -> title = "The Great Barrier Reef"
            5 -> title = "Paricutin"
            6 -> title = "Victoria Falls"
        }
        return title
    }

    override fun getItem(position: Int) = NaturalDetailFragment.newInstance(position)

}
