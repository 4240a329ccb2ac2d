/*
 * Opens the body facts screen. It sets the toolbar title, loads a banner ad and fills a tabbed
 * ViewPager with the six BodyDetailFragment pages from BodyPagerAdapter. A listener on each side
 * keeps the tabs and the pager in step, and an interstitial ad is requested last.
 */
package com.lt.worldknowledge.function.learning.body

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity

class BodyFactsActivity : BaseActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_body_facts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val name = getString(R.string.label_body_facts)
        setToolbarTitle(name)
        findViewById<AdView>(R.id.adView)
                .loadAd(AdRequest.Builder().build())
        setupViewPager()
    }
    private fun setupViewPager() {
        // The adapter must be set before setupWithViewPager, because the tabs are built from the
        // adapter's page titles.
        findViewById<ViewPager>(R.id.viewPager)
                .adapter = BodyPagerAdapter(supportFragmentManager)

        // set up the tab layout
        findViewById<TabLayout>(R.id.tabLayout)
                .setupWithViewPager(findViewById(R.id.viewPager))

        // set up offscreen page limit
        findViewById<ViewPager>(R.id.viewPager)
                .offscreenPageLimit = 6

        // Swiping the pager moves the selected tab.
        findViewById<ViewPager>(R.id.viewPager)
                .addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findViewById(R.id.tabLayout)))

        // Tapping a tab moves the pager. Together with the previous listener, this keeps both
        // directions in sync.
        findViewById<TabLayout>(R.id.tabLayout)
                .addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findViewById(R.id.viewPager)))

        // The interstitial is requested once, when the screen opens, after the tabs are bound.
        showInterstitialAd()
    }
}
