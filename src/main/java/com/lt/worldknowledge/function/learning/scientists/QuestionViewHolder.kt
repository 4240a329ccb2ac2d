/*
 * Holds the four text views of an item_learn_content row, looked up once by id when the holder is
 * built; QuestionAdapter fills the number, question and answer views.
 */
package com.lt.worldknowledge.function.learning.scientists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val alphaView: CustomTextView = itemView.findViewById(R.id.tvAlpha)
    var questionView: CustomTextView = itemView.findViewById(R.id.tvQuestion)
    var answerView: CustomTextView = itemView.findViewById(R.id.tvAnswer)
    var headerView: CustomTextView = itemView.findViewById(R.id.tvHeader)
}
