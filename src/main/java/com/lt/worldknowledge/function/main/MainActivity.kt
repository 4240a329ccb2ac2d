/*
 * Hosts the main screen: a toolbar with a navigation drawer, a fragment container that starts on
 * CategoryListFragment, and a banner ad. On creation it also sets up AppUtils and schedules the
 * daily question notification. Lollipop and later use NotificationScheduler; older devices use
 * MyBroadcastReceiver's repeating alarm. A tapped notification arrives either as the launch intent
 * or, when the activity is already on top, through onNewIntent, and both paths go through
 * openPushedQuestion to DetailPushActivity. Drawer items swap the fragment or open other screens,
 * and Back closes the drawer before asking whether to leave.
 */
package com.lt.worldknowledge.function.main

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import app.constants.AppConstants
import app.learn.category.CategoryListFragment
import app.language.dialog.TranslateDialogs
import app.util.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.material.navigation.NavigationView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.baseclass.BaseActivity
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.function.category.CategoryActivity
import com.lt.worldknowledge.function.category.LangListFragment
import com.lt.worldknowledge.function.detail.DetailPushActivity
import com.lt.worldknowledge.function.notification.MyBroadcastReceiver
import com.lt.worldknowledge.function.notification.NotificationScheduler
import com.lt.worldknowledge.function.our.OurDictionariesActivity
import com.lt.worldknowledge.model.LangModel
import com.lt.worldknowledge.model.Question
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(),  NavigationView.OnNavigationItemSelectedListener, MainCallback {
    override fun getLayoutId() = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        // The system title is hidden so that the custom title view inside the toolbar, filled with
        // the app name below, is the only title shown.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val title = toolbar.findViewById<CustomTextView>(R.id.toolbar_title)
        //toggle drawer
        val toggle = ActionBarDrawerToggle(
                this, drawer_layout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        // The toggle must be registered as a listener and then synced, so that the hamburger icon
        // matches the drawer's current open or closed state.
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()

        nav_view.setNavigationItemSelectedListener(this)
        // A null tint keeps the menu icons in their own colours instead of the default tint.
        nav_view.itemIconTintList = null

        title.text = getStringById(R.string.app_name)
        showFragment(CategoryListFragment())
        AppUtils.initialize(this)
        // Each creation schedules again. The job keeps id 1995 and the alarm keeps request code
        // 1000, so this replaces the pending schedule and restarts its delay instead of adding a
        // second one. BootReceiver repeats this same split after a reboot.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NotificationScheduler.schedule(this)
        } else {
            MyBroadcastReceiver().scheduleAlarm(this)
        }
        loadBannerAd()
        // A recreated activity has handed its question on already.
        if (savedInstanceState == null) openPushedQuestion(intent)
    }

    // The daily notification reopens this activity with its question (SINGLE_TOP), which is shown
    // on its own screen.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        openPushedQuestion(intent)
    }

    private fun openPushedQuestion(intent: Intent?) {
        // Intents without the extra, or whose extra is not a Question, stop here, so ordinary
        // launches open nothing extra.
        val question = intent?.getSerializableExtra(AppConstants.questionPushKey) as? Question ?: return
        startActivity(Intent(this, DetailPushActivity::class.java).putExtra(AppConstants.questionKey, question))
    }

    private fun loadBannerAd() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    private fun showFragment(fmt: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Replace, not add, so each drawer choice swaps out the current fragment instead of
        // stacking over it.
        fragmentTransaction.replace(R.id.container, fmt)
        fragmentTransaction.commit()
    }

    // Item ids that match no branch fall through. The drawer still closes, and returning true
    // marks the item as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_gk_all -> {
                showFragment(LangListFragment())
            }
            R.id.nav_gk_english -> {
                showFragment(CategoryListFragment())
            }

            R.id.nav_out_diction -> {
                startActivity(Intent(this, OurDictionariesActivity::class.java))
            }
            R.id.nav_translate -> {
                TranslateDialogs.newInstance().show(supportFragmentManager, "Translate_Dialog")
            }
            R.id.nav_share -> {
                AppUtils.shareApp(this)
            }
            R.id.nav_rate -> {
                AppUtils.rateApp(this)
            }
            R.id.nav_more -> {
                AppUtils.openMoreApps(this)
            }
        }

        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            // With the drawer closed, Back never finishes directly. It shows a confirmation dialog
            // whose close button ends the whole task through finishAffinity, while its rate button
            // opens the rating and only dismisses the dialog.
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.setContentView(R.layout.dialog_confirm_close)

            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

            val closeButton = dialog.findViewById<CustomTextView>(R.id.btn_close)
            val rateButton = dialog.findViewById<CustomTextView>(R.id.btn_rate)
            closeButton.setOnClickListener {
                dialog.dismiss()
                finishAffinity()
            }
            rateButton.setOnClickListener {
                AppUtils.rateApp(this)
                dialog.dismiss()
            }

            // The dialog spans the full width and wraps its height, sitting at the bottom because
            // of the gravity set above.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.show()

        }
    }

    // A null language does nothing. Otherwise the model is passed to CategoryActivity under
    // AppConstants.language.
    override fun onLangSelected(lang: LangModel?) {
        lang?.let {
            startActivity(Intent(this, CategoryActivity::class.java).putExtra(AppConstants.language, it))
        }
    }


}
