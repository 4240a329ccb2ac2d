/*
 * Binds an array of question strings to list rows. Each row shows the question, a 1-based number
 * on a circular background chosen by position, and a hidden answer view. Tapping a row reports the
 * question and its position to the listener given by the caller.
 */
package com.lt.worldknowledge.function.learning.scientists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

class QuestionAdapter(
    private var arrQuestion: Array<String>,
    private var cat: String, private var cateListener: OnQuestionClickListener
) : RecyclerView.Adapter<QuestionViewHolder>() {

    interface OnQuestionClickListener {
        /**
         * answer is nullable because this adapter always passes null; position is the 0-based row
         * index.
         */
        fun onQuestionClick(question: String, answer: String?, position: Int)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = arrQuestion[position]
        holder.questionView.text = question
        holder.itemView.setOnClickListener { cateListener.onQuestionClick(question, null, position) }
        holder.answerView.visibility = View.GONE
        holder.alphaView.text = (position + 1).toString()

        // The checks run in order, so a position divisible by both 2 and 3 takes gradient 1: 6
        // gets gradient 1, 3 and 9 get gradient 2, and 1, 5 and 7 get gradient 3.
        when {
            position % 2 == 0 ->
                holder.alphaView.background =
                    ContextCompat.getDrawable(
                        holder.alphaView.context,
                        R.drawable.bg_circle_gradient_1
                    )

            position % 3 == 0 ->
                holder.alphaView.background =
                    ContextCompat.getDrawable(
                        holder.alphaView.context,
                        R.drawable.bg_circle_gradient_2
                    )

            else -> holder.alphaView.background = ContextCompat.getDrawable(
                holder.alphaView.context,
                R.drawable.bg_circle_gradient_3
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_learn_content, parent, false)
        val holder = QuestionViewHolder(view)
        // Every holder is marked not recyclable, so RecyclerView does not pool it for reuse at
        // other positions.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun getItemCount(): Int {
        return arrQuestion.size
    }
}
