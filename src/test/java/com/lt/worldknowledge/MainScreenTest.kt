/*
 * Drives MainActivity under Robolectric to check its navigation drawer, back handling, store links
 * and the Our apps screen. Each test builds a fresh activity through main(), which drains the main
 * looper so posted setup work has run. select() then opens the drawer without animation, fires a
 * menu item, lets the drawer close through settle(), and returns whatever activity start was
 * recorded. Assertions read the shadow's queue of started intents, the fragment in R.id.container,
 * and dialogs tracked by ShadowDialog.
 */
package com.lt.worldknowledge

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.language.dialog.TranslateDialogs
import app.learn.category.CategoryListFragment
import com.google.android.material.navigation.NavigationView
import com.lt.worldknowledge.function.category.LangListFragment
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.function.our.OurDictionariesActivity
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

/** The main screen: drawer items, back with the close dialog, store fallback, and the Our apps screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Application from Robolectric, used for string resources and for the package manager's
     * shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the full create, start and resume lifecycle, then idles the paused main looper so work
     * posted during setup has finished before the test reads views.
     */
    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun drawer(main: MainActivity) = main.findViewById<DrawerLayout>(R.id.drawer_layout)

    /**
     * Draws the decor view and advances the main looper by 16 ms, 60 times, which is about one
     * second of simulated frames. Drawing calls computeScroll, and that is how DrawerLayout moves
     * its close animation forward. Idling alone would leave the drawer part-way closed, and the
     * isDrawerOpen check in select() would fail.
     */
    private fun settle(main: MainActivity) {
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(60) {
            main.window.decorView.draw(canvas)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /**
     * Opening with animate set to false makes the drawer open at once, so the first assertion
     * holds without settling. performIdentifierAction reaches the activity's navigation listener
     * the way a tap would. The result is null when the item only swapped a fragment or showed a
     * dialog. nextStartedActivity also removes the intent from the queue, so each call sees only
     * the starts made since the previous call.
     */
    private fun select(main: MainActivity, id: Int): Intent? {
        drawer(main).openDrawer(GravityCompat.START, false)
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START))
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        settle(main)
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START))
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Reduces an intent to its action and data string so one assertEquals can compare both; the !!
     * fails the test at once if no activity was started.
     */
    private fun view(intent: Intent?) = intent!!.action to intent.data.toString()

    /** Job 3: every drawer item does its job and closes the drawer. */
    @Test
    fun drawerItemsDoTheirJobs() {
        val main = main()
        // A lambda, so each call looks the fragment up again after the previous selection has
        // replaced it.
        val container = { main.supportFragmentManager.findFragmentById(R.id.container) }

        // Both language items swap the container fragment in place and start no activity.
        assertNull(select(main, R.id.nav_gk_all))
        assertTrue(container() is LangListFragment)
        assertNull(select(main, R.id.nav_gk_english))
        assertTrue(container() is CategoryListFragment)

        assertEquals(OurDictionariesActivity::class.java.name, select(main, R.id.nav_out_diction)!!.component?.className)

        // Translate shows a dialog fragment under the tag "Translate_Dialog"; it is dismissed so
        // it does not cover the later selections.
        assertNull(select(main, R.id.nav_translate))
        val translate = main.supportFragmentManager.findFragmentByTag("Translate_Dialog") as TranslateDialogs
        assertTrue(translate.dialog!!.isShowing)
        translate.dismiss()

        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read back from
        // EXTRA_INTENT.
        val chooser = select(main, R.id.nav_share)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains(app.getString(R.string.app_name)))
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.lt.worldknowledge"))

        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.lt.worldknowledge", view(select(main, R.id.nav_rate)))
        val more = select(main, R.id.nav_more)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertTrue(more.data.toString().startsWith("market://search?q=pub:"))
    }

    /** Job 4: back closes an open drawer; with it shut it asks to close, Close finishes and Rate opens the store. */
    @Test
    fun backClosesDrawerThenAsksBeforeLeaving() {
        val main = main()
        // With the drawer open, the first back only closes it, and no dialog appears.
        drawer(main).openDrawer(GravityCompat.START, false)
        main.onBackPressed()
        settle(main)
        assertFalse(drawer(main).isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())

        // With the drawer shut, back shows a dialog. Its Rate button starts the store view and
        // dismisses the dialog, but the activity keeps running.
        main.onBackPressed()
        val rateDialog = ShadowDialog.getLatestDialog()
        assertTrue(rateDialog.isShowing)
        rateDialog.findViewById<TextView>(R.id.btn_rate).performClick()
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.lt.worldknowledge", view(shadowOf(main).nextStartedActivity))
        assertFalse(rateDialog.isShowing)
        assertFalse(main.isFinishing)

        // The next back creates a new dialog object rather than showing the old one again, which
        // is why identity is checked. Close dismisses it and finishes the activity.
        main.onBackPressed()
        val closeDialog = ShadowDialog.getLatestDialog()
        assertTrue(closeDialog !== rateDialog && closeDialog.isShowing)
        closeDialog.findViewById<TextView>(R.id.btn_close).performClick()
        assertFalse(closeDialog.isShowing)
        assertTrue(main.isFinishing)
    }

    /** Job 5: rateApp opens the https store page when nothing handles market:// links. */
    @Test
    fun rateFallsBackToWebStoreWithoutMarketApp() {
        val web = "https://play.google.com/store/apps/details?id=com.lt.worldknowledge"
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        val main = main()
        shadowOf(app).checkActivities(true)

        assertEquals(Intent.ACTION_VIEW to web, view(select(main, R.id.nav_rate)))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** Job 6: Our apps lists list_app.json under its title, Download opens that row's store page, avatars show the placeholder. */
    @Test
    fun ourAppsListsAppsAndOpensTheirStorePages() {
        val started = select(main(), R.id.nav_out_diction)
        // The intent the drawer started is passed to buildActivity, so OurDictionariesActivity
        // runs with exactly what MainActivity sent.
        val our = Robolectric.buildActivity(OurDictionariesActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.out_dictionaries), our.supportActionBar!!.title)

        val list = our.findViewById<RecyclerView>(R.id.rcv_our_app)
        // Requires a bound view holder for every position; the !! fails if any row was not laid
        // out.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        val text = { row: Int, id: Int -> rows[row].findViewById<TextView>(id).text.toString() }
        // Expected text is the asset's contents in file order, so editing list_app.json means
        // updating these lists.
        assertEquals(listOf("World Atlas Quiz", "Flags of Nations", "Science Dictionary"), rows.indices.map { text(it, R.id.tv_app_name) })
        assertEquals(
            listOf(
                "Test yourself on countries, capitals and maps of the world.",
                "Learn the flag of every country with simple quizzes.",
                "Short, clear definitions of common science terms."
            ),
            rows.indices.map { text(it, R.id.tv_desciption) }
        )

        rows[1].findViewById<TextView>(R.id.tv_download).performClick()
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.lt.flagsofnations", view(shadowOf(our).nextStartedActivity))

        // createdFromResId reports which resource a drawable was inflated from, so this checks
        // that the avatar still holds the no_internet_connection placeholder.
        val avatar = rows[0].findViewById<ImageView>(R.id.img_avatar).drawable
        assertEquals(R.drawable.no_internet_connection, shadowOf(avatar).createdFromResId)
    }
}
