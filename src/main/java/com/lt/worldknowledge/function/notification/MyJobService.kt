/*
 * Handles the Lollipop-and-later path of the daily notification; JobScheduler starts this service
 * for the job that NotificationScheduler sets up. onStartJob picks a random question from the
 * assets and posts the same notification as MyBroadcastReceiver. It then schedules the next run,
 * so each job fires once and the chain continues only through that call. The work runs
 * synchronously inside onStartJob, so nothing is left pending when it returns.
 */
package com.lt.worldknowledge.function.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.constants.AppConstants
import app.util.AppUtils
import app.util.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lt.worldknowledge.R
import com.lt.worldknowledge.function.main.MainActivity
import com.lt.worldknowledge.model.Question
import java.util.Random

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
class MyJobService : JobService() {

    private fun pickRandomQuestion(context: Context): Question? {
        val random = Random()
        // The selection matches MyBroadcastReceiver: one of twenty asset files, then one question
        // from it. A missing or empty list means no notification.
        val number = random.nextInt(20)
        LogUtil.logWithTag("TAG_RANDOM", number.toString())
        val questions = AppUtils.readAssetText(context, "en/$number.js")
        val t = object : TypeToken<List<Question>>() {}.type
        val questionsList = Gson().fromJson<ArrayList<Question>>(questions, t)
        return when {
            questionsList == null -> null
            questionsList.size > 0 -> questionsList[random.nextInt(questionsList.size)]
            else -> null
        }
    }

    private fun showNotification(context: Context) {
        val question = pickRandomQuestion(context)
        if (question != null) {
            LogUtil.logWithTag("pushNotification", "$question")
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(AppConstants.questionPushKey, question)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = NotificationCompat.Builder(context, AppConstants.appPackage)
                .setSmallIcon(R.drawable.world)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true) //dismiss the notification from the notification area when the user clicks on it
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC) //make this notification appear on the lockscreen
                .setContentTitle(context.getString(R.string.app_name)).setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setStyle(NotificationCompat.BigTextStyle().bigText(question.question))
                .setContentText(question.question)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

            val notif = builder.build()
            notif.flags = Notification.FLAG_AUTO_CANCEL
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This shares id 1000 with the alarm path, so a notification from either path replaces
            // the other.
            notificationManager.notify(1000, notif)
        }
    }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {

        LogUtil.log("onStartJob... Checking")
        val context = applicationContext
        showNotification(context)
        // Rescheduling happens even when no question was found, so an empty asset file does not
        // end the daily chain.
        NotificationScheduler.schedule(context)
        // Returning false tells JobScheduler the work is already finished.
        return false
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        LogUtil.log("onStopJob... Checking")
        // Returning false asks JobScheduler not to retry, since the next run comes from the
        // reschedule in onStartJob.
        return false
    }
}
