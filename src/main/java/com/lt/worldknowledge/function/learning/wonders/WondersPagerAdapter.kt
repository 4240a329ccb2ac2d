/*
 * Supplies the wonders ViewPager with seven WonderDetailFragment pages and their tab titles, and
 * passes each page's position on as the fragment's "pos".
 */
package com.lt.worldknowledge.function.learning.wonders

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behavior flag only the visible page is resumed, and the other pages stop at STARTED.
 */
class WondersPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getItem(position: Int): Fragment {
        return WonderDetailFragment.newInstance(
            position
        )
    }

    override fun getCount(): Int {
        // The count has to match the seven titles below and the seven branches in
        // WonderDetailFragment, which cover positions 0 to 6.
        return 7
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Any position outside 0 to 6 gets an empty title.
        return when (position) {
            0 -> "Great Wall of China "
            1 -> "Christ Redeemer Statue"
            2 -> "Machu Picchu"
            3 -> "Chichen Itza"
            4 -> "The Roman Colosseum"
            5 -> "Taj Mahal"
            6 -> "Petra"
            else -> ""
        }
    }

}
