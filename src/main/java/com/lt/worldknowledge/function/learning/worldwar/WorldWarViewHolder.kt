/*
 * Holds the four text views of one list row, found by id once when the holder is created so that
 * binding can set them directly.
 */
package com.lt.worldknowledge.function.learning.worldwar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class WorldWarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val alphaView: CustomTextView = itemView.findViewById(R.id.tvAlpha)
    var questionView: CustomTextView = itemView.findViewById(R.id.tvQuestion)
    var answerView: CustomTextView = itemView.findViewById(R.id.tvAnswer)
    var headerView: CustomTextView = itemView.findViewById(R.id.tvHeader)
}
