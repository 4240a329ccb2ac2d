/*
 * Button that replaces its typeface with a Lato font from TypefaceLoader as it is built.
 * Constructors that receive XML attributes go through applyCustomFont, which picks the font from
 * the android:textStyle value. The code-only constructor always asks for the regular style.
 */
package com.lt.worldknowledge.common.customview

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.RequiresApi

class CustomButton : Button {
    private val androidNs = "http://schemas.android.com/apk/res/android"

    constructor(context: Context) : super(context) {
        val tf = TypefaceLoader.getTypeface(context, Typeface.NORMAL)
        this.typeface = tf
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet) {
        // Reads android:textStyle directly from the raw attribute set and falls back to NORMAL
        // when it is absent; a combined value such as bold|italic is passed on unchanged.
        val textStyle = attrs.getAttributeIntValue(androidNs, "textStyle", Typeface.NORMAL)
        val tf = TypefaceLoader.getTypeface(context, textStyle)
        if (tf != null) {
            this.typeface = tf
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyCustomFont(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyCustomFont(context, attrs)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        applyCustomFont(context, attrs)
    }
}
