/*
 * Lists countries with their currency name and ISO code, taken from three parallel arrays at the
 * same index for each row. Rows at fixed indices also show a letter heading, so the arrays must be
 * ordered to match those indices. The item count comes from countries alone.
 */
package com.lt.worldknowledge.function.learning.currency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

/**
 * currencies and isoCodes need at least as many entries as countries, or binding a later row
 * throws ArrayIndexOutOfBoundsException.
 */
class CurrencyAdapter( private var countries: Array<String>, private var currencies: Array<String>, private var isoCodes: Array<String>): RecyclerView.Adapter<CurrencyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        // Marked not recyclable, so a holder whose heading was switched on is never taken from the
        // recycled pool for another row.
        return CurrencyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_currency, parent, false)
        ).apply { setIsRecyclable(false) }
    }

    /**
     * Row n pairs countries[n] with currencies[n] and isoCodes[n], so shifting one array misaligns
     * every row after the shift.
     */
    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val country = countries[position]
        val currency = currencies[position]
        val iso = isoCodes[position]
        holder.country.text = country
        holder.currency.text = currency
        holder.iso.text = iso

        // Headings are only ever switched on here, never hidden, so a row whose index is not
        // listed keeps the header visibility set by item_currency. Each index is tested on its
        // own, so the chain acts as a lookup from index to letter: 0 gives A, 16 gives B.
        if(position == 0){
            holder.header.text = "A"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 16){
            holder.header.text = "B"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 37){
            holder.header.text = "C"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 57){
            holder.header.text = "D"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 61){
            holder.header.text = "E"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 68){
            holder.header.text = "F"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 74){
            holder.header.text = "G"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 90){
            holder.header.text = "H"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 94){
            holder.header.text = "I"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 104){
            holder.header.text = "J"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 108){
            holder.header.text = "K"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 114){
            holder.header.text = "L"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 123){
            holder.header.text = "M"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 146){
            holder.header.text = "N"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 159){
            holder.header.text = "O"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 160){
            holder.header.text = "P"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 171){
            holder.header.text = "Q"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 173){
            holder.header.text = "R"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 177){
            holder.header.text = "S"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 212){
            holder.header.text = "T"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 227){
            holder.header.text = "U"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 235){
            holder.header.text = "V"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 239){
            holder.header.text = "W"
            holder.header.visibility = View.VISIBLE
        }
        if(position == 241){
            holder.header.text = "Y"
            holder.header.visibility = View.VISIBLE
        }
        // 242 is the last heading index, and rows past it get no heading from this method.
        if(position == 242){
            holder.header.text = "Z"
            holder.header.visibility = View.VISIBLE
        }
    }

    /**
     * An empty countries array gives zero rows, so no index lookups into any array run.
     */
    override fun getItemCount(): Int {
        return countries.size
    }

}
