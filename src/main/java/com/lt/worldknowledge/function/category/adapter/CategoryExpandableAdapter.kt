/*
 * Feeds an ExpandableListView with one group per header string and, under each, the TdItem rows
 * stored in the map for that header. Each position is resolved in two steps: first headers[group],
 * then subHeaderItems[header][child]. The list and the map must therefore stay in step. Row views
 * are inflated once and reused through convertView, and a click on a child row passes its TdItem
 * to the listener.
 */
package com.lt.worldknowledge.function.category.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView
import com.lt.worldknowledge.model.TdItem

class CategoryExpandableAdapter(
    private var context: Context,
    private var headers: List<String>,
    private var subHeaderItems: HashMap<String, ArrayList<TdItem>>,
    private var listener: CategoryAdapterListener
) : BaseExpandableListAdapter() {

    interface CategoryAdapterListener {
        fun onTdItemClick(tdItem: TdItem)
    }

    /**
     * Throws if a header has no entry in the map; getChildrenCount relies on the same !! lookup.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return this.subHeaderItems[this.headers[groupPosition]]!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        lateinit var view: View
        val tdItems = this.getChild(groupPosition, childPosition) as TdItem
        if (convertView == null) {
            val infalInflater = this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.item_category, null)
        } else {
            view = convertView
        }

        view.findViewById<CustomTextView>(R.id.tv_category_name).text = tdItems.tn
        // The click listener is set again on every bind, so a reused row reports the item it now
        // shows, not the one it was first inflated for.
        view.setOnClickListener { this.listener.onTdItemClick(tdItems) }
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return this.subHeaderItems[this.headers[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return this.headers[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.headers.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val headerTitle = this.getGroup(groupPosition) as String


        val lblListHeader: View
        if (convertView == null) {
            val infalInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            lblListHeader = infalInflater.inflate(R.layout.item_header, null)
        } else
            lblListHeader = convertView

        val tvHeader = lblListHeader.findViewById<CustomTextView>(R.id.tv_header)
        // Bold is applied on every call, so a reused header view is bold whatever state it arrived
        // in.
        tvHeader.setTypeface(null, Typeface.BOLD)
        tvHeader.text = headerTitle

        val tvAlpha = lblListHeader.findViewById<CustomTextView>(R.id.tv_alpha)
        // Shows the group number counting from 1; for example, position 0 shows "1".
        tvAlpha.text = (groupPosition + 1).toString()

        return lblListHeader
    }

    /**
     * Ids are plain positions, so an id does not follow an item when the lists change; this
     * matches returning false here.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }


}
