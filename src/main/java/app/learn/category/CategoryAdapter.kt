/*
 * Shows each LearnCategory as a row with its name and image. Taps are reported to CategoryListener
 * with the row position and the category. Rows are inflated from item_learn_cateogry into a
 * CategoryViewHolder.
 */
package app.learn.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.model.LearnCategory

class CategoryAdapter(private val categories: ArrayList<LearnCategory>,
                      private var listener: CategoryListener)
    : RecyclerView.Adapter<CategoryViewHolder>() {

    interface CategoryListener {
        fun onItemClick(position: Int, cat: LearnCategory)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val cat = categories[position]

        holder.nameView.text = cat.name
        // resource is passed directly to setImageResource, so it must be a valid drawable id.
        holder.imageView.setImageResource(cat.resource)

        holder.itemView.setOnClickListener {
            // The position passed on is the one captured when this row was bound.
            listener.onItemClick(position, cat)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_learn_cateogry, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return categories.size
    }
}
