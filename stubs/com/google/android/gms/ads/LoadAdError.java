// Stand-in for the mobile ads SDK: the error every load of the stand-in ends with.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** Posts the "no fill" answer on the main thread, as a real load answers later. */
    public static void postNoFill(final AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A new, empty error.
                callback.onAdFailedToLoad(new LoadAdError());
            }
        });
    }
}
