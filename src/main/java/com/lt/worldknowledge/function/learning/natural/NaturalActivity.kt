/*
 * Shows the natural-wonders screen. It reuses the body-facts layout, sets the toolbar title and
 * loads the banner ad. It then attaches a seven-page NaturalPagerAdapter to the view pager and
 * links tabs and pages in both directions.
 */
package com.lt.worldknowledge.function.learning.natural

import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener
import com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import kotlinx.android.synthetic.main.activity_body_facts.*

class NaturalActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_body_facts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.label_natural_world))
        adView.loadAd(AdRequest.Builder().build())
        setupViewPager()
    }

    private fun setupViewPager() {
        viewPager.adapter =
            NaturalPagerAdapter(
                supportFragmentManager
            )
        // With only seven pages, a limit of 10 keeps every page in range of the current one. All
        // seven fragments are therefore created and kept instead of being destroyed on swipe.
        viewPager.offscreenPageLimit = 10
        // One tab is built per adapter page, labelled from getPageTitle.
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : TabLayoutOnPageChangeListener(tabLayout) {})
        tabLayout.addOnTabSelectedListener(object : ViewPagerOnTabSelectedListener(viewPager) {})
        // The interstitial is requested last, once the pager and tabs are set up.
        showInterstitialAd()
    }

}
