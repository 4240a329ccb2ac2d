/*
 * Holds the heading, country, currency and ISO code text views of one item_currency row, found by
 * id once per holder. Building a holder fails if the layout lacks any of these ids.
 */
package com.lt.worldknowledge.function.learning.currency

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class CurrencyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val header: CustomTextView = itemView.findViewById(R.id.tvHeader)
    val country: CustomTextView = itemView.findViewById(R.id.tvCountry)
    var currency: CustomTextView = itemView.findViewById(R.id.tvCurrency)
    var iso: CustomTextView = itemView.findViewById(R.id.tvIso)

}
