/*
 * Handles the pre-Lollipop path of the daily notification. scheduleAlarm sets a repeating
 * RTC_WAKEUP alarm that delivers ACTION_PUSH to this receiver every day at 18:00. onReceive then
 * posts a notification holding a random question read from one of twenty asset files, and tapping
 * it reopens MainActivity with that question as an extra. scheduleAlarm also enables BootReceiver,
 * because alarms do not survive a reboot.
 */
package com.lt.worldknowledge.function.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.constants.AppConstants
import app.util.AppUtils
import app.util.LogUtil
import com.lt.worldknowledge.R
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.model.Question
import java.util.Calendar
import java.util.Random

class MyBroadcastReceiver : BroadcastReceiver() {
    /**
     * The scheduled intent and the onReceive check share this action. Broadcasts carrying any
     * other action are ignored.
     */
    val action = "ACTION_PUSH"

    private fun fetchRandomQuestion(context: Context): Question? {
        val random = Random()
        // The index runs from 0 to 19, selecting one of the en/N.js assets. A file that yields no
        // list, or an empty list, returns null, and then no notification is posted.
        val number = random.nextInt(20)
        LogUtil.logWithTag("TAG_RANDOM", number.toString())
        val questions = AppUtils.readAssetText(context, "en/$number.js")
        // The type token is needed because Gson cannot recover the list's element type from the
        // generic class at runtime.
        val t = object : TypeToken<List<Question>>() {}.type
        val questionsList = Gson().fromJson<ArrayList<Question>>(questions, t)
        return when {
            questionsList == null -> null
            questionsList.size > 0 -> questionsList[random.nextInt(questionsList.size)]
            else -> null
        }
    }

    private fun showNotification(context: Context) {
        val question = fetchRandomQuestion(context)
        if (question != null) {
            LogUtil.logWithTag("pushNotification", "$question")
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(AppConstants.questionPushKey, question)
            // CLEAR_TOP together with SINGLE_TOP hands the question to an existing MainActivity
            // through onNewIntent instead of stacking a new instance. NEW_TASK is needed when
            // starting from a receiver context.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification overwrite the
            // extras of an earlier pending intent, so a tap always opens the latest question.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            var builder = NotificationCompat.Builder(context, AppConstants.appPackage)
                .setSmallIcon(R.drawable.world)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true) //dismiss the notification from the notification area when the user clicks on it
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //make this notification appear on the lockscreen
                .setContentTitle(context.getString(R.string.app_name)).setColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorPrimary
                    )
                )
                .setStyle(NotificationCompat.BigTextStyle().bigText(question.question))
                .setContentText(question.question)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            val notif = builder.build()
            notif.flags = Notification.FLAG_AUTO_CANCEL
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 1000 replaces any previous notification instead of adding another one.
            notificationManager.notify(1000, notif)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            val action = intent.action
            if (action != null && action == this.action) {
                showNotification(context)
            }
        }
    }

    fun scheduleAlarm(context: Context?) {
        val calendar = Calendar.getInstance()
        // The target is 18:00 today, while seconds and milliseconds keep the current time's
        // values. If that moment has already passed, for example at 19:30, it moves to 18:00
        // tomorrow, so the first trigger never lies in the past.
        calendar.set(Calendar.HOUR_OF_DAY, 18)
        calendar.set(Calendar.MINUTE, 0)
        var firstMillis = calendar.timeInMillis
        val currentDate = Calendar.getInstance()
        val currentMillis = currentDate.timeInMillis
        if (firstMillis < currentMillis) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        LogUtil.logWithTag("setupAlarm", calendar.timeInMillis.toString())
        // A null context throws here despite the nullable parameter.
        val intent = Intent(context!!, MyBroadcastReceiver::class.java)
        intent.action = action
        // Request code 1000 with the same action and FLAG_UPDATE_CURRENT reuses one pending
        // intent. Calling scheduleAlarm again therefore replaces the alarm rather than adding a
        // second.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1000, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent
        )
        // Enabling BootReceiver lets the alarm be restored after a reboot. DONT_KILL_APP keeps the
        // running app alive while the component state changes.
        val receiver = ComponentName(context, BootReceiver::class.java)
        val pm: PackageManager = context.packageManager
        pm.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
