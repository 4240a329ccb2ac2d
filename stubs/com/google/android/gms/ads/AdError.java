// Stand-in for the mobile ads SDK: the error a failed ad hands to its callback.
package com.google.android.gms.ads;

/**
 * Stub holds nothing.
 */
public class AdError {
}
