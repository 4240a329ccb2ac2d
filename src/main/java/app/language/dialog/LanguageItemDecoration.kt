package app.language.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of the language list by 4dp above and below.
 */
class LanguageItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {
    private val space = ((context?.resources?.displayMetrics?.density ?: 1f) * 4).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, space, 0, space)
    }
}
