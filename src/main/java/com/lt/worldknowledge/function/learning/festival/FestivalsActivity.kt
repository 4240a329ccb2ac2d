/*
 * Shows the festivals screen. It reuses the body-facts layout, sets the toolbar title and loads
 * the banner ad. It then attaches a nine-page FestivalPagerAdapter to the view pager and keeps
 * tabs and pages in step in both directions.
 */
package com.lt.worldknowledge.function.learning.festival

import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import kotlinx.android.synthetic.main.activity_body_facts.*

class FestivalsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_body_facts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.label_festival_world))
        adView.loadAd(AdRequest.Builder().build())
        setupViewPager()
    }

    private fun setupViewPager() {
        viewPager.adapter =
            FestivalPagerAdapter(
                supportFragmentManager
            )
        // A limit of 10 covers more than the nine pages, so every page is in range of the current
        // one. All nine fragments are created and kept instead of being destroyed on swipe.
        viewPager.offscreenPageLimit = 10
        // setupWithViewPager builds one tab per adapter page and takes each label from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : TabLayoutOnPageChangeListener(tabLayout) {})
        tabLayout.addOnTabSelectedListener(object : ViewPagerOnTabSelectedListener(viewPager) {})
        // The interstitial is requested once, when the screen opens, after the tabs exist.
        showInterstitialAd()
    }

}
