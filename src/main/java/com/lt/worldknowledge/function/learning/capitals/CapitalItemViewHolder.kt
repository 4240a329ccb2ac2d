/*
 * Holds one capitals list row: finds its header, country and capital text views once at
 * construction, so CapitalsAdapter can fill them on each bind.
 */
package com.lt.worldknowledge.function.learning.capitals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class CapitalItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerText: CustomTextView = itemView.findViewById(R.id.tvHeader)
    val countryText: CustomTextView = itemView.findViewById(R.id.tvCountry)
    var capitalText: CustomTextView = itemView.findViewById(R.id.tvCapital)
}
