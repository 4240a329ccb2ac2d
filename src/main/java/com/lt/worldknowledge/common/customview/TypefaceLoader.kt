/*
 * Maps a Typeface style constant to a Lato font file under assets/fonts and caches each loaded
 * Typeface by file name, so repeated views reuse one instance.
 */
package com.lt.worldknowledge.common.customview

import android.content.Context
import android.graphics.Typeface

object TypefaceLoader {
    private val typefaceCache = HashMap<String, Typeface>()

    private fun loadTypeface(ctx: Context, assetPath: String): Typeface? {
        var typeface: Typeface? = typefaceCache[assetPath]

        if (typeface == null) {
            try {
                val fontAssetPath = "fonts/$assetPath"
                typeface = Typeface.createFromAsset(ctx.assets, fontAssetPath)
            } catch (e: Exception) {
                // Failures are not cached, so a missing asset is retried on every later call.
                return null
            }

            // Cache the loaded Typeface
            typefaceCache[assetPath] = typeface
        }

        return typeface
    }

    fun getTypeface(ctx: Context, fonts: Int): Typeface? {
        return loadTypeface(ctx, fontFileName(fonts))
    }

    private fun fontFileName(fonts: Int): String {
        // Example: BOLD gives fonts/Lato-Bold.ttf, while BOLD_ITALIC and any other unlisted value
        // fall back to the regular Lato.ttf.
        return when (fonts) {
            Typeface.NORMAL -> "Lato.ttf"
            Typeface.BOLD -> "Lato-Bold.ttf"
            Typeface.ITALIC -> "Lato-Italic.ttf"
            else -> "Lato.ttf"

        }
    }
}
