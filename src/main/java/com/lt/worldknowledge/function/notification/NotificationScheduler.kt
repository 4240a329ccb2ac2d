/*
 * Schedules the job that runs MyJobService about six hours later. MyJobService calls this again
 * after each run to keep the notification repeating.
 */
package com.lt.worldknowledge.function.notification

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.util.LogUtil

object NotificationScheduler {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun schedule(context: Context) {
        val serviceName = ComponentName(context, MyJobService::class.java)
        // With the fixed id 1995, scheduling again replaces the pending job, so repeated calls
        // restart the delay rather than queue extra jobs.
        val builder: JobInfo.Builder = JobInfo.Builder(1995, serviceName)
        // 6 × 3,600,000 ms is 21,600,000 ms, or six hours. The deadline adds 360,000 ms, six
        // minutes, which forces a run by 6 h 6 min even if the battery-not-low constraint is still
        // unmet.
        builder.setMinimumLatency((6 * 3600000).toLong()) // wait at least
        builder.setOverrideDeadline((6 * 3600000 + 360000).toLong()) // maximum delay
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setRequiresBatteryNotLow(true)
        }
        builder.setRequiresCharging(false)
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (jobScheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
            LogUtil.log("onStartJob : Created...")
        } else {
            LogUtil.log("onStartJob : Failure...")
        }
    }
}
