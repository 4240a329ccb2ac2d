package app.util

import android.content.Context

/**
 * Keeps the count of clicks that BaseActivity.showInterstitialAd uses to space out its ads.
 */
class PreferenceStore(context: Context) {
    private val preferences = context.getSharedPreferences("world_knowledge", Context.MODE_PRIVATE)

    fun getInstance(): PreferenceStore = this

    fun resetNumberClick() {
        preferences.edit().putInt(KEY_NUMBER_CLICK, 0).apply()
    }

    /** Adds one click and returns the new count. */
    fun increaseNumberClick(): Int {
        val count = preferences.getInt(KEY_NUMBER_CLICK, 0) + 1
        preferences.edit().putInt(KEY_NUMBER_CLICK, count).apply()
        return count
    }

    companion object {
        const val KEY_NUMBER_CLICK = "number_click"
    }
}
