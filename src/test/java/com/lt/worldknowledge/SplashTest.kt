/*
 * Drives the splash activity under Robolectric and judges it by what it leaves behind: the stored
 * click count, its dialogs and the activity it starts. Time moves only when the paused main looper
 * is idled, so each check sees one exact uptime. Ad loads never succeed here, and their failures
 * arrive as posted tasks, so the looper must be idled before any check that waits on them.
 */
package com.lt.worldknowledge

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import android.widget.ProgressBar
import com.lt.worldknowledge.function.learning.seventcontinents.SeventActivity
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.function.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The splash screen: loading dialog, app-open ad failure, delayed start of the main screen, click count reset. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs: SharedPreferences = app.getSharedPreferences("world_knowledge", Context.MODE_PRIVATE)

    /**
     * Returns -1 when the key is absent, so a missing value is never mistaken for a reset to 0.
     */
    private fun clicks() = prefs.getInt("number_click", -1)

    /**
     * Idles up to an absolute uptime, not for a span. At uptime 1000, idleUntil(1499) runs 499 ms
     * of posted work, so checks stay tied to the recorded start however long earlier steps took.
     */
    private fun idleUntil(uptime: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()))

    /** Job 1 online: loading dialog shown, ad load fails, both dialogs dismissed when a second splash starts before the ad answers, main opens 500 ms after the failure; click count reset. */
    @Test
    fun onlineShowsLoadingThenOpensMainAfter500ms() {
        // Seeded with 5 so the 0 checked next can only come from the splash's reset.
        prefs.edit().putInt("number_click", 5).commit()
        val start = SystemClock.uptimeMillis()
        // Only create() runs and the looper is not idled, so the ad failure is still queued while
        // the dialog is checked.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertEquals(0, clicks())
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertTrue(content.getChildAt(0) is ProgressBar)
        // A second splash starts before the first ad load has answered.
        Robolectric.buildActivity(SplashActivity::class.java).create()

        // Runs the queued no-fill answers. After this, both the first dialog and the newest one
        // are closed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The 500 ms delay counts from the handled failure, not from start.
        val failedBy = SystemClock.uptimeMillis()
        idleUntil(start + 499)
        assertNull(shadowOf(splash).nextStartedActivity)
        idleUntil(failedBy + 500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)
    }

    /** Job 1 offline: no dialog, main opens 1500 ms after start and not at 500 ms. */
    @Test
    fun offlineSkipsDialogAndOpensMainAfter1500ms() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val start = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertNull(ShadowDialog.getLatestDialog())
        // Offline, the launch waits 1500 ms from start, so nothing has started at 500 ms or at
        // 1499 ms.
        idleUntil(start + 500)
        assertNull(shadowOf(splash).nextStartedActivity)
        idleUntil(start + 1499)
        assertNull(shadowOf(splash).nextStartedActivity)
        idleUntil(start + 1500)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    /** Job 2: showInterstitialAd counts one click per SeventActivity open, from the splash's reset. */
    @Test
    fun interstitialCountsClicksFromSplashReset() {
        prefs.edit().putInt("number_click", 7).commit()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, clicks())

        // Each opened SeventActivity adds one to the count from 0.
        Robolectric.buildActivity(SeventActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks())
        Robolectric.buildActivity(SeventActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, clicks())
    }
}
