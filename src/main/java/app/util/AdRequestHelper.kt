package app.util

import com.google.android.gms.ads.AdRequest

class AdRequestHelper {
    companion object {
        fun buildAdRequest(): AdRequest = AdRequest.Builder().build()
    }
}
