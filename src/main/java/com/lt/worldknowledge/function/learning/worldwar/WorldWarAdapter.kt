/*
 * Binds each question and answer pair to a row, styles the answer, numbers the row and passes taps
 * to the listener supplied by the activity. Rows are read by position from the two arrays, so
 * answers needs at least questions.size entries. Each bind also picks a badge background and shows
 * a section header on the first row of each war.
 */
package com.lt.worldknowledge.function.learning.worldwar

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

class WorldWarAdapter(
    private var questions: Array<String>, private var answers: Array<String>,
    private var listener: OnItemClickListener
) : RecyclerView.Adapter<WorldWarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorldWarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_world_war, parent, false)
        val holder = WorldWarViewHolder(view)
        // Holders are marked non-recyclable, so rows leaving the screen are not reused from the
        // pool and new holders are created instead.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: WorldWarViewHolder, position: Int) {
        val question = questions[position]
        val answer = answers[position]
        // The first four characters, "Ans:", get the main color and bold. The newline at index 4
        // and the answer itself stay plain.
        val content = "Ans:\n$answer"
        val spannableString = SpannableString(content)
        val colorPrimary: Int = ContextCompat.getColor(holder.itemView.context, R.color.color_main)
        spannableString.setSpan(
            ForegroundColorSpan(colorPrimary),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.answerView.setText(spannableString)
        holder.questionView.setText(question)
        // The listener captures this bind's position, so it reports the position the row had when
        // it was bound.
        holder.itemView.setOnClickListener(View.OnClickListener {
            listener.onItemClick(
                question,
                answer,
                position
            )
        })
        holder.alphaView.setText((position + 1).toString())
        // Even positions take gradient 1, other multiples of 3 take gradient 2 and the rest take
        // gradient 3. For example, 0→1, 3→2, 5→3, and 6→1 because the even test comes first.
        if (position % 2 == 0) {
            holder.alphaView.background = ContextCompat.getDrawable(
                holder.alphaView.context, R.drawable.bg_circle_gradient_1
            )
        } else if (position % 3 == 0) {
            holder.alphaView.background = ContextCompat.getDrawable(
                holder.alphaView.context, R.drawable.bg_circle_gradient_2
            )
        } else {
            holder.alphaView.background = ContextCompat.getDrawable(
                holder.alphaView.context, R.drawable.bg_circle_gradient_3
            )
        }

        // Hidden by default and shown only at positions 0 and 25, where the question arrays switch
        // from the First to the Second World War.
        holder.headerView.visibility = View.GONE
        if(position==0){
            holder.headerView.visibility = View.VISIBLE
            holder.headerView.text = "World War-I (1914-1918)"
        }

        if(position==25){
            holder.headerView.visibility = View.VISIBLE
            holder.headerView.text = "World War-II (1939-1945)"
        }
    }

    interface OnItemClickListener {
        fun onItemClick(question: String, answer: String, position: Int)
    }
}
