/*
 * Reschedules the daily question notification once the device finishes booting, using the same
 * API-level split as MainActivity.
 */
package com.lt.worldknowledge.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context, a null intent, or any action other than boot completed is ignored.
        // MyBroadcastReceiver.scheduleAlarm enables this receiver.
        if (context != null && intent != null && intent.action != null) {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                //--- Device booted, reschedule the daily notification
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    NotificationScheduler.schedule(context)
                } else {
                    MyBroadcastReceiver().scheduleAlarm(context)
                }
            }
        }
    }

}
