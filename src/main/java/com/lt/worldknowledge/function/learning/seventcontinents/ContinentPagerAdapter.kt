/*
 * Supplies a five-page pager in which page n is a SeventContinentsDetailFragment created with
 * index n and titled by the matching tab label. Only the current page's fragment is resumed; the
 * others are held at most at started.
 */
package com.lt.worldknowledge.function.learning.seventcontinents

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ContinentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            0 -> "Asia/Africa"
            1 -> "North/South America"
            2 -> "Antarctica/Europe"
            3 -> "Australia"
            4 -> "Rank"
            else -> ""
        }

    override fun getItem(position: Int): Fragment =
        SeventContinentsDetailFragment.newInstance(position)

    override fun getCount(): Int = 5

}
