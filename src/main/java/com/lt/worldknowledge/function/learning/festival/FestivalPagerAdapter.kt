/*
 * Supplies the festival screen's pager with nine pages: each position becomes a
 * FestivalDetailFragment built from that index, and its tab label comes from a fixed
 * position-to-title table. Only the current page's fragment is resumed.
 */
package com.lt.worldknowledge.function.learning.festival

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FestivalPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 9

    override fun getPageTitle(position: Int): CharSequence? {
        var title = ""
        // Positions 1 and 2 share the same label, and a position outside 0..8 matches no branch,
        // so it returns an empty title.
        when (position) {
            0 -> title = "Muslims"
            1 -> title = "Hindu"
            2 -> title = "Hindu"
            3 -> title = "Sikh"
            4 -> title = "Christian"
            5 -> title = "Buddhist"
            6 -> title = "International Days"
            7 -> title = "Secular"
            8 -> title = "Jewish"
        }
        return title
    }

    override fun getItem(position: Int) = FestivalDetailFragment.newInstance(position)
}
