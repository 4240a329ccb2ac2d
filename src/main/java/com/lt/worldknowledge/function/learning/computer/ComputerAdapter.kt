/*
 * Binds each question string to a row that shows its 1-based number on a coloured circle, with the
 * answer view hidden, and forwards row taps to an ItemClickListener. When the category is exactly
 * "International Days", rows at fixed indices also show a month heading. The order of the
 * questions array must therefore line up with those indices.
 */
package com.lt.worldknowledge.function.learning.computer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

class ComputerAdapter(private var questions: Array<String>, private var category: String, private var listener: ItemClickListener) : RecyclerView.Adapter<ComputerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComputerViewHolder {
        // Holders are marked not recyclable, so they are never placed in the recycled pool for
        // reuse by other rows.
        return ComputerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_learn_content, parent, false)
        ).apply { setIsRecyclable(false) }
    }

    override fun onBindViewHolder(holder: ComputerViewHolder, position: Int) {
        val question = questions[position]
        holder.question.text = question
        // The listener always receives null for the answer, and position is the zero-based adapter
        // index captured when the row was bound.
        holder.itemView.setOnClickListener {
            listener.onItemClick(question, null, position)
        }
        holder.answer.visibility = View.GONE
        holder.alpha.text = (position + 1).toString()

        // Even positions take gradient 1, odd multiples of 3 take gradient 2, and all other odd
        // positions take gradient 3: 4 gives 1, 3 and 9 give 2, 1 and 5 give 3.
        if (position % 2 == 0) holder.alpha.background = ContextCompat.getDrawable(holder.alpha.context, R.drawable.bg_circle_gradient_1)
        else if (position % 3 == 0) holder.alpha.background = ContextCompat.getDrawable(holder.alpha.context, R.drawable.bg_circle_gradient_2)
        else holder.alpha.background = ContextCompat.getDrawable(holder.alpha.context, R.drawable.bg_circle_gradient_3)

        // The heading is hidden first on every bind, so only the listed indices show one. The
        // category is compared by exact string equality.
        holder.header.visibility = View.GONE
        if(category == "International Days"){
            if(position == 0) {
                holder.header.text = "JANUARY"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 26) {
                holder.header.text = "FEBRUARY"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 68) {
                holder.header.text = "MARCH"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 104) {
                holder.header.text = "APRIL"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 132) {
                holder.header.text = "MAY"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 166) {
                holder.header.text = "JUNE"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 207) {
                holder.header.text = "JULY"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 232) {
                holder.header.text = "AUGUST"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 244) {
                holder.header.text = "SEPTEMBER"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 266) {
                holder.header.text = "OCTOBER"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 307) {
                holder.header.text = "NOVEMBER"
                holder.header.visibility = View.VISIBLE
            }
            if(position == 338) {
                holder.header.text = "DECEMBER"
                holder.header.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * The caller implements this to react to a tap. answer is nullable because this adapter passes
     * none.
     */
    interface ItemClickListener {
        fun onItemClick(question: String, answer: String?, position: Int)
    }
}
