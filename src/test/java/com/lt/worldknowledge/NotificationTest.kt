/*
 * Checks the daily question feature: the job MainActivity schedules, what MyJobService posts, the
 * 18:00 alarm path through MyBroadcastReceiver, rescheduling by BootReceiver, and where a tap on
 * the notification leads. JobScheduler, NotificationManager and AlarmManager are Robolectric
 * shadows, so tests read pending jobs, posted notifications and alarms straight from them. A
 * posted question is checked for membership in the bundled assets, not for an exact value, because
 * which question is picked is not fixed. Several tests first cancel the job that startMain()
 * queued, so later assertions see only what the code under test schedules.
 */
package com.lt.worldknowledge

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import app.constants.AppConstants
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lt.worldknowledge.function.detail.DetailPushActivity
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.function.notification.BootReceiver
import com.lt.worldknowledge.function.notification.MyBroadcastReceiver
import com.lt.worldknowledge.function.notification.MyJobService
import com.lt.worldknowledge.model.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The daily question: its job, alarm and boot schedules, the notification and the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so the service is fetched on each use rather than held in a field.
     */
    private val jobs get() = app.getSystemService(JobScheduler::class.java)!!
    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    /**
     * Returns the controller rather than the activity, so tests can later call newIntent and
     * recreate. The idle runs work posted during setup.
     */
    private fun startMain(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Text of notification id 1000, or null when nothing has been posted under that id.
     */
    private fun postedQuestion(): String? =
        shadowOf(notifications).getNotification(1000)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * Gathers every question from en/0.js through en/19.js, the pool a posted question must come
     * from; if a file is absent, open throws.
     */
    private fun assetQuestions(): List<String> = (0 until 20).flatMap { n ->
        Gson().fromJson<List<Question>>(app.assets.open("en/$n.js").reader().readText(), object : TypeToken<List<Question>>() {}.type)
            .map { it.question }
    }

    /** Job 1: starting MainActivity schedules job 1995 for MyJobService, six hours out. */
    @Test
    fun startingMainSchedulesTheDailyJob() {
        startMain()
        // single() also fails if setup scheduled more than one job.
        val job = jobs.allPendingJobs.single()
        assertEquals(1995, job.id)
        assertEquals(ComponentName(app, MyJobService::class.java), job.service)
        // The earliest run is six hours in milliseconds, and the deadline comes six minutes later:
        // 21,600,000 + 360,000 = 21,960,000 ms.
        assertEquals(6 * 3600000L, job.minLatencyMillis)
        assertEquals(6 * 3600000L + 360000L, job.maxExecutionDelayMillis)
    }

    /** Job 2: the job posts notification 1000 with an asset question on the app channel and schedules itself again. */
    @Test
    fun jobPostsARandomQuestionAndSchedulesItselfAgain() {
        startMain()
        // Clears the job from startMain, so the final assertion proves that onStartJob scheduled
        // job 1995 again on its own.
        jobs.cancelAll()
        // onStartJob is given null parameters. Returning false reports that the work finished
        // within the call.
        val finished = Robolectric.buildService(MyJobService::class.java).create().get().onStartJob(null)

        val notification = shadowOf(notifications).getNotification(1000)
        assertFalse(finished)
        // The channel must exist and carry the package-name constant as its id.
        assertNotNull(notifications.getNotificationChannel(AppConstants.appPackage))
        assertEquals(AppConstants.appPackage, notification.channelId)
        assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString())
        assertTrue(postedQuestion() in assetQuestions())
        assertEquals(listOf(1995), jobs.allPendingJobs.map { it.id })
    }

    /** Job 3: the daily 18:00 alarm enables BootReceiver and, when it fires ACTION_PUSH, posts notification 1000. */
    @Test
    fun dailyAlarmPostsAQuestionAndEnablesBootReceiver() {
        AppUtils.initialize(app)
        val boot = ComponentName(app, BootReceiver::class.java)
        // BootReceiver starts in its manifest default state, and scheduleAlarm is expected to
        // switch it to enabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(boot))
        // Taken before scheduling, so it is a valid lower bound for the trigger time.
        val now = System.currentTimeMillis()
        MyBroadcastReceiver().scheduleAlarm(app)

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // The trigger must be 18:00 local time within the next day. A run at 19:30 gets tomorrow's
        // 18:00; a run at 09:00 gets today's.
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(0, at.get(Calendar.MINUTE))
        assertTrue(alarm.triggerAtMs in now..now + AlarmManager.INTERVAL_DAY)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(boot))

        // savedIntent is the broadcast the alarm's PendingIntent would deliver; passing it to
        // onReceive stands in for the alarm firing.
        val push = shadowOf(alarm.operation).savedIntent
        assertEquals("ACTION_PUSH", push.action)
        MyBroadcastReceiver().onReceive(app, push)
        assertTrue(postedQuestion() in assetQuestions())
    }

    /** Job 4: once the app has started, BOOT_COMPLETED resolves to BootReceiver and schedules job 1995 again; other actions do nothing. */
    @Test
    fun bootCompletedReschedulesAndOtherActionsDoNothing() {
        startMain()
        jobs.cancelAll()
        // Each receiver is called directly with an action it does not handle: a time-zone change,
        // an empty intent, and BOOT_COMPLETED sent to the alarm receiver. None of them may
        // schedule a job or post.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        BootReceiver().onReceive(app, Intent())
        MyBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(jobs.allPendingJobs.isEmpty())
        assertNull(postedQuestion())

        // setPackage limits resolution to this app, and exactly one receiver may declare
        // BOOT_COMPLETED. Sending it through the framework then tests the manifest wiring as well
        // as onReceive.
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        assertEquals(listOf(BootReceiver::class.java.name), app.packageManager.queryBroadcastReceivers(boot, 0).map { it.activityInfo.name })
        app.sendBroadcast(boot)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1995), jobs.allPendingJobs.map { it.id })
    }

    /** Job 5: tapping the notification, in a fresh or a running MainActivity, opens the question in DetailPushActivity,
     *  and a recreated MainActivity does not open it again. */
    @Test
    fun tappingTheNotificationOpensTheQuestion() {
        val running = startMain()
        // Before any tap, a plain launch must not start the detail screen.
        assertNull(shadowOf(running.get()).nextStartedActivity)
        Robolectric.buildService(MyJobService::class.java).create().get().onStartJob(null)
        // The content intent's saved intent is what a tap would send; it targets MainActivity,
        // which is expected to forward to DetailPushActivity.
        val tap = shadowOf(shadowOf(notifications).getNotification(1000).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)

        // The same tap intent is delivered two ways: to the running activity through onNewIntent,
        // and as the launch intent of a fresh one.
        running.newIntent(tap)
        shadowOf(Looper.getMainLooper()).idle()
        val fresh = startMain(tap)
        // Both recorded starts are taken before recreate, then checked together in the loop.
        val opened = listOf(shadowOf(running.get()).nextStartedActivity, shadowOf(fresh.get()).nextStartedActivity)
        // recreate rebuilds the activity with the same launch intent. Nothing being started
        // afterwards shows the tap is not acted on a second time.
        fresh.recreate()
        assertNull(shadowOf(fresh.get()).nextStartedActivity)
        for (started in opened) {
            assertEquals(DetailPushActivity::class.java.name, started.component?.className)
            val detail = Robolectric.buildActivity(DetailPushActivity::class.java, started).setup().get()
            assertEquals("New Question", detail.supportActionBar?.title)
            // The detail screen must show exactly the text of the posted notification.
            assertEquals(postedQuestion(), detail.findViewById<TextView>(R.id.tv_question).text.toString())
        }
    }
}
