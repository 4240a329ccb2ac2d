package app.util

import com.google.android.gms.ads.AdRequest

class AdRequestHelper {
    companion object factory {
        fun buildAdRequest(): AdRequest = AdRequest.Builder().build()
    }
}
