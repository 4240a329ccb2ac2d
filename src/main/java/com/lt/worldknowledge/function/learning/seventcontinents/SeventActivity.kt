/*
 * Shows the continent pages in a ViewPager linked to a TabLayout, below a titled toolbar and a
 * banner ad, and then calls showInterstitialAd once setup ends.
 */
package com.lt.worldknowledge.function.learning.seventcontinents

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity

class SeventActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_body_facts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.label_sevent_continent)
        setToolbarTitle(title)
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        setupViewPager()
    }

    private fun setupViewPager() {
        val pageAdapter = ContinentPagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        // A limit of 10 exceeds the five pages ContinentPagerAdapter reports, so all pages are
        // created and kept around the current one.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 10
        // setupWithViewPager takes the tab texts from getPageTitle and keeps tabs and pages in
        // step; the two listeners below add a second, explicit link in each direction.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                findViewById<TabLayout>(R.id.tabLayout)
            )
        )
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(findViewById<ViewPager>(R.id.viewPager))
        )
        showInterstitialAd()
    }
}
