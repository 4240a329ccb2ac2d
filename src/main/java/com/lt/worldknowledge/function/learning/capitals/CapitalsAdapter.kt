/*
 * Feeds a RecyclerView with country and capital pairs taken at the same index from two parallel
 * arrays, and marks fixed positions with a one-letter header. onCreateViewHolder inflates
 * item_capitals into a CapitalItemViewHolder that is never recycled, and onBindViewHolder fills
 * its texts. The row count comes from countries alone, so capitals must have at least as many
 * entries or binding throws.
 */
package com.lt.worldknowledge.function.learning.capitals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R

class CapitalsAdapter(
    private val countries: Array<String>,
    private val capitals: Array<String>
) : RecyclerView.Adapter<CapitalItemViewHolder>() {

    /**
     * Both arrays are read at the same position, so an entry in capitals belongs to the country at
     * the same index; a shorter capitals array fails with an index error at its first missing
     * position.
     */
    override fun onBindViewHolder(holder: CapitalItemViewHolder, position: Int) {
        val country = countries[position]
        val capital = capitals[position]
        holder.countryText.text = country
        holder.capitalText.text = capital
        // Show a letter header at the first entry of each initial letter
        when (position) {
            0 -> {
                holder.headerText.text = "A"
                holder.headerText.visibility = View.VISIBLE
            }
            11 -> {
                holder.headerText.text = "B"
                holder.headerText.visibility = View.VISIBLE
            }
            28 -> {
                holder.headerText.text = "C"
                holder.headerText.visibility = View.VISIBLE
            }
            46 -> {
                holder.headerText.text = "D"
                holder.headerText.visibility = View.VISIBLE
            }
            50 -> {
                holder.headerText.text = "E"
                holder.headerText.visibility = View.VISIBLE
            }
            59 -> {
                holder.headerText.text = "F"
                holder.headerText.visibility = View.VISIBLE
            }
            62 -> {
                holder.headerText.text = "G"
                holder.headerText.visibility = View.VISIBLE
            }
            73 -> {
                holder.headerText.text = "H"
                holder.headerText.visibility = View.VISIBLE
            }
            76 -> {
                holder.headerText.text = "I"
                holder.headerText.visibility = View.VISIBLE
            }
            84 -> {
                holder.headerText.text = "J"
                holder.headerText.visibility = View.VISIBLE
            }
            87 -> {
                holder.headerText.text = "K"
                holder.headerText.visibility = View.VISIBLE
            }
            93 -> {
                holder.headerText.text = "L"
                holder.headerText.visibility = View.VISIBLE
            }
            102 -> {
                holder.headerText.text = "M"
                holder.headerText.visibility = View.VISIBLE
            }
            121 -> {
                holder.headerText.text = "N"
                holder.headerText.visibility = View.VISIBLE
            }
            131 -> {
                holder.headerText.text = "O"
                holder.headerText.visibility = View.VISIBLE
            }
            132 -> {
                holder.headerText.text = "P"
                holder.headerText.visibility = View.VISIBLE
            }
            142 -> {
                holder.headerText.text = "Q"
                holder.headerText.visibility = View.VISIBLE
            }
            143 -> {
                holder.headerText.text = "R"
                holder.headerText.visibility = View.VISIBLE
            }
            146 -> {
                holder.headerText.text = "S"
                holder.headerText.visibility = View.VISIBLE
            }
            172 -> {
                holder.headerText.text = "T"
                holder.headerText.visibility = View.VISIBLE
            }
            184 -> {
                holder.headerText.text = "U"
                holder.headerText.visibility = View.VISIBLE
            }
            191 -> {
                holder.headerText.text = "V"
                holder.headerText.visibility = View.VISIBLE
            }
            195 -> {
                holder.headerText.text = "Y"
                holder.headerText.visibility = View.VISIBLE
            }
            196 -> {
                holder.headerText.text = "Z"
                holder.headerText.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CapitalItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_capitals, parent, false)
        val viewHolder = CapitalItemViewHolder(view)
        // Holders are never recycled, so a holder whose header was made visible is never rebound
        // to a position without a header, which the when block alone would not undo. The cost is a
        // new inflation for every row that comes into view.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }

    /**
     * The count follows countries only; capitals is not checked against it.
     */
    override fun getItemCount() = countries.size
}
