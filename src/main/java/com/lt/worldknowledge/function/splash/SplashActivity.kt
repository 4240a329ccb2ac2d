/*
 * Splash screen that tries to show an app-open ad and then moves on to MainActivity. onCreate
 * resets the click count in PreferenceStore and calls loadAppOpenAd. loadAppOpenAd loads the ad
 * behind a LoadingDialog when the network is available. Ad dismissal, failure to show, failure to
 * load, no network and a thrown exception each end in navigateToMain.
 */
package com.lt.worldknowledge.function.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.AdRequestHelper
import app.util.AppUtils
import app.util.PreferenceStore
import app.language.dialog.LoadingDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lt.worldknowledge.R
import com.lt.worldknowledge.function.main.MainActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash)
        PreferenceStore(this).getInstance().resetNumberClick()
        loadAppOpenAd()
    }

    private fun loadAppOpenAd() {
        if (AppUtils.isNetworkAvailable(this)) {
            try {
                // The dialog covers the wait for the ad and is dismissed on both load success and
                // load failure.
                LoadingDialog.show(this)
                val listener = object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Navigation waits until the ad is closed and uses a 500 ms delay
                                // instead of the 1500 ms default.
                                navigateToMain(500)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                navigateToMain(500)
                            }

                            override fun onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent()
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                            }
                        }
                        // The load callback arrives asynchronously, so the activity may already be
                        // finishing; in that case the ad is not shown.
                        if (!isFinishing) {
                            LoadingDialog.dismiss()
                            ad.show(this@SplashActivity)
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        LoadingDialog.dismiss()
                        navigateToMain(500)
                    }
                }
                AppOpenAd.load(
                    this,
                    getString(R.string.ads_open_app),
                    AdRequestHelper.buildAdRequest(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    listener
                )
            } catch (e: Exception) {
                // This uses the 1500 ms default delay, the same as the offline branch.
                navigateToMain()
                if (e.message != null) e.printStackTrace()
            }
        } else {
            navigateToMain()
        }
    }


    /**
     * postDelayed on the main looper runs the Runnable on the UI thread after time milliseconds;
     * for example, navigateToMain() waits 1500 ms.
     */
    private fun navigateToMain(time: Long = 1500) {
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish()
            }
        }, time)
    }
}
