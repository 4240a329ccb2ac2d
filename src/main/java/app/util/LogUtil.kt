package app.util

import android.util.Log

object LogUtil {
    private const val TAG = "WorldKnowledge"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logWithTag(tag: String, message: String) {
        Log.d(tag, message)
    }
}
