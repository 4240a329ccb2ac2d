/*
 * Binds each Language to a row that shows its name and a flag picked by its code. A tap on a row
 * passes that Language to the LanguageSelectListener. The holder finds the two views once per
 * inflated row, and each later bind reuses them.
 */
package app.language.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.Language

/**
 * The list is read by index on every bind, and its size is the item count, so the adapter must be
 * notified whenever the list changes.
 */
class LanguageAdapter(private val context: Context,
                      private val languages: ArrayList<Language>,
                      private var listener: LanguageSelectListener)
    : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var flagView: ImageView = itemView.findViewById(R.id.img_flag)
        var nameView: CustomTextView = itemView.findViewById(R.id.tv_lang_name)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val lang = languages[position]

        //Name
        holder.nameView.text = lang.name
        //Flag
        try {
            // The drawable name is "flag_" followed by the code; for example, code "en" gives
            // "flag_en".
            holder.flagView.setImageDrawable(AppUtils.getFlagDrawable(context, "flag_${lang.code}"))

        }catch (e: Exception){
            // A failed lookup is only printed, and the row keeps whatever image it already had.
            e.printStackTrace()
        }

        // The listener receives the Language captured at bind time, not a position.
        holder.itemView.setOnClickListener {
            listener.onLanguageSelected(lang)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(itemView)
    }
    override fun getItemCount(): Int {
        return languages.size
    }
}
