/*
 * Shows a RecyclerView list of languages, one centered text row per LangModel, and passes the
 * tapped LangModel to the listener. Each row's size and alignment are set once in
 * onCreateViewHolder, and only the text and click are set in onBindViewHolder.
 */
package com.lt.worldknowledge.function.category.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.function.category.holder.LanguageViewHolder
import com.lt.worldknowledge.model.LangModel
import app.util.AppUtils

class LangAdapter
(private var languages: ArrayList<LangModel>, private var context: Context, private var listener: OnLanguageClickListener, private var recyclerView: RecyclerView) : RecyclerView.Adapter<LanguageViewHolder>() {


    interface OnLanguageClickListener {
        fun onLanguageClick(langModel: LangModel)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_lang, parent, false)
        // Each row is at least a sixth of the screen height; for example, 300 px on a 1800 px tall
        // screen.
        itemView.minimumHeight = AppUtils.screenHeight() / 6
        val langNameTextView = itemView.findViewById<CustomTextView>(R.id.tv_lang)
        langNameTextView.gravity = Gravity.CENTER
        return LanguageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model = languages[position]
        holder.nameView.text = model.langName
        // The lambda captures this position's model, and rebinding a recycled holder replaces it
        // with the new one.
        holder.itemView.setOnClickListener { listener.onLanguageClick(model) }
    }


}
