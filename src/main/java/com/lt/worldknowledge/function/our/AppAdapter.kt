/*
 * Shows a list of AppModel entries as RecyclerView rows and opens each app's store page when its
 * download view is tapped. onCreateViewHolder inflates item_our_app into an AppViewHolder,
 * onBindViewHolder fills in the name, description and Glide-loaded icon for a position, and
 * getItemCount limits positions to the list size.
 */
package com.lt.worldknowledge.function.our

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lt.worldknowledge.R
import com.lt.worldknowledge.model.AppModel
import java.util.ArrayList

class AppAdapter(private val arrApp: ArrayList<AppModel>, private var mContext: Context) :
    RecyclerView.Adapter<AppViewHolder>() {

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = arrApp[position]
        holder.nameView.text = app.app_name
        holder.descView.text = app.des
        // The same no-connection drawable is shown while the icon loads and again if the load
        // fails.
        val options = RequestOptions()
            .placeholder(R.drawable.no_internet_connection)
            .error(R.drawable.no_internet_connection)
        Glide.with(mContext)
            .load(app.avatar)
            .apply(options)
            .into(holder.avatarView)
        holder.downloadView.setOnClickListener {
            val uri = Uri.parse("market://details?id=" + app.packages)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                mContext.startActivity(goToMarket)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(mContext, ex.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_our_app, parent, false)
        return AppViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrApp.size
    }
}
