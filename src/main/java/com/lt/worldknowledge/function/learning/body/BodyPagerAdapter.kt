/*
 * Supplies the body pager's six pages. Each page is a new BodyDetailFragment for its position, and
 * its title names the two topics that fragment shows.
 */
package com.lt.worldknowledge.function.learning.body

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * With this behavior only the visible page is resumed, and pages kept offscreen stop at the
 * started state.
 */
class BodyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // This count has to match positions 0 to 5, which both getPageTitle and the fragment's
        // when handle.
        return 6
    }

    override fun getItem(position: Int): Fragment {
        return BodyDetailFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position) {
            0 -> "Bones/Blood"
            1 -> "Brain/Cells"
            2 -> "Eyes/Fluid"
            3 -> "Hair/Muscles"
            4 -> "Nails/Nose"
            5 -> "Skin/Teeth"
            else -> "Band 0"
        }
    }
}
