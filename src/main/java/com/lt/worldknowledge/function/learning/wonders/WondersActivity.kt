/*
 * Hosts the seven wonder pages in a ViewPager with a linked TabLayout, under a titled toolbar and
 * a banner ad. onCreate sets the title and loads the ad, then setupViewPager attaches
 * WondersPagerAdapter, links tabs and pages in both directions, and finally calls
 * showInterstitialAd.
 */
package com.lt.worldknowledge.function.learning.wonders

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity

class WondersActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_body_facts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.label_wonders_world))
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        setupViewPager()
    }

    private fun setupViewPager() {
        findViewById<ViewPager>(R.id.viewPager).adapter =
            WondersPagerAdapter(
                supportFragmentManager
            )
        // With 7 pages, a limit of 10 pages on each side of the current page covers all of them.
        // Every page fragment is therefore created up front and none is destroyed when the user
        // swipes away.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 10
        // setupWithViewPager builds the tabs from getPageTitle. The two listeners added next keep
        // the tab selection and the current page in step each way.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById(R.id.tabLayout)
            )
        )
        findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById(R.id.viewPager)))
        showInterstitialAd()
    }
}
