/*
 * Holds the four views of one item_our_app row, found by id once per holder, so AppAdapter can
 * rebind them for each position without looking them up again.
 */
package com.lt.worldknowledge.function.our

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lt.worldknowledge.R
import com.lt.worldknowledge.common.customview.CustomTextView

class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var nameView: CustomTextView = itemView.findViewById(R.id.tv_app_name)
    var descView: CustomTextView = itemView.findViewById(R.id.tv_desciption)
    var avatarView: ImageView = itemView.findViewById(R.id.img_avatar)
    var downloadView: TextView = itemView.findViewById(R.id.tv_download)

}
