/*
 * TextView counterpart of CustomButton: every constructor sets a Lato typeface obtained from
 * TypefaceLoader. With XML attributes, applyCustomFont maps android:textStyle to a font file,
 * while the code-only constructor requests NORMAL.
 */
package com.lt.worldknowledge.common.customview

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.RequiresApi

/*
기능 : 자신에 맞는 폰트를 Typeface에 Loading 한다.
 */
class CustomTextView : TextView {
    /**
     * Namespace URI used to look up framework attributes such as textStyle in the attribute set.
     */
    private val androidNs = "http://schemas.android.com/apk/res/android"

    constructor(context: Context) : super(context) {
        val tf = TypefaceLoader.getTypeface(context, Typeface.NORMAL)
        this.typeface = tf
    }

    private fun applyCustomFont(context: Context, attrs: AttributeSet) {
        val textStyle = attrs.getAttributeIntValue(androidNs, "textStyle", Typeface.NORMAL)
        val tf = TypefaceLoader.getTypeface(context, textStyle)
        // When the font asset cannot be loaded, TypefaceLoader returns null and the typeface the
        // TextView superclass set from its attributes stays in place.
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
