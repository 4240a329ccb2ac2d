/*
 * Caches the four text views of one item_learn_content row, looked up by id once when the holder
 * is built, so the adapter only sets their content on each bind.
 */
package com.lt.worldknowledge.function.learning.computer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class ComputerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val alpha: CustomTextView = itemView.findViewById(R.id.tvAlpha)
    var question: CustomTextView = itemView.findViewById(R.id.tvQuestion)
    var answer: CustomTextView = itemView.findViewById(R.id.tvAnswer)
    var header: CustomTextView = itemView.findViewById(R.id.tvHeader)
}
