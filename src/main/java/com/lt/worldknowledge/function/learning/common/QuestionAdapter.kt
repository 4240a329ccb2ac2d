/*
 * Binds question and answer strings taken at the same index from two parallel arrays into
 * QuestionViewHolder rows, with a numbered, colour-rotated badge and a styled answer prefix. Row
 * taps go to the QuestionClickListener supplied by the caller. The row count comes from questions
 * alone, so answers needs at least as many entries.
 */
package com.lt.worldknowledge.function.learning.common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

class QuestionAdapter(
    private val questions: Array<String>,
    private val answers: Array<String>,
    private val listener: QuestionClickListener
) : RecyclerView.Adapter<QuestionViewHolder>() {

    interface QuestionClickListener {
        fun onQuestionSelected(question: String, answer: String, questionNumber: Int)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        val answer = answers[position]

        val ans = "Ans:\n$answer"
        val spannable = SpannableString(ans)
        val color = ContextCompat.getColor(holder.itemView.context, R.color.color_main)
        val colorSpan = ForegroundColorSpan(color)
        // The range 0 to 4 covers exactly the four characters of the "Ans:" prefix, so the colour
        // and bold stop before the newline; changing the prefix means changing these bounds too.
        spannable.setSpan(colorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannable.setSpan(styleSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.answerText.text = spannable
        holder.questionText.text = question

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Reports the zero-based position captured at bind time, together with the bound
                // strings.
                listener.onQuestionSelected(question, answer, position)
            }
        })

        holder.alphaText.text = (position + 1).toString()
        // Even positions take gradient 1, odd multiples of 3 take gradient 2, and all other odd
        // positions take gradient 3. For example, position 3, labelled "4", gets gradient 2, and
        // position 5 gets gradient 3.
        if (position % 2 == 0) {
            holder.alphaText.background = ContextCompat.getDrawable(holder.alphaText.context, R.drawable.bg_circle_gradient_1)
        } else if (position % 3 == 0) {
            holder.alphaText.background = ContextCompat.getDrawable(holder.alphaText.context, R.drawable.bg_circle_gradient_2)
        } else {
            holder.alphaText.background = ContextCompat.getDrawable(holder.alphaText.context, R.drawable.bg_circle_gradient_3)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_learn_content, parent, false)
        return QuestionViewHolder(view)
    }

    override fun getItemCount() = questions.size
}
