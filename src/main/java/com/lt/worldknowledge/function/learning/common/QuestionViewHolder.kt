/*
 * Holds one question row: finds the number badge, question and answer text views once at
 * construction, so QuestionAdapter can fill them on each bind.
 */
package com.lt.worldknowledge.function.learning.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class QuestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val alphaText: CustomTextView = itemView.findViewById(R.id.tvAlpha)
    var questionText: CustomTextView = itemView.findViewById(R.id.tvQuestion)
    var answerText: CustomTextView = itemView.findViewById(R.id.tvAnswer)
}
