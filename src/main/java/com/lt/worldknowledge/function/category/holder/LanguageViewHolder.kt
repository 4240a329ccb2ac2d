/*
 * Holds one row of the language list and looks up its text view once, so binding can set the name
 * directly.
 */
package com.lt.worldknowledge.function.category.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var nameView: CustomTextView

    init {
        this.nameView = itemView.findViewById(R.id.tv_lang)
    }
}
