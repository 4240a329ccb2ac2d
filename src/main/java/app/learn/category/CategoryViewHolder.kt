/*
 * Holds the category row's name text view and image view, found once when the row view is created.
 */
package app.learn.category

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var nameView: CustomTextView = itemView.findViewById(R.id.tvCategoryName)
    var imageView: ImageView = itemView.findViewById(R.id.imgResource)
}
