package com.lt.worldknowledge.common.baseclass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.AdRequestHelper
import app.util.PreferenceStore
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lt.worldknowledge.R

/**
 * Sets the layout the subclass names and makes its toolbar the action bar.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun getStringById(id: Int): String = getString(id)

    /**
     * Counts the click; every CLICKS_PER_AD clicks an interstitial is loaded and shown once it
     * arrives.
     */
    fun showInterstitialAd() {
        if (PreferenceStore(this).getInstance().increaseNumberClick() % CLICKS_PER_AD != 0) return
        InterstitialAd.load(this, getString(R.string.ads_interstitial), AdRequestHelper.buildAdRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    if (!isFinishing) ad.show(this@BaseActivity)
                }
            })
    }

    companion object {
        const val CLICKS_PER_AD = 3
    }
}
